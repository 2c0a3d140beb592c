/*
 * Sets up the whole application for the fr.pcsoft runtime. It registers five windows and one
 * internal window, declares image resources, answers fixed platform and configuration queries, and
 * creates the global variables every window shares. One static instance is kept, set in the
 * constructor and handed out by getInstance. The global state lives in public static fields that
 * hold the unallocated placeholder until trtInitProjet replaces each one with a typed value.
 * trtInitProjet also loads lookup tables of Bible book abbreviations, book order numbers, chapter
 * counts and per-chapter verse counts. Window getters run a check on each window before returning
 * it, while the internal-window getter prefers the live instance found in the runtime context.
 */
package com.ixrodor.oats.wdgen;

import com.ixrodor.oats.R;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class GWDPOatPhotos extends WDProjet
{
	/**
	 * Holds the most recently constructed project. It stays null until the constructor body runs,
	 * and a second construction would replace the first.
	 */
	private static GWDPOatPhotos ms_instance = null;

	/**
	 * Global flags shared by all windows. Each starts as the shared unallocated placeholder and is
	 * swapped for a fresh WDBooleen in trtInitProjet, so a read before initialization reaches the
	 * placeholder rather than a boolean.
	 */
	public static WDObjet vWD_gbPause = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbHTMready = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbNtCF = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbPlaying = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbBKsrch = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbFind = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbNote = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbClick = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbDirect = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbSeeing = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbSpeaking = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbSeeEdit = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbRefChange = WDVarNonAllouee.ref;
	/**
	 * Global string variables. Like the flags, each is a placeholder until trtInitProjet replaces
	 * it with a WDChaineA. Only gsFont, gsFontSize and the four Bible lookup strings receive a
	 * value there other than the type's default.
	 */
	public static WDObjet vWD_gsSongMore = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsSongTrack = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsMode = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsModeCf = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsHGCf = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsBk = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsPath = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsDBpath = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsDL = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsTitle = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsBible = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsBook = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsChapter = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsChRef = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsSearch = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsSearching = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsSetEDT = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsSetTitle = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsFN = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsFind = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsFont = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsFontSize = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsIndex = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsIndexLine = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsKJindex = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsSOPindex = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsRef = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsRef1 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsRef2 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsRefCf = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsRefColor = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsSayStart = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsSayStop = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsSayList = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsSayTitle = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsColor = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNote = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsPar = WDVarNonAllouee.ref;
	/**
	 * Filled in trtInitProjet with space-separated "Abbr.Full name" pairs such as "Gen.Genesis".
	 * The string starts and ends with a space, so every entry, the first and last included, sits
	 * between spaces; one full name ("Song of Solomon") itself contains spaces.
	 */
	public static WDObjet vWD_gsBibleNames = WDVarNonAllouee.ref;
	/**
	 * Filled with "Abbr.position" pairs from "Gen.1" to "Rev.66", in the same book order as
	 * gsBibleNames. A book's position here equals the index of its row in vrs.
	 */
	public static WDObjet vWD_gsBibleBooks = WDVarNonAllouee.ref;
	/**
	 * Filled with "Abbr.chapterCount" pairs, for example "Psa.150" and "Oba.1". Each count matches
	 * the number of chapter entries in that book's row of vrs.
	 */
	public static WDObjet vWD_gsChapters = WDVarNonAllouee.ref;
	/**
	 * Filled with code.number pairs in the same dotted format as gsChapters. Unlike the Bible
	 * strings, it has no trailing space after its last pair.
	 */
	public static WDObjet vWD_gsChap = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsVisits = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsTopic1 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsTopic2 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsTopic3 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsTopic4 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsTopic5 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsTopic6 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsBS = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsSpeech = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsSpeechMode = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsSrch = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsFTPList = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsDownloads = WDVarNonAllouee.ref;
	/**
	 * Global arrays. gLs and gTs are created with 50 elements; every gArr array and garrSetTitle
	 * is created with none and starts empty.
	 */
	public static WDObjet vWD_gLs = WDVarNonAllouee.ref;
	public static WDObjet vWD_gTs = WDVarNonAllouee.ref;
	public static WDObjet vWD_gArrOrd = WDVarNonAllouee.ref;
	public static WDObjet vWD_gArrPar = WDVarNonAllouee.ref;
	public static WDObjet vWD_gArrSents = WDVarNonAllouee.ref;
	public static WDObjet vWD_gArrColor = WDVarNonAllouee.ref;
	public static WDObjet vWD_gArrIssues = WDVarNonAllouee.ref;
	public static WDObjet vWD_gArrIndex = WDVarNonAllouee.ref;
	public static WDObjet vWD_gArrSets = WDVarNonAllouee.ref;
	public static WDObjet vWD_garrSetTitle = WDVarNonAllouee.ref;
	public static WDObjet vWD_gArrVerses = WDVarNonAllouee.ref;
	public static WDObjet vWD_gArrHits = WDVarNonAllouee.ref;
	/**
	 * A string global that is registered after the arrays, not with the other strings, but is
	 * created the same way as a WDChaineA.
	 */
	public static WDObjet vWD_gsHTML = WDVarNonAllouee.ref;
	/**
	 * Global integers. Each becomes a WDEntier4 with the type's default value in trtInitProjet;
	 * none is given a starting value.
	 */
	public static WDObjet vWD_gnChp = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnDay = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnNum = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnPar = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnVrs = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnTaps = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnNdxSt = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnChpSt = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnChpEn = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnScroll = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnSentence = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnSen = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnPgn = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnPage = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnSize = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnSongIndex = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnSpeed = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnLength = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnRb = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnRe = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnConnection = WDVarNonAllouee.ref;
	/**
	 * Verse-count table. It is created with 67 slots, and trtInitProjet fills slots 1 to 66, one
	 * per book.
	 */
	public static WDObjet vWD_vrs = WDVarNonAllouee.ref;

	/**
	 * Java runs these field initializers before the constructor body, so every window object
	 * exists before ms_instance is assigned. A window constructor that called getInstance would
	 * not yet see this project.
	 */
	public GWDFWIN_Bible mWD_WIN_Bible = new GWDFWIN_Bible();
	public GWDFWIN_Setup mWD_WIN_Setup = new GWDFWIN_Setup();
	public GWDFWIN_Edit mWD_WIN_Edit = new GWDFWIN_Edit();
	public GWDFWIN_DL mWD_WIN_DL = new GWDFWIN_DL();
	public GWDFWIN_Main mWD_WIN_Main = new GWDFWIN_Main();
	/**
	 * Returned by getIW_PULL_TO_REFRESH only when the runtime context holds no internal window
	 * under that name.
	 */
	public GWDFIIW_PULL_TO_REFRESH mWD_IW_PULL_TO_REFRESH = new GWDFIIW_PULL_TO_REFRESH();

	/**
	 * Launcher whose only override reports GWDPOatPhotos as the project class to the abstract
	 * launcher.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		public Class<? extends WDProjet> getClasseProjet()
		{
			return GWDPOatPhotos.class;
		}
	}

	/**
	 * Returns null if no project has been constructed yet. Otherwise it returns the last one
	 * built.
	 */
	public static GWDPOatPhotos getInstance()
	{
		return ms_instance;
	}

	/**
	 * Publishes the instance, sets language and palette options, attaches the global procedure
	 * collection, then registers the windows by name.
	 */
	public GWDPOatPhotos()
	{
		// Assigned before the registration calls below, so any of them that reach the project
		// through getInstance find this object.
		ms_instance = this;

		setLangueProjet(new int[]{2}, new int[]{0}, 2, false);
		// This is the same collection whose static init and term calls are made by initCollections
		// and terminaisonCollections.
		ajouterCollectionProcedures(GWDCPCOL_Global.getInstance());
		setPaletteCouleurGabarit(new int[] {  3754721, 2531578, 7191649, 8759296, 13806676, 13206059, 11099384, 12084626, 12012126, 6639172, 10855829 });

		// Each window is registered under the name its field and getter use. The internal window
		// is registered by name only, with no object, which is why its getter needs a fallback.
		ajouterFenetre("WIN_Bible",mWD_WIN_Bible);
		ajouterFenetre("WIN_Setup",mWD_WIN_Setup);
		ajouterFenetre("WIN_Edit",mWD_WIN_Edit);
		ajouterFenetre("WIN_DL",mWD_WIN_DL);
		ajouterFenetre("WIN_Main",mWD_WIN_Main);
		ajouterFenetreInterne("IW_PULL_TO_REFRESH");
	}

	/**
	 * Runs checkOuverture on the window before returning it. The other window getters follow the
	 * same pattern, so a caller never receives a window without that check having run.
	 */
	public	GWDFWIN_Bible getWIN_Bible()
	{
		mWD_WIN_Bible.checkOuverture();
		return mWD_WIN_Bible;
	}

	public	GWDFWIN_Setup getWIN_Setup()
	{
		mWD_WIN_Setup.checkOuverture();
		return mWD_WIN_Setup;
	}

	public	GWDFWIN_Edit getWIN_Edit()
	{
		mWD_WIN_Edit.checkOuverture();
		return mWD_WIN_Edit;
	}

	public	GWDFWIN_DL getWIN_DL()
	{
		mWD_WIN_DL.checkOuverture();
		return mWD_WIN_DL;
	}

	public	GWDFWIN_Main getWIN_Main()
	{
		mWD_WIN_Main.checkOuverture();
		return mWD_WIN_Main;
	}

	/**
	 * Looks up the internal window by name in the current runtime context and casts it to the
	 * expected class. A lookup result of another class would fail the cast.
	 */
	public	GWDFIIW_PULL_TO_REFRESH getIW_PULL_TO_REFRESH()
	{
		WDAppelContexte.getContexte();
		GWDFIIW_PULL_TO_REFRESH fenetre=(GWDFIIW_PULL_TO_REFRESH) WDContexte.getFenetreInterne("IW_PULL_TO_REFRESH");
		// No live instance under that name, so the object built with the project is returned
		// instead.
		if (fenetre==null)
		{
			return mWD_IW_PULL_TO_REFRESH;
		}
		return fenetre;
	}


	/**
	 * Creates every global variable and registers it under its plain name, then loads the Bible
	 * lookup data. It must run before any code reads the static fields, which otherwise still hold
	 * the placeholder. Calling it again would replace each field with a new object.
	 */
	public void trtInitProjet()
	{

		try {
			// The assignment inside the argument makes the static field and the registered global
			// the same object, so a change through either is seen by both.
			super.ajouterVariableGlobale ("gbPause", vWD_gbPause = new WDBooleen ());
			super.ajouterVariableGlobale ("gbHTMready", vWD_gbHTMready = new WDBooleen ());
			super.ajouterVariableGlobale ("gbNtCF", vWD_gbNtCF = new WDBooleen ());
			super.ajouterVariableGlobale ("gbPlaying", vWD_gbPlaying = new WDBooleen ());
			super.ajouterVariableGlobale ("gbBKsrch", vWD_gbBKsrch = new WDBooleen ());
			super.ajouterVariableGlobale ("gbFind", vWD_gbFind = new WDBooleen ());
			super.ajouterVariableGlobale ("gbNote", vWD_gbNote = new WDBooleen ());
			super.ajouterVariableGlobale ("gbClick", vWD_gbClick = new WDBooleen ());
			super.ajouterVariableGlobale ("gbDirect", vWD_gbDirect = new WDBooleen ());
			super.ajouterVariableGlobale ("gbSeeing", vWD_gbSeeing = new WDBooleen ());
			super.ajouterVariableGlobale ("gbSpeaking", vWD_gbSpeaking = new WDBooleen ());
			super.ajouterVariableGlobale ("gbSeeEdit", vWD_gbSeeEdit = new WDBooleen ());
			super.ajouterVariableGlobale ("gbRefChange", vWD_gbRefChange = new WDBooleen ());
			super.ajouterVariableGlobale ("gsSongMore", vWD_gsSongMore = new WDChaineA ());
			super.ajouterVariableGlobale ("gsSongTrack", vWD_gsSongTrack = new WDChaineA ());
			super.ajouterVariableGlobale ("gsMode", vWD_gsMode = new WDChaineA ());
			super.ajouterVariableGlobale ("gsModeCf", vWD_gsModeCf = new WDChaineA ());
			super.ajouterVariableGlobale ("gsHGCf", vWD_gsHGCf = new WDChaineA ());
			super.ajouterVariableGlobale ("gsBk", vWD_gsBk = new WDChaineA ());
			super.ajouterVariableGlobale ("gsPath", vWD_gsPath = new WDChaineA ());
			super.ajouterVariableGlobale ("gsDBpath", vWD_gsDBpath = new WDChaineA ());
			super.ajouterVariableGlobale ("gsDL", vWD_gsDL = new WDChaineA ());
			super.ajouterVariableGlobale ("gsTitle", vWD_gsTitle = new WDChaineA ());
			super.ajouterVariableGlobale ("gsBible", vWD_gsBible = new WDChaineA ());
			super.ajouterVariableGlobale ("gsBook", vWD_gsBook = new WDChaineA ());
			super.ajouterVariableGlobale ("gsChapter", vWD_gsChapter = new WDChaineA ());
			super.ajouterVariableGlobale ("gsChRef", vWD_gsChRef = new WDChaineA ());
			super.ajouterVariableGlobale ("gsSearch", vWD_gsSearch = new WDChaineA ());
			super.ajouterVariableGlobale ("gsSearching", vWD_gsSearching = new WDChaineA ());
			super.ajouterVariableGlobale ("gsSetEDT", vWD_gsSetEDT = new WDChaineA ());
			super.ajouterVariableGlobale ("gsSetTitle", vWD_gsSetTitle = new WDChaineA ());
			super.ajouterVariableGlobale ("gsFN", vWD_gsFN = new WDChaineA ());
			super.ajouterVariableGlobale ("gsFind", vWD_gsFind = new WDChaineA ());
			(vWD_gsFont = new WDChaineA ()).setValeur ("Georgia");
			super.ajouterVariableGlobale ("gsFont", vWD_gsFont);
			(vWD_gsFontSize = new WDChaineA ()).setValeur ("16");
			super.ajouterVariableGlobale ("gsFontSize", vWD_gsFontSize);
			super.ajouterVariableGlobale ("gsIndex", vWD_gsIndex = new WDChaineA ());
			super.ajouterVariableGlobale ("gsIndexLine", vWD_gsIndexLine = new WDChaineA ());
			super.ajouterVariableGlobale ("gsKJindex", vWD_gsKJindex = new WDChaineA ());
			super.ajouterVariableGlobale ("gsSOPindex", vWD_gsSOPindex = new WDChaineA ());
			super.ajouterVariableGlobale ("gsRef", vWD_gsRef = new WDChaineA ());
			super.ajouterVariableGlobale ("gsRef1", vWD_gsRef1 = new WDChaineA ());
			super.ajouterVariableGlobale ("gsRef2", vWD_gsRef2 = new WDChaineA ());
			super.ajouterVariableGlobale ("gsRefCf", vWD_gsRefCf = new WDChaineA ());
			super.ajouterVariableGlobale ("gsRefColor", vWD_gsRefColor = new WDChaineA ());
			super.ajouterVariableGlobale ("gsSayStart", vWD_gsSayStart = new WDChaineA ());
			super.ajouterVariableGlobale ("gsSayStop", vWD_gsSayStop = new WDChaineA ());
			super.ajouterVariableGlobale ("gsSayList", vWD_gsSayList = new WDChaineA ());
			super.ajouterVariableGlobale ("gsSayTitle", vWD_gsSayTitle = new WDChaineA ());
			super.ajouterVariableGlobale ("gsColor", vWD_gsColor = new WDChaineA ());
			super.ajouterVariableGlobale ("gsNote", vWD_gsNote = new WDChaineA ());
			super.ajouterVariableGlobale ("gsPar", vWD_gsPar = new WDChaineA ());
			super.ajouterVariableGlobale ("gsBibleNames", vWD_gsBibleNames = new WDChaineA ());
			super.ajouterVariableGlobale ("gsBibleBooks", vWD_gsBibleBooks = new WDChaineA ());
			super.ajouterVariableGlobale ("gsChapters", vWD_gsChapters = new WDChaineA ());
			super.ajouterVariableGlobale ("gsChap", vWD_gsChap = new WDChaineA ());
			// These values are written after registration. That still works because the registered
			// global and the field are the same object.
			vWD_gsBibleNames.setValeur (" Gen.Genesis Exo.Exodus Lev.Leviticus Num.Numbers Deu.Deuteronomy Jos.Joshua Jdg.Judges Rth.Ruth 1Sa.1Samuel 2Sa.2Samuel 1Ki.1Kings 2Ki.2Kings 1Ch.1Chronicles 2Ch.2Chronicles Ezr.Ezra Neh.Nehemiah Est.Esther Job.Job Psa.Psalms Pro.Proverbs Ecc.Ecclesiastes Sos.Song of Solomon Isa.Isaiah Jer.Jeremiah Lam.Lamentations Eze.Ezekiel Dan.Daniel Hos.Hosea Joe.Joel Amo.Amos Oba.Obadiah Jon.Jonah Mic.Micah Nah.Nahum Hab.Habakkuk Zep.Zephaniah Hag.Haggai Zec.Zechariah Mal.Malachi Mat.Matthew Mar.Mark Luk.Luke Joh.John Act.Acts Rom.Romans 1Co.1Corinthians 2Co.2Corinthians Gal.Galatians Eph.Ephesians Php.Philippians Col.Colossians 1Th.1Thessalonians 2Th.2Thessalonians 1Ti.1Timothy 2Ti.2Timothy Tit.Titus Phm.Philemon Heb.Hebrews Jam.James 1Pe.1Peter 2Pe.2Peter 1Jn.1John 2Jn.2John 3Jn.3John Jud.Jude Rev.Revelation ");
			// The positions run from 1 to 66 without gaps, matching the row indexes filled in vrs
			// below.
			vWD_gsBibleBooks.setValeur ("Gen.1 Exo.2 Lev.3 Num.4 Deu.5 Jos.6 Jdg.7 Rth.8 1Sa.9 2Sa.10 1Ki.11 2Ki.12 1Ch.13 2Ch.14 Ezr.15 Neh.16 Est.17 Job.18 Psa.19 Pro.20 Ecc.21 Sos.22 Isa.23 Jer.24 Lam.25 Eze.26 Dan.27 Hos.28 Joe.29 Amo.30 Oba.31 Jon.32 Mic.33 Nah.34 Hab.35 Zep.36 Hag.37 Zec.38 Mal.39 Mat.40 Mar.41 Luk.42 Joh.43 Act.44 Rom.45 1Co.46 2Co.47 Gal.48 Eph.49 Php.50 Col.51 1Th.52 2Th.53 1Ti.54 2Ti.55 Tit.56 Phm.57 Heb.58 Jam.59 1Pe.60 2Pe.61 1Jn.62 2Jn.63 3Jn.64 Jud.65 Rev.66 ");
			// Every abbreviation here also appears in gsBibleBooks and gsBibleNames. A search by
			// abbreviation should include the trailing dot, since "Job.42" and "Joh.21" begin
			// alike only up to the third letter.
			vWD_gsChapters.setValeur ("Gen.50 Exo.40 Lev.27 Num.36 Deu.34 Jos.24 Jdg.21 Rth.4 1Sa.31 2Sa.24 1Ki.22 2Ki.25 1Ch.29 2Ch.36 Ezr.10 Neh.13 Est.10. Job.42 Psa.150 Pro.31 Ecc.12 Sos.8 Isa.66 Jer.52 Lam.5 Eze.48 Dan.12 Hos.14 Joe.3 Amo.9 Oba.1 Jon.4 Mic.7 Nah.3 Hab.3 Zep.3 Hag.2 Zec.14 Mal.4 Mat.28 Mar.16 Luk.24 Joh.21 Act.28 Rom.16 1Co.16 2Co.13 Gal.6 Eph.6 Php.4 Col.4 1Th.5 2Th.3 1Ti.6 2Ti.4 Tit.3 Phm.1 Heb.13 Jam.5 1Pe.5 2Pe.3 1Jn.5 2Jn.1 3Jn.1 Jud.1 Rev.22 ");
			// Uses the dotted code.number layout of gsChapters, but its codes are not book
			// abbreviations from the lists above.
			vWD_gsChap.setValeur ("AA.58 AM.9 CO.29 DA.87 ED.35 EW.42 GC.42 HS.35 LP.32 LS.7 MB.6 MH.43 PP.73 PK.60 SC.13 WF.3 1G.41 2G.37 3G.21 4G.20 5G.10 SJ.32 1P.36 2P.33 3P.36 4P.37 1T.119 2T.81 3T.51 4T.64 5T.92 6T.19 7T.38 8T.47 9T.8");
			super.ajouterVariableGlobale ("gsVisits", vWD_gsVisits = new WDChaineA ());
			super.ajouterVariableGlobale ("gsTopic1", vWD_gsTopic1 = new WDChaineA ());
			super.ajouterVariableGlobale ("gsTopic2", vWD_gsTopic2 = new WDChaineA ());
			super.ajouterVariableGlobale ("gsTopic3", vWD_gsTopic3 = new WDChaineA ());
			super.ajouterVariableGlobale ("gsTopic4", vWD_gsTopic4 = new WDChaineA ());
			super.ajouterVariableGlobale ("gsTopic5", vWD_gsTopic5 = new WDChaineA ());
			super.ajouterVariableGlobale ("gsTopic6", vWD_gsTopic6 = new WDChaineA ());
			super.ajouterVariableGlobale ("gsBS", vWD_gsBS = new WDChaineA ());
			super.ajouterVariableGlobale ("gsSpeech", vWD_gsSpeech = new WDChaineA ());
			super.ajouterVariableGlobale ("gsSpeechMode", vWD_gsSpeechMode = new WDChaineA ());
			super.ajouterVariableGlobale ("gsSrch", vWD_gsSrch = new WDChaineA ());
			super.ajouterVariableGlobale ("gsFTPList", vWD_gsFTPList = new WDChaineA ());
			super.ajouterVariableGlobale ("gsDownloads", vWD_gsDownloads = new WDChaineA ());
			// Both arrays start with 50 elements, unlike the empty gArr arrays below.
			super.ajouterVariableGlobale ("gLs", vWD_gLs = new WDTableauSimple (1, new int[]{50}, 0, 19, 0));
			super.ajouterVariableGlobale ("gTs", vWD_gTs = new WDTableauSimple (1, new int[]{50}, 0, 19, 0));
			// Built like the following arrays except for its fourth constructor argument, so its
			// elements are of a different kind from theirs.
			super.ajouterVariableGlobale ("gArrOrd", vWD_gArrOrd = new WDTableauSimple (1, new int[]{0}, 0, 8, 0));
			super.ajouterVariableGlobale ("gArrPar", vWD_gArrPar = new WDTableauSimple (1, new int[]{0}, 0, 19, 0));
			super.ajouterVariableGlobale ("gArrSents", vWD_gArrSents = new WDTableauSimple (1, new int[]{0}, 0, 19, 0));
			super.ajouterVariableGlobale ("gArrColor", vWD_gArrColor = new WDTableauSimple (1, new int[]{0}, 0, 19, 0));
			super.ajouterVariableGlobale ("gArrIssues", vWD_gArrIssues = new WDTableauSimple (1, new int[]{0}, 0, 19, 0));
			super.ajouterVariableGlobale ("gArrIndex", vWD_gArrIndex = new WDTableauSimple (1, new int[]{0}, 0, 19, 0));
			super.ajouterVariableGlobale ("gArrSets", vWD_gArrSets = new WDTableauSimple (1, new int[]{0}, 0, 19, 0));
			super.ajouterVariableGlobale ("garrSetTitle", vWD_garrSetTitle = new WDTableauSimple (1, new int[]{0}, 0, 19, 0));
			super.ajouterVariableGlobale ("gArrVerses", vWD_gArrVerses = new WDTableauSimple (1, new int[]{0}, 0, 19, 0));
			super.ajouterVariableGlobale ("gArrHits", vWD_gArrHits = new WDTableauSimple (1, new int[]{0}, 0, 19, 0));
			super.ajouterVariableGlobale ("gsHTML", vWD_gsHTML = new WDChaineA ());
			super.ajouterVariableGlobale ("gnChp", vWD_gnChp = new WDEntier4 ());
			super.ajouterVariableGlobale ("gnDay", vWD_gnDay = new WDEntier4 ());
			super.ajouterVariableGlobale ("gnNum", vWD_gnNum = new WDEntier4 ());
			super.ajouterVariableGlobale ("gnPar", vWD_gnPar = new WDEntier4 ());
			super.ajouterVariableGlobale ("gnVrs", vWD_gnVrs = new WDEntier4 ());
			super.ajouterVariableGlobale ("gnTaps", vWD_gnTaps = new WDEntier4 ());
			super.ajouterVariableGlobale ("gnNdxSt", vWD_gnNdxSt = new WDEntier4 ());
			super.ajouterVariableGlobale ("gnChpSt", vWD_gnChpSt = new WDEntier4 ());
			super.ajouterVariableGlobale ("gnChpEn", vWD_gnChpEn = new WDEntier4 ());
			super.ajouterVariableGlobale ("gnScroll", vWD_gnScroll = new WDEntier4 ());
			super.ajouterVariableGlobale ("gnSentence", vWD_gnSentence = new WDEntier4 ());
			super.ajouterVariableGlobale ("gnSen", vWD_gnSen = new WDEntier4 ());
			super.ajouterVariableGlobale ("gnPgn", vWD_gnPgn = new WDEntier4 ());
			super.ajouterVariableGlobale ("gnPage", vWD_gnPage = new WDEntier4 ());
			super.ajouterVariableGlobale ("gnSize", vWD_gnSize = new WDEntier4 ());
			super.ajouterVariableGlobale ("gnSongIndex", vWD_gnSongIndex = new WDEntier4 ());
			super.ajouterVariableGlobale ("gnSpeed", vWD_gnSpeed = new WDEntier4 ());
			super.ajouterVariableGlobale ("gnLength", vWD_gnLength = new WDEntier4 ());
			super.ajouterVariableGlobale ("gnRb", vWD_gnRb = new WDEntier4 ());
			super.ajouterVariableGlobale ("gnRe", vWD_gnRe = new WDEntier4 ());
			super.ajouterVariableGlobale ("gnConnection", vWD_gnConnection = new WDEntier4 ());
			// One slot per book plus one. The loads below use indexes 1 through 66, in
			// gsBibleBooks order.
			super.ajouterVariableGlobale ("vrs", vWD_vrs = new WDTableauSimple (1, new int[]{67}, 0, 19, 0));
			// Row format is the abbreviation, a comma, then "chapter.verses," for each chapter,
			// with a comma after the last pair too. For example, chapter 1 of Gen has 31 verses
			// and chapter 50 has 26, and the row holds 50 pairs, matching "Gen.50".
			vWD_vrs.get(1).setValeur ("Gen,1.31,2.25,3.24,4.26,5.32,6.22,7.24,8.22,9.29,10.32,11.32,12.20,13.18,14.24,15.21,16.16,17.27,18.33,19.38,20.18,21.34,22.24,23.20,24.67,25.34,26.35,27.46,28.22,29.35,30.43,31.55,32.32,33.20,34.31,35.29,36.43,37.36,38.30,39.23,40.23,41.57,42.38,43.34,44.34,45.28,46.34,47.31,48.22,49.33,50.26,");
			vWD_vrs.get(2).setValeur ("Exo,1.22,2.25,3.22,4.31,5.23,6.30,7.25,8.32,9.35,10.29,11.10,12.51,13.22,14.31,15.27,16.36,17.16,18.27,19.25,20.26,21.36,22.31,23.33,24.18,25.40,26.37,27.21,28.43,29.46,30.38,31.18,32.35,33.23,34.35,35.35,36.38,37.29,38.31,39.43,40.38,");
			vWD_vrs.get(3).setValeur ("Lev,1.17,2.16,3.17,4.35,5.19,6.30,7.38,8.36,9.24,10.20,11.47,12.8,13.59,14.57,15.33,16.34,17.16,18.30,19.37,20.27,21.24,22.33,23.44,24.23,25.55,26.46,27.34,");
			vWD_vrs.get(4).setValeur ("Num,1.54,2.34,3.51,4.49,5.31,6.27,7.89,8.26,9.23,10.36,11.35,12.16,13.33,14.45,15.41,16.50,17.13,18.32,19.22,20.29,21.35,22.41,23.30,24.25,25.18,26.65,27.23,28.31,29.40,30.16,31.54,32.42,33.56,34.29,35.34,36.13,");
			vWD_vrs.get(5).setValeur ("Deu,1.46,2.37,3.29,4.49,5.33,6.25,7.26,8.20,9.29,10.22,11.32,12.32,13.18,14.29,15.23,16.22,17.20,18.22,19.21,20.20,21.23,22.30,23.25,24.22,25.19,26.19,27.26,28.68,29.29,30.20,31.30,32.52,33.29,34.12,");
			vWD_vrs.get(6).setValeur ("Jos,1.18,2.24,3.17,4.24,5.15,6.27,7.26,8.35,9.27,10.43,11.23,12.24,13.33,14.15,15.63,16.10,17.18,18.28,19.51,20.9,21.45,22.34,23.16,24.33,");
			vWD_vrs.get(7).setValeur ("Jdg,1.36,2.23,3.31,4.24,5.31,6.40,7.25,8.35,9.57,10.18,11.40,12.15,13.25,14.20,15.20,16.31,17.13,18.31,19.30,20.48,21.25,");
			vWD_vrs.get(8).setValeur ("Rth,1.22,2.23,3.18,4.22,");
			vWD_vrs.get(9).setValeur ("1Sa,1.28,2.36,3.21,4.22,5.12,6.21,7.17,8.22,9.27,10.27,11.15,12.25,13.23,14.52,15.35,16.23,17.58,18.30,19.24,20.42,21.15,22.23,23.29,24.22,25.44,26.25,27.12,28.25,29.11,30.31,31.13,");
			vWD_vrs.get(10).setValeur ("2Sa,1.27,2.32,3.39,4.12,5.25,6.23,7.29,8.18,9.13,10.19,11.27,12.31,13.39,14.33,15.37,16.23,17.29,18.33,19.43,20.26,21.22,22.51,23.39,24.25,");
			vWD_vrs.get(11).setValeur ("1Ki,1.53,2.46,3.28,4.34,5.18,6.38,7.51,8.66,9.28,10.29,11.43,12.33,13.34,14.31,15.34,16.34,17.24,18.46,19.21,20.43,21.29,22.53,");
			vWD_vrs.get(12).setValeur ("2Ki,1.18,2.25,3.27,4.44,5.27,6.33,7.20,8.29,9.37,10.36,11.21,12.21,13.25,14.29,15.38,16.20,17.41,18.37,19.37,20.21,21.26,22.20,23.37,24.20,25.30,");
			vWD_vrs.get(13).setValeur ("1Ch,1.54,2.55,3.24,4.43,5.26,6.81,7.40,8.40,9.44,10.14,11.47,12.40,13.14,14.17,15.29,16.43,17.27,18.17,19.19,20.8,21.30,22.19,23.32,24.31,25.31,26.32,27.34,28.21,29.30,");
			vWD_vrs.get(14).setValeur ("2Ch,1.17,2.18,3.17,4.22,5.14,6.42,7.22,8.18,9.31,10.19,11.23,12.16,13.22,14.15,15.19,16.14,17.19,18.34,19.11,20.37,21.20,22.12,23.21,24.27,25.28,26.23,27.9,28.27,29.36,30.27,31.21,32.33,33.25,34.33,35.27,36.23,");
			vWD_vrs.get(15).setValeur ("Ezr,1.11,2.70,3.13,4.24,5.17,6.22,7.28,8.36,9.15,10.44,");
			vWD_vrs.get(16).setValeur ("Neh,1.11,2.20,3.32,4.23,5.19,6.19,7.73,8.18,9.38,10.39,11.36,12.47,13.31,");
			vWD_vrs.get(17).setValeur ("Est,1.22,2.23,3.15,4.17,5.14,6.14,7.10,8.17,9.32,10.3,");
			vWD_vrs.get(18).setValeur ("Job,1.22,2.13,3.26,4.21,5.27,6.30,7.21,8.22,9.35,10.22,11.20,12.25,13.28,14.22,15.35,16.22,17.16,18.21,19.29,20.29,21.34,22.30,23.17,24.25,25.6,26.14,27.23,28.28,29.25,30.31,31.40,32.22,33.33,34.37,35.16,36.33,37.24,38.41,39.30,40.24,41.34,42.17,");
			// Row 19 matches "Psa.19" in gsBibleBooks and holds 150 pairs, matching "Psa.150". The
			// largest count appears here as "119.176".
			vWD_vrs.get(19).setValeur ("Psa,1.6,2.12,3.8,4.8,5.12,6.10,7.17,8.9,9.20,10.18,11.7,12.8,13.6,14.7,15.5,16.11,17.15,18.50,19.14,20.9,21.13,22.31,23.6,24.10,25.22,26.12,27.14,28.9,29.11,30.12,31.24,32.11,33.22,34.22,35.28,36.12,37.40,38.22,39.13,40.17,41.13,42.11,43.5,44.26,45.17,46.11,47.9,48.14,49.20,50.23,51.19,52.9,53.6,54.7,55.23,56.13,57.11,58.11,59.17,60.12,61.8,62.12,63.11,64.10,65.13,66.20,67.7,68.35,69.36,70.5,71.24,72.20,73.28,74.23,75.10,76.12,77.20,78.72,79.13,80.19,81.16,82.8,83.18,84.12,85.13,86.17,87.7,88.18,89.52,90.17,91.16,92.15,93.5,94.23,95.11,96.13,97.12,98.9,99.9,100.5,101.8,102.28,103.22,104.35,105.45,106.48,107.43,108.13,109.31,110.7,111.10,112.10,113.9,114.8,115.18,116.19,117.2,118.29,119.176,120.7,121.8,122.9,123.4,124.8,125.5,126.6,127.5,128.6,129.8,130.8,131.3,132.18,133.3,134.3,135.21,136.26,137.9,138.8,139.24,140.13,141.10,142.7,143.12,144.15,145.21,146.10,147.20,148.14,149.9,150.6,");
			vWD_vrs.get(20).setValeur ("Pro,1.33,2.22,3.35,4.27,5.23,6.35,7.27,8.36,9.18,10.32,11.31,12.28,13.25,14.35,15.33,16.33,17.28,18.24,19.29,20.30,21.31,22.29,23.35,24.34,25.28,26.28,27.27,28.28,29.27,30.33,31.31,");
			vWD_vrs.get(21).setValeur ("Ecc,1.18,2.26,3.22,4.16,5.20,6.12,7.29,8.17,9.18,10.20,11.10,12.14,");
			vWD_vrs.get(22).setValeur ("Sos,1.17,2.17,3.11,4.16,5.16,6.13,7.13,8.14,");
			vWD_vrs.get(23).setValeur ("Isa,1.31,2.22,3.26,4.6,5.30,6.13,7.25,8.22,9.21,10.34,11.16,12.6,13.22,14.32,15.9,16.14,17.14,18.7,19.25,20.6,21.17,22.25,23.18,24.23,25.12,26.21,27.13,28.29,29.24,30.33,31.9,32.20,33.24,34.17,35.10,36.22,37.38,38.22,39.8,40.31,41.29,42.25,43.28,44.28,45.25,46.13,47.15,48.22,49.26,50.11,51.23,52.15,53.12,54.17,55.13,56.12,57.21,58.14,59.21,60.22,61.11,62.12,63.19,64.12,65.25,66.24,");
			vWD_vrs.get(24).setValeur ("Jer,1.19,2.37,3.25,4.31,5.31,6.30,7.34,8.22,9.26,10.25,11.23,12.17,13.27,14.22,15.21,16.21,17.27,18.23,19.15,20.18,21.14,22.30,23.40,24.10,25.38,26.24,27.22,28.17,29.32,30.24,31.40,32.44,33.26,34.22,35.19,36.32,37.21,38.28,39.18,40.16,41.18,42.22,43.13,44.30,45.5,46.28,47.7,48.47,49.39,50.46,51.64,52.34,");
			vWD_vrs.get(25).setValeur ("Lam,1.22,2.22,3.66,4.22,5.22,");
			vWD_vrs.get(26).setValeur ("Eze,1.28,2.10,3.27,4.17,5.17,6.14,7.27,8.18,9.11,10.22,11.25,12.28,13.23,14.23,15.8,16.63,17.24,18.32,19.14,20.49,21.32,22.31,23.49,24.27,25.17,26.21,27.36,28.26,29.21,30.26,31.18,32.32,33.33,34.31,35.15,36.38,37.28,38.23,39.29,40.49,41.26,42.20,43.27,44.31,45.25,46.24,47.23,48.35,");
			vWD_vrs.get(27).setValeur ("Dan,1.21,2.49,3.30,4.37,5.31,6.28,7.28,8.27,9.27,10.21,11.45,12.13,");
			vWD_vrs.get(28).setValeur ("Hos,1.11,2.23,3.5,4.19,5.15,6.11,7.16,8.14,9.17,10.15,11.12,12.14,13.16,14.9,");
			vWD_vrs.get(29).setValeur ("Joe,1.20,2.32,3.21,");
			vWD_vrs.get(30).setValeur ("Amo,1.15,2.16,3.15,4.13,5.27,6.14,7.17,8.14,9.15,");
			// Single-chapter books have a row with just one pair, such as "Oba,1.21". Phm, 2Jn,
			// 3Jn and Jud follow the same form.
			vWD_vrs.get(31).setValeur ("Oba,1.21,");
			vWD_vrs.get(32).setValeur ("Jon,1.17,2.10,3.10,4.11,");
			vWD_vrs.get(33).setValeur ("Mic,1.16,2.13,3.12,4.13,5.15,6.16,7.20,");
			vWD_vrs.get(34).setValeur ("Nah,1.15,2.13,3.19,");
			vWD_vrs.get(35).setValeur ("Hab,1.17,2.20,3.19,");
			vWD_vrs.get(36).setValeur ("Zep,1.18,2.15,3.20,");
			vWD_vrs.get(37).setValeur ("Hag,1.15,2.23,");
			vWD_vrs.get(38).setValeur ("Zec,1.21,2.13,3.10,4.14,5.11,6.15,7.14,8.23,9.17,10.12,11.17,12.14,13.9,14.21,");
			vWD_vrs.get(39).setValeur ("Mal,1.14,2.17,3.18,4.6,");
			vWD_vrs.get(40).setValeur ("Mat,1.25,2.23,3.17,4.25,5.48,6.34,7.29,8.34,9.38,10.42,11.30,12.50,13.58,14.36,15.39,16.28,17.27,18.35,19.30,20.34,21.46,22.46,23.39,24.51,25.46,26.75,27.66,28.20,");
			vWD_vrs.get(41).setValeur ("Mar,1.45,2.28,3.35,4.41,5.43,6.56,7.37,8.38,9.50,10.52,11.33,12.44,13.37,14.72,15.47,16.20,");
			vWD_vrs.get(42).setValeur ("Luk,1.80,2.52,3.38,4.44,5.39,6.49,7.50,8.56,9.62,10.42,11.54,12.59,13.35,14.35,15.32,16.31,17.37,18.43,19.48,20.47,21.38,22.71,23.56,24.53,");
			vWD_vrs.get(43).setValeur ("Joh,1.51,2.25,3.36,4.54,5.47,6.71,7.53,8.59,9.41,10.42,11.57,12.50,13.38,14.31,15.27,16.33,17.26,18.40,19.42,20.31,21.25,");
			vWD_vrs.get(44).setValeur ("Act,1.26,2.47,3.26,4.37,5.42,6.15,7.60,8.40,9.43,10.48,11.30,12.25,13.52,14.28,15.41,16.40,17.34,18.28,19.41,20.38,21.40,22.30,23.35,24.27,25.27,26.32,27.44,28.31,");
			vWD_vrs.get(45).setValeur ("Rom,1.32,2.29,3.31,4.25,5.21,6.23,7.25,8.39,9.33,10.21,11.36,12.21,13.14,14.23,15.33,16.27,");
			vWD_vrs.get(46).setValeur ("1Co,1.31,2.16,3.23,4.21,5.13,6.20,7.40,8.13,9.27,10.33,11.34,12.31,13.13,14.40,15.58,16.24,");
			vWD_vrs.get(47).setValeur ("2Co,1.24,2.17,3.18,4.18,5.21,6.18,7.16,8.24,9.15,10.18,11.33,12.21,13.14,");
			vWD_vrs.get(48).setValeur ("Gal,1.24,2.21,3.29,4.31,5.26,6.18,");
			vWD_vrs.get(49).setValeur ("Eph,1.23,2.22,3.21,4.32,5.33,6.24,");
			vWD_vrs.get(50).setValeur ("Php,1.30,2.30,3.21,4.23,");
			vWD_vrs.get(51).setValeur ("Col,1.29,2.23,3.25,4.18,");
			vWD_vrs.get(52).setValeur ("1Th,1.10,2.20,3.13,4.18,5.28,");
			vWD_vrs.get(53).setValeur ("2Th,1.12,2.17,3.18,");
			vWD_vrs.get(54).setValeur ("1Ti,1.20,2.15,3.16,4.16,5.25,6.21,");
			vWD_vrs.get(55).setValeur ("2Ti,1.18,2.26,3.17,4.22,");
			vWD_vrs.get(56).setValeur ("Tit,1.16,2.15,3.15,");
			vWD_vrs.get(57).setValeur ("Phm,1.25,");
			vWD_vrs.get(58).setValeur ("Heb,1.14,2.18,3.19,4.16,5.14,6.20,7.28,8.13,9.28,10.39,11.40,12.29,13.25,");
			vWD_vrs.get(59).setValeur ("Jam,1.27,2.26,3.18,4.17,5.20,");
			vWD_vrs.get(60).setValeur ("1Pe,1.25,2.25,3.22,4.19,5.14,");
			vWD_vrs.get(61).setValeur ("2Pe,1.21,2.22,3.18,");
			vWD_vrs.get(62).setValeur ("1Jn,1.10,2.29,3.24,4.21,5.21,");
			vWD_vrs.get(63).setValeur ("2Jn,1.13,");
			vWD_vrs.get(64).setValeur ("3Jn,1.14,");
			vWD_vrs.get(65).setValeur ("Jud,1.25,");
			// Rev is row 66, the last one loaded. No row is written to slot 67.
			vWD_vrs.get(66).setValeur ("Rev,1.20,2.29,3.22,4.11,5.14,6.17,7.17,8.13,9.21,10.11,11.19,12.17,13.18,14.20,15.8,16.21,17.18,18.24,19.21,20.15,21.27,22.21,");
		}
		catch(WDErreurNonFatale | WDException erreur)
		{
			// Only these two runtime error types are caught and handed to catch_GEN; any other
			// exception leaves the method. A failure partway through skips all later
			// registrations, so the fields after the failing line keep their placeholders.
			erreur.catch_GEN();
		}


	}

	/**
	 * Answers platform metric queries with fixed numbers, not measured ones.
	 */
	public int getInfoPlateforme(EWDInfoPlateforme infoPlateforme)
	{
		switch(infoPlateforme)
		{
		// Both bar heights report the same value of 25.
		case HAUTEUR_BARRE_SYSTEME:
		case HAUTEUR_BARRE_TITRE:
			return 25;

		case HAUTEUR_ACTION_BAR:
			return 48;

		// Reported together with a screen width of 360 and a height of 650.
		case DPI_ECRAN:
			return 160;

		case HAUTEUR_ECRAN:
			return 650;

		case LARGEUR_ECRAN:
			return 360;

		// Any query not listed here gets 0.
		default:
			return 0;
		}
	}

	/**
	 * Each call pairs a source image path with an Android drawable resource id. Any text after "?"
	 * stays part of the path string as passed.
	 */
	@Override
	protected void declarerRessources()
	{
		super.ajouterFichierAssocie("C:\\MY PROJECTS\\OATPHOTOS\\FLECHE_PRECEDENT_V_24_1.PNG", R.drawable.fleche_precedent_v_24_1_11, "");
		super.ajouterFichierAssocie("C:\\MY PROJECTS\\OATPHOTOS\\FLECHE_SUIVANT_V_24_1.PNG", R.drawable.fleche_suivant_v_24_1_10, "");
		super.ajouterFichierAssocie("C:\\MY PROJECTS\\OATPHOTOS\\ARROW-RIGHT.PNG", R.drawable.arrow_right_9, "");
		super.ajouterFichierAssocie("C:\\MY PROJECTS\\OATPHOTOS\\ARROW-LEFT.PNG", R.drawable.arrow_left_8, "");
		// The id names the selector drawable, not the plain image, for these two entries.
		super.ajouterFichierAssocie("C:\\MY PROJECTS\\OATPHOTOS\\LOUNGE_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.lounge_edt_7_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\MY PROJECTS\\OATPHOTOS\\LOUNGE_BTN_MENU.PNG?E5_3NP_10_10_10_10", R.drawable.lounge_btn_menu_6_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("C:\\MY PROJECTS\\OATPHOTOS\\ICON114.PNG", R.drawable.icon114_5, "");
		super.ajouterFichierAssocie("C:\\MY PROJECTS\\OATPHOTOS\\ICON114-Q.PNG", R.drawable.icon114_q_4, "");
		super.ajouterFichierAssocie("C:\\MY PROJECTS\\OATPHOTOS\\GEAR-ICON.GIF", R.drawable.gear_icon_3, "");
		super.ajouterFichierAssocie("C:\\MY PROJECTS\\OATPHOTOS\\WD_PULLTOREFRESH_ANDROID.PNG?Moving2_L1H5T50", R.drawable.wd_pulltorefresh_android_2_moving2_l1h5t50, "");
		// This is the same drawable that getIdIconeApplication returns.
		super.ajouterFichierAssocie("C:\\My Projects\\OatPhotos\\Icon-180.png", R.drawable.icon_180_0, "");
	}

	/**
	 * Delegates to the global procedure collection attached in the constructor.
	 */
	public void initCollections()
	{
		GWDCPCOL_Global.init();
	}

	/**
	 * Counterpart of initCollections for the same collection.
	 */
	public void terminaisonCollections()
	{
		GWDCPCOL_Global.term();
	}

	/**
	 * Returns the drawable declared last in declarerRessources.
	 */
	public int getIdIconeApplication()
	{
		return R.drawable.icon_180_0;
	}

	/**
	 * Reads the display name from the Android string resources, not from getNomProjet.
	 */
	public int getIdNomApplication()
	{
		return R.string.app_name;
	}

	public String getNomProjet()
	{
		return "OatPhotos";
	}

	public String getVersionApplication()
	{
		return "2.4.9.0";
	}

	public String getNomSociete()
	{
		return "Sample Works";
	}

	public String getNomAnalyse()
	{
		return "";
	}

	public String getAdresseEmail()
	{
		return "";
	}


	/**
	 * Returns false, unlike the Material Design and multi-user flags that return true.
	 */
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public String getNomConfiguration()
	{
		return "Android application";
	}

	public String getPackageRacine()
	{
		return "com.ixrodor.oats";
	}

	public String getMotDePasseAnalyse()
	{
		return "";
	}

	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}

	public boolean isModeAnsi()
	{
		return false;
	}

	public boolean isModeGestionFichierMultiUtilisateur()
	{
		return true;
	}

	public boolean isCreationAutoFichierDonnees()
	{
		return true;
	}

	public boolean isAffectationTableauParCopie()
	{
		return true;
	}

	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}

	/**
	 * Returns null rather than a file name.
	 */
	public String getFichierWDM()
	{
		return null;
	}


	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}

	/**
	 * Returns a fixed package file name that differs from the project name returned by
	 * getNomProjet.
	 */
	public String getNomAPK()
	{
		return "QuickOats";
	}
}
