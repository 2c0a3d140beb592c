/*
 * Builds the maximised main window and the procedures that fill it. creerChamps constructs every
 * control, and initialiserObjet then sets each one up and adds it by name before
 * terminerInitialisation, so creerChamps must run first. The screen has a top row of buttons and a
 * text area shared by HTM_View and LIST_Index. Below these, HTM_Note, LIST_Hits and LIST_Speak
 * share a lower area, and the hidden SC_Play panel sits at the bottom. The procedures read and
 * write globals on GWDPOatPhotos: fWD_colors stores the colour that fWD_refreshHTML uses, and
 * fWD_saveNote writes a note file under gsPath.
 */
package com.ixrodor.oats.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.liste.WDListe;
import fr.pcsoft.wdjava.ui.champs.multimedia.WDMultimedia;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;

public class GWDFWIN_Main extends WDFenetre
{
	/**
	 * Other code, ChantTest among it, reaches each control through these fields; they stay null
	 * until creerChamps runs.
	 */
	public GWDBTN_Home mWD_BTN_Home ;
	public GWDBTN_Title mWD_BTN_Title ;
	public GWDBTN_Linear mWD_BTN_Linear ;
	public GWDBTN_P1 mWD_BTN_P1 ;
	public GWDHTM_View mWD_HTM_View ;
	public GWDHTM_CF mWD_HTM_CF ;
	public GWDLIST_Index mWD_LIST_Index ;
	public GWDLIST_Hits mWD_LIST_Hits ;
	public GWDLIST_Speak mWD_LIST_Speak ;
	public GWDHTM_Note mWD_HTM_Note ;
	public GWDBTN_NoteEdit mWD_BTN_NoteEdit ;
	public GWDBTN_NoteDEL mWD_BTN_NoteDEL ;
	public GWDMM_Play mWD_MM_Play ;
	public GWDSC_Play mWD_SC_Play ;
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
	/**
	 * Left empty here and in every control below, so the activerEcoute calls inside the
	 * initialiserObjet methods do nothing.
	 */
	public void activerEcoute()
	{				}
	/**
	 * Only constructs the controls; their names, positions and sizes are set later in
	 * initialiserObjet.
	 */
	protected void creerChamps()
	{
		mWD_BTN_Home = new GWDBTN_Home();
		mWD_BTN_Title = new GWDBTN_Title();
		mWD_BTN_Linear = new GWDBTN_Linear();
		mWD_BTN_P1 = new GWDBTN_P1();
		mWD_HTM_View = new GWDHTM_View();
		mWD_HTM_CF = new GWDHTM_CF();
		mWD_LIST_Index = new GWDLIST_Index();
		mWD_LIST_Hits = new GWDLIST_Hits();
		mWD_LIST_Speak = new GWDLIST_Speak();
		mWD_HTM_Note = new GWDHTM_Note();
		mWD_BTN_NoteEdit = new GWDBTN_NoteEdit();
		mWD_BTN_NoteDEL = new GWDBTN_NoteDEL();
		mWD_MM_Play = new GWDMM_Play();
		mWD_SC_Play = new GWDSC_Play();
	}
	public void initialiserObjet()
	{
		super.setNom("WIN_Main");
		super.setType(1);
		super.setCouleurFond(16777215);
		super.setTailleInitiale(360, 633);
		super.setTitre("Oats");
		activerEcoute();
		// Each control is set up before it is added, so it goes in with its name, position and
		// size already set.
		mWD_BTN_Home.initialiserObjet();
		ajouter("BTN_Home",mWD_BTN_Home);
		mWD_BTN_Title.initialiserObjet();
		ajouter("BTN_Title",mWD_BTN_Title);
		mWD_BTN_Linear.initialiserObjet();
		ajouter("BTN_Linear",mWD_BTN_Linear);
		mWD_BTN_P1.initialiserObjet();
		ajouter("BTN_P1",mWD_BTN_P1);
		mWD_HTM_View.initialiserObjet();
		ajouter("HTM_View",mWD_HTM_View);
		mWD_HTM_CF.initialiserObjet();
		ajouter("HTM_CF",mWD_HTM_CF);
		mWD_LIST_Index.initialiserObjet();
		ajouter("LIST_Index",mWD_LIST_Index);
		mWD_LIST_Hits.initialiserObjet();
		ajouter("LIST_Hits",mWD_LIST_Hits);
		mWD_LIST_Speak.initialiserObjet();
		ajouter("LIST_Speak",mWD_LIST_Speak);
		mWD_HTM_Note.initialiserObjet();
		ajouter("HTM_Note",mWD_HTM_Note);
		mWD_BTN_NoteEdit.initialiserObjet();
		ajouter("BTN_NoteEdit",mWD_BTN_NoteEdit);
		mWD_BTN_NoteDEL.initialiserObjet();
		ajouter("BTN_NoteDEL",mWD_BTN_NoteDEL);
		mWD_MM_Play.initialiserObjet();
		ajouter("MM_Play",mWD_MM_Play);
		mWD_SC_Play.initialiserObjet();
		ajouter("SC_Play",mWD_SC_Play);
		// Comes last, once every control has been added.
		terminerInitialisation();
	}
	public boolean isMaximisee()
	{
		return true;
	}
	class GWDBTN_Home extends WDBouton
	{
		public void activerEcoute()
		{				}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Each control attaches itself to the enclosing window before its other settings.
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setNom("BTN_Home");
			super.setType(4);
			super.setLibelle("Home");
			// The top row spans the width: 0 to 60, 64 to 234, 238 to 298 and 302 to 358, with a
			// gap of 4 between buttons.
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(60, 35);
			super.setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}
	} // Fin du composant BTN_Home
	class GWDBTN_Title extends WDBouton
	{
		public void activerEcoute()
		{				}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setNom("BTN_Title");
			super.setType(4);
			super.setLibelle("");
			super.setPositionInitiale(64, 0);
			super.setTailleInitiale(170, 35);
			super.setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}
	} // Fin du composant BTN_Title
	class GWDBTN_Linear extends WDBouton
	{
		public void activerEcoute()
		{				}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setNom("BTN_Linear");
			super.setType(4);
			super.setLibelle("Hebrew");
			super.setPositionInitiale(238, 0);
			super.setTailleInitiale(60, 35);
			super.setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}
	} // Fin du composant BTN_Linear
	class GWDBTN_P1 extends WDBouton
	{
		public void activerEcoute()
		{				}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setNom("BTN_P1");
			super.setType(4);
			super.setLibelle("P1");
			super.setPositionInitiale(302, 0);
			super.setTailleInitiale(56, 35);
			super.setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}
	} // Fin du composant BTN_P1
	class GWDHTM_View extends WDChampHTML
	{
		public void activerEcoute()
		{				}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setNom("HTM_View");
			super.setType(23);
			super.setLibelle("");
			// HTM_View and LIST_Index take the same 360 by 350 area below the top row, from 38 to
			// 388, and only HTM_View starts visible.
			super.setPositionInitiale(0, 38);
			super.setTailleInitiale(360, 350);
			super.setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}
	} // Fin du composant HTM_View
	class GWDHTM_CF extends WDChampHTML
	{
		public void activerEcoute()
		{				}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setNom("HTM_CF");
			super.setType(23);
			super.setLibelle("");
			// A hidden strip from 388 to 418, between the text area and the lower area at 420;
			// ChantTest reads its caption after a cross-reference.
			super.setPositionInitiale(0, 388);
			super.setTailleInitiale(360, 30);
			super.setVisibleInitial(false);
			activerEcoute();
			terminerInitialisation();
		}
	} // Fin du composant HTM_CF
	class GWDLIST_Index extends WDListe
	{
		public void activerEcoute()
		{				}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setNom("LIST_Index");
			super.setType(5);
			super.setLibelle("");
			super.setPositionInitiale(0, 38);
			super.setTailleInitiale(360, 350);
			super.setVisibleInitial(false);
			activerEcoute();
			terminerInitialisation();
		}
	} // Fin du composant LIST_Index
	class GWDLIST_Hits extends WDListe
	{
		public void activerEcoute()
		{				}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setNom("LIST_Hits");
			super.setType(5);
			super.setLibelle("");
			// LIST_Hits and LIST_Speak share the area from 420 to 560, and both start hidden, just
			// above the play panel at 560.
			super.setPositionInitiale(0, 420);
			super.setTailleInitiale(360, 140);
			super.setVisibleInitial(false);
			activerEcoute();
			terminerInitialisation();
		}
	} // Fin du composant LIST_Hits
	class GWDLIST_Speak extends WDListe
	{
		public void activerEcoute()
		{				}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setNom("LIST_Speak");
			super.setType(5);
			super.setLibelle("");
			super.setPositionInitiale(0, 420);
			super.setTailleInitiale(360, 140);
			super.setVisibleInitial(false);
			activerEcoute();
			terminerInitialisation();
		}
	} // Fin du composant LIST_Speak
	class GWDHTM_Note extends WDChampHTML
	{
		public void activerEcoute()
		{				}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setNom("HTM_Note");
			super.setType(23);
			super.setLibelle("");
			// Starts visible in the lower area, inset by 5 on each side (5 to 355), over the same
			// rows as the hidden lists.
			super.setPositionInitiale(5, 420);
			super.setTailleInitiale(350, 100);
			super.setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}
	} // Fin du composant HTM_Note
	class GWDBTN_NoteEdit extends WDBouton
	{
		public void activerEcoute()
		{				}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setNom("BTN_NoteEdit");
			super.setType(4);
			super.setLibelle("Edit");
			// Edit and DEL sit side by side under the note, from 5 to 85 and from 90 to 170, both
			// from 524 to 554.
			super.setPositionInitiale(5, 524);
			super.setTailleInitiale(80, 30);
			super.setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}
	} // Fin du composant BTN_NoteEdit
	class GWDBTN_NoteDEL extends WDBouton
	{
		public void activerEcoute()
		{				}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setNom("BTN_NoteDEL");
			super.setType(4);
			super.setLibelle("DEL");
			super.setPositionInitiale(90, 524);
			super.setTailleInitiale(80, 30);
			super.setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}
	} // Fin du composant BTN_NoteDEL
	class GWDMM_Play extends WDMultimedia
	{
		public void activerEcoute()
		{				}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setNom("MM_Play");
			super.setType(38);
			super.setLibelle("");
			// Zero size and hidden, so it takes no space on screen.
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(0, 0);
			super.setVisibleInitial(false);
			activerEcoute();
			terminerInitialisation();
		}
	} // Fin du composant MM_Play
	/**
	 * A composite control that groups the playback labels and buttons into one block, which starts
	 * hidden.
	 */
	class GWDSC_Play extends WDSuperChamp
	{
		/**
		 * The panel's controls are created together with the panel object through field
		 * initialisers, not in creerChamps.
		 */
		public GWDSTC_seconds mWD_STC_seconds = new GWDSTC_seconds();
		public GWDSTC_length mWD_STC_length = new GWDSTC_length();
		public GWDSTC_DownloadMain mWD_STC_DownloadMain = new GWDSTC_DownloadMain();
		public GWDBTN_prog mWD_BTN_prog = new GWDBTN_prog();
		public GWDBTN_Pause mWD_BTN_Pause = new GWDBTN_Pause();
		public GWDBTN_PlayStop mWD_BTN_PlayStop = new GWDBTN_PlayStop();
		public GWDBTN_SongMode mWD_BTN_SongMode = new GWDBTN_SongMode();
		public GWDBTN_AddSong mWD_BTN_AddSong = new GWDBTN_AddSong();
		public void activerEcoute()
		{				}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setNom("SC_Play");
			super.setType(71);
			super.setLibelle("");
			// Hidden at the bottom from 560 to 612, below the 633 window height.
			super.setPositionInitiale(0, 560);
			super.setTailleInitiale(360, 52);
			super.setVisibleInitial(false);
			activerEcoute();
			// The children are set up after the panel itself and, unlike the window's own
			// controls, are never passed to ajouter.
			mWD_STC_seconds.initialiserObjet();
			mWD_STC_length.initialiserObjet();
			mWD_STC_DownloadMain.initialiserObjet();
			mWD_BTN_prog.initialiserObjet();
			mWD_BTN_Pause.initialiserObjet();
			mWD_BTN_PlayStop.initialiserObjet();
			mWD_BTN_SongMode.initialiserObjet();
			mWD_BTN_AddSong.initialiserObjet();
			terminerInitialisation();
		}
		class GWDSTC_seconds extends WDLibelle
		{
			public void activerEcoute()
			{				}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
				super.setNom("STC_seconds");
				super.setType(3);
				super.setLibelle("");
				// The three labels share the panel's first row: 5 to 85, 150 to 260 and 270 to
				// 350.
				super.setPositionInitiale(5, 2);
				super.setTailleInitiale(80, 19);
				super.setVisibleInitial(true);
				activerEcoute();
				terminerInitialisation();
			}
		} // Fin du composant STC_seconds
		class GWDSTC_length extends WDLibelle
		{
			public void activerEcoute()
			{				}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
				super.setNom("STC_length");
				super.setType(3);
				super.setLibelle("");
				super.setPositionInitiale(270, 2);
				super.setTailleInitiale(80, 19);
				super.setVisibleInitial(true);
				activerEcoute();
				terminerInitialisation();
			}
		} // Fin du composant STC_length
		class GWDSTC_DownloadMain extends WDLibelle
		{
			public void activerEcoute()
			{				}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
				super.setNom("STC_DownloadMain");
				super.setType(3);
				super.setLibelle("");
				// fWD_fTPupdateMain writes the transfer counts into this label.
				super.setPositionInitiale(150, 2);
				super.setTailleInitiale(110, 19);
				super.setVisibleInitial(true);
				activerEcoute();
				terminerInitialisation();
			}
		} // Fin du composant STC_DownloadMain
		class GWDBTN_prog extends WDBouton
		{
			public void activerEcoute()
			{				}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
				super.setNom("BTN_prog");
				super.setType(4);
				super.setLibelle("");
				super.setPositionInitiale(5, 22);
				super.setTailleInitiale(3, 6);
				super.setVisibleInitial(true);
				activerEcoute();
				terminerInitialisation();
			}
		} // Fin du composant BTN_prog
		class GWDBTN_Pause extends WDBouton
		{
			public void activerEcoute()
			{				}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
				super.setNom("BTN_Pause");
				super.setType(4);
				// The caption starts as PLAY; ChantTest expects Pause while a song plays.
				super.setLibelle("PLAY");
				// The button row at 30 holds Pause from 0 to 70, SongMode from 80 to 150, AddSong
				// from 160 to 230 and PlayStop from 290 to 360.
				super.setPositionInitiale(0, 30);
				super.setTailleInitiale(70, 20);
				super.setVisibleInitial(true);
				activerEcoute();
				terminerInitialisation();
			}
		} // Fin du composant BTN_Pause
		class GWDBTN_PlayStop extends WDBouton
		{
			public void activerEcoute()
			{				}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
				super.setNom("BTN_PlayStop");
				super.setType(4);
				super.setLibelle("Stop");
				super.setPositionInitiale(290, 30);
				super.setTailleInitiale(70, 20);
				super.setVisibleInitial(true);
				activerEcoute();
				terminerInitialisation();
			}
		} // Fin du composant BTN_PlayStop
		class GWDBTN_SongMode extends WDBouton
		{
			public void activerEcoute()
			{				}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
				super.setNom("BTN_SongMode");
				super.setType(4);
				// ChantTest sets Track here and expects fWD_crossRef to put Vocal back when only
				// the vocal song exists.
				super.setLibelle("Vocal");
				super.setPositionInitiale(80, 30);
				super.setTailleInitiale(70, 20);
				super.setVisibleInitial(true);
				activerEcoute();
				terminerInitialisation();
			}
		} // Fin du composant BTN_SongMode
		class GWDBTN_AddSong extends WDBouton
		{
			public void activerEcoute()
			{				}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
				super.setNom("BTN_AddSong");
				super.setType(4);
				super.setLibelle("More");
				super.setPositionInitiale(160, 30);
				super.setTailleInitiale(70, 20);
				super.setVisibleInitial(true);
				activerEcoute();
				terminerInitialisation();
			}
		} // Fin du composant BTN_AddSong
	} // Fin du composant SC_Play

