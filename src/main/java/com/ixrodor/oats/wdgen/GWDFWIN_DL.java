/*
 * Builds an Android download screen and runs its downloads. creerChamps creates fourteen controls,
 * initialiserObjet configures and registers each one, and declarerGlobale then creates the
 * window's globals, sizes the controls to the screen and to another window's bottom anchor, loads
 * the HTML help text and reports the Wi-Fi state. Five buttons call fWD_downLD with one of four
 * keywords ("oats", "vocals", "traks", "OatsApk"). fWD_downLD opens an SFTP connection and then
 * syncs the server's data files, fetches missing song MP3s listed in Songs.oat, or downloads an
 * APK. Transfers report progress by name to fWD_fTPupdat, which fills three status labels that are
 * visible only while fWD_downLD runs. State shared between calls lives in the globals tx, gbDL and
 * gnConn and in GWDPOatPhotos statics such as gsPath and gnConnection.
 */
package com.ixrodor.oats.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIFtp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIWiFi;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public  class GWDFWIN_DL extends WDFenetre
 {

 	/**
 	 * HTML panel that shows the download descriptions. declarerGlobale replaces its design-time
 	 * content with the text in vWD_tx and recomputes its X, width, Y and height.
 	 */
 	class GWDHTM_Verse extends WDChampHTML
 	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the control to the enclosing window instance right after the base
			// initialisation. Every control class in this window does this before applying any
			// other setting.
			this.setFenetre(GWDFWIN_DL.this.getWDFenetreThis());
			setQuid(2579750232804882527L);
			setChecksum("1331576450");
			setNom("HTM_Verse");
			setType(23);
			setBulle("");
			setLibelle("");
			this.setMenuContextuel(null);
			setNote("","");
			setNavigable(false);
			setEtatInitial(0);
			this.setPositionInitiale(7,251);
			this.setTailleInitiale(340,370);
			// Design-time HTML only: declarerGlobale overwrites the value with vWD_tx, so this
			// text is not what the user ends up seeing.
			setValeurInitiale("<html>\r\n<style>\r\ng {background-color:#7FFF00; font-weight:700;} \r\nc {background-color:#00FFFF; font-weight:700;} \r\nm {background-color:#FFD37D; font-weight:700;}\r\nbody {font-family: Georgia; width:96%;}\r\n</style>\r\n<body>\r\n<center><h2>Oats Downloads</h2></center>\r\n<m>Texts</m>\r\nA collection of text files containing 19 books, 3 large journals, 62 additional journals, letters, and manuscripts spanning the years from 1846 to 1915. Downloading this will enable access to the Rolled Oats app.<br>\r\n<br>\r\n<b>The following options are currently available only for Android devices.</b><br>\r\n<br>\r\n<g>Songs</g>\r\nOver 200 scripture songs audio files for optional inclusion in corresponding Bible verse notes for on-demand playback.<br>\r\n<br>\r\n<c>Oats</c>\r\nEtc....        Edit the HTML file code in WIN_DL code.<br>\r\n\r\n</body>\r\n</html>");
			this.setPlan(0);
			this.setTailleMin(0,0);
			this.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			this.setVisibleInitial(true);
			this.setAltitude(4);
			this.setAncrageInitial(0,1000,1000,500,1000,0,false);
			this.setParamSecurite(false, false);
			this.setParamZoom(false);
			this.setTauxParallaxe(0, 0, false);
			this.setPresenceLibelle(false);
			this.setStyleLibelle(16711680,creerPolice_GEN("MS Shell Dlg",-8.0F,2,0,1.0F,0.0F),-1,0,8421504);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,16777113,2.0,2.0,0,1,null),0,0,0,0);
			// activerEcoute is empty for this control, so no listener is attached before
			// terminerInitialisation closes the setup.
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
		/**
		 * Registers fWD_trtClicLienHTML as the link-click callback by its method name and returns
		 * that name wrapped in a WDVoid. The string is matched by text, so renaming the handler
		 * method means changing this string too.
		 */
		@Override
public WDObjet trtClicLienHTML()
{
	final String methodePCode="fWD_trtClicLienHTML";
	setCallbackPCodeClicLienHTML(methodePCode);
	return new WDVoid(methodePCode);

}

/**
 * Link-click handler: checks urlClic as parameter 1 through traiterParametre and then returns
 * true. If a WinDev error is thrown, catch_GEN handles it and the error's stored return value is
 * returned instead.
 */
public WDObjet fWD_trtClicLienHTML( final WDObjet urlClic)
{
	WDParametre.traiterParametre(urlClic,1,false,16);
	try
	{
		return new WDBooleen(true);
	}
	catch (WDErreurNonFatale | WDException e)
	{
		e.catch_GEN();
		return e.getValeurRetour();
	}
}


		/**
		 * Same registration pattern for page changes: the handler is found through the method name
		 * stored in methodePCode.
		 */
		@Override
public WDObjet trtChangementPageHTML()
{
	final String methodePCode="fWD_trtChangementPageHTML";
	setCallbackPCodeChangementPage(methodePCode);
	return new WDVoid(methodePCode);

}

/**
 * Page-change handler: checks urlPage as parameter 1 and returns true on the normal path.
 */
public WDObjet fWD_trtChangementPageHTML( final WDObjet urlPage)
{
	WDParametre.traiterParametre(urlPage,1,false,16);
	try
	{
		return new WDBooleen(true);
	}
	catch (WDErreurNonFatale | WDException e)
	{
		e.catch_GEN();
		return e.getValeurRetour();
	}
}


		/**
		 * Same registration pattern for resource loads, pointing at
		 * fWD_trtChargementRessourceHTML.
		 */
		@Override
public WDObjet trtChargementRessourceHTML()
{
	final String methodePCode="fWD_trtChargementRessourceHTML";
	setCallbackPCodeChargementRessourceHTML(methodePCode);
	return new WDVoid(methodePCode);

}

/**
 * Resource-load handler: checks both arguments in order (URL as parameter 1, type as parameter 2)
 * before returning true.
 */
