/*
 * Defines the maximised Bible window, which holds one empty label pinned to its bottom edge.
 * creerChamps builds that label, and initialiserObjet sets up the window and then the label before
 * adding it by name. declarerGlobale fills project globals with the data and download folders and
 * with a usable length read from the label. The activity class finds this window through the
 * project singleton.
 */
package com.ixrodor.oats.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFWIN_Bible extends WDFenetre
{
	public GWDSTC_bottomanchor mWD_STC_bottomanchor ;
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
	public void activerEcoute()
	{				}
	/**
	 * If the label keeps the position and size set in its initialiserObjet, the length is 613 + 20
	 * = 633, the full height of the window.
	 */
	@Override
	public void declarerGlobale(WDObjet[] vListe_Globales_p)
	{
		try
		{
			// Dossiers de travail de l'application
			GWDPOatPhotos.vWD_gsPath.setValeur(WDAPIFichier.fRepDonnees().opPlus("/"));
			// Both folders end with "/" so that later code can append a file name directly, as
			// fWD_saveNote in WIN_Main does with gsPath.
			GWDPOatPhotos.vWD_gsDL.setValeur(WDAPIFichier.fRepTelechargement().opPlus("/"));
			// The usable length is the bottom of the anchor label, as WIN_DL computes it.
			GWDPOatPhotos.vWD_gnLength.setValeur(mWD_STC_bottomanchor.getProp(EWDPropriete.PROP_Y).opPlus(mWD_STC_bottomanchor.getProp(EWDPropriete.PROP_HAUTEUR)));
		}
		catch(WDErreurNonFatale | WDException e)
		{ e.catch_GEN(); }
	}
	protected void creerChamps()
	{
		mWD_STC_bottomanchor = new GWDSTC_bottomanchor();
	}
	public void initialiserObjet()
	{
		super.setNom("WIN_Bible");
		super.setType(1);
		super.setCouleurFond(16777215);
		super.setTailleInitiale(360, 633);
		super.setTitre("Bible");
		activerEcoute();
		// The label must already exist from creerChamps, since the field is null until then.
		mWD_STC_bottomanchor.initialiserObjet();
		ajouter("STC_bottomanchor",mWD_STC_bottomanchor);
		terminerInitialisation();
	}
	public boolean isMaximisee()
	{
		return true;
	}
	class GWDSTC_bottomanchor extends WDLibelle
	{
		public void activerEcoute()
		{				}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Bible.this.getWDFenetreThis());
			super.setNom("STC_bottomanchor");
			super.setType(3);
			super.setLibelle("");
			// The label sits at the bottom of the 360 by 633 design.
			super.setPositionInitiale(0, 613);
			super.setTailleInitiale(360, 20);
			super.setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}
	} // Fin du composant STC_bottomanchor
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPOatPhotos.getInstance().mWD_WIN_Bible;
		}
	}
}