// Builds the page of gsChapter, one line per verse with its reference in bold, keeps it in gsHTML and shows it in HTM_View
public void fWD_refreshHTML(   WDObjet vWD_sMode)
{
initExecProcLocale("refreshHTML");
try {
	// The locals are new on each call, so sBody starts empty and nothing carries over from an
	// earlier page.
	WDObjet vWD_sColor=new WDChaineA();
	WDObjet vWD_sBody=new WDChaineA();
	WDObjet vWD_sLine=new WDChaineA();
	WDObjet vWD_nTab=new WDEntier4();
	WDObjet vWD_n=new WDEntier4();
	vWD_sColor.setValeur(GWDPOatPhotos.vWD_gsColor);
	// An empty gsColor, as left by fWD_colors(""), falls back to the default below.
	if (vWD_sColor.opEgal( "" ,0))
	{
		// Surlignage par défaut
		vWD_sColor.setValeur( "#FFFF00" );
	}
	// Line numbers given to extraitLigne start at 1.
	vWD_n.setValeur( 1 );
	while (true)
	{
		vWD_sLine.setValeur(WDAPIChaine.extraitLigne(GWDPOatPhotos.vWD_gsChapter.getString(), vWD_n.getInt()));
		// The loop ends at the first empty line, so any line after a blank one is left out of the
		// page.
		if (vWD_sLine.opEgal( "" ,0))
		{
			break;
		}
		// position counts from 1 and gives 0 when the line has no tab.
		vWD_nTab.setValeur(WDAPIChaine.position(vWD_sLine, new WDChaineU( "\t" )));
		// A line without a tab adds nothing to the page.
		if (vWD_nTab.opSup( 0 ))
		{
			// For "Gen1:2", a tab and then "In the beginning", the tab is at 7, so gauche keeps
			// the 6 characters "Gen1:2" and milieu takes the text from 8, giving "<b>Gen1:2</b> In
			// the beginning<br>".
			vWD_sBody.setValeur(vWD_sBody.opPlus( "<b>" ).opPlus(WDAPIChaine.gauche(vWD_sLine, vWD_nTab.opMoins( 1 ).getInt())).opPlus( "</b> " ).opPlus(WDAPIChaine.milieu(vWD_sLine, vWD_nTab.opPlus( 1 ).getInt())).opPlus( "<br>\r\n" ));
		}
		vWD_n.setValeur(vWD_n.opPlus( 1 ));
	}
	// The colour goes into the rule for f elements, and the font and size go into body; a
	// gsFontSize of 18 gives font-size:18px.
	GWDPOatPhotos.vWD_gsHTML.setValeur(new WDChaineU( "<html>\r\n<style>\r\nf {background-color:" ).opPlus(vWD_sColor).opPlus( "; font-weight:700;}\r\nbody {font-family: " ).opPlus(GWDPOatPhotos.vWD_gsFont).opPlus( "; font-size:" ).opPlus(GWDPOatPhotos.vWD_gsFontSize).opPlus( "px;}\r\n</style>\r\n<body>\r\n" ).opPlus(vWD_sBody).opPlus( "</body>\r\n</html>" ));
	// The same string is stored in gsHTML and shown, so gsHTML holds the page this method last
	// displayed.
	mWD_HTM_View.setValeur(GWDPOatPhotos.vWD_gsHTML);
}
catch (WDErreurNonFatale | WDException exceptionCatcher)
{
	// An error stops the page build and goes to catch_GEN; if it comes before the last two steps,
	// gsHTML and HTM_View keep their earlier content.
	exceptionCatcher.catch_GEN();
}
finally
{
	// Runs on every path, including returns and errors, to pair with initExecProcLocale.
	finExecProcLocale();
}
}