public WDObjet fWD_trtChargementRessourceHTML( final WDObjet urlRessource , final WDObjet typeRessource)
{
	WDParametre.traiterParametre(urlRessource,1,false,16);
	WDParametre.traiterParametre(typeRessource,2,false,8);
	try
	{
		return new WDBooleen(true);
	}
	catch (WDErreurNonFatale | WDException e)
	{
		e.catch_GEN();
		return e.getValeurRetour();
	}
}

	}


 	/**
 	 * Connection status label. fWD_checkWF overwrites its text and colour; the design-time caption
 	 * matches the message it shows when Wi-Fi and internet are both detected.
 	 */
 	class GWDSTC_Label4 extends WDLibelle
 	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_DL.this.getWDFenetreThis());
			setQuid(2579750232805144750L);
			setChecksum("1331829553");
			setNom("STC_Label4");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("High Speed WIFI Connection Detected");
			setNote("","");
			setCurseurSouris(0);
			setEtatInitial(0);
			this.setPositionInitiale(122,184);
			this.setTailleInitiale(225,48);
			this.setPlan(0);
			this.setCadrageHorizontal(1);
			this.setCadrageVertical(0);
			this.setTailleMin(0,0);
			this.setTailleMax(134217727,134217727);
			this.setVisibleInitial(true);
			this.setAltitude(6);
			this.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			this.setEllipse(0);
			this.setTauxParallaxe(0, 0, false);
			this.setPresenceLibelle(true);
			this.setStyleLibelle(16744448,-1,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),3,0,3739653,0);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13947600,5526096,-1,2.0,2.0,0,1,null),0,0,0,0);
			this.setParamAnimationChamp(42,1,200);
			this.setMiseABlancSiZero(true);
			setOpacite(100);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}


 	/**
 	 * Shows the name of the file being processed. It is hidden at the end of declarerGlobale and
 	 * made visible only between the start and end of a successful fWD_downLD connection.
 	 */
 	class GWDSTC_Filename extends WDLibelle
 	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(GWDFWIN_DL.this.getWDFenetreThis());
			setQuid(2579750232805669053L);
			setChecksum("1332353856");
			setNom("STC_Filename");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Filename");
			setNote("","");
			setCurseurSouris(0);
			setEtatInitial(0);
			this.setPositionInitiale(3,232);
			this.setTailleInitiale(120,19);
			this.setPlan(0);
			this.setCadrageHorizontal(2);
			this.setCadrageVertical(0);
			this.setTailleMin(0,0);
			this.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			this.setVisibleInitial(true);
			this.setAltitude(10);
			this.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			this.setEllipse(0);
			this.setTauxParallaxe(0, 0, false);
			this.setPresenceLibelle(true);
			this.setStyleLibelle(3739653,-1,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),3,0,3739653,0);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13947600,5526096,-1,2.0,2.0,0,1,null),0,0,0,0);
			this.setParamAnimationChamp(42,1,200);
			this.setMiseABlancSiZero(true);
			setOpacite(100);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}


 	/**
 	 * Receives the transferred byte count from fWD_fTPupdat during each transfer.
 	 */
 	class GWDSTC_bytes extends WDLibelle
 	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(GWDFWIN_DL.this.getWDFenetreThis());
			setQuid(2579750232805800125L);
			setChecksum("1332484928");
			setNom("STC_bytes");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("bytes");
			setNote("","");
			setCurseurSouris(0);
			setEtatInitial(0);
			this.setPositionInitiale(137,232);
			this.setTailleInitiale(97,19);
			this.setPlan(0);
			this.setCadrageHorizontal(0);
			this.setCadrageVertical(0);
			this.setTailleMin(0,0);
			this.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			this.setVisibleInitial(true);
			this.setAltitude(11);
			this.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			this.setEllipse(0);
			this.setTauxParallaxe(0, 0, false);
			this.setPresenceLibelle(true);
			this.setStyleLibelle(3739653,-1,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),3,0,3739653,0);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13947600,5526096,-1,2.0,2.0,0,1,null),0,0,0,0);
			this.setParamAnimationChamp(42,1,200);
			this.setMiseABlancSiZero(true);
			setOpacite(100);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}


 	/**
 	 * Receives the total byte count from fWD_fTPupdat. Its Y plus its height plus 20 sets where
 	 * HTM_Verse starts, so moving or resizing this label moves the HTML panel.
 	 */
 	class GWDSTC_Total extends WDLibelle
 	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(GWDFWIN_DL.this.getWDFenetreThis());
			setQuid(2579750232805931197L);
			setChecksum("1332616000");
			setNom("STC_Total");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("bytes");
			setNote("","");
			setCurseurSouris(0);
			setEtatInitial(0);
			this.setPositionInitiale(238,232);
			this.setTailleInitiale(109,19);
			this.setPlan(0);
			this.setCadrageHorizontal(0);
			this.setCadrageVertical(0);
			this.setTailleMin(0,0);
			this.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			this.setVisibleInitial(true);
			this.setAltitude(12);
			this.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			this.setEllipse(0);
			this.setTauxParallaxe(0, 0, false);
			this.setPresenceLibelle(true);
			this.setStyleLibelle(3739653,-1,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),3,0,3739653,0);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13947600,5526096,-1,2.0,2.0,0,1,null),0,0,0,0);
			this.setParamAnimationChamp(42,1,200);
			this.setMiseABlancSiZero(true);
			setOpacite(100);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}


 	/**
 	 * "Texts" update button. declarerGlobale stretches it to the HTML panel's width, and the
 	 * widths of the four smaller buttons are derived from it, so changing its X changes that whole
 	 * row layout. fWD_downLD rewrites its caption while the "oats" sync runs.
 	 */
 	class GWDBTN_DLsop1 extends WDBouton
 	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(GWDFWIN_DL.this.getWDFenetreThis());
			setQuid(2579750232805537966L);
			setChecksum("1332223225");
			setNom("BTN_DLsop1");
			setType(4);
			setBulle("");
			setLibelle("Original Texts");
			this.setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			this.setPositionInitiale(122,8);
			this.setTailleInitiale(235,58);
			this.setPlan(0);
			this.setImageEtat(1);
			this.setImageFondEtat(1);
			this.setTailleMin(0,0);
			this.setTailleMax(134217727,134217727);
			this.setVisibleInitial(true);
			this.setAltitude(9);
			this.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			this.setNumTab(2);
			this.setLettreAppel(0xFFFF);
			this.setTypeBouton(0);
			this.setTypeActionPredefinie(0);
			this.setBoutonOnOff(false);
			this.setTauxParallaxe(0, 0, false);
			this.setLibelleVAlign(1);
			this.setLibelleHAlign(1);
			this.setPresenceLibelle(true);
			this.setImage("",0,1,1,null,null,null);
			setOpacite(100);
			this.setStyleLibelleRepos(128,creerPolice_GEN("Roboto",-7.0F,2,1,1.0F,0.0F),0,8421504);
			this.setStyleLibelleSurvol(16760705,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,8421504);
			this.setStyleLibelleEnfonce(16760705,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,8421504);
			this.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-1,-1,10079487,2.0,2.0,0,1,null));
			this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-1,-1,16777113,2.0,2.0,0,1,null));
			this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-1,-1,16777113,2.0,2.0,0,1,null));
			this.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,-1,-1,10079487,2.0,2.0,0,1,null));
			this.setImageFond("",1,0,2,1);
			this.setParamAnimationChamp(41,32,300);
			this.setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}
		/**
		 * Only buttons whose activerEcoute calls activerEcouteurClic get their clicSurBoutonGauche
		 * run; the buttons with an empty activerEcoute never reach any click code.
		 */
		@Override
		public void activerEcoute()
		{
		activerEcouteurClic();
		}
		@Override
public void clicSurBoutonGauche()
{
	// Lets the base click behaviour run before the download starts.
	super.clicSurBoutonGauche();
	try
	{
		// Recolours the BTN_DLsop field, not this button, and then runs the "oats" sync.
		// fWD_downLD blocks until it finishes, so the screen refreshes only through its multitache
		// calls.
		mWD_BTN_DLsop.setProp(EWDPropriete.PROP_COULEURFOND,10066431);
		fWD_downLD(new WDChaineU("oats"));
	}
	catch (WDErreurNonFatale | WDException e)
	{
		e.catch_GEN();
	}
}

	}


 	/**
 	 * "Vocals" button: runs the song loop in fWD_downLD for plain song names.
 	 */
 	class GWDBTN_DLmp4 extends WDBouton
 	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(GWDFWIN_DL.this.getWDFenetreThis());
			setQuid(2579750232805406894L);
			setChecksum("1332092153");
			setNom("BTN_DLmp4");
			setType(4);
			setBulle("");
			setLibelle("Vocals");
			this.setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			this.setPositionInitiale(123,74);
			this.setTailleInitiale(107,48);
			this.setPlan(0);
			this.setImageEtat(1);
			this.setImageFondEtat(1);
			this.setTailleMin(0,0);
			this.setTailleMax(134217727,134217727);
			this.setVisibleInitial(true);
			this.setAltitude(8);
			this.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			this.setNumTab(4);
			this.setLettreAppel(0xFFFF);
			this.setTypeBouton(0);
			this.setTypeActionPredefinie(0);
			this.setBoutonOnOff(false);
			this.setTauxParallaxe(0, 0, false);
			this.setLibelleVAlign(1);
			this.setLibelleHAlign(1);
			this.setPresenceLibelle(true);
			this.setImage("",0,1,1,null,null,null);
			setOpacite(100);
			this.setStyleLibelleRepos(0,creerPolice_GEN("Roboto",-7.0F,2,1,1.0F,0.0F),0,8421504);
			this.setStyleLibelleSurvol(16760705,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,8421504);
			this.setStyleLibelleEnfonce(16760705,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,8421504);
			this.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-1,-1,10092441,2.0,2.0,0,1,null));
			this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-1,-1,16777113,2.0,2.0,0,1,null));
			this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-1,-1,16777113,2.0,2.0,0,1,null));
			this.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,-1,-1,10092441,2.0,2.0,0,1,null));
			this.setImageFond("",1,0,2,1);
			this.setParamAnimationChamp(41,32,300);
			this.setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		activerEcouteurClic();
		}
		@Override
