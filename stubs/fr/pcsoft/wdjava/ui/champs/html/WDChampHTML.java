// Stand-in for the fr.pcsoft.wdjava runtime (not the original): an HTML display control.
package fr.pcsoft.wdjava.ui.champs.html;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Its value is the page it shows. Once initialised it asks its handlers for the names of the
 * procedures they register; each page it is given counts as loaded.
 */
public class WDChampHTML extends WDChamp
{
	private String callbackClicLien;
	private String callbackChangementPage;
	private String callbackChargementRessource;

	@Override
	public void terminerInitialisation()
	{
		super.terminerInitialisation();
		trtClicLienHTML();
		trtChangementPageHTML();
		trtChargementRessourceHTML();
	}

	@Override
	public void setValeur(Object v)
	{
		super.setValeur(v);
		trtFinChargementPageHTML();
	}

	public WDObjet trtClicLienHTML()
	{
		return null;
	}

	public WDObjet trtChangementPageHTML()
	{
		return null;
	}

	public WDObjet trtChargementRessourceHTML()
	{
		return null;
	}

	public void trtFinChargementPageHTML()
	{
	}

	public void setCallbackPCodeClicLienHTML(String procedure)
	{
		callbackClicLien = procedure;
	}

	public void setCallbackPCodeChangementPage(String procedure)
	{
		callbackChangementPage = procedure;
	}

	public void setCallbackPCodeChargementRessourceHTML(String procedure)
	{
		callbackChargementRessource = procedure;
	}

	// Layout and safety settings of the web view: nothing is drawn here.
	public void setRectLibelle(Object... p) {}
	public void setRectCompPrincipal(Object... p) {}
	public void setParamSecurite(Object... p) {}
	public void setParamZoom(Object... p) {}
}