// Sets the highlight colour of the marked words; "" gives the default one
public void fWD_colors(   WDObjet vWD_sColor)
{
initExecProcLocale("colors");
try {
	// Only stores the colour; the page changes at the next fWD_refreshHTML call.
	GWDPOatPhotos.vWD_gsColor.setValeur(vWD_sColor);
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


// Keeps the note of gsRef, shows it and saves it under gsPath
public void fWD_saveNote(   WDObjet vWD_sContent)
{
initExecProcLocale("saveNote");
try {
	// The global note, the HTM_Note display and gbNote are updated before the save, so they hold
	// the new content even when writing the file fails.
	GWDPOatPhotos.vWD_gsNote.setValeur(vWD_sContent);
	mWD_HTM_Note.setValeur(vWD_sContent);
	GWDPOatPhotos.vWD_gbNote.setValeur(true);
	// The file name is gsRef with each ":" turned into "-", plus ".htm", so gsRef "Gen1:2" writes
	// Gen1-2.htm under gsPath.
	if (WDAPIFichier.fSauveTexte(GWDPOatPhotos.vWD_gsPath.opPlus(WDAPIChaine.remplace(GWDPOatPhotos.vWD_gsRef, new WDChaineU( ":" ), new WDChaineU( "-" ))).opPlus( ".htm" ).getString(), vWD_sContent).opEgal(false,0))
	{
		// Thrown inside the try, so the catch below passes it to catch_GEN.
		throw new WDErreurNonFatale(new WDChaineU( "The note of " ).opPlus(GWDPOatPhotos.vWD_gsRef).opPlus( " was not saved" ).getString());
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


// Transfer progress callback: shows the transferred and total byte counts in the play panel
public WDObjet fWD_fTPupdateMain(   final WDObjet vWD_nTotal,    final WDObjet vWD_nDone)
{
initExecProcLocale("FTPupdateMain");
try {
	final WDObjet vWD_nTotal_final = WDParametre.traiterParametre( vWD_nTotal,1, true, 8 );
	final WDObjet vWD_nDone_final = WDParametre.traiterParametre( vWD_nDone,2, true, 8 );
	// Shows the done count before the total: 512 done of 2048 gives "512 / 2048".
	mWD_SC_Play.mWD_STC_DownloadMain.setProp(EWDPropriete.PROP_LIBELLE,new WDChaineU(vWD_nDone_final.getString()).opPlus( " / " ).opPlus(vWD_nTotal_final));
	// The callback gives true once the label is updated.
	return new WDBooleen(true);
}
catch (WDErreurNonFatale | WDException exceptionCatcher)
{
	exceptionCatcher.catch_GEN();
	// On error it returns the exception's own return value instead of true.
	return exceptionCatcher.getValeurRetour();
}
finally
{
	finExecProcLocale();
}
}


	/**
	 * The activity gets the window instance held in the project singleton, so both share one
	 * object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPOatPhotos.getInstance().mWD_WIN_Main;
		}
	}
}