public void clicSurBoutonGauche()
{
	super.clicSurBoutonGauche();
	try
	{
		// Shows a busy colour. When the song list ends, fWD_downLD resets both song buttons to
		// 10092441, the colour used by their resting frame.
		this.setProp(EWDPropriete.PROP_COULEURFOND,42495);
		fWD_downLD(new WDChaineU("vocals"));
	}
	catch (WDErreurNonFatale | WDException e)
	{
		e.catch_GEN();
	}
}

	}


 	/**
 	 * "Traks" button: runs the same song loop as Vocals, but the file names get an "-acc" suffix.
 	 */
 	class GWDBTN_DLmp5 extends WDBouton
 	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(GWDFWIN_DL.this.getWDFenetreThis());
			setQuid(2605101650353283519L);
			setChecksum("759076613");
			setNom("BTN_DLmp5");
			setType(4);
			setBulle("");
			setLibelle("Traks");
			this.setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			this.setPositionInitiale(242,74);
			this.setTailleInitiale(116,48);
			this.setPlan(0);
			this.setImageEtat(1);
			this.setImageFondEtat(1);
			this.setTailleMin(0,0);
			this.setTailleMax(134217727,134217727);
			this.setVisibleInitial(true);
			this.setAltitude(13);
			this.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			this.setNumTab(5);
			this.setLettreAppel(0xFFFF);
			this.setTypeBouton(0);
			this.setTypeActionPredefinie(0);
			this.setBoutonOnOff(false);
			this.setTauxParallaxe(0, 0, false);
			this.setLibelleVAlign(1);
			this.setLibelleHAlign(1);
			this.setPresenceLibelle(true);
			this.setImage("",0,1,1,null,null,null);
			setOpacite(100);
			this.setStyleLibelleRepos(0,creerPolice_GEN("Roboto",-7.0F,2,1,1.0F,0.0F),0,8421504);
			this.setStyleLibelleSurvol(16760705,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,8421504);
			this.setStyleLibelleEnfonce(16760705,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,8421504);
			this.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-1,-1,10092441,2.0,2.0,0,1,null));
			this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-1,-1,16777113,2.0,2.0,0,1,null));
			this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-1,-1,16777113,2.0,2.0,0,1,null));
			this.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,-1,-1,10092441,2.0,2.0,0,1,null));
			this.setImageFond("",1,0,2,1);
			this.setParamAnimationChamp(41,32,300);
			this.setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		activerEcouteurClic();
		}
		@Override
public void clicSurBoutonGauche()
{
	super.clicSurBoutonGauche();
	try
	{
		this.setProp(EWDPropriete.PROP_COULEURFOND,42495);
		// "traks" is the exact keyword that fWD_downLD compares against, so the spelling here must
		// match it.
		fWD_downLD(new WDChaineU("traks"));
	}
	catch (WDErreurNonFatale | WDException e)
	{
		e.catch_GEN();
	}
}

	}


 	/**
 	 * "Android" button: downloads the APK. fWD_downLD sets this button's background to 16777113
 	 * once the transfer attempt ends.
 	 */
 	class GWDBTN_DLspeech1 extends WDBouton
 	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(GWDFWIN_DL.this.getWDFenetreThis());
			setQuid(2579750232805275822L);
			setChecksum("1331961081");
			setNom("BTN_DLspeech1");
			setType(4);
			setBulle("");
			setLibelle("Android");
			this.setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			this.setPositionInitiale(122,129);
			this.setTailleInitiale(108,48);
			this.setPlan(0);
			this.setImageEtat(1);
			this.setImageFondEtat(1);
			this.setTailleMin(0,0);
			this.setTailleMax(134217727,134217727);
			this.setVisibleInitial(true);
			this.setAltitude(7);
			this.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			this.setNumTab(8);
			this.setLettreAppel(0xFFFF);
			this.setTypeBouton(0);
			this.setTypeActionPredefinie(0);
			this.setBoutonOnOff(false);
			this.setTauxParallaxe(0, 0, false);
			this.setLibelleVAlign(1);
			this.setLibelleHAlign(1);
			this.setPresenceLibelle(true);
			this.setImage("",0,1,1,null,null,null);
			setOpacite(100);
			this.setStyleLibelleRepos(5263440,creerPolice_GEN("Roboto",-7.0F,2,1,1.0F,0.0F),0,8421504);
			this.setStyleLibelleSurvol(16760705,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,8421504);
			this.setStyleLibelleEnfonce(16760705,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,8421504);
			this.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-1,-1,16777113,2.0,2.0,0,1,null));
			this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-1,-1,16777113,2.0,2.0,0,1,null));
			this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-1,-1,16777113,2.0,2.0,0,1,null));
			this.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,-1,-1,16777113,2.0,2.0,0,1,null));
			this.setImageFond("",1,0,2,1);
			this.setParamAnimationChamp(41,32,300);
			this.setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		activerEcouteurClic();
		}
		@Override
public void clicSurBoutonGauche()
{
	super.clicSurBoutonGauche();
	try
	{
		this.setProp(EWDPropriete.PROP_COULEURFOND,16776960);
		// Keyword "OatsApk" selects the APK branch in fWD_downLD; the comparison is done on the
		// exact text.
		fWD_downLD(new WDChaineU("OatsApk"));
	}
	catch (WDErreurNonFatale | WDException e)
	{
		e.catch_GEN();
	}
}

	}


 	/**
 	 * "Updates" button: runs the same "oats" sync as BTN_DLsop1, but it recolours itself instead
 	 * of BTN_DLsop.
 	 */
 	class GWDBTN_DLspeech2 extends WDBouton
 	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(GWDFWIN_DL.this.getWDFenetreThis());
			setQuid(2681071469876363840L);
			setChecksum("681532844");
			setNom("BTN_DLspeech2");
			setType(4);
			setBulle("");
			setLibelle("Updates");
			this.setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			this.setPositionInitiale(242,128);
			this.setTailleInitiale(116,48);
			this.setPlan(0);
			this.setImageEtat(1);
			this.setImageFondEtat(1);
			this.setTailleMin(0,0);
			this.setTailleMax(134217727,134217727);
			this.setVisibleInitial(true);
			this.setAltitude(14);
			this.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			this.setNumTab(6);
			this.setLettreAppel(0xFFFF);
			this.setTypeBouton(0);
			this.setTypeActionPredefinie(0);
			this.setBoutonOnOff(false);
			this.setTauxParallaxe(0, 0, false);
			this.setLibelleVAlign(1);
			this.setLibelleHAlign(1);
			this.setPresenceLibelle(true);
			this.setImage("",0,1,1,null,null,null);
			setOpacite(100);
			this.setStyleLibelleRepos(5263440,creerPolice_GEN("Roboto",-7.0F,2,1,1.0F,0.0F),0,8421504);
			this.setStyleLibelleSurvol(16760705,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,8421504);
			this.setStyleLibelleEnfonce(16760705,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,8421504);
			this.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-1,-1,16777113,2.0,2.0,0,1,null));
			this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-1,-1,16777113,2.0,2.0,0,1,null));
			this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-1,-1,16777113,2.0,2.0,0,1,null));
			this.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,-1,-1,16777113,2.0,2.0,0,1,null));
			this.setImageFond("",1,0,2,1);
			this.setParamAnimationChamp(41,32,300);
			this.setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		activerEcouteurClic();
		}
		@Override
