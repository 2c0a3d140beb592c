/*
 * Declares an internal window 360 by 60 in size with no controls of its own, bound to the same
 * project singleton as the other windows; initialiserObjet names it and then ends its setup.
 */
package com.ixrodor.oats.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

public class GWDFIIW_PULL_TO_REFRESH extends WDFenetreInterne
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
		super.setNom("IW_PULL_TO_REFRESH");
		super.setType(31);
		super.setTailleInitiale(360, 60);
		activerEcoute();
		terminerInitialisation();
	}
}
