/*
 * Runs a note-editing window with a rich-text editor (HTMEDT_Note), a read-only reference view
 * (HTM_Verse), a second HTML view (HTM_Songs), and buttons that insert "Cf" markers, save or
 * cancel. Each control object is built in creerChamps, then configured and registered by name in
 * initialiserObjet, so creerChamps must run first or initialiserObjet dereferences null fields.
 * declarerGlobale sizes the controls from the shared GWDPOatPhotos.vWD_gnLength and the screen
 * width and shows the keyboard, while demandeMAJAffichage places HTM_Songs relative to BTN_Save.
 * Saving hands the editor content to a callback that passes it to the main window's fWD_saveNote
 * and closes the window. Cancel either swaps HTM_Songs back to the editor or clears
 * GWDPOatPhotos.vWD_gbNote and closes.
 */
package com.ixrodor.oats.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHTML;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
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
import fr.pcsoft.wdjava.ui.champs.html.WDChampEditeurHTML;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * The inner control classes reach the window's fields through the enclosing instance, so they only
 * work as members of a GWDFWIN_Edit whose creerChamps has already run.
 */
public class GWDFWIN_Edit extends WDFenetre
{
	/**
	 * These nine fields stay null until creerChamps assigns them, and every click handler and
	 * layout method below reads them directly without null checks.
	 */
	public GWDBTN_Add_Cf mWD_BTN_Add_Cf ;
	public GWDBTN_Add_List mWD_BTN_Add_List ;
	public GWDBTN_Add_Play mWD_BTN_Add_Play ;
	public GWDBTN_Cancel2 mWD_BTN_Cancel2 ;
	public GWDBTN_Save mWD_BTN_Save ;
	public GWDHTMEDT_Note mWD_HTMEDT_Note ;
	public GWDHTM_Songs mWD_HTM_Songs ;
	public GWDHTM_Verse mWD_HTM_Verse ;
	public GWDSTC_Libelle mWD_STC_Libelle ;
	@Override
	public WDProjet getProjet()
	{
		// getProjet and getEnsemble both return the same GWDPOatPhotos singleton, which also holds
		// the shared globals this window reads and writes.
		return GWDPOatPhotos.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPOatPhotos.getInstance();
	}
	/**
	 * Left empty for the window itself; initialiserObjet still calls it once, after the window
	 * properties are set and before the children are initialised.
	 */
	public void activerEcoute()
	{				}
	@Override
	public void declarerGlobale(WDObjet[] vListe_Globales_p)
	{
		// Heights scale with the shared vWD_gnLength: with gnLength 800 the note editor becomes
		// 240 high and the reference view 120 high.
		try
		{
			// Rendre le champ HTM_Songs invisible en début de traitement
			mWD_HTM_Songs.setProp(EWDPropriete.PROP_VISIBLE,false);
			// Ajuster la taille de la zone d'édition de la note
			mWD_HTMEDT_Note.setProp(EWDPropriete.PROP_HAUTEUR,GWDPOatPhotos.vWD_gnLength.opMult(0.3d));
			// Ajuster la taille du champ de texte de référence
			mWD_HTM_Verse.setProp(EWDPropriete.PROP_X,6);
			mWD_HTM_Verse.setProp(EWDPropriete.PROP_Y,6);
			// Width is 97% of the horizontal screen resolution: 1080 gives 1047.6 before it is
			// stored as the property.
			mWD_HTM_Verse.setProp(EWDPropriete.PROP_LARGEUR,WDAPISys.sysXRes().opMult(0.97d));
			mWD_HTM_Verse.setProp(EWDPropriete.PROP_HAUTEUR,GWDPOatPhotos.vWD_gnLength.opMult(0.15d));
			// Both views are made visible here, so a window reopened after the Songs view replaced
			// the editor starts with the editor showing again.
			mWD_HTM_Verse.setProp(EWDPropriete.PROP_VISIBLE,true);
			mWD_HTMEDT_Note.setProp(EWDPropriete.PROP_VISIBLE,true);
			// Afficher le clavier
			WDAPIDivers.clavierVisible(true);
		}
		catch(WDErreurNonFatale | WDException e)
		{ e.catch_GEN(); }
	}
	@Override
	public void demandeMAJAffichage()
	{
		// The parent refresh runs first, and then HTM_Songs is sized again on every refresh from
		// the current BTN_Save geometry, so any change to that button moves and resizes the list.
		super.demandeMAJAffichage();
		// Working height, gnLength minus 50, kept in a 4-byte integer object.
		WDObjet vWD_nHauteur=new WDEntier4();
		try 
		{
			vWD_nHauteur.setValeur(GWDPOatPhotos.vWD_gnLength.opMoins(50));
			// Height is gnLength - 50 - 7 × save-button height: with gnLength 800 and the initial
			// button height of 35 this gives 750 - 245 = 505.
			mWD_HTM_Songs.setProp(EWDPropriete.PROP_HAUTEUR,vWD_nHauteur.opMoins(mWD_BTN_Save.getProp(EWDPropriete.PROP_HAUTEUR).opMult(7)));
			// Largeur : résolution horizontale moins 5
			mWD_HTM_Songs.setProp(EWDPropriete.PROP_LARGEUR,WDAPISys.sysXRes().opMoins(5));
			
			mWD_HTM_Songs.setProp(EWDPropriete.PROP_X,0);
			// Y sits two button heights below the top of BTN_Save: with the initial Y of 136 and
			// height 35 that is 136 + 70 = 206.
			mWD_HTM_Songs.setProp(EWDPropriete.PROP_Y,mWD_BTN_Save.getProp(EWDPropriete.PROP_Y).opPlus(mWD_BTN_Save.getProp(EWDPropriete.PROP_HAUTEUR).opMult(2)));
		}
		catch(WDErreurNonFatale | WDException e)
		{ e.catch_GEN(); }
	}
	/**
	 * Only constructs the control objects; none of their properties exist until initialiserObjet
	 * calls each control's own initialiserObjet.
	 */
	protected void creerChamps()
	{
		mWD_BTN_Save = new GWDBTN_Save();
		mWD_BTN_Add_Play = new GWDBTN_Add_Play();
		mWD_BTN_Cancel2 = new GWDBTN_Cancel2();
		mWD_STC_Libelle = new GWDSTC_Libelle();
		mWD_HTMEDT_Note = new GWDHTMEDT_Note();
		mWD_HTM_Verse = new GWDHTM_Verse();
		mWD_BTN_Add_Cf = new GWDBTN_Add_Cf();
		mWD_BTN_Add_List = new GWDBTN_Add_List();
		mWD_HTM_Songs = new GWDHTM_Songs();
	}
	/**
	 * Window properties are set first, and then each control is initialised and added under its
	 * name; the name given to ajouter matches the one each control sets with setNom.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2579749537013596344L);
		super.setChecksum("1331671578");
		super.setNom("WIN_Edit");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 633);
		super.setTitre("Edit");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
		mWD_BTN_Save.initialiserObjet();
		ajouter("BTN_Save",mWD_BTN_Save);
		mWD_BTN_Add_Play.initialiserObjet();
		ajouter("BTN_Add_Play",mWD_BTN_Add_Play);
		mWD_BTN_Cancel2.initialiserObjet();
		ajouter("BTN_Cancel2",mWD_BTN_Cancel2);
		mWD_STC_Libelle.initialiserObjet();
		// The registered name contains the escaped é, matching setNom in GWDSTC_Libelle, so
		// lookups by name must use the accented form.
		ajouter("STC_Libell\u00e9",mWD_STC_Libelle);
		mWD_HTMEDT_Note.initialiserObjet();
		ajouter("HTMEDT_Note",mWD_HTMEDT_Note);
		mWD_HTM_Verse.initialiserObjet();
		ajouter("HTM_Verse",mWD_HTM_Verse);
		mWD_BTN_Add_Cf.initialiserObjet();
		ajouter("BTN_Add_Cf",mWD_BTN_Add_Cf);
		mWD_BTN_Add_List.initialiserObjet();
		ajouter("BTN_Add_List",mWD_BTN_Add_List);
		mWD_HTM_Songs.initialiserObjet();
		ajouter("HTM_Songs",mWD_HTM_Songs);
		// Runs only after all nine controls have been added, closing the window's initialisation.
		terminerInitialisation();
	}
	public int getModeActionBar()
	{
		return 0;
	}
	public int getModeBarreSysteme()
	{
		return 0;
	}
	public int getModeContexteHF()
	{
		return 1;
	}
	public String getNomGabarit()
	{
		return "220 ZTIM#WM";
	}
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	public boolean isGabaritSombre()
	{
		return true;
	}
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	/**
	 * The window opens maximised with no title bar, which is why declarerGlobale and
	 * demandeMAJAffichage size controls from the screen resolution rather than from the initial
	 * 360×633 size.
	 */
	public boolean isMaximisee()
	{
		return true;
	}
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	/**
	 * HTML view that declarerGlobale hides at start and demandeMAJAffichage positions; its initial
	 * position and size are replaced by that layout.
	 */
	class GWDHTM_Songs extends WDChampHTML
	{
		public void activerEcoute()
		{				}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Edit.this.getWDFenetreThis());
			super.setRectLibelle(0,0,200,19);
			super.setRectCompPrincipal(0, 19, 200, 200);
			super.setQuid(2579768847480593068L);
			super.setChecksum("1619030461");
			super.setNom("HTM_Songs");
			super.setType(23);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuel(null);
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-145, 203);
			super.setTailleInitiale(200, 219);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamSecurite(false, false);
			super.setParamZoom(true);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -8.0F, 2, 0, 1.0F, 0.0F), 0, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, 16777113, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			activerEcoute();
			terminerInitialisation();
		}
		public WDObjet trtClicLienHTML()
		{
			// The handler is registered by name. The returned value names the same method, so the
			// two strings must match fWD_trtClicLienHTML's name if it is renamed.
			setCallbackPCodeClicLienHTML("fWD_trtClicLienHTML");
			return new WDVoid("fWD_trtClicLienHTML");
		}
		/**
		 * Accepts every clicked link: the parameter is checked as parameter 1, and the handler
		 * returns true unless an error occurs, in which case the error's return value is used.
		 */
		public WDObjet fWD_trtClicLienHTML(WDObjet vWDParamLien)
		{
			//Traiter les paramètres
			WDParametre.traiterParametre(vWDParamLien,1,false,16);
			//Code terminal de la procédure
			try
			{
				return new WDBooleen(true);
			}
			catch(WDErreurNonFatale | WDException e)
			{ e.catch_GEN();
			return e.getValeurRetour(); }
		}
		/**
		 * Registers the page-change handler by name, the same way as the link-click handler; the
		 * string must match the method below.
		 */
		public WDObjet trtChangementPageHTML()
		{
			setCallbackPCodeChangementPage("fWD_trtChangementPageHTML");
			return new WDVoid("fWD_trtChangementPageHTML");
		}
		/**
		 * Returns true for every page change, so no URL is filtered here.
		 */
		public WDObjet fWD_trtChangementPageHTML(WDObjet vWDParamUrl)
		{
			//Traiter les paramètres
			WDParametre.traiterParametre(vWDParamUrl,1,false,16);
			//Code terminal de la procédure
			try
			{
				return new WDBooleen(true);
			}
			catch(WDErreurNonFatale | WDException e)
			{ e.catch_GEN();
			return e.getValeurRetour(); }
		}
		public void trtFinChargementPageHTML()
		{
			// The base handler runs first, and then this control's label is cleared after each
			// page load.
			super.trtFinChargementPageHTML();
			try
			{
				setProp(EWDPropriete.PROP_LIBELLE,"");
			}
			catch(WDErreurNonFatale | WDException e)
			{ e.catch_GEN(); }
		}
		public WDObjet trtChargementRessourceHTML()
		{
			// Registers the resource-loading handler by name; the two strings must match
			// fWD_trtChargementRessourceHTML.
			setCallbackPCodeChargementRessourceHTML("fWD_trtChargementRessourceHTML");
			return new WDVoid("fWD_trtChargementRessourceHTML");
		}
		/**
		 * Takes the URL as parameter 1 and the resource type as parameter 2, and returns true for
		 * every resource regardless of either value.
		 */
		public WDObjet fWD_trtChargementRessourceHTML(WDObjet vWDParamUrl, WDObjet vWDParamType)
		{
			//Traiter les paramètres
			WDParametre.traiterParametre(vWDParamUrl,1,false,16);
			WDParametre.traiterParametre(vWDParamType,2,false,8);
			//Code terminal de la procédure
			try
			{
				return new WDBooleen(true);
			}
			catch(WDErreurNonFatale | WDException e)
			{ e.catch_GEN();
			return e.getValeurRetour(); }
		}
	} // Fin du composant HTM_Songs
	/**
	 * Rich-text editor holding the note; the Cf buttons insert into it and BTN_Save reads its
	 * content back through a callback.
	 */
	class GWDHTMEDT_Note extends WDChampEditeurHTML
	{
		public void activerEcoute()
		{				}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Edit.this.getWDFenetreThis());
			super.setQuid(2579749816192040405L);
			super.setChecksum("1330612559");
			super.setNom("HTMEDT_Note");
			super.setType(134);
			super.setMenuContextuel(null);
			super.setNote("", "");
			super.setNavigable(false);
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(5, 171);
			super.setTailleInitiale(344, 246);
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(-1);
			super.setParamBarreOutils(true, "");
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			super.setStyleSaisie(-16777215, -16777215);
			activerEcoute();
			terminerInitialisation();
		}
		/**
		 * Returns true only when nCode is 289; every other code gives false.
		 */
		public boolean isTraitementVide(int nCode)
		{
			return nCode==289;
		}
	} // Fin du composant HTMEDT_Note
	/**
	 * Static label showing a hint text under the editor; it has no click handling, and its
	 * activerEcoute is empty.
	 */
	class GWDSTC_Libelle extends WDLibelle
	{
		public void activerEcoute()
		{				}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Edit.this.getWDFenetreThis());
			super.setQuid(2579749816191909333L);
			super.setChecksum("1330421751");
			super.setNom("STC_Libell\u00e9");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("tap to set cursor position");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(32, 430);
			super.setTailleInitiale(277, 20);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(1, 0, 1000, 1000, 1000, 0, false);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3739653, -1, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 3739653, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13947600, 5526096, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			terminerInitialisation();
		}
	} // Fin du composant STC_Libell\u00e9
	/**
	 * Save button: its click collects the editor content and, through the callback, saves it and
	 * closes the window.
	 */
	class GWDBTN_Save extends WDBouton
	{
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			// The callback is built and declared before editeurHTMLRecupere is called, because the
			// editor content is delivered to that procedure instead of being returned here.
			super.clicSurBoutonGauche();
			WDProcedureInterne[] procInterne=new WDProcedureInterne[]
			{
				new WDProcedureInterne()
				{
					public void executer_void(WDObjet... vWDParam)
					{
						// The callback requires exactly one argument, the editor content; any
						// other count fails in verifNbParametres before the body runs.
						verifNbParametres(vWDParam.length,1);
						fWD_eDHTM_Callback(vWDParam[0]);
					}
					public void fWD_eDHTM_Callback(WDObjet vWDContenu)
					{
						// initExecProcInterne is paired with finExecProcInterne in the finally
						// block, so the pairing holds even when saving throws.
						initExecProcInterne();
						//Code de la procédure
						try
						{
							// The marker is appended only when BTN_Add_Play's label is exactly "Cf
							// Play": content "abc" becomes "abc<br>Cf Play"; with any other label,
							// including the initial empty one, the content is saved unchanged.
							if(mWD_BTN_Add_Play.getProp(EWDPropriete.PROP_LIBELLE).opEgal("Cf Play",0))
							{
								vWDContenu.setValeur(vWDContenu.opPlus("<br>Cf Play"));
							}
							
							// The save happens before the window closes, so an error in
							// fWD_saveNote skips both the close and the keyboard hiding and leaves
							// the window open.
							GWDPOatPhotos.getInstance().getWIN_Main().fWD_saveNote(vWDContenu);
							
							// The window is closed through the singleton's reference to it, not
							// through this instance.
							WDAPIFenetre.ferme(GWDPOatPhotos.getInstance().mWD_WIN_Edit);
							// Fermer à nouveau le clavier
							WDAPIDivers.clavierVisible(false);
						}
						catch(WDErreurNonFatale | WDException e)
						{ e.catch_GEN(); }
						finally
						{ finExecProcInterne(); }
					}
					// Name under which the callback is declared to the call context.
					public String getNom()
					{
						return "EDHTM_Callback";
					}
				}
			}; // new WDProcedureInterne()
			WDAppelContexte.getContexte().declarerProcedureInterne(procInterne[0]);
			// If editeurHTMLRecupere fails, the error goes to catch_GEN, the callback never runs
			// and the window stays open.
			try
			{
				// Sauvegarder le contenu de l'éditeur
				WDAPIHTML.editeurHTMLRecupere(mWD_HTMEDT_Note,390,procInterne[0]);
				// Fermeture fenêtre dans la procédure interne
			}
			catch(WDErreurNonFatale | WDException e)
			{ e.catch_GEN(); }
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Edit.this.getWDFenetreThis());
			super.setQuid(2579749816191384967L);
			super.setChecksum("1329897841");
			super.setNom("BTN_Save");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Save");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(5, 136);
			// This 35-pixel height feeds demandeMAJAffichage: 7 times it is subtracted from the
			// Songs height and 2 times it offsets the Songs Y.
			super.setTailleInitiale(75, 35);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16711680, creerPolice_GEN("Roboto", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleSurvol(16760705, creerPolice_GEN("Roboto", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleEnfonce(16760705, creerPolice_GEN("Roboto", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, 65280, 2.0, 2.0, 0, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, 16777113, 2.0, 2.0, 0, 1, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, 16777113, 2.0, 2.0, 0, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -1, -1, 65280, 2.0, 2.0, 0, 1, null));
			super.setImageFond("", 1, 0, 2,1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}
	} // Fin du composant BTN_Save
	/**
	 * Button whose click inserts " Cf Play " into the editor, but only while its own label is
	 * non-empty.
	 */
	class GWDBTN_Add_Play extends WDBouton
	{
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Ne pas ajouter en cas de libellé vide
				if(getProp(EWDPropriete.PROP_LIBELLE).opEgal("",0))
				{
					// vide
				}
				else
				{
					// The inserted text has a space on each side so it does not join the
					// neighbouring words.
					WDAPIHTML.editeurHTMLInsere(mWD_HTMEDT_Note," Cf Play ");
				}
			}
			catch(WDErreurNonFatale | WDException e)
			{ e.catch_GEN(); }
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Edit.this.getWDFenetreThis());
			super.setQuid(2579749816191516039L);
			super.setChecksum("1330028913");
			super.setNom("BTN_Add_Play");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(190, 136);
			super.setTailleInitiale(72, 35);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16711680, creerPolice_GEN("Roboto", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleSurvol(16760705, creerPolice_GEN("Roboto", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleEnfonce(16760705, creerPolice_GEN("Roboto", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, 14737632, 2.0, 2.0, 0, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, 16777113, 2.0, 2.0, 0, 1, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, 16777113, 2.0, 2.0, 0, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -1, -1, 14737632, 2.0, 2.0, 0, 1, null));
			super.setImageFond("", 1, 0, 2,1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}
	} // Fin du composant BTN_Add_Play
	/**
	 * Cancel works in two stages: while HTM_Songs is showing it swaps back to the editor and keeps
	 * the window open, and otherwise it closes the window.
	 */
	class GWDBTN_Cancel2 extends WDBouton
	{
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// cache le clavier
				WDAPIDivers.clavierVisible(false);
				// The visibility check decides the path, so a first press while the list is
				// showing returns to the editor and a second press closes.
				if(mWD_HTM_Songs.getProp(EWDPropriete.PROP_VISIBLE).opEgal(true,0))
				{
					mWD_HTM_Songs.setProp(EWDPropriete.PROP_VISIBLE,false);
					mWD_HTMEDT_Note.setProp(EWDPropriete.PROP_VISIBLE,true);
				}
				else
				{
					// The closing path clears the gbNote flag. The swap path leaves it alone.
					GWDPOatPhotos.vWD_gbNote.setValeur(false);
					WDAPIFenetre.ferme(GWDPOatPhotos.getInstance().mWD_WIN_Edit);
				}
			}
			catch(WDErreurNonFatale | WDException e)
			{ e.catch_GEN(); }
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Edit.this.getWDFenetreThis());
			super.setQuid(2579749816191647111L);
			super.setChecksum("1330159985");
			super.setNom("BTN_Cancel2");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Cancel");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(268, 136);
			super.setTailleInitiale(91, 35);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16711680, creerPolice_GEN("Roboto", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleSurvol(16760705, creerPolice_GEN("Roboto", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleEnfonce(16760705, creerPolice_GEN("Roboto", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, 14737632, 2.0, 2.0, 0, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, 16777113, 2.0, 2.0, 0, 1, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, 16777113, 2.0, 2.0, 0, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -1, -1, 14737632, 2.0, 2.0, 0, 1, null));
			super.setImageFond("", 1, 0, 2,1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}
	} // Fin du composant BTN_Cancel2
	/**
	 * A static class has no enclosing window instance, so it reaches the window through the
	 * project singleton's mWD_WIN_Edit field.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPOatPhotos.getInstance().mWD_WIN_Edit;
		}
	}
	/**
	 * Read-only reference view at the top of the window, placed and sized by declarerGlobale.
	 */
	class GWDHTM_Verse extends WDChampHTML
	{
		public void activerEcoute()
		{				}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Edit.this.getWDFenetreThis());
			super.setRectLibelle(0,0,344,19);
			super.setRectCompPrincipal(0, 19, 344, 101);
			super.setQuid(2579749816192171618L);
			super.setChecksum("1330693156");
			super.setNom("HTM_Verse");
			super.setType(23);
			super.setBulle("");
			super.setLibelle("Reference Text");
			super.setMenuContextuel(null);
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(5, 8);
			super.setTailleInitiale(344, 120);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamSecurite(false, false);
			super.setParamZoom(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16711680, creerPolice_GEN("MS Shell Dlg", -8.0F, 2, 0, 1.0F, 0.0F), 0, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, 16777113, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			activerEcoute();
			terminerInitialisation();
		}
		public WDObjet trtClicLienHTML()
		{
			setCallbackPCodeClicLienHTML("fWD_trtClicLienHTML");
			return new WDVoid("fWD_trtClicLienHTML");
		}
		/**
		 * Like the Songs view, this accepts every link and returns true, using the error's return
		 * value only on failure.
		 */
		public WDObjet fWD_trtClicLienHTML(WDObjet vWDParamLien)
		{
			//Traiter les paramètres
			WDParametre.traiterParametre(vWDParamLien,1,false,16);
			//Code terminal de la procédure
			try
			{
				return new WDBooleen(true);
			}
			catch(WDErreurNonFatale | WDException e)
			{ e.catch_GEN();
			return e.getValeurRetour(); }
		}
		public WDObjet trtChangementPageHTML()
		{
			setCallbackPCodeChangementPage("fWD_trtChangementPageHTML");
			return new WDVoid("fWD_trtChangementPageHTML");
		}
		/**
		 * Returns true for every page change, so navigation is never blocked.
		 */
		public WDObjet fWD_trtChangementPageHTML(WDObjet vWDParamUrl)
		{
			//Traiter les paramètres
			WDParametre.traiterParametre(vWDParamUrl,1,false,16);
			//Code terminal de la procédure
			try
			{
				return new WDBooleen(true);
			}
			catch(WDErreurNonFatale | WDException e)
			{ e.catch_GEN();
			return e.getValeurRetour(); }
		}
		public void trtFinChargementPageHTML()
		{
			super.trtFinChargementPageHTML();
			try
			{
				// After a page loads here, the label cleared is HTM_Songs's, not this control's
				// own.
				mWD_HTM_Songs.setProp(EWDPropriete.PROP_LIBELLE,"");
			}
			catch(WDErreurNonFatale | WDException e)
			{ e.catch_GEN(); }
		}
		public WDObjet trtChargementRessourceHTML()
		{
			setCallbackPCodeChargementRessourceHTML("fWD_trtChargementRessourceHTML");
			return new WDVoid("fWD_trtChargementRessourceHTML");
		}
		/**
		 * Takes the URL and type as parameters 1 and 2 and returns true for every resource.
		 */
		public WDObjet fWD_trtChargementRessourceHTML(WDObjet vWDParamUrl, WDObjet vWDParamType)
		{
			//Traiter les paramètres
			WDParametre.traiterParametre(vWDParamUrl,1,false,16);
			WDParametre.traiterParametre(vWDParamType,2,false,8);
			//Code terminal de la procédure
			try
			{
				return new WDBooleen(true);
			}
			catch(WDErreurNonFatale | WDException e)
			{ e.catch_GEN();
			return e.getValeurRetour(); }
		}
	} // Fin du composant HTM_Verse
	/**
	 * Button that inserts the fixed text "Cf " into the note editor on each click, with no
	 * condition.
	 */
	class GWDBTN_Add_Cf extends WDBouton
	{
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Ajouter le texte correspondant au champs
				WDAPIHTML.editeurHTMLInsere(mWD_HTMEDT_Note,"Cf ");
			}
			catch(WDErreurNonFatale | WDException e)
			{ e.catch_GEN(); }
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Edit.this.getWDFenetreThis());
			super.setQuid(2579749816192302784L);
			super.setChecksum("1330815658");
			super.setNom("BTN_Add_Cf");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Cf");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(88, 136);
			super.setTailleInitiale(46, 35);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16711680, creerPolice_GEN("Roboto", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleSurvol(16760705, creerPolice_GEN("Roboto", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleEnfonce(16760705, creerPolice_GEN("Roboto", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, 11462656, 2.0, 2.0, 0, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, 16777113, 2.0, 2.0, 0, 1, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, 16777113, 2.0, 2.0, 0, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -1, -1, 11462656, 2.0, 2.0, 0, 1, null));
			super.setImageFond("", 1, 0, 2,1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}
	} // Fin du composant BTN_Add_Cf
	/**
	 * Button that builds a block of "Cf" lines from the shared vWD_gsVisits string and inserts it
	 * into the editor.
	 */
	class GWDBTN_Add_List extends WDBouton
	{
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// When gsVisits is empty, nothing is built or inserted.
				if(GWDPOatPhotos.vWD_gsVisits.opDiff(""))
				{
					// The list starts empty and the line counter starts at 1, the first line index
					// passed to extraitLigne.
					WDObjet vWD_sListe=new WDChaineA();
					WDObjet vWD_nLigne=new WDEntier4();
					vWD_nLigne.setValeur(1);
					WDObjet txt=new WDChaineA();
					do
					{
						txt.setValeur(WDAPIChaine.extraitLigne(GWDPOatPhotos.vWD_gsVisits.getString(),vWD_nLigne.getInt()));
						// The loop exits only through this break, so an empty line in the middle
						// of gsVisits stops the loop and drops every line after it.
						if(txt.opEgal("",0))
						{
							break;
						}
						
						// Chaque nouvelle ligne est placée devant les précédentes
						vWD_sListe.setValeur(new WDChaineU("Cf ").opPlus(txt).opPlus("<br>").opPlus(vWD_sListe));
						
						// With two lines A and B, the list is "Cf A<br>" after the first pass and
						// "Cf B<br>Cf A<br>" after the second, so the lines come out in reverse
						// order.
						vWD_nLigne.setValeur(vWD_nLigne.opPlus(1));
					}
					while(true);
					// Ajouter le texte correspondant au champs
					WDAPIHTML.editeurHTMLInsere(mWD_HTMEDT_Note,new WDChaineU(" ").opPlus(vWD_sListe).getString());	
				}
			}
			catch(WDErreurNonFatale | WDException e)
			{ e.catch_GEN(); }
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Edit.this.getWDFenetreThis());
			super.setQuid(2579749816192433871L);
			super.setChecksum("1330946745");
			super.setNom("BTN_Add_List");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Cfs");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(139, 136);
			super.setTailleInitiale(46, 35);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(8421504, creerPolice_GEN("Roboto", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleSurvol(16760705, creerPolice_GEN("Roboto", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleEnfonce(16760705, creerPolice_GEN("Roboto", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, 14737632, 2.0, 2.0, 0, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, 16777113, 2.0, 2.0, 0, 1, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, 16777113, 2.0, 2.0, 0, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -1, -1, 14737632, 2.0, 2.0, 0, 1, null));
			super.setImageFond("", 1, 0, 2,1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}
	} // Fin du composant BTN_Add_List
}