public void clicSurBoutonGauche()
{
	super.clicSurBoutonGauche();
	try
	{
		this.setProp(EWDPropriete.PROP_COULEURFOND,16776960);
		fWD_downLD(new WDChaineU("oats"));
	}
	catch (WDErreurNonFatale | WDException e)
	{
		e.catch_GEN();
	}
}

	}


 	/**
 	 * "Texts" button with no click listener. It acts as the coloured marker that declarerGlobale
 	 * sets to 42495 and that the BTN_DLsop1 and Cancel2 clicks recolour.
 	 */
 	class GWDBTN_DLsop extends WDBouton
 	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(GWDFWIN_DL.this.getWDFenetreThis());
			setQuid(2579750232804489296L);
			setChecksum("1331174555");
			setNom("BTN_DLsop");
			setType(4);
			setBulle("");
			setLibelle("Texts");
			this.setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			this.setPositionInitiale(3,8);
			this.setTailleInitiale(111,58);
			this.setPlan(0);
			this.setImageEtat(1);
			this.setImageFondEtat(1);
			this.setTailleMin(0,0);
			this.setTailleMax(134217727,134217727);
			this.setVisibleInitial(true);
			this.setAltitude(1);
			this.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			this.setNumTab(1);
			this.setLettreAppel(0xFFFF);
			this.setTypeBouton(0);
			this.setTypeActionPredefinie(0);
			this.setBoutonOnOff(false);
			this.setTauxParallaxe(0, 0, false);
			this.setLibelleVAlign(1);
			this.setLibelleHAlign(1);
			this.setPresenceLibelle(true);
			this.setImage("",0,1,1,null,null,null);
			setOpacite(100);
			this.setStyleLibelleRepos(128,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,8421504);
			this.setStyleLibelleSurvol(16760705,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,8421504);
			this.setStyleLibelleEnfonce(16760705,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,8421504);
			this.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-1,-1,8438015,2.0,2.0,0,1,null));
			this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-1,-1,16777113,2.0,2.0,0,1,null));
			this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-1,-1,16777113,2.0,2.0,0,1,null));
			this.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,-1,-1,8438015,2.0,2.0,0,1,null));
			this.setImageFond("",1,0,2,1);
			this.setParamAnimationChamp(41,32,300);
			this.setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}


 	/**
 	 * "Songs" button. Its activerEcoute registers no click listener, so pressing it runs no code
 	 * in this class.
 	 */
 	class GWDBTN_DLmp3 extends WDBouton
 	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(GWDFWIN_DL.this.getWDFenetreThis());
			setQuid(2579750232804620368L);
			setChecksum("1331305627");
			setNom("BTN_DLmp3");
			setType(4);
			setBulle("");
			setLibelle("Songs");
			this.setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			this.setPositionInitiale(3,74);
			this.setTailleInitiale(111,48);
			this.setPlan(0);
			this.setImageEtat(1);
			this.setImageFondEtat(1);
			this.setTailleMin(0,0);
			this.setTailleMax(134217727,134217727);
			this.setVisibleInitial(true);
			this.setAltitude(2);
			this.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			this.setNumTab(3);
			this.setLettreAppel(0xFFFF);
			this.setTypeBouton(0);
			this.setTypeActionPredefinie(0);
			this.setBoutonOnOff(false);
			this.setTauxParallaxe(0, 0, false);
			this.setLibelleVAlign(1);
			this.setLibelleHAlign(1);
			this.setPresenceLibelle(true);
			this.setImage("",0,1,1,null,null,null);
			setOpacite(100);
			this.setStyleLibelleRepos(16744448,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,8421504);
			this.setStyleLibelleSurvol(16760705,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,8421504);
			this.setStyleLibelleEnfonce(16760705,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,8421504);
			this.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-1,-1,65280,2.0,2.0,0,1,null));
			this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-1,-1,16777113,2.0,2.0,0,1,null));
			this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-1,-1,16777113,2.0,2.0,0,1,null));
			this.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,-1,-1,65280,2.0,2.0,0,1,null));
			this.setImageFond("",1,0,2,1);
			this.setParamAnimationChamp(41,32,300);
			this.setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}


 	/**
 	 * Cancel button: restores the marker colour and closes the window.
 	 */
 	class GWDBTN_Cancel2 extends WDBouton
 	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(GWDFWIN_DL.this.getWDFenetreThis());
			setQuid(2579750232804751440L);
			setChecksum("1331436699");
			setNom("BTN_Cancel2");
			setType(4);
			setBulle("");
			setLibelle("Cancel");
			this.setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			this.setPositionInitiale(3,184);
			this.setTailleInitiale(111,48);
			this.setPlan(0);
			this.setImageEtat(1);
			this.setImageFondEtat(1);
			this.setTailleMin(0,0);
			this.setTailleMax(134217727,134217727);
			this.setVisibleInitial(true);
			this.setAltitude(3);
			this.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			this.setNumTab(9);
			this.setLettreAppel(0xFFFF);
			this.setTypeBouton(0);
			this.setTypeActionPredefinie(0);
			this.setBoutonOnOff(false);
			this.setTauxParallaxe(0, 0, false);
			this.setLibelleVAlign(1);
			this.setLibelleHAlign(1);
			this.setPresenceLibelle(true);
			this.setImage("",0,1,1,null,null,null);
			setOpacite(100);
			this.setStyleLibelleRepos(16711680,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,8421504);
			this.setStyleLibelleSurvol(16760705,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,8421504);
			this.setStyleLibelleEnfonce(16760705,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,8421504);
			this.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-1,-1,14737632,2.0,2.0,0,1,null));
			this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-1,-1,16777113,2.0,2.0,0,1,null));
			this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-1,-1,16777113,2.0,2.0,0,1,null));
			this.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,-1,-1,14737632,2.0,2.0,0,1,null));
			this.setImageFond("",1,0,2,1);
			this.setParamAnimationChamp(41,32,300);
			this.setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		activerEcouteurClic();
		}
		@Override
public void clicSurBoutonGauche()
{
	super.clicSurBoutonGauche();
	try
	{
		// Puts BTN_DLsop back to the 42495 background that declarerGlobale gives it, undoing the
		// colour set by the BTN_DLsop1 click.
		mWD_BTN_DLsop.setProp(EWDPropriete.PROP_COULEURFOND,42495);
		// Closes the WIN_DL instance held by the project singleton rather than this; the two are
		// the same object as long as the project holds this window.
		WDAPIFenetre.ferme(GWDPOatPhotos.getInstance().mWD_WIN_DL);
	}
	catch (WDErreurNonFatale | WDException e)
	{
		e.catch_GEN();
	}
}

	}


 	/**
 	 * "Oats" button. Its activerEcoute is empty, so no click listener is attached.
 	 */
 	class GWDBTN_DLspeech extends WDBouton
 	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(GWDFWIN_DL.this.getWDFenetreThis());
			setQuid(2579750232805013662L);
			setChecksum("1331698921");
			setNom("BTN_DLspeech");
			setType(4);
			setBulle("");
			setLibelle("Oats");
			this.setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			this.setPositionInitiale(3,129);
			this.setTailleInitiale(111,48);
			this.setPlan(0);
			this.setImageEtat(1);
			this.setImageFondEtat(1);
			this.setTailleMin(0,0);
			this.setTailleMax(134217727,134217727);
			this.setVisibleInitial(true);
			this.setAltitude(5);
			this.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			this.setNumTab(7);
			this.setLettreAppel(0xFFFF);
			this.setTypeBouton(0);
			this.setTypeActionPredefinie(0);
			this.setBoutonOnOff(false);
			this.setTauxParallaxe(0, 0, false);
			this.setLibelleVAlign(1);
			this.setLibelleHAlign(1);
			this.setPresenceLibelle(true);
			this.setImage("",0,1,1,null,null,null);
			setOpacite(100);
			this.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,8421504);
			this.setStyleLibelleSurvol(16760705,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,8421504);
			this.setStyleLibelleEnfonce(16760705,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,8421504);
			this.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-1,-1,12632064,2.0,2.0,0,1,null));
			this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-1,-1,16777113,2.0,2.0,0,1,null));
			this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-1,-1,16777113,2.0,2.0,0,1,null));
			this.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,-1,-1,12632064,2.0,2.0,0,1,null));
			this.setImageFond("",1,0,2,1);
			this.setParamAnimationChamp(41,32,300);
			this.setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}


/**
 * These three start as the unallocated placeholder and become real values only in declarerGlobale.
 * fWD_downLD and its list callback read gnConn and gbDL, so no download may start before
 * declarerGlobale has run.
 */
