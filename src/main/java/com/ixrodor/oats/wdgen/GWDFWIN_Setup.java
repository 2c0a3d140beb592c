/*
 * Declares the Setup window, 360 by 633 with no controls; its getters return the project
 * singleton, and its activity class looks the window up in that singleton.
 */
package com.ixrodor.oats.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFWIN_Setup extends WDFenetre
{
	@Override
	public WDProjet getProjet()
	{
		return GWDPOatPhotos.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPOatPhotos.getInstance();
	}
	protected void creerChamps()
	{
	}
	public void initialiserObjet()
	{
		super.setNom("WIN_Setup");
		super.setType(1);
		super.setTailleInitiale(360, 633);
		super.setTitre("Setup");
		activerEcoute();
		terminerInitialisation();
	}
	/**
	 * The activity gets the window instance held in the project singleton.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPOatPhotos.getInstance().mWD_WIN_Setup;
		}
	}
}
