// Stand-in for the fr.pcsoft.wdjava runtime (not the original): an HTML display control.
package fr.pcsoft.wdjava.ui.champs.html;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Its value is the page it shows. Once initialised it asks its handlers to register; each page it
 * is given counts as loaded. Links and page changes come from a view, which does not exist here, so
 * the names registered for them are not kept.
 */
public class WDChampHTML extends WDChamp
{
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
	}

	public void setCallbackPCodeChangementPage(String procedure)
	{
	}

	public void setCallbackPCodeChargementRessourceHTML(String procedure)
	{
	}

	// Layout and safety settings of the web view: nothing is drawn here.
	public void setRectLibelle(Object... p) {}
	public void setRectCompPrincipal(Object... p) {}
	public void setParamSecurite(Object... p) {}
	public void setParamZoom(Object... p) {}
}