public WDObjet vWD_tx=WDVarNonAllouee.ref;
public WDObjet vWD_gbDL=WDVarNonAllouee.ref;
public WDObjet vWD_gnConn=WDVarNonAllouee.ref;

 	/**
 	 * Window setup. creerChamps must already have filled the mWD_ fields, or each initialiserObjet
 	 * call below fails on null. Each control is fully initialised before it is added under its
 	 * name, and terminerInitialisation runs only after all fourteen have been added.
 	 */
 	@Override
 	public void initialiserObjet()
 	{
			super.setQuid(2579526820931585201L);
			super.setChecksum("778742660");
			super.setNom("WIN_DL");
			super.setType(1);
			super.setBulle("");
			this.setMenuContextuelSysteme();
			super.setCurseurSouris(0);
			super.setNote("","");
			super.setCouleur(0);
			super.setCouleurFond(16777215);
			this.setPositionInitiale(0,0);
			this.setTailleInitiale(360,633);
			super.setTitre("DL");
			this.setTailleMin(-1,-1);
			this.setTailleMax(20000,20000);
			super.setVisibleInitial(true);
			setPositionFenetre(3);
			super.setPersistant(true);
			super.setGFI(true);
			super.setAnimationFenetre(0);
			super.setImageFond("",1,0,1);
			super.setCouleurTexteAutomatique(-201326592);
			super.setCouleurBarreSysteme(-16777215);
			super.setCopieEcranAutorisee(true);
			activerEcoute();
				mWD_BTN_DLsop.initialiserObjet();
			super.ajouter("BTN_DLsop",mWD_BTN_DLsop);
				mWD_BTN_DLmp3.initialiserObjet();
			super.ajouter("BTN_DLmp3",mWD_BTN_DLmp3);
				mWD_BTN_Cancel2.initialiserObjet();
			super.ajouter("BTN_Cancel2",mWD_BTN_Cancel2);
				mWD_HTM_Verse.initialiserObjet();
			super.ajouter("HTM_Verse",mWD_HTM_Verse);
				mWD_BTN_DLspeech.initialiserObjet();
			super.ajouter("BTN_DLspeech",mWD_BTN_DLspeech);
				mWD_STC_Label4.initialiserObjet();
			super.ajouter("STC_Label4",mWD_STC_Label4);
				mWD_BTN_DLspeech1.initialiserObjet();
			super.ajouter("BTN_DLspeech1",mWD_BTN_DLspeech1);
				mWD_BTN_DLmp4.initialiserObjet();
			super.ajouter("BTN_DLmp4",mWD_BTN_DLmp4);
				mWD_BTN_DLsop1.initialiserObjet();
			super.ajouter("BTN_DLsop1",mWD_BTN_DLsop1);
				mWD_STC_Filename.initialiserObjet();
			super.ajouter("STC_Filename",mWD_STC_Filename);
				mWD_STC_bytes.initialiserObjet();
			super.ajouter("STC_bytes",mWD_STC_bytes);
				mWD_STC_Total.initialiserObjet();
			super.ajouter("STC_Total",mWD_STC_Total);
				mWD_BTN_DLmp5.initialiserObjet();
			super.ajouter("BTN_DLmp5",mWD_BTN_DLmp5);
				mWD_BTN_DLspeech2.initialiserObjet();
			super.ajouter("BTN_DLspeech2",mWD_BTN_DLspeech2);
				terminerInitialisation();
 	}

			/**
			 * Runs after the window is built. It creates the globals, lays out the controls
			 * relative to one another, fills the HTML panel and reports the connection state. An
			 * error at any step skips the remaining steps and goes to catch_GEN.
			 */
			@Override
			public void declarerGlobale(WDObjet... param)
			{
				super.declarerGlobale(param,0, 0);
 	try {
// Sets the project-wide gnLength to the bottom edge (Y plus height) of STC_bottomanchor on
// WIN_Bible. That window must be reachable through the project singleton, and this value sets the
// lower limit of the HTML panel below.
GWDPOatPhotos.vWD_gnLength.setValeur(GWDPOatPhotos.getInstance().getWIN_Bible().mWD_STC_bottomanchor.getProp(EWDPropriete.PROP_Y).opPlus(GWDPOatPhotos.getInstance().getWIN_Bible().mWD_STC_bottomanchor.getProp(EWDPropriete.PROP_HAUTEUR)));
	// Allocates the three window globals, replacing their placeholder values, and registers each
	// one under the name the window code uses.
	super.ajouterVariableGlobale("tx", vWD_tx=new WDChaineA());
	super.ajouterVariableGlobale("gbDL", vWD_gbDL=new WDBooleen());
	super.ajouterVariableGlobale("gnConn", vWD_gnConn=new WDEntier4());
this.mWD_HTM_Verse.setProp(EWDPropriete.PROP_X,6);
// Width is 97% of the horizontal screen resolution; for example, 1080 gives 1047.6.
this.mWD_HTM_Verse.setProp(EWDPropriete.PROP_LARGEUR, WDAPISys.sysXRes().opMult(0.97));
this.mWD_HTM_Verse.setProp(EWDPropriete.PROP_VISIBLE,true);
// With the design values of STC_Total (Y 232, height 19), the panel starts at 232 + 19 + 20 = 271.
this.mWD_HTM_Verse.setProp(EWDPropriete.PROP_Y,
mWD_STC_Total.getProp(EWDPropriete.PROP_Y).opPlus(mWD_STC_Total.getProp(EWDPropriete.PROP_HAUTEUR)).opPlus( 20 ) );
// Height fills the space from the panel's top down to gnLength; for example, gnLength 1900 minus Y
// 271 gives 1629. This must come after Y is set, because Y is read back here.
this.mWD_HTM_Verse.setProp(EWDPropriete.PROP_HAUTEUR,
GWDPOatPhotos.vWD_gnLength.opMoins(this.mWD_HTM_Verse.getProp(EWDPropriete.PROP_Y)));
// The HTML the user actually sees; it replaces the design-time value set in GWDHTM_Verse.
vWD_tx.setValeur("<html>\r\n<style>\r\ng {background-color:#7FFF00; font-weight:700;} \r\nc {background-color:#00FFFF; font-weight:700;} \r\nm {background-color:#FFD37D; font-weight:700;}\r\nbody {font-family: Georgia;}\r\n</style>\r\n<body>\r\n<center><h2>Oats Downloads</h2></center>\r\n<m>&nbsp;Texts </m>&nbsp;\r\n<b>Required to access Rolled Oats</b>\r\n<br>A collection of text files containing 19 books, 3 large journals, 62 additional journals, letters, and manuscripts spanning the years from 1846 to 1915.<br>\r\n<br>\r\n<g>&nbsp;Songs </g>&nbsp;\r\nOver 200 scripture songs audio files for optional inclusion in corresponding Bible verse notes for on-demand playback.<br>\r\n<br><center>\r\n<b> The following option is currently<br>available only for Android devices</b><br>\r\n</center>\r\n<br>\r\n<c>&nbsp;Oats </c>&nbsp;\r\nInstalls the latest Oats app build. First the APK is downloaded to the Download folder. After the APK is downloaded, close the Oats app and open the Files app. Open the Download folder and locate \"QuickOats.apk\" tap and give permission to install. Locate QuickOats in the app folder and launch it.<br>\r\n</body>\r\n</html>");
this.mWD_HTM_Verse.setValeur( vWD_tx);
// Makes BTN_DLsop1's right edge match the panel's width. With the 1080 example: 1047.6 − 122 =
// 925.6.
mWD_BTN_DLsop1.setProp(EWDPropriete.PROP_LARGEUR,
this.mWD_HTM_Verse.getProp(EWDPropriete.PROP_LARGEUR).opMoins(mWD_BTN_DLsop1.getProp(EWDPropriete.PROP_X)));
// Each small button gets 48% of that width, so two of them plus a 20-unit gap fit the row: 0.48 ×
// 925.6 ≈ 444.3.
mWD_BTN_DLmp4.setProp(EWDPropriete.PROP_LARGEUR,
mWD_BTN_DLsop1.getProp(EWDPropriete.PROP_LARGEUR).opMult(0.48));
mWD_BTN_DLmp5.setProp(EWDPropriete.PROP_LARGEUR,
mWD_BTN_DLsop1.getProp(EWDPropriete.PROP_LARGEUR).opMult(0.48));
// Places BTN_DLmp5 20 units right of BTN_DLmp4: 123 + 444.3 + 20 = 587.3. This depends on
// BTN_DLmp4's width having been set just above.
mWD_BTN_DLmp5.setProp(EWDPropriete.PROP_X,
mWD_BTN_DLmp4.getProp(EWDPropriete.PROP_X).opPlus(mWD_BTN_DLmp4.getProp(EWDPropriete.PROP_LARGEUR)).opPlus( 20 ) );
// The lower row copies the song row's widths and the right button's X, so these three lines must
// stay after the mp4/mp5 layout.
mWD_BTN_DLspeech1.setProp(EWDPropriete.PROP_LARGEUR,mWD_BTN_DLmp4.getProp(EWDPropriete.PROP_LARGEUR));
mWD_BTN_DLspeech2.setProp(EWDPropriete.PROP_LARGEUR,mWD_BTN_DLmp5.getProp(EWDPropriete.PROP_LARGEUR));
mWD_BTN_DLspeech2.setProp(EWDPropriete.PROP_X,mWD_BTN_DLmp5.getProp(EWDPropriete.PROP_X));
// Initial marker colour for BTN_DLsop, which Cancel2 restores later.
mWD_BTN_DLsop.setProp(EWDPropriete.PROP_COULEURFOND, 42495 );
// The progress labels stay hidden until fWD_downLD shows them after a successful connect.
mWD_STC_Filename.setProp(EWDPropriete.PROP_VISIBLE,false);
mWD_STC_bytes.setProp(EWDPropriete.PROP_VISIBLE,false);
mWD_STC_Total.setProp(EWDPropriete.PROP_VISIBLE,false);
// The Wi-Fi check runs last, once STC_Label4 exists and is laid out.
this.fWD_checkWF();
 	} 	catch (WDErreurNonFatale | WDException e) {
		e.catch_GEN();
	}
			}

	/**
	 * Creates the fourteen control instances. They are inner classes, so each one is tied to this
	 * window object, and this must run before initialiserObjet reads the fields.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_BTN_DLsop = new GWDBTN_DLsop();
		mWD_BTN_DLmp3 = new GWDBTN_DLmp3();
		mWD_BTN_Cancel2 = new GWDBTN_Cancel2();
		mWD_HTM_Verse = new GWDHTM_Verse();
		mWD_BTN_DLspeech = new GWDBTN_DLspeech();
		mWD_STC_Label4 = new GWDSTC_Label4();
		mWD_BTN_DLspeech1 = new GWDBTN_DLspeech1();
		mWD_BTN_DLmp4 = new GWDBTN_DLmp4();
		mWD_BTN_DLsop1 = new GWDBTN_DLsop1();
		mWD_STC_Filename = new GWDSTC_Filename();
		mWD_STC_bytes = new GWDSTC_bytes();
		mWD_STC_Total = new GWDSTC_Total();
		mWD_BTN_DLmp5 = new GWDBTN_DLmp5();
		mWD_BTN_DLspeech2 = new GWDBTN_DLspeech2();
	}

	/**
	 * Both the project and the element set resolve to the GWDPOatPhotos singleton.
	 */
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

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Fixed window options returned to the framework; each getter below returns a constant and
	 * reads no state.
	 */
	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 0;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public String getNomGabarit()
	{
		// Template name passed as it stands to the framework.
		return "220 ZTIM#WM";
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public boolean isGabaritSombre()
	{
		return true;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Control references filled by creerChamps. They are public, and the click handlers reach
	 * sibling controls such as mWD_BTN_DLsop through them.
	 */
	public GWDBTN_DLsop mWD_BTN_DLsop;
	public GWDBTN_DLmp3 mWD_BTN_DLmp3;
	public GWDBTN_Cancel2 mWD_BTN_Cancel2;
	public GWDHTM_Verse mWD_HTM_Verse;
	public GWDBTN_DLspeech mWD_BTN_DLspeech;
	public GWDSTC_Label4 mWD_STC_Label4;
	public GWDBTN_DLspeech1 mWD_BTN_DLspeech1;
	public GWDBTN_DLmp4 mWD_BTN_DLmp4;
	public GWDBTN_DLsop1 mWD_BTN_DLsop1;
	public GWDSTC_Filename mWD_STC_Filename;
	public GWDSTC_bytes mWD_STC_bytes;
	public GWDSTC_Total mWD_STC_Total;
	public GWDBTN_DLmp5 mWD_BTN_DLmp5;
	public GWDBTN_DLspeech2 mWD_BTN_DLspeech2;


// Removes trashed database files and shows the Wi-Fi / internet state
public void fWD_checkWF()
{
// Opens a local procedure context named CheckWF; the finally block closes it with
// finExecProcLocale even when an error is caught.
initExecProcLocale("CheckWF");
try {
	WDObjet vWD_nRes=new WDEntier4();
	// Deletes every file in the DB folder under gsPath whose name matches .trashed*.*.
	vWD_nRes.setValeur(WDAPIFichier.fSupprime(GWDPOatPhotos.vWD_gsPath.opPlus( "DB/.trashed*.*" ).getString()));
	if (vWD_nRes.opEgal(false,0))
	{
		WDAPIVM.erreurInfo(1);
	}
	// Internet access is tested only when wifiEtat returns 1. Any other Wi-Fi state shows "WIFI
	// Not Detected" without an internet check.
	if (WDAPIWiFi.wifiEtat().opEgal(1,0))
	{
		if (WDAPINet.internetConnecte().opEgal(true,0))
		{
			// Both outcomes set text and colour together, so the label never keeps the colour of
			// an earlier message.
			mWD_STC_Label4.setProp(EWDPropriete.PROP_LIBELLE, "High Speed WIFI Connection Detected" );
			mWD_STC_Label4.setProp(EWDPropriete.PROP_COULEUR, 16711680 );
		}
		else
		{
			mWD_STC_Label4.setProp(EWDPropriete.PROP_LIBELLE, "No Internet Detected" );
			mWD_STC_Label4.setProp(EWDPropriete.PROP_COULEUR, 255 );
		}
	}
	else
	{
		mWD_STC_Label4.setProp(EWDPropriete.PROP_LIBELLE, "WIFI Not Detected" );
		mWD_STC_Label4.setProp(EWDPropriete.PROP_COULEUR, 255 );
	}
}
catch (WDErreurNonFatale | WDException exceptionCatcher)
{
	exceptionCatcher.catch_GEN();
}
finally
{
	finExecProcLocale();
}
}


/**
 * Runs one download job, chosen by the keyword in vWD_sDownload. It connects, runs the matching
 * branch (branches whose keyword does not match are skipped), and then always reaches the closing
 * block that yields, disconnects and hides the progress labels. It runs on the caller's thread, so
 * the screen refreshes only through its multitache calls.
 */
public void fWD_downLD(   WDObjet vWD_sDownload)
{
// Local context DownLD, closed in the finally block.
initExecProcLocale("DownLD");
try {
	// Called for each remote data file: downloads it when it is missing locally or older than the server copy
	WDProcedureInterne FileList_Callback = new WDProcedureInterne()
	{
		// Called once per entry returned by ftpListeFichier. It requires exactly one argument and
		// passes the file name to fWD_fileList_Callback.
		@Override
		public WDObjet executer(WDObjet... param)
		{
			verifNbParametres(param.length,1);
			return fWD_fileList_Callback(param[0]);
		}

		@Override
		public String getNom()
		{
			return "FileList_Callback";
		}


	    // Per-file sync rule. A plain-named .oat file is downloaded when it is missing locally or
	    // when its local date sorts before the server date. A plain-named .ndx file is downloaded
	    // only when it is missing. Each download result is ANDed into gbDL.
	    private WDObjet fWD_fileList_Callback( WDObjet vWD_fileName)
		 {
			// Opens the internal-procedure context; the outer finally closes it on every path,
			// including the early return in the catch.
			initExecProcInterne();
			WDObjet result;
			try
			{
			WDObjet vWD_dtLocal=new WDChaineA();
			WDObjet vWD_dtRemote=new WDChaineA();
			try
			{
				// Reads the local file's date before any name check, using gsPath + "DB/" + the
				// listed name.
				vWD_dtLocal.setValeur(WDAPIFichier.fDate(GWDPOatPhotos.vWD_gsPath.opPlus( "DB/" ).opPlus(vWD_fileName).getString(), "", 0));
				// Only names ending in ".oat" that contain no slash or backslash get the
				// date-based check.
				if (WDAPIChaine.droite(vWD_fileName, 4).opEgal( ".oat" ,0) && isPlainFileName(vWD_fileName.getString()))
				{
					// Shows the file being checked and yields so the label repaints before the
					// remote date query.
					mWD_STC_Filename.setProp(EWDPropriete.PROP_LIBELLE,vWD_fileName);
					WDAPIVM.multitache(new WDEntier4(-1));
					vWD_dtRemote.setValeur(WDAPIFtp.ftpRepEnCours(vWD_gnConn.getInt()));
					// Remote date of the file on connection gnConn. fWD_fTPDL stamps this same
					// value onto the local copy after a download.
					vWD_dtRemote.setValeur(WDAPIFtp.ftpDate(vWD_gnConn.getInt(), vWD_fileName.getString()));
					// The missing-file test is done separately because the date comparison alone
					// does not cover a file that is absent locally.
					boolean bMissing = WDAPIFichier.fFichierExiste(GWDPOatPhotos.vWD_gsPath.opPlus( "DB/" ).opPlus(vWD_fileName).getString()).opEgal(false,0);
					// The dates are compared as text with opInf, so both must be in the same
					// format for the ordering to hold. The single | evaluates both operands.
					if (vWD_dtLocal.opInf(vWD_dtRemote) | bMissing)
					{
						// Accumulates success with AND. For example, with three downloads where
						// the second fails: true & true = true, false & true = false, true & false
						// = false. One failure keeps gbDL false for the rest of the listing.
						vWD_gbDL.setValeur(fWD_fTPDL(vWD_fileName, vWD_dtRemote).getBoolean() & vWD_gbDL.getBoolean());
					}
				}
				// Index files are fetched only when absent; no date is compared, so an existing
				// .ndx file is not replaced by this callback.
				if (WDAPIChaine.droite(vWD_fileName, 4).opEgal( ".ndx" ,0) && isPlainFileName(vWD_fileName.getString()))
				{
					mWD_STC_Filename.setProp(EWDPropriete.PROP_LIBELLE,vWD_fileName);
					if (WDAPIFichier.fFichierExiste(GWDPOatPhotos.vWD_gsPath.opPlus( "DB/" ).opPlus(vWD_fileName).getString()).opEgal(false,0))
					{
						vWD_gbDL.setValeur(fWD_fTPDL(vWD_fileName, vWD_dtRemote).getBoolean() & vWD_gbDL.getBoolean());
					}
				}
				// Normal completion returns true for this entry.
				result=new WDBooleen(true);
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
				// Error path: returns catch_GEN's stored value, and the finally block still closes
				// the internal context.
				return e.getValeurRetour();
			}
			}
			finally
			{
				finExecProcInterne();
			}
			return result;
		}
	};
	// Declares the anonymous procedure in the current call context so that ftpListeFichier can
	// call it.
	WDAppelContexte.getContexte().declarerProcedureInterne(FileList_Callback);
	// Connects to a fixed SFTP server on port 22 and stores the handle in the project-wide
	// gnConnection, which every transfer in this window reads.
	GWDPOatPhotos.vWD_gnConnection.setValeur(WDAPIFtp.ftpConnecte( "sftp://203.0.113.10/home/ftp_user/public_html/quickoats/" , "ftp_user" , "PASSWORD" , 22, 0, 20));
	// A handle of -1 is treated as a failed connection. The user sees an error, and control goes
	// straight to the closing steps after the if/else.
	if (GWDPOatPhotos.vWD_gnConnection.opEgal(-1,0))
	{
		WDAPIDialogue.erreur( "Unable to establish the connection to the server" );
	}
	else
	{
		// Copies the handle into the window global gnConn, which the list callback reads for its
		// date queries.
		this.vWD_gnConn.setValeur(GWDPOatPhotos.vWD_gnConnection);
		// Clears the old progress text before making the three labels visible, so stale numbers
		// from an earlier run don't flash.
		mWD_STC_Filename.setProp(EWDPropriete.PROP_LIBELLE, "" );
		mWD_STC_bytes.setProp(EWDPropriete.PROP_LIBELLE, "" );
		mWD_STC_Total.setProp(EWDPropriete.PROP_LIBELLE, "" );
		mWD_STC_bytes.setProp(EWDPropriete.PROP_VISIBLE,true);
		mWD_STC_Filename.setProp(EWDPropriete.PROP_VISIBLE,true);
		mWD_STC_Total.setProp(EWDPropriete.PROP_VISIBLE,true);
		// bDL records whether at least one song download succeeded; it decides the "No new songs."
		// message.
		WDObjet vWD_bDL=new WDBooleen();
		WDObjet vWD_songRef=new WDChaineA();
		WDObjet vWD_songName=new WDChaineA();
		WDObjet vWD_line=new WDChaineA();
		WDObjet vWD_rawdata=new WDChaineA();
		WDObjet vWD_position=new WDEntier4();
		// extraitLigne numbers lines from 1, so the song loop starts at the first line of
		// Songs.oat.
		vWD_position.setValeur( 1 );
		WDAPIFenetre.multitacheRepeint();
		// "oats" sync: gbDL starts true so that the AND in the callback can only turn it false.
		if (vWD_sDownload.opEgal( "oats" ,0))
		{
			this.mWD_BTN_DLsop1.setProp(EWDPropriete.PROP_LIBELLE, "Checking for updates" );
			WDAPIVM.multitache(new WDEntier4(-1));
			vWD_gbDL.setValeur(true);
			WDAPIFtp.ftpListeFichier(this.vWD_gnConn.getInt(), "datafiles/*.*" , FileList_Callback);
			mWD_STC_bytes.setProp(EWDPropriete.PROP_LIBELLE, "" );
			mWD_STC_Total.setProp(EWDPropriete.PROP_LIBELLE, "" );
			mWD_STC_bytes.setProp(EWDPropriete.PROP_COULEURFOND, 16777113 );
			mWD_STC_Total.setProp(EWDPropriete.PROP_COULEURFOND, 16777113 );
			// Sets the size caption and colour. Then, only if every download reported success,
			// replaces the caption with "Texts now up to date".
			this.mWD_BTN_DLsop1.setProp(EWDPropriete.PROP_LIBELLE, "Original Adventist Texts\r\n214 MB" );
			this.mWD_BTN_DLsop1.setProp(EWDPropriete.PROP_COULEURFOND,WDAPIDessin.rvb(255,204,153));
			WDAPIVM.multitache(new WDEntier4(-1));
			if (vWD_gbDL.opEgal(true,0))
			{
				this.mWD_BTN_DLsop1.setProp(EWDPropriete.PROP_LIBELLE, "Texts now up to date" );
			}
		}
		// Vocals and tracks share one loop. They differ only in the "-acc" suffix added to file
		// names for "traks".
		if (vWD_sDownload.opEgal( "vocals" ,0) | vWD_sDownload.opEgal( "traks" ,0))
		{
			mWD_STC_bytes.setProp(EWDPropriete.PROP_LIBELLE, "" );
			mWD_STC_Total.setProp(EWDPropriete.PROP_LIBELLE, "" );
			// Fetches the song list into DB/, reporting progress through FTPupdat. On failure it
			// only shows a message, and the loop then reads whatever DB/Songs.oat exists locally.
			if (WDAPIFtp.ftpRecupere(GWDPOatPhotos.vWD_gnConnection.getInt(), "datafiles/Songs.oat" , GWDPOatPhotos.vWD_gsPath.opPlus("DB/").getString(), new WDChaineU( "FTPupdat" ), 1).opEgal(false,0))
			{
				WDAPIDialogue.info( "Songs.oat not found on server." );
			}
			vWD_rawdata.setValeur(WDAPIFichier.fChargeTexte(GWDPOatPhotos.vWD_gsPath.opPlus( "DB/Songs.oat" ).getString()));
			// The loop has no counter limit. It ends only when extraitLigne yields a line shorter
			// than 5 characters.
			while (true)
			{
				vWD_line.setValeur(WDAPIChaine.extraitLigne(vWD_rawdata.getString(), vWD_position.getInt()));
				// Stop condition: any line under 5 characters, such as a blank line, ends the
				// list. Both song buttons get their resting colour back, and "No new songs."
				// appears only when nothing was downloaded, before the final message.
				if (WDAPIChaine.taille(vWD_line).opInf( 5 ))
				{
					mWD_BTN_DLmp4.setProp(EWDPropriete.PROP_COULEURFOND, 10092441 );
					mWD_BTN_DLmp5.setProp(EWDPropriete.PROP_COULEURFOND, 10092441 );
					if (vWD_bDL.opEgal(false,0))
					{
						WDAPIDialogue.info( "No new songs." );
					}
					WDAPIDialogue.info( "finished downloading songs" );
					break;
				}
				// Takes the text before the first space as the song name. For example, in "Ps-23-1
				// Title" the space is at position 8, so the left 7 characters give "Ps-23-1".
				vWD_songName.setValeur(WDAPIChaine.gauche(vWD_line, WDAPIChaine.position(vWD_line, new WDChaineU( " " )).opMoins( 1 ).getInt()));
				// The index reference swaps dashes for colons: "Ps-23-1" becomes "Ps:23:1".
				vWD_songRef.setValeur(WDAPIChaine.remplace(vWD_songName,new WDChaineU( "-" ),new WDChaineU( ":" )));
				// The suffix is added after songRef is computed, so vocal and track files for the
				// same song register the same reference.
				if (vWD_sDownload.opEgal( "traks" ,0))
				{
					vWD_songName.setValeur(vWD_songName.opPlus( "-acc" ));
				}
				// Only plain names whose MP3 is not already in the local Songs folder are
				// downloaded; existing files are skipped without a date check.
				if (isPlainFileName(vWD_songName.getString()) && WDAPIFichier.fFichierExiste(GWDPOatPhotos.vWD_gsPath.opPlus( "Songs/" ).opPlus(vWD_songName).opPlus( ".mp3" ).getString()).opEgal(false ,0))
				{
					mWD_STC_Filename.setProp(EWDPropriete.PROP_LIBELLE,vWD_songName);
					mWD_STC_bytes.setProp(EWDPropriete.PROP_LIBELLE, "" );
					mWD_STC_Total.setProp(EWDPropriete.PROP_LIBELLE, "" );
					WDAPIVM.multitache(new WDEntier4(-1));
					// Downloads songs/<name>.mp3 into Songs/ with progress reporting. Only on
					// success does it set bDL and add the reference to the index through
					// GWDCPCOL_Global.
					if (!WDAPIFtp.ftpRecupere(GWDPOatPhotos.vWD_gnConnection.getInt(), new WDChaineU( "songs/" ).opPlus(vWD_songName).opPlus( ".mp3" ).getString(), GWDPOatPhotos.vWD_gsPath.opPlus( "Songs/" ).opPlus(vWD_songName).opPlus( ".mp3" ).getString(), new WDChaineU( "FTPupdat" )).opEgal(false,0))
					{
						vWD_bDL.setValeur(true);
						GWDCPCOL_Global.fWD_addMtoIndex(vWD_songRef);
					}
				}
				// Moves to the next line; the loop only ever moves forward.
				vWD_position.setValeur(vWD_position.opPlus( 1 ));
			}
		}
		if (vWD_sDownload.opEgal( "OatsApk" ,0))
		{
			// The APK is fetched from the remote current directory into the gsDL folder, not into
			// DB/.
			vWD_line.setValeur( "QuickOats.apk" );
			this.mWD_STC_Filename.setProp(EWDPropriete.PROP_LIBELLE, "Oats App" );
			if (WDAPIFtp.ftpRecupere(GWDPOatPhotos.vWD_gnConnection.getInt(), vWD_line.getString(), GWDPOatPhotos.vWD_gsDL.getString(), new WDChaineU( "FTPupdat" )).opEgal(false,0))
			{
				WDAPIDialogue.info(new WDChaineU( "The transfer failed: " ).opPlus(vWD_line).getString());
				// After a failed transfer, removes any partial APK and reports if the removal also
				// fails.
				if (WDAPIFichier.fSupprime(GWDPOatPhotos.vWD_gsDL.opPlus(vWD_line).getString()).opEgal(false,0))
				{
					WDAPIDialogue.info(new WDChaineU( "failed to delete " ).opPlus(vWD_line).getString());
				}
				vWD_bDL.setValeur(true);
			}
			// Recolours the Android button once the attempt ends, whether or not it succeeded.
			this.mWD_BTN_DLspeech1.setProp(EWDPropriete.PROP_COULEURFOND, 16777113 );
		}
	}
	// The closing steps run for every keyword and also after a failed connection: a final yield,
	// the disconnect of gnConnection and hiding the three progress labels.
	WDAPIVM.multitache(new WDEntier4(-100));
	WDAPIFtp.ftpDeconnecte(GWDPOatPhotos.vWD_gnConnection.getInt());
	mWD_STC_Filename.setProp(EWDPropriete.PROP_VISIBLE,false);
	mWD_STC_bytes.setProp(EWDPropriete.PROP_VISIBLE,false);
	mWD_STC_Total.setProp(EWDPropriete.PROP_VISIBLE,false);

}
catch (WDErreurNonFatale | WDException exceptionCatcher)
{
	exceptionCatcher.catch_GEN();
}
finally
{
	finExecProcLocale();
}
}


/**
 * Accepts a name only if it is non-null and contains no '/' or '\'. This keeps names taken from
 * the server or from Songs.oat from reaching a folder other than DB/ or Songs/.
 */
private static boolean isPlainFileName(String name)
{
	return name != null && name.indexOf('/') < 0 && name.indexOf('\\') < 0;
}


/**
 * Same download-then-stamp sequence as fWD_fTPDL, but it targets gsDBpath and first shows that
 * path in an info dialog. It returns false on a failed transfer and true otherwise.
 */
public WDObjet fWD_fTPDB(   final WDObjet vWD_ftpfile,    final WDObjet vWD_ftpFileDate)
{
initExecProcLocale("FTPDB");
try {
	mWD_STC_Filename.setProp(EWDPropriete.PROP_LIBELLE,vWD_ftpfile);
	WDAPIDialogue.info(GWDPOatPhotos.vWD_gsDBpath.getString());
	// A failed transfer removes any partial file from gsDBpath before returning false.
	if (WDAPIFtp.ftpRecupere(GWDPOatPhotos.vWD_gnConnection.getInt(), vWD_ftpfile.getString(), GWDPOatPhotos.vWD_gsDBpath.getString(), new WDChaineU( "FTPupdat" )).opEgal(false,0))
	{
		WDAPIDialogue.info(new WDChaineU( "The transfer failed: " ).opPlus(vWD_ftpfile).getString());
		if (WDAPIFichier.fSupprime(GWDPOatPhotos.vWD_gsDBpath.opPlus(vWD_ftpfile).getString()).opEgal(false,0))
		{
			WDAPIDialogue.info(new WDChaineU( "failed to delete " ).opPlus(vWD_ftpfile).getString());
		}
		return new WDBooleen(false);
	}
	// Stamps the local copy with the given date. A failed stamp only shows a message and does not
	// change the true result.
	if (WDAPIFichier.fDate(GWDPOatPhotos.vWD_gsDBpath.opPlus(vWD_ftpfile).getString(), vWD_ftpFileDate.getString(), 0).opEgal(false,0))
	{
		WDAPIDialogue.info(vWD_ftpFileDate.opPlus( " date update failed" ).getString());
	}
	return new WDBooleen(true);
}
catch (WDErreurNonFatale | WDException e)
{
	e.catch_GEN();
	return e.getValeurRetour();
}
finally
{
	finExecProcLocale();
}
}


/**
 * Downloads one file into DB/ and gives it the server's date. Returns false if the transfer fails,
 * otherwise true; the list callback ANDs this result into gbDL.
 */
public WDObjet fWD_fTPDL(   final WDObjet vWD_sRemoteFile,    final WDObjet vWD_ftpFileDate)
{
initExecProcLocale("FTPDL");
try {
	// Progress for this transfer is routed to the procedure named FTPupdat, which is fWD_fTPupdat
	// below.
	if (WDAPIFtp.ftpRecupere(GWDPOatPhotos.vWD_gnConnection.getInt(), vWD_sRemoteFile.getString(), GWDPOatPhotos.vWD_gsPath.opPlus( "DB/" ).getString(), new WDChaineU( "FTPupdat" )).opEgal(false,0))
	{
		WDAPIDialogue.info(new WDChaineU( "The transfer failed: " ).opPlus(vWD_sRemoteFile).getString());
		// Removes any partial local file after a failed transfer, so the next sync sees it as
		// missing and fetches it again.
		if (WDAPIFichier.fSupprime(GWDPOatPhotos.vWD_gsPath.opPlus( "DB/" ).opPlus(vWD_sRemoteFile).getString()).opEgal(false,0))
		{
			WDAPIDialogue.info(new WDChaineU( "failed to delete " ).opPlus(vWD_sRemoteFile).getString());
		}
		return new WDBooleen(false);
	}
	// Writing the remote date onto the local file makes the two dates equal. On the next sync
	// opInf is then false and the file is skipped until the server copy changes.
	if (WDAPIFichier.fDate(GWDPOatPhotos.vWD_gsPath.opPlus( "DB/" ).opPlus(vWD_sRemoteFile).getString(), vWD_ftpFileDate.getString(), 0).opEgal(false,0))
	{
		WDAPIDialogue.info(vWD_ftpFileDate.opPlus( " date update failed" ).getString());
	}
	// Returns true even if the date stamp failed; in that case the next sync may download the file
	// again.
	return new WDBooleen(true);
}
catch (WDErreurNonFatale | WDException e)
{
	e.catch_GEN();
	return e.getValeurRetour();
}
finally
{
	finExecProcLocale();
}
}


// Transfer progress callback: shows the transferred and total byte counts
public WDObjet fWD_fTPupdat(   final WDObjet vWD_nTotal,    final WDObjet vWD_nDone)
{
// Local context FTPupdat. Its name is the one the transfers pass as the progress procedure.
initExecProcLocale("FTPupdat");
WDObjet result;
try {
	// Both counts go through traiterParametre in argument order (total first, done second) before
	// they are displayed.
	final WDObjet vWD_nTotal_final = WDParametre.traiterParametre( vWD_nTotal,1, true, 8 );
	final WDObjet vWD_nDone_final = WDParametre.traiterParametre( vWD_nDone,2, true, 8 );
	try
	{
		// Writes the done count to STC_bytes and the total to STC_Total, then yields so the labels
		// repaint during the transfer.
		mWD_STC_bytes.setProp(EWDPropriete.PROP_LIBELLE,vWD_nDone_final);
		mWD_STC_Total.setProp(EWDPropriete.PROP_LIBELLE,vWD_nTotal_final);
		WDAPIVM.multitache(new WDEntier4(-1));
		result=new WDBooleen(true);
	}
	catch (WDErreurNonFatale | WDException e)
	{
		e.catch_GEN();
		return e.getValeurRetour();
	}
}
finally
{
	finExecProcLocale();
}
return result;
}


/**
 * Android activity that hosts this window. getFenetre returns the WIN_DL instance held by the
 * project singleton, so the activity shows whatever window that field references.
 */
public static class WDActiviteFenetre extends WDActivite
{
	@Override
	protected WDFenetre getFenetre()
	{
		return GWDPOatPhotos.getInstance().mWD_WIN_DL ;
	}
	public  WDActiviteFenetre()
	{
		super();
	}
}


}
