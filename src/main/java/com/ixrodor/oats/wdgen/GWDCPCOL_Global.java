/*
 * Global procedures of the app. They find a reference in index and text files loaded from the DB
 * folder under gsPath, cut the surrounding chapter out of that text, mark the hit with markup and
 * refresh the main window; they also fetch and play song files, save the settings file and mark
 * index entries. They share state through static variables of GWDPOatPhotos (gsIndex, gsBook,
 * gsBible, gsChapter, gsRef, gsChRef, gsMode and others) and through WIN_Main's controls, so call
 * order matters: getChapter reads the gsBook that getRef loaded. getRef is the hub; getHit and
 * crossRef end by calling it, and it calls flagHit to mark words. Each global procedure opens with
 * initExecProcGlobale, runs finExecProcGlobale in a finally block, and answers a runtime error
 * with catch_GEN and a return.
 */
package com.ixrodor.oats.wdgen;

import fr.pcsoft.wdjava.api.WDAPIBatterie;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIFtp;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIMediaPlayer;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Procedure collection that belongs to the GWDPOatPhotos project. Its one instance, ms_instance,
 * is the receiver for the bracketing calls that every static procedure below makes.
 */
public class GWDCPCOL_Global extends WDCollProcAndroid {
	@Override
public WDProjet getProjet()
{
// Both the owning project and the element set resolve to the same GWDPOatPhotos singleton.
return GWDPOatPhotos.getInstance();}
	
	@Override
	public IWDEnsembleElement getEnsemble() { return GWDPOatPhotos.getInstance(); }
	/**
	 * Created eagerly when the class loads, so init, term and every procedure can use it without a
	 * null check.
	 */
	private static final GWDCPCOL_Global ms_instance = new GWDCPCOL_Global(); 

public static final GWDCPCOL_Global getInstance()
{
return ms_instance;
}


/**
 * Opens and closes the declaration phase back to back, because the collection declares nothing of
 * its own between the two calls.
 */
public static void init()
{
ms_instance.initDeclarationCollection();

finDeclarationCollection();
}


/**
 * Mirrors init for the termination phase. finTerminaisonCollection must follow
 * initTerminaisonCollection.
 */
public static void term()
{
ms_instance.initTerminaisonCollection();

finTerminaisonCollection();
}


/**
 * Resolves a reference and leaves the result in shared state: gsRef, gsIndex, gsIndexLine, gsBook
 * or gsBible, gsChapter, gsChRef and gsMode, and sometimes gsFind or gsSearch. The third character
 * of sRef picks the path. A digit selects the indexed books (modes BK, SP, RH, ST, LT, MS);
 * anything else selects KJ mode. Several cases return early, for example an unknown reference,
 * results gathered into gsFind, or a speak list already shown. Otherwise the hit line in gsChapter
 * is marked up and the window is refreshed. In KJ mode sRef itself can be shortened.
 */
public static void fWD_getRef(WDObjet poParametre_sRef)
{
// Must stay paired with finExecProcGlobale in the finally block. The many early returns below all
// pass through that finally, so the pairing holds on every path.
ms_instance.initExecProcGlobale("GetRef");

try 
{
//Déclaration des variables locales
WDObjet WD1_Position = new WDEntier4();
WDObjet WD2_Pos = new WDEntier4();
WDObjet WD2_n = new WDEntier4();
WDObjet WD2_p = new WDEntier4();
WDObjet WD2_np = new WDEntier4();
WDObjet WD2_sCode = new WDChaineA();
WDObjet WD2_sCodePrev = new WDChaineA();
WDObjet WD2_sDummy = new WDChaineA();
WDObjet WD2_sHitLine = new WDChaineA();
WDObjet WD2_sHits = new WDChaineA();
WDObjet WD2_sLine = new WDChaineA();
WDObjet WD2_sMulti = new WDChaineA();
WDObjet WD2_sSpeakSrch = new WDChaineA();
WDObjet WD2_ToutOk = new WDBooleen();
WDObjet WD2_x = new WDEntier4();
WDObjet WD2_sIndexLine = new WDChaineA();
try
{
// Modification de 'BTN_Title.Libellé'
GWDPOatPhotos.getInstance().getWIN_Main().mWD_BTN_Title.setProp(EWDPropriete.PROP_LIBELLE, poParametre_sRef);
// Checks the third character against the ten digits. For example, "AB12:3" has '1' there and takes
// this branch, while "Abcd" has 'c' and goes to the KJ branch.
if (WDAPIChaine.position(new WDChaineU("0123456789"), WDAPIChaine.milieu(poParametre_sRef, 3, 1)).opSup(0))
{
// Modification de 'gsMode'
// The two-letter prefix becomes gsMode, then is folded to BK when it occurs in gsChap, and to SP
// when it is not one of RH, ST, LT or MS.
GWDPOatPhotos.vWD_gsMode.setValeur(WDAPIChaine.gauche(poParametre_sRef, 2));
if (WDAPIChaine.position(GWDPOatPhotos.vWD_gsChap, GWDPOatPhotos.vWD_gsMode).opSup(0))
{
GWDPOatPhotos.vWD_gsMode.setValeur("BK");
}
else
{
WDChaineU sModes = new WDChaineU("RH.ST.LT.MS");
if (WDAPIChaine.position(sModes, GWDPOatPhotos.vWD_gsMode).opEgal(0, 0))
{
GWDPOatPhotos.vWD_gsMode.setValeur("SP");
} // FIN SI
}
// The prefix is kept in sCodePrev so it can be compared with gsRef's first two characters once the
// lookups have finished.
WD2_ToutOk.setValeur(true);
WD2_sCode.setValeur(WDAPIChaine.gauche(poParametre_sRef, 2));
WD2_sCodePrev.setValeur(WD2_sCode);
// The part after the colon becomes the sentence number x, and the part before it becomes gsRef.
// For "AB12.3:2", p = 7, x = 2 and gsRef = "AB12.3", which becomes "AB12p3" below. Without a
// colon, x stays 0, and sentence selection is skipped later on.
WD2_p.setValeur(WDAPIChaine.position(poParametre_sRef, new WDChaineU(":")));
if (WD2_p.opSup(0))
{
// Sentence number given after ':'
WD2_x.setValeur(WDAPIChaine.val(WDAPIChaine.milieu(poParametre_sRef, WD2_p.opPlus(1).getInt())));
GWDPOatPhotos.vWD_gsRef.setValeur(WDAPIChaine.gauche(poParametre_sRef, WD2_p.opMoins(1).getInt()));
}
else
{
GWDPOatPhotos.vWD_gsRef.setValeur(poParametre_sRef);
}
// Modification de 'gsRef'
// Every dot in the reference becomes "p", so "AB1.2" is looked up as "AB1p2", in the same form as
// the index.
GWDPOatPhotos.vWD_gsRef.setValeur(WDAPIChaine.remplace(GWDPOatPhotos.vWD_gsRef, new WDChaineU("."), new WDChaineU("p")));
// Modification de 'gsIndex'
// SOP.ndx is loaded again on every call in this branch, replacing whatever gsIndex held before.
GWDPOatPhotos.vWD_gsIndex.setValeur(WDAPIFichier.fChargeTexte(GWDPOatPhotos.vWD_gsPath.opPlus("DB/SOP.ndx").getString()));
// A reference that is not in the index clears gsRef before returning, so callers can tell the
// lookup failed by the empty gsRef.
WD2_p.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsIndex, GWDPOatPhotos.vWD_gsRef));
if (WD2_p.opEgal(0, 0))
{
GWDPOatPhotos.vWD_gsRef.setValeur("");
return;
} // FIN SI
// A backward search from the match finds the line feed before it; +1 steps past it. When the match
// is on the first line, the search gives 0, and the start becomes 1.
WD2_Pos.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsIndex, WDAPIChaine.caract(10), WD2_p.getInt(), 1).opPlus(1));
// The carriage return is searched from p+5, so the slice ends at the CR closing the matched line.
// The CR itself is left out of sIndexLine.
WD2_p.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsIndex, WDAPIChaine.caract(13), WD2_p.opPlus(5).getInt()));
WD2_sIndexLine.setValeur(WDAPIChaine.milieu(GWDPOatPhotos.vWD_gsIndex, WD2_Pos.getInt(), WD2_p.opMoins(WD2_Pos).getInt()));
// Modification de 'gsIndexLine'
GWDPOatPhotos.vWD_gsIndexLine.setValeur(WD2_sIndexLine);
// The second tab-separated field of the index line names the book file. A line "AB12p3\tXY\t..."
// gives sCode "XY", and DB/XY.oat is loaded into gsBook.
WD2_sCode.setValeur(WDAPIChaine.extraitChaine(WD2_sIndexLine, 2, new WDChaineU("\t")));
// Modification de 'gsBook'
GWDPOatPhotos.vWD_gsBook.setValeur(WDAPIFichier.fChargeTexte(GWDPOatPhotos.vWD_gsPath.opPlus("DB/").opPlus(WD2_sCode).opPlus(".oat").getString()));
// The trailing tab keeps "AB1p2" from matching the start of "AB1p23". When there is no match, the
// procedure returns with the new gsBook loaded but gsChapter unchanged.
WD1_Position.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsBook, GWDPOatPhotos.vWD_gsRef.opPlus("\t")));
if (WD1_Position.opEgal(0, 0))
{
return;
} // FIN SI
// In BK mode the chapter runs from the hit line, or from the line after the nearest earlier
// "Chapter " heading, up to the line that holds the next heading.
if (GWDPOatPhotos.vWD_gsMode.opEgal("BK", 0))
{
WD2_Pos.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsBook, new WDChaineU("\r\n"), WD1_Position.getInt()));
WD2_sHitLine.setValeur(WDAPIChaine.milieu(GWDPOatPhotos.vWD_gsBook, WD1_Position.getInt(), WD2_Pos.opMoins(WD1_Position).getInt()));
WD2_Pos.setValeur(WDAPIChaine.position(WD2_sHitLine, new WDChaineU("Chapter ")));
// If "Chapter " appears after the third character of the hit's own line, the chapter starts at the
// hit itself.
if (WD2_Pos.opSup(3))
{
WD2_Pos.setValeur(WD1_Position);
}
else
{
// This searches backward for the nearest heading before the hit. With none, p = 1, the start of
// the book. Otherwise p is the start of the line after the heading's line; +2 skips its CR LF.
WD2_Pos.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsBook, new WDChaineU("Chapter "), WD1_Position.getInt(), 1));
if (WD2_Pos.opEgal(0, 0))
{
WD2_p.setValeur(1);
}
else
{
WD2_p.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsBook, new WDChaineU("\r\n"), WD2_Pos.getInt(), 1).opPlus(2));
} // FIN SI
// sHitLine becomes the whole line at p, including its CR LF, and Pos points just past it, where
// the chapter text begins.
WD2_Pos.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsBook, new WDChaineU("\r\n"), WD2_p.getInt()).opPlus(2));
WD2_sHitLine.setValeur(WDAPIChaine.milieu(GWDPOatPhotos.vWD_gsBook, WD2_p.getInt(), WD2_Pos.opMoins(WD2_p).getInt()));
} // FIN SI
GWDPOatPhotos.vWD_gsChRef.setValeur(WDAPIChaine.extraitChaine(WD2_sHitLine, 1));
// The search for the next heading starts 30 characters past the hit. Without a later heading, the
// chapter runs to the end of gsBook; with one, it stops at the start of the heading's line.
WD2_p.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsBook, new WDChaineU("Chapter "), WD1_Position.opPlus(30).getInt()));
if (WD2_p.opEgal(0, 0))
{
WD2_p.setValeur(WDAPIChaine.taille(GWDPOatPhotos.vWD_gsBook));
}
else
{
WD2_p.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsBook, new WDChaineU("\r\n"), WD2_p.getInt(), 1).opPlus(2));
} // FIN SI
// Modification de 'gsChapter'
GWDPOatPhotos.vWD_gsChapter.setValeur(WDAPIChaine.milieu(GWDPOatPhotos.vWD_gsBook, WD2_Pos.getInt(), WD2_p.opMoins(WD2_Pos).getInt()));
// Modification de 'gsChRef'
GWDPOatPhotos.vWD_gsChRef.setValeur(WDAPIChaine.extraitChaine(GWDPOatPhotos.vWD_gsChapter, 1));
}
else
{
// gsChRef keeps gsRef's left np characters plus "1". For "AB1p2" with np = 4 that is "AB1p1", the
// first entry of the same section.
WD2_np.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsRef, new WDChaineU("p"), 0, 1));
// Modification de 'gsChRef'
GWDPOatPhotos.vWD_gsChRef.setValeur(WDAPIChaine.gauche(GWDPOatPhotos.vWD_gsRef, WD2_np.getInt()).opPlus("1"));
// The backward search from the hit finds where the section's first entry starts. The end is the
// next "p1\t" found 20 or more characters later, or the end of gsBook when there is none.
WD2_Pos.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsBook, GWDPOatPhotos.vWD_gsChRef.opPlus("\t"), WD1_Position.getInt(), 1));
WD2_p.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsBook, new WDChaineU("p1\t"), WD2_Pos.opPlus(20).getInt()));
if (WD2_p.opEgal(0, 0))
{
WD2_p.setValeur(WDAPIChaine.taille(GWDPOatPhotos.vWD_gsBook));
} // FIN SI
// Modification de 'gsChapter'
GWDPOatPhotos.vWD_gsChapter.setValeur(WDAPIChaine.milieu(GWDPOatPhotos.vWD_gsBook, WD2_Pos.getInt(), WD2_p.opMoins(WD2_Pos).getInt()));
} // FIN SI
// & binds tighter than |, so this returns when the prefix changed, or when the chapter is empty
// and gbSeeing is false. The non-short-circuit operators evaluate every operand.
boolean bCodeChanged = WDAPIChaine.gauche(GWDPOatPhotos.vWD_gsRef, 2).opDiff(WD2_sCodePrev);
boolean bChapterEmpty = GWDPOatPhotos.vWD_gsChapter.opEgal("", 0);
if (bCodeChanged | bChapterEmpty & GWDPOatPhotos.vWD_gbSeeing.opEgal(false, 0))
{
return;
} // FIN SI
boolean bSeeing = GWDPOatPhotos.vWD_gbSeeing.opEgal(true, 0);
// The verse text is read from the tab after the reference up to the next CR LF. It then serves as
// the speak or search text.
if (bSeeing | GWDPOatPhotos.vWD_gbSeeEdit.opEgal(true, 0))
{
WD2_n.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsChapter, GWDPOatPhotos.vWD_gsRef));
WD2_n.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsChapter, new WDChaineU("\t"), WD2_n.getInt()).opPlus(1));
WD2_Pos.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsChapter, new WDChaineU("\r\n"), WD2_n.getInt()));
WD2_sSpeakSrch.setValeur(WDAPIChaine.milieu(GWDPOatPhotos.vWD_gsChapter, WD2_n.getInt(), WD2_Pos.opMoins(WD2_n).getInt()));
// Only a sentence number given after ':' gets here. Each replace below puts a carriage return
// after a sentence end followed by a space, including the variants with a closing-quote entity or
// the characters with codes 148 and 146 after '.', '!' or '?'.
if (WD2_x.opSup(0))
{
// Split the verse into sentences and keep the requested one
WDObjet WD2_tabSentences = new WDTableauSimple(1, new int[]{0}, 0, 19, 0);
WD2_sSpeakSrch.setValeur(WDAPIChaine.remplace(WD2_sSpeakSrch, new WDChaineU(". "),
new WDChaineU(". ").opPlus(WDAPIChaine.caract(13))));
WD2_sSpeakSrch.setValeur(WDAPIChaine.remplace(WD2_sSpeakSrch, new WDChaineU(".&rdquo; "),
new WDChaineU(".&rdquo; ").opPlus(WDAPIChaine.caract(13))));
WD2_sSpeakSrch.setValeur(WDAPIChaine.remplace(WD2_sSpeakSrch,
new WDChaineU(".").opPlus(WDAPIChaine.caract(148)).opPlus(" "),
new WDChaineU(".").opPlus(WDAPIChaine.caract(148)).opPlus(" ").opPlus(WDAPIChaine.caract(13))));
WD2_sSpeakSrch.setValeur(WDAPIChaine.remplace(WD2_sSpeakSrch,
new WDChaineU("!").opPlus(WDAPIChaine.caract(148)).opPlus(" "),
new WDChaineU("!").opPlus(WDAPIChaine.caract(148)).opPlus(" ").opPlus(WDAPIChaine.caract(13))));
WD2_sSpeakSrch.setValeur(WDAPIChaine.remplace(WD2_sSpeakSrch,
new WDChaineU("?").opPlus(WDAPIChaine.caract(148)).opPlus(" "),
new WDChaineU("?").opPlus(WDAPIChaine.caract(148)).opPlus(" ").opPlus(WDAPIChaine.caract(13))));
WD2_sSpeakSrch.setValeur(WDAPIChaine.remplace(WD2_sSpeakSrch,
new WDChaineU(".").opPlus(WDAPIChaine.caract(146)).opPlus(" "),
new WDChaineU(".").opPlus(WDAPIChaine.caract(146)).opPlus(" ").opPlus(WDAPIChaine.caract(13))));
WD2_sSpeakSrch.setValeur(WDAPIChaine.remplace(WD2_sSpeakSrch,
new WDChaineU("!").opPlus(WDAPIChaine.caract(146)).opPlus(" "),
new WDChaineU("!").opPlus(WDAPIChaine.caract(146)).opPlus(" ").opPlus(WDAPIChaine.caract(13))));
WD2_sSpeakSrch.setValeur(WDAPIChaine.remplace(WD2_sSpeakSrch,
new WDChaineU("?").opPlus(WDAPIChaine.caract(146)).opPlus(" "),
new WDChaineU("?").opPlus(WDAPIChaine.caract(146)).opPlus(" ").opPlus(WDAPIChaine.caract(13))));
// This splits at the inserted carriage returns. "One. Two. Three" becomes "One. \rTwo. \rThree"; x
// = 2 picks "Two. ", and the trim leaves "Two.".
WDAPITableau.chaineVersTableau(WD2_sSpeakSrch, WD2_tabSentences, WDAPIChaine.caract(13).getString());
WD2_sSpeakSrch.setValeur(WD2_tabSentences.get(WD2_x));
WD2_sSpeakSrch.setValeur(WDAPIChaine.sansEspace(WD2_sSpeakSrch));
} // FIN SI
// With the speak list hidden, the verse is collected into gsFind rather than shown, and the
// chapter is not marked.
if (!GWDPOatPhotos.getInstance().getWIN_Main().mWD_LIST_Speak.getProp(EWDPropriete.PROP_VISIBLE).opEgal(true, 0))
{
// Modification de 'gsFind'
// Appends an HTML entry: the quoted text in brown, followed by the reference as the caller passed
// it, in bold.
GWDPOatPhotos.vWD_gsFind.setValeur(GWDPOatPhotos.vWD_gsFind.opPlus("&emsp;<span style='color:brown;'>&ldquo;").opPlus(WD2_sSpeakSrch).opPlus("&rdquo; <b>").opPlus(poParametre_sRef).opPlus("</b></span><br><hr>"));
return;
} // FIN SI
// The verse or sentence goes into gsSearch, and the cross-reference view is hidden before marking
// continues below.
GWDPOatPhotos.vWD_gsSearch.setValeur(WD2_sSpeakSrch);
GWDPOatPhotos.getInstance().getWIN_Main().mWD_HTM_CF.setProp(EWDPropriete.PROP_VISIBLE, false);
} // FIN SI
}
else
{
// Any reference without a digit in third position is handled in KJ mode. KJ.ndx is loaded when
// the reference is not in gsIndex: when it is empty, or holds the SOP index or a slice of it.
GWDPOatPhotos.vWD_gsMode.setValeur("KJ");
if (WDAPIChaine.position(GWDPOatPhotos.vWD_gsIndex, poParametre_sRef).opEgal(0, 0))
{
GWDPOatPhotos.vWD_gsIndex.setValeur(WDAPIFichier.fChargeTexte(GWDPOatPhotos.vWD_gsPath.opPlus("DB/KJ.ndx").getString()));
} // FIN SI
// A space after position 4 cuts the reference there. "Abc1:2 note" becomes "Abc1:2". Because
// setValeur writes into the parameter, the caller's own object is shortened too.
WD2_Pos.setValeur(WDAPIChaine.position(poParametre_sRef, new WDChaineU(" ")));
if (WD2_Pos.opSup(4))
{
poParametre_sRef.setValeur(WDAPIChaine.gauche(poParametre_sRef, WD2_Pos.opMoins(1).getInt()));
} // FIN SI
GWDPOatPhotos.vWD_gsRef.setValeur(poParametre_sRef);
// The index line runs from the match to the next carriage return, leaving the CR out.
WD2_Pos.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsIndex, GWDPOatPhotos.vWD_gsRef));
WD2_n.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsIndex, WDAPIChaine.caract(13), WD2_Pos.getInt()));
// Modification de 'gsIndexLine'
GWDPOatPhotos.vWD_gsIndexLine.setValeur(WDAPIChaine.milieu(GWDPOatPhotos.vWD_gsIndex, WD2_Pos.getInt(), WD2_n.opMoins(WD2_Pos).getInt()));
WD2_Pos.setValeur(WDAPIChaine.position(poParametre_sRef, new WDChaineU(":")));
// The left part through the colon plus "1" names the chapter's first verse. For example, "Abc1:2"
// gives "Abc1:1".
GWDPOatPhotos.vWD_gsChRef.setValeur(WDAPIChaine.gauche(poParametre_sRef, WD2_Pos.getInt()).opPlus("1"));
// The KJ text is read only while gsBible is empty. Later calls reuse it, and getChapter copies it
// into gsBook in KJ mode.
if (GWDPOatPhotos.vWD_gsBible.opEgal("", 0))
{
GWDPOatPhotos.vWD_gsBible.setValeur(WDAPIFichier.fChargeTexte(GWDPOatPhotos.vWD_gsPath.opPlus("DB/KJ.oat").getString(), 8192));
} // FIN SI
WD2_n.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsBible, GWDPOatPhotos.vWD_gsChRef));
// The search starts 10 characters past the chapter start, so it skips the chapter's own ":1\t" and
// stops at the next chapter's first verse. Without one, the chapter runs to the end of gsBible.
WD2_sHits.setValeur(":1\t");
WD2_Pos.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsBible, WD2_sHits, WD2_n.opPlus(10).getInt()));
if (WD2_Pos.opEgal(0, 0))
{
WD2_Pos.setValeur(WDAPIChaine.taille(GWDPOatPhotos.vWD_gsBible));
} // FIN SI
// Modification de 'gsChapter'
GWDPOatPhotos.vWD_gsChapter.setValeur(WDAPIChaine.milieu(GWDPOatPhotos.vWD_gsBible, WD2_n.getInt(), WD2_Pos.opMoins(WD2_n).getInt()));
boolean bSeeing = GWDPOatPhotos.vWD_gbSeeing.opEgal(true, 0);
// While seeing or editing with neither list shown, the verse text between the tab after the
// reference and the CR LF is appended to gsFind, and the chapter is left as it is.
if ((bSeeing | GWDPOatPhotos.vWD_gbSeeEdit.opEgal(true, 0))
& GWDPOatPhotos.getInstance().getWIN_Main().mWD_LIST_Speak.getProp(EWDPropriete.PROP_VISIBLE).opEgal(false, 0)
& GWDPOatPhotos.getInstance().getWIN_Main().mWD_LIST_Hits.getProp(EWDPropriete.PROP_VISIBLE).opEgal(false, 0))
{
WD2_n.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsChapter, GWDPOatPhotos.vWD_gsRef.opPlus("\t")));
WD2_n.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsChapter, new WDChaineU("\t"), WD2_n.getInt()).opPlus(1));
WD2_Pos.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsChapter, new WDChaineU("\r\n"), WD2_n.opPlus(1).getInt()));
WD2_sHits.setValeur(WDAPIChaine.milieu(GWDPOatPhotos.vWD_gsChapter, WD2_n.getInt(), WD2_Pos.opMoins(WD2_n).getInt()));
// Modification de 'gsFind'
GWDPOatPhotos.vWD_gsFind.setValeur(GWDPOatPhotos.vWD_gsFind.opPlus("&emsp;<span style='color:brown;'>&ldquo;").opPlus(WD2_sHits).opPlus("&rdquo; <b>").opPlus(poParametre_sRef).opPlus("</b></span><br><hr>"));
return;
} // FIN SI
} // FIN SI
// The page and sentence counters restart for every reference that gets this far.
GWDPOatPhotos.vWD_gnPgn.setValeur(0);
GWDPOatPhotos.vWD_gnSen.setValeur(0);
// If the speak list is already showing, the chapter is left unmarked and the view is not
// refreshed.
if (GWDPOatPhotos.vWD_gbSeeing.opEgal(true, 0) & GWDPOatPhotos.getInstance().getWIN_Main().mWD_LIST_Speak.getProp(EWDPropriete.PROP_VISIBLE).opEgal(true, 0))
{
return;
} // FIN SI
// This splits gsChapter into three parts: sHitLine is the text before the reference, sLine runs
// from the tab after it through the CR LF, and sMulti is the rest. For sMulti = "R1\tabc\r\nnext":
// n = 7 and Pos = 3, so sLine = "\tabc\r\n" and sMulti = "next".
WD2_n.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsChapter, GWDPOatPhotos.vWD_gsRef.opPlus("\t")));
WD2_sHitLine.setValeur(WDAPIChaine.gauche(GWDPOatPhotos.vWD_gsChapter, WD2_n.opMoins(1).getInt()));
WD2_Pos.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsChapter, new WDChaineU("\t"), WD2_n.opPlus(20).getInt()));
WD2_sMulti.setValeur(WDAPIChaine.milieu(GWDPOatPhotos.vWD_gsChapter, WD2_n.getInt()));
WD2_n.setValeur(WDAPIChaine.position(WD2_sMulti, new WDChaineU("\r\n")));
// On a last line without CR LF, n falls back to the length of sMulti, so sLine runs to the end.
if (WD2_n.opEgal(0, 0))
{
WD2_n.setValeur(WDAPIChaine.taille(WD2_sMulti));
} // FIN SI
WD2_Pos.setValeur(WDAPIChaine.position(WD2_sMulti, new WDChaineU("\t")));
WD2_sLine.setValeur(WDAPIChaine.milieu(WD2_sMulti, WD2_Pos.getInt(), WD2_n.opPlus(2).opMoins(WD2_Pos).getInt()));
WD2_sMulti.setValeur(WDAPIChaine.milieu(WD2_sMulti, WD2_n.opPlus(2).getInt()));
// When one of the lists is shown, the line is marked with search words; otherwise it only gets the
// empty marker.
if (GWDPOatPhotos.getInstance().getWIN_Main().mWD_LIST_Hits.getProp(EWDPropriete.PROP_VISIBLE).getBoolean()
| GWDPOatPhotos.getInstance().getWIN_Main().mWD_LIST_Speak.getProp(EWDPropriete.PROP_VISIBLE).getBoolean())
{
if (GWDPOatPhotos.vWD_gsMode.opEgal("BK ", 0))
{
WD2_n.setValeur(WD1_Position);
WD1_Position.setValeur(WDAPIChaine.position(WD2_sHitLine, new WDChaineU("\r\n"), WD1_Position.getInt(), 1));
if (WD1_Position.opSup(0))
{
WD1_Position.setValeur(WD1_Position.opPlus(2));
} // FIN SI
WD2_sDummy.setValeur(WDAPIChaine.milieu(WD2_sHitLine, WD1_Position.getInt(), WD2_n.opMoins(WD1_Position).getInt()));
WD2_n.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsIndex, WD2_sDummy.opPlus("\t")));
}
else
{
// The index is searched for the chapter reference followed by a tab. The CR LF after it bounds the
// line.
WD2_n.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsIndex, GWDPOatPhotos.vWD_gsChRef.opPlus("\t")));
} // FIN SI
WD2_Pos.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsIndex, new WDChaineU("\r\n"), WD2_n.opPlus(1).getInt()));
WD2_sIndexLine.setValeur(WDAPIChaine.milieu(GWDPOatPhotos.vWD_gsIndex, WD2_n.getInt(), WD2_Pos.opMoins(WD2_n).getInt()));
// The hits list marks the words of gsSrch, and the speak list marks the sentence in sSpeakSrch. An
// empty search text gets the plain marker.
if (GWDPOatPhotos.getInstance().getWIN_Main().mWD_LIST_Hits.getProp(EWDPropriete.PROP_VISIBLE).getBoolean())
{
if (GWDPOatPhotos.vWD_gsSrch.opEgal("", 0))
{
// milieu from 2 drops the leading tab, which is then put back ahead of an <f id='b'> element
// holding an em space. "\tabc\r\n" becomes "\t<f id='b'>&emsp;</f>abc\r\n".
WD2_sLine.setValeur(new WDChaineU("\t<f id='b'>&emsp;</f>").opPlus(WDAPIChaine.milieu(WD2_sLine, 2)));
}
else
{
WD2_sLine.setValeur(fWD_flagHit(WD2_sLine, GWDPOatPhotos.vWD_gsSrch));
} // FIN SI
}
else if (WD2_sSpeakSrch.opEgal("", 0))
{
WD2_sLine.setValeur(new WDChaineU("\t<f id='b'>&emsp;</f>").opPlus(WDAPIChaine.milieu(WD2_sLine, 2)));
}
else
{
WD2_sLine.setValeur(fWD_flagHit(WD2_sLine, WD2_sSpeakSrch));
} // FIN SI
}
else
{
WD2_sLine.setValeur(new WDChaineU("\t<f id='b'>&emsp;</f>").opPlus(WDAPIChaine.milieu(WD2_sLine, 2)));
} // FIN SI
// Modification de 'gsChapter'
// The chapter is rebuilt as the text before the reference, the reference, the marked line, then
// the rest; its length changes by the markup added.
GWDPOatPhotos.vWD_gsChapter.setValeur(WD2_sHitLine.opPlus(GWDPOatPhotos.vWD_gsRef).opPlus(WD2_sLine).opPlus(WD2_sMulti));
// The index list is hidden before the main window's HTML is rebuilt with the "B" argument.
GWDPOatPhotos.getInstance().getWIN_Main().mWD_LIST_Index.setProp(EWDPropriete.PROP_VISIBLE, false);
GWDPOatPhotos.getInstance().getWIN_Main().fWD_refreshHTML(new WDChaineU("B"));
}
catch (WDErreurNonFatale exception)
{
// Any runtime error is handled by catch_GEN and ends the procedure. gsChapter and the other
// globals keep whatever had been assigned before the error.
exception.catch_GEN();
return;
}
catch (WDException exception)
{
exception.catch_GEN();
return;
}
}
finally
{
// This runs on every exit, including each early return and each caught error.
finExecProcGlobale();
}
}


/**
 * Cuts the chapter for sRef out of gsBook, which in KJ mode is first replaced by gsBible. The
 * chapter runs from the start of the line holding the chapter's first verse up to the next "qq"
 * marker. It also stores the current chapter's last verse, up to the line end, in gsRef2, then
 * trims gsChapter to the text before that line end.
 */
public static void fWD_getChapter(WDObjet poParametre_sRef)
{
ms_instance.initExecProcGlobale("GetChapter");

try 
{
//Déclaration des variables locales
WDObjet WD2_sC = new WDChaineA();
WDObjet WD2_sN = new WDChaineA();
WDObjet WD2_s1 = new WDChaineA();
WDObjet WD2_i = new WDEntier4();
WDObjet WD2_p = new WDEntier4();
WDObjet WD2_j = new WDEntier4();
try
{
if (GWDPOatPhotos.vWD_gsMode.opEgal("KJ", 0))
{
// Modification de 'gsBook'
GWDPOatPhotos.vWD_gsBook.setValeur(GWDPOatPhotos.vWD_gsBible);
} // FIN SI
WD2_i.setValeur(WDAPIChaine.position(poParametre_sRef, new WDChaineU(":")));
// Modification de 'gsChRef'
// gsChRef is the reference up to and including the colon, followed by "1".
GWDPOatPhotos.vWD_gsChRef.setValeur(WDAPIChaine.gauche(poParametre_sRef, WD2_i.getInt()).opPlus("1"));
WD2_p.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsBook, GWDPOatPhotos.vWD_gsChRef.opPlus("\t")));
// This backs up to the line feed before the first verse; +1 starts the slice at the beginning of
// that line.
WD2_p.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsBook, WDAPIChaine.caract(10), WD2_p.getInt(), 1).opPlus(1));
WD2_j.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsBook, new WDChaineU("qq"), WD2_p.getInt()));
// Modification de 'gsChapter'
GWDPOatPhotos.vWD_gsChapter.setValeur(WDAPIChaine.milieu(GWDPOatPhotos.vWD_gsBook, WD2_p.getInt(), WD2_j.opMoins(WD2_p).getInt()));
WD2_i.setValeur(WDAPIChaine.position(poParametre_sRef, new WDChaineU(":")));
// sC is the first three characters and sN the number between them and the colon. For "Abc12:5": i
// = 6, sC = "Abc" and sN = milieu(4, 2) = "12".
WD2_sC.setValeur(WDAPIChaine.gauche(poParametre_sRef, 3));
WD2_sN.setValeur(WDAPIChaine.milieu(poParametre_sRef, 4, WD2_i.opMoins(4).getInt()));
// Next chapter number
WD2_i.setValeur(WDAPIChaine.val(WD2_sN).opPlus(1));
WD2_s1.setValeur(WDAPINum.numeriqueVersChaine(WD2_i));
// For "Abc12:5" this looks for "Abc13:". If it is found, j becomes the carriage return found
// searching backward from there, which ends the line before it. If not, j is the chapter length.
WD2_j.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsChapter, WD2_sC.opPlus(WD2_s1).opPlus(":")));
if (WD2_j.opEgal(0, 0))
{
WD2_j.setValeur(WDAPIChaine.taille(GWDPOatPhotos.vWD_gsChapter));
}
else
{
WD2_j.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsChapter, WDAPIChaine.caract(13), WD2_j.getInt(), 1));
} // FIN SI
// A backward search from j-1 for "Abc12:" finds the chapter's last verse. gsRef2 holds from there
// up to j.
WD2_i.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsChapter, WD2_sC.opPlus(WD2_sN).opPlus(":"), WD2_j.opMoins(1).getInt(), 1));
// Modification de 'gsRef2'
GWDPOatPhotos.vWD_gsRef2.setValeur(WDAPIChaine.milieu(GWDPOatPhotos.vWD_gsChapter, WD2_i.getInt(), WD2_j.opMoins(WD2_i).getInt()));
// Modification de 'gsChapter'
// gsChapter is trimmed to the text before position j.
GWDPOatPhotos.vWD_gsChapter.setValeur(WDAPIChaine.milieu(GWDPOatPhotos.vWD_gsChapter, 0, WD2_j.opMoins(1).getInt()));
}
catch (WDErreurNonFatale exception)
{
exception.catch_GEN();
return;
}
catch (WDException exception)
{
exception.catch_GEN();
return;
}
}
finally
{
finExecProcGlobale();
}
}


/**
 * Wraps words of sMulti found in sRef in <f id='b'>…</f> and returns sRef, which is also changed
 * in place. sMulti holds one word, or two separated by a comma. The first is marked at its first
 * match, and the part after the comma goes through the second pass. A word that is not found
 * leaves the text as it was.
 */
public static WDObjet fWD_flagHit(WDObjet poParametre_sRef, WDObjet poParametre_sMulti)
{
ms_instance.initExecProcGlobale("FlagHit");

try 
{
//Déclaration des variables locales
WDObjet WD2_i = new WDEntier4();
WDObjet WD2_j = new WDEntier4();
WDObjet WD2_s1 = new WDChaineA();
WDObjet WD2_s2 = new WDChaineA();
WDObjet WD2_s3 = new WDChaineA();
WDObjet WD2_s = new WDChaineA();
try
{
WD2_j.setValeur(WDAPIChaine.position(poParametre_sMulti, new WDChaineU(",")));
if (WD2_j.opSup(0))
{
// Flag the first word, then keep the rest for the second pass
WD2_s.setValeur(WDAPIChaine.gauche(poParametre_sMulti, WD2_j.opMoins(1).getInt()));
WD2_i.setValeur(WDAPIChaine.position(poParametre_sRef, WD2_s, 1, 4));
WD2_s1.setValeur(WDAPIChaine.gauche(poParametre_sRef, WD2_i.opMoins(1).getInt()));
WD2_s2.setValeur(new WDChaineU("<f id='b'>").opPlus(WDAPIChaine.milieu(poParametre_sRef, WD2_i.getInt(), WDAPIChaine.taille(WD2_s).getInt())).opPlus("</f>"));
WD2_s3.setValeur(WDAPIChaine.milieu(poParametre_sRef, WD2_i.opPlus(WDAPIChaine.taille(WD2_s)).getInt()));
poParametre_sRef.setValeur(WD2_s1.opPlus(WD2_s2).opPlus(WD2_s3));
WD2_s.setValeur(WDAPIChaine.milieu(poParametre_sMulti, WD2_j.opPlus(1).getInt()));
}
else
{
WD2_s.setValeur(poParametre_sMulti);
} // FIN SI
// Each replace swaps the trimmed word followed by punctuation for the untrimmed word followed by
// the same punctuation. With s = "word ", "word?" becomes "word ?", so a search word with spaces
// still matches before punctuation. For a word without spaces these replaces change nothing.
poParametre_sRef.setValeur(WDAPIChaine.remplace(poParametre_sRef, WDAPIChaine.sansEspace(WD2_s).opPlus("?"), WD2_s.opPlus("?")));
poParametre_sRef.setValeur(WDAPIChaine.remplace(poParametre_sRef, WDAPIChaine.sansEspace(WD2_s).opPlus("."), WD2_s.opPlus(".")));
poParametre_sRef.setValeur(WDAPIChaine.remplace(poParametre_sRef, WDAPIChaine.sansEspace(WD2_s).opPlus(";"), WD2_s.opPlus(";")));
poParametre_sRef.setValeur(WDAPIChaine.remplace(poParametre_sRef, WDAPIChaine.sansEspace(WD2_s).opPlus(","), WD2_s.opPlus(",")));
poParametre_sRef.setValeur(WDAPIChaine.remplace(poParametre_sRef, WDAPIChaine.sansEspace(WD2_s).opPlus("!"), WD2_s.opPlus("!")));
poParametre_sRef.setValeur(WDAPIChaine.remplace(poParametre_sRef, WDAPIChaine.sansEspace(WD2_s).opPlus(":"), WD2_s.opPlus(":")));
// Only the first match of the second word is wrapped. With no match, s1 and s2 are empty and s3
// holds all of sRef, so the text is unchanged.
WD2_i.setValeur(WDAPIChaine.position(poParametre_sRef, WD2_s, 1, 4));
if (WD2_i.opSup(0))
{
WD2_s1.setValeur(WDAPIChaine.gauche(poParametre_sRef, WD2_i.opMoins(1).getInt()));
WD2_s2.setValeur(new WDChaineU("<f id='b'>").opPlus(WDAPIChaine.milieu(poParametre_sRef, WD2_i.getInt(), WDAPIChaine.taille(WD2_s).getInt())).opPlus("</f>"));
WD2_s3.setValeur(WDAPIChaine.milieu(poParametre_sRef, WD2_i.opPlus(WDAPIChaine.taille(WD2_s)).getInt()));
}
else
{
WD2_s1.setValeur("");
WD2_s2.setValeur("");
WD2_s3.setValeur(poParametre_sRef);
} // FIN SI
poParametre_sRef.setValeur(WD2_s1.opPlus(WD2_s2).opPlus(WD2_s3));
}
catch (WDErreurNonFatale exception)
{
exception.catch_GEN();
// On an error, the value carried by the exception is returned in place of sRef.
return exception.getValeurRetour();
}
catch (WDException exception)
{
exception.catch_GEN();
return exception.getValeurRetour();
}
}
finally
{
finExecProcGlobale();
}
  return poParametre_sRef;
}


/**
 * sRef is used as a row number of LIST_Hits. An empty list returns at once. Otherwise the row is
 * selected, the HTML view is resized, the row text up to its first space becomes a reference with
 * dots turned into 'p', and that reference is passed to getRef.
 */
public static void fWD_getHit(WDObjet poParametre_sRef)
{
ms_instance.initExecProcGlobale("GetHit");

try 
{
//Déclaration des variables locales
WDObjet WD2_i = new WDEntier4();
WDObjet WD2_s = new WDChaineA();
WDObjet WD2_n = new WDEntier4();
try
{
WD2_i.setValeur(WDAPIListe.listeOccurrence(GWDPOatPhotos.getInstance().getWIN_Main().mWD_LIST_Hits));
if (WD2_i.opEgal(0, 0))
{
return;
} // FIN SI
WDAPIListe.listeSelectPlus(GWDPOatPhotos.getInstance().getWIN_Main().mWD_LIST_Hits, new int[]{poParametre_sRef.getInt()});
WD2_s.setValeur(WDAPIChaine.sansEspace(GWDPOatPhotos.getInstance().getWIN_Main().mWD_LIST_Hits.get(poParametre_sRef)));
// Modification de 'HTM_View.Y'
GWDPOatPhotos.getInstance().getWIN_Main().mWD_HTM_View.setProp(EWDPropriete.PROP_Y,
GWDPOatPhotos.getInstance().getWIN_Main().mWD_BTN_Home.getProp(EWDPropriete.PROP_Y)
.opPlus(GWDPOatPhotos.getInstance().getWIN_Main().mWD_BTN_Home.getProp(EWDPropriete.PROP_HAUTEUR)));
// Modification de 'HTM_View.Hauteur'
GWDPOatPhotos.getInstance().getWIN_Main().mWD_HTM_View.setProp(EWDPropriete.PROP_HAUTEUR,
GWDPOatPhotos.getInstance().getWIN_Main().mWD_LIST_Hits.getProp(EWDPropriete.PROP_Y)
.opMoins(GWDPOatPhotos.getInstance().getWIN_Main().mWD_HTM_View.getProp(EWDPropriete.PROP_Y)));
GWDPOatPhotos.getInstance().getWIN_Main().fWD_colors(new WDChaineU(""));
// "AB1.2 some text" is cut to "AB1.2" and passed on as "AB1p2".
WD2_n.setValeur(WDAPIChaine.position(WD2_s, new WDChaineU(" ")));
WD2_s.setValeur(WDAPIChaine.gauche(WD2_s, WD2_n.opMoins(1).getInt()));
WD2_s.setValeur(WDAPIChaine.remplace(WD2_s, new WDChaineU("."), new WDChaineU("p")));
fWD_getRef(WD2_s);
}
catch (WDErreurNonFatale exception)
{
exception.catch_GEN();
return;
}
catch (WDException exception)
{
exception.catch_GEN();
return;
}
}
finally
{
finExecProcGlobale();
}
}


/**
 * sSong chooses among three flows. "Que" lays out the player panel, connects over SFTP and
 * downloads the vocal or accompaniment file if it is missing locally. "Play" plays the file and
 * shows progress until playback ends. Any other value is treated as a reference: the current view
 * is saved once, and getRef loads that reference.
 */
public static void fWD_crossRef(WDObjet poParametre_sSong)
{
ms_instance.initExecProcGlobale("CrossRef");

try 
{
//Déclaration des variables locales
WDObjet WD2_sSong = new WDChaineA();
WDObjet WD2_sRef = new WDChaineA();
try
{
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_SongMode.setProp(EWDPropriete.PROP_VISIBLE, true);
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.setProp(EWDPropriete.PROP_X, 0);
// With a screen height of 1000 and a panel 80 high, Y = 920 - 80 = 840. The height is set on the
// next call, after Y has been computed.
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.setProp(EWDPropriete.PROP_Y,
WDAPISys.sysYRes().opMult(0.92)
.opMoins(GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.getProp(EWDPropriete.PROP_HAUTEUR)));
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.setProp(EWDPropriete.PROP_LARGEUR,
GWDPOatPhotos.getInstance().getWIN_Main().mWD_HTM_Note.getProp(EWDPropriete.PROP_LARGEUR));
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.setProp(EWDPropriete.PROP_HAUTEUR,
GWDPOatPhotos.getInstance().getWIN_Main().mWD_BTN_P1.getProp(EWDPropriete.PROP_HAUTEUR).opMult(1.5));
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_STC_DownloadMain.setProp(EWDPropriete.PROP_X,
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.getProp(EWDPropriete.PROP_LARGEUR).opDiv(2));
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_STC_DownloadMain.setProp(EWDPropriete.PROP_Y,
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_STC_seconds.getProp(EWDPropriete.PROP_Y));
// Modification de 'sRef'
WD2_sRef.setValeur(GWDPOatPhotos.vWD_gsRef);
WD2_sRef.setValeur(WDAPIChaine.remplace(WD2_sRef, new WDChaineU(":"), new WDChaineU("-")));
WD2_sRef.setValeur(WDAPIChaine.remplace(WD2_sRef, new WDChaineU("."), new WDChaineU("-")));
if (WDAPIChaine.gauche(poParametre_sSong, 4).opEgal("Que", 0))
{
GWDPOatPhotos.getInstance().getWIN_Main().mWD_HTM_View.setProp(EWDPropriete.PROP_HAUTEUR,
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.getProp(EWDPropriete.PROP_Y)
.opMoins(GWDPOatPhotos.getInstance().getWIN_Main().mWD_HTM_View.getProp(EWDPropriete.PROP_Y)).opMoins(4));
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_STC_length.setProp(EWDPropriete.PROP_X,
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.getProp(EWDPropriete.PROP_LARGEUR)
.opMoins(GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_STC_length.getProp(EWDPropriete.PROP_LARGEUR)).opMoins(10));
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_prog.setProp(EWDPropriete.PROP_LARGEUR, 0);
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_Pause.setProp(EWDPropriete.PROP_X, 0);
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_PlayStop.setProp(EWDPropriete.PROP_X,
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.getProp(EWDPropriete.PROP_LARGEUR)
.opMoins(GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_PlayStop.getProp(EWDPropriete.PROP_LARGEUR)));
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_Pause.setProp(EWDPropriete.PROP_Y,
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_prog.getProp(EWDPropriete.PROP_Y)
.opPlus(GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_prog.getProp(EWDPropriete.PROP_HAUTEUR)).opPlus(2));
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_PlayStop.setProp(EWDPropriete.PROP_Y,
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_Pause.getProp(EWDPropriete.PROP_Y));
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_SongMode.setProp(EWDPropriete.PROP_Y,
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_Pause.getProp(EWDPropriete.PROP_Y));
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_SongMode.setProp(EWDPropriete.PROP_X,
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_Pause.getProp(EWDPropriete.PROP_LARGEUR).opPlus(10));
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_AddSong.setProp(EWDPropriete.PROP_X,
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_SongMode.getProp(EWDPropriete.PROP_X)
.opPlus(GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_Pause.getProp(EWDPropriete.PROP_LARGEUR)).opPlus(10));
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_SongMode.setProp(EWDPropriete.PROP_VISIBLE, true);
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_AddSong.setProp(EWDPropriete.PROP_Y,
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_Pause.getProp(EWDPropriete.PROP_Y));
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_Pause.setProp(EWDPropriete.PROP_LIBELLE, "PLAY");
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_Pause.setProp(EWDPropriete.PROP_VISIBLE, true);
WD2_sSong.setValeur(WDAPIChaine.extraitChaine(GWDPOatPhotos.vWD_gsIndexLine, 2, new WDChaineU("\t")));
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_AddSong.setProp(EWDPropriete.PROP_VISIBLE, false);
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_PlayStop.setProp(EWDPropriete.PROP_VISIBLE, true);
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.setProp(EWDPropriete.PROP_VISIBLE, true);
GWDPOatPhotos.vWD_gbPlaying.setValeur(false);
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_STC_DownloadMain.setProp(EWDPropriete.PROP_LIBELLE, "");
// The window is repainted so the new layout shows before the connection attempt.
WDAPIFenetre.multitacheRepeint(GWDPOatPhotos.getInstance().mWD_WIN_Main);
// Modification de 'gnConnection'
GWDPOatPhotos.vWD_gnConnection.setValeur(WDAPIFtp.ftpConnecte("sftp://203.0.113.10/home/ftpuser/public_html/quickoats/",
"ftpuser", "<FTP_PASSWORD>", 22, 0, 20));
// ftpConnecte gives -1 on failure. The procedure then shows an error and stops, with the panel
// already visible.
if (GWDPOatPhotos.vWD_gnConnection.opEgal(-1, 0))
{
WDAPIDialogue.erreur("Unable to establish the connection to the server");
return;
} // FIN SI
// gsSongTrack "Vocal" uses the plain file and any other value uses the "-acc" file. The download
// happens only when the file is not already under Songs/, and a failed download ends the procedure
// with a message.
if (GWDPOatPhotos.vWD_gsSongTrack.opEgal("Vocal", 0))
{
if (WDAPIFichier.fFichierExiste(GWDPOatPhotos.vWD_gsPath.opPlus("Songs/").opPlus(WD2_sRef).opPlus(".mp3").getString()).opEgal(false, 0))
{
int nConnection = GWDPOatPhotos.vWD_gnConnection.getInt();
String sRemoteFile = new WDChaineU("songs/").opPlus(WD2_sRef).opPlus(".mp3").getString();
if (WDAPIFtp.ftpRecupere(nConnection, sRemoteFile, GWDPOatPhotos.vWD_gsPath.opPlus("Songs/").getString(),
new WDChaineU("WIN_Main.FTPupdateMain"), 1).opEgal(false, 0))
{
WDAPIDialogue.info(WD2_sRef.opPlus(" file not found on server").getString());
return;
} // FIN SI
} // FIN SI
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_SongMode.setProp(EWDPropriete.PROP_LIBELLE, "Vocal");
}
else
{
if (WDAPIFichier.fFichierExiste(GWDPOatPhotos.vWD_gsPath.opPlus("Songs/").opPlus(WD2_sRef).opPlus("-acc.mp3").getString()).opEgal(false, 0))
{
int nConnection = GWDPOatPhotos.vWD_gnConnection.getInt();
String sRemoteFile = new WDChaineU("songs/").opPlus(WD2_sRef).opPlus("-acc.mp3").getString();
if (WDAPIFtp.ftpRecupere(nConnection, sRemoteFile, GWDPOatPhotos.vWD_gsPath.opPlus("Songs/").getString(),
new WDChaineU("WIN_Main.FTPupdateMain"), 1).opEgal(false, 0))
{
WDAPIDialogue.info(WD2_sRef.opPlus(" Track not found on server").getString());
return;
} // FIN SI
} // FIN SI
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_SongMode.setProp(EWDPropriete.PROP_LIBELLE, "Track");
} // FIN SI
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_STC_DownloadMain.setProp(EWDPropriete.PROP_LIBELLE, "");
// The AddSong caption mirrors gsSongMore: "Once" stays "Once", and any other value shows "More".
if (GWDPOatPhotos.vWD_gsSongMore.opEgal("Once", 0))
{
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_AddSong.setProp(EWDPropriete.PROP_LIBELLE, "Once");
}
else
{
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_AddSong.setProp(EWDPropriete.PROP_LIBELLE, "More");
} // FIN SI
return;
} // FIN SI
if (WDAPIChaine.gauche(poParametre_sSong, 4).opEgal("Play", 0))
{
// When the accompaniment file is missing, the label falls back to Vocal and the vocal file is
// tried in the same pass. A second pass happens only when neither file exists, and that pass hides
// the player and returns.
while (true)
{
if (GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_SongMode.getProp(EWDPropriete.PROP_LIBELLE).opEgal("Track", 0))
{
if (WDAPIFichier.fFichierExiste(GWDPOatPhotos.vWD_gsPath.opPlus("Songs/").opPlus(WD2_sRef).opPlus("-acc.mp3").getString()).opEgal(true, 0))
{
WD2_sRef.setValeur(WD2_sRef.opPlus("-acc"));
}
else
{
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_SongMode.setProp(EWDPropriete.PROP_LIBELLE, "Vocal");
WD2_sRef.setValeur(WDAPIChaine.remplace(WD2_sRef, new WDChaineU("-acc"), new WDChaineU("")));
} // FIN SI
}
else
{
if (WDAPIFichier.fFichierExiste(GWDPOatPhotos.vWD_gsPath.opPlus("Songs/").opPlus(WD2_sRef).opPlus(".mp3").getString()).opEgal(false, 0))
{
GWDPOatPhotos.getInstance().getWIN_Main().mWD_MM_Play.setProp(EWDPropriete.PROP_VISIBLE, false);
WDAPIMediaPlayer.multimediaArret(GWDPOatPhotos.getInstance().getWIN_Main().mWD_MM_Play);
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.setProp(EWDPropriete.PROP_VISIBLE, false);
GWDPOatPhotos.vWD_gbPlaying.setValeur(false);
GWDPOatPhotos.getInstance().getWIN_Main().mWD_BTN_NoteDEL.setProp(EWDPropriete.PROP_VISIBLE, true);
GWDPOatPhotos.getInstance().getWIN_Main().mWD_BTN_NoteEdit.setProp(EWDPropriete.PROP_VISIBLE, true);
return;
} // FIN SI
} // FIN SI
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_Pause.setProp(EWDPropriete.PROP_LIBELLE, "Pause");
if (WDAPIFichier.fFichierExiste(GWDPOatPhotos.vWD_gsPath.opPlus("Songs/").opPlus(WD2_sRef).opPlus(".mp3").getString()).opEgal(true, 0))
{
boolean bPlaying = GWDPOatPhotos.vWD_gbPlaying.getBoolean();
// Pressing Play while a song is playing with gsSongMore "Once" stops playback and restores the
// note buttons.
if (bPlaying & GWDPOatPhotos.vWD_gsSongMore.opEgal("Once", 0))
{
GWDPOatPhotos.getInstance().getWIN_Main().mWD_MM_Play.setProp(EWDPropriete.PROP_VISIBLE, false);
WDAPIMediaPlayer.multimediaArret(GWDPOatPhotos.getInstance().getWIN_Main().mWD_MM_Play);
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.setProp(EWDPropriete.PROP_VISIBLE, false);
GWDPOatPhotos.vWD_gbPlaying.setValeur(false);
GWDPOatPhotos.getInstance().getWIN_Main().mWD_BTN_NoteDEL.setProp(EWDPropriete.PROP_VISIBLE, true);
GWDPOatPhotos.getInstance().getWIN_Main().mWD_BTN_NoteEdit.setProp(EWDPropriete.PROP_VISIBLE, true);
return;
} // FIN SI
// Sleep control is applied only on a device, not in the simulator.
if (WDAPIVM.enModeSimulateur().opEgal(false, 0))
{
// Sleep modes 1 and 2 are switched off only now that the song plays, and switched back on after
// the progress loop below.
WDAPIBatterie.sysMiseEnVeille(1, 0);
WDAPIBatterie.sysMiseEnVeille(2, 0);
} // FIN SI
//Déclaration des variables locales
WDObjet WD3_pos = new WDEntier4();
WDObjet WD3_dur = new WDEntier4();
WD3_dur.setValeur(10000);
WDObjet WD3_lgth = new WDEntier4();
// The progress bar reaches 95% of the panel width. With a panel 400 wide, lgth = 380, and at pos
// 30000 of dur 120000 the bar is 380 * 0.25 = 95.
WD3_lgth.setValeur(GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.getProp(EWDPropriete.PROP_LARGEUR).opMult(0.95));
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_prog.setProp(EWDPropriete.PROP_LARGEUR, 3);
WDObjet WD3_state = new WDEntier4();
// In the simulator the file is opened from a fixed Windows folder; on a device it is played from
// Songs/ under gsPath.
if (WDAPIVM.enModeSimulateur().opEgal(true, 0))
{
if (WDAPIMediaPlayer.multimediaOuvre(GWDPOatPhotos.getInstance().getWIN_Main().mWD_MM_Play,
new WDChaineU("C:\\My Projects\\OatPhotos\\Exe\\Android application\\Songs\\").opPlus(WD2_sRef).opPlus(".mp3").getString()).opEgal(false, 0))
{
WDAPIDialogue.info("Songs directory does not exist");
return;
} // FIN SI
}
else
{
GWDFWIN_Main.GWDMM_Play mWD_MM_Play = GWDPOatPhotos.getInstance().getWIN_Main().mWD_MM_Play;
if (WDAPIMediaPlayer.multimediaJoue(mWD_MM_Play,
GWDPOatPhotos.vWD_gsPath.opPlus("Songs/").opPlus(WD2_sRef).opPlus(".mp3").getString(), 1).opEgal(false, 0))
{
WDAPIVM.erreurInfo(19);
} // FIN SI
} // FIN SI
// gbPlaying must be true before the loop. The loop exits as soon as it reads false.
GWDPOatPhotos.vWD_gbPlaying.setValeur(true);
GWDPOatPhotos.getInstance().getWIN_Main().mWD_BTN_NoteDEL.setProp(EWDPropriete.PROP_VISIBLE, false);
GWDPOatPhotos.getInstance().getWIN_Main().mWD_BTN_NoteEdit.setProp(EWDPropriete.PROP_VISIBLE, false);
// Update the progress display until playback ends or is stopped
while (true)
{
if (GWDPOatPhotos.vWD_gbPlaying.opEgal(false, 0))
{
break;
} // FIN SI
// multitache lets pending events run between polls. That is how gbPlaying can become false, for
// example through the Once stop path, while this loop is running.
WDAPIVM.multitache(new WDEntier4(-100));
WD3_state.setValeur(WDAPIMediaPlayer.multimediaEtat(GWDPOatPhotos.getInstance().getWIN_Main().mWD_MM_Play));
WD3_pos.setValeur(WDAPIMediaPlayer.multimediaPosition(GWDPOatPhotos.getInstance().getWIN_Main().mWD_MM_Play));
WD3_dur.setValeur(WDAPIMediaPlayer.multimediaDuree(GWDPOatPhotos.getInstance().getWIN_Main().mWD_MM_Play));
// The loop also stops when the duration is 0 or the position reaches the duration. Because |
// evaluates both sides, a zero duration is caught before the division below.
if (WD3_dur.opEgal(0, 0) | WD3_pos.opEgal(WD3_dur, 0))
{
break;
} // FIN SI
// The caption is the first four characters of the seconds value, so 12345 ms shows as "12.3 sec".
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_STC_seconds.setProp(EWDPropriete.PROP_LIBELLE,
WDAPIChaine.gauche(WDAPINum.numeriqueVersChaine(WD3_pos.opDiv(1000)), 4).opPlus(" sec"));
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_BTN_prog.setProp(EWDPropriete.PROP_LARGEUR, WD3_lgth.opMult(WD3_pos.opDiv(WD3_dur)));
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.mWD_STC_length.setProp(EWDPropriete.PROP_LIBELLE,
WDAPIChaine.gauche(WDAPINum.numeriqueVersChaine(WD3_dur.opDiv(1000)), 4).opPlus(" sec"));
}
if (WDAPIVM.enModeSimulateur().opEgal(false, 0))
{
// Sleep modes 1 and 2 are turned back on only after the loop ends. A "Play" call that returns
// earlier does not reach this point.
WDAPIBatterie.sysMiseEnVeille(1, 1);
WDAPIBatterie.sysMiseEnVeille(2, 1);
} // FIN SI
return;
} // FIN SI
}
} // FIN SI
// For a plain reference, the player is stopped and hidden unless a song is playing.
if (GWDPOatPhotos.vWD_gbPlaying.opEgal(false, 0))
{
WDAPIMediaPlayer.multimediaArret(GWDPOatPhotos.getInstance().getWIN_Main().mWD_MM_Play);
GWDPOatPhotos.getInstance().getWIN_Main().mWD_SC_Play.setProp(EWDPropriete.PROP_VISIBLE, false);
} // FIN SI
// gbNtCF keeps the first cross-reference from being overwritten: only it stores the mode, title
// and Linear caption as the state to return to.
if (GWDPOatPhotos.vWD_gbNtCF.opEgal(false, 0))
{
// Modification de 'gsModeCf'
GWDPOatPhotos.vWD_gsModeCf.setValeur(GWDPOatPhotos.vWD_gsMode);
GWDPOatPhotos.vWD_gsRefCf.setValeur(GWDPOatPhotos.getInstance().getWIN_Main().mWD_BTN_Title.getProp(EWDPropriete.PROP_LIBELLE));
GWDPOatPhotos.vWD_gsHGCf.setValeur(GWDPOatPhotos.getInstance().getWIN_Main().mWD_BTN_Linear.getProp(EWDPropriete.PROP_LIBELLE));
GWDPOatPhotos.vWD_gbNtCF.setValeur(true);
} // FIN SI
GWDPOatPhotos.getInstance().getWIN_Main().mWD_HTM_CF.setProp(EWDPropriete.PROP_LIBELLE, new WDChaineU(" Cross Reference:  ").opPlus(poParametre_sSong));
// getRef receives the caller's sSong object, so in the KJ branch a space past position 4 shortens
// it.
fWD_getRef(poParametre_sSong);
}
catch (WDErreurNonFatale exception)
{
exception.catch_GEN();
return;
}
catch (WDException exception)
{
exception.catch_GEN();
return;
}
}
finally
{
finExecProcGlobale();
}
}


/**
 * When the third character of sRef is a space or a digit 1 to 9, gsIndex is set to the block of
 * SOP.ndx lines whose references begin with the same six characters. Any other character loads the
 * whole of KJ.ndx and sets gsMode to KJ. sRef is cut to six characters in the first case, which
 * changes the caller's object.
 */
public static void fWD_getIndex(WDObjet poParametre_sRef)
{
ms_instance.initExecProcGlobale("GetIndex");

try 
{
//Déclaration des variables locales
WDObjet WD2_p3 = new WDEntier4();
WDObjet WD2_p2 = new WDEntier4();
WDObjet WD2_p4 = new WDEntier4();
WDObjet WD2_sIndex1 = new WDChaineA();
try
{
WD2_p4.setValeur(WDAPIChaine.position(new WDChaineU(" 123456789"), WDAPIChaine.milieu(poParametre_sRef, 3, 1)));
if (!WD2_p4.opEgal(0, 0))
{
// "AB12p3xyz" becomes "AB12p3". Every comparison below uses exactly these six characters.
poParametre_sRef.setValeur(WDAPIChaine.gauche(poParametre_sRef, 6));
WD2_sIndex1.setValeur(WDAPIFichier.fChargeTexte(GWDPOatPhotos.vWD_gsPath.opPlus("DB/SOP.ndx").getString()));
// This finds the reference at the start of a line; +1 skips the line feed. Without such a match
// the result is 0 + 1 = 1.
WD2_p2.setValeur(WDAPIChaine.position(WD2_sIndex1, WDAPIChaine.caract(10).opPlus(poParametre_sRef)).opPlus(1));
// The backward search from p2-2 picks up a match that comes earlier and does not follow a line
// feed; when there is none it gives 0 and p2 stays.
WD2_p3.setValeur(WDAPIChaine.position(WD2_sIndex1, poParametre_sRef, WD2_p2.opMoins(2).getInt(), 1));
if (WD2_p3.opSup(0) && WD2_p3.opInf(WD2_p2))
{
WD2_p2.setValeur(WD2_p3);
} // FIN SI
WD2_p4.setValeur(WD2_p2);
// Extend to the last line that starts with the same reference
while (true)
{
// Jumps ahead 10 characters each time and continues while the next match still begins with the
// same 6 characters. The slice runs to the end of the last such line, its CR LF included.
WD2_p3.setValeur(WDAPIChaine.position(WD2_sIndex1, poParametre_sRef, WD2_p4.opPlus(10).getInt()));
if (WD2_p3.opEgal(0, 0) || WDAPIChaine.milieu(WD2_sIndex1, WD2_p3.getInt(), 6).opDiff(poParametre_sRef))
{
// The slice runs from p2 through the line feed ending the line at p4. For p2 = 100, p4 = 160 and
// that line feed at 175, the length is 175 - 100 + 1 = 76.
GWDPOatPhotos.vWD_gsIndex.setValeur(WDAPIChaine.milieu(WD2_sIndex1, WD2_p2.getInt(), WDAPIChaine.position(WD2_sIndex1, WDAPIChaine.caract(10), WD2_p4.getInt()).opMoins(WD2_p2).opPlus(1).getInt()));
return;
} // FIN SI
WD2_p4.setValeur(WD2_p3);
}
} // FIN SI
// Modification de 'gsIndex'
GWDPOatPhotos.vWD_gsIndex.setValeur(WDAPIFichier.fChargeTexte(GWDPOatPhotos.vWD_gsPath.opPlus("DB/KJ.ndx").getString()));
GWDPOatPhotos.vWD_gsMode.setValeur("KJ");
}
catch (WDErreurNonFatale exception)
{
exception.catch_GEN();
return;
}
catch (WDException exception)
{
exception.catch_GEN();
return;
}
}
finally
{
finExecProcGlobale();
}
}


/**
 * Looks up sCode followed by '.' in gsBibleNames. A match beyond character 465 sets BTN_Linear to
 * "Greek"; any other result, including no match, sets it to "Hebrew". gsTitle is set to the name
 * that follows the code.
 */
public static void fWD_getBibleBookName(WDObjet poParametre_sCode)
{
ms_instance.initExecProcGlobale("GetBibleBookName");

try 
{
//Déclaration des variables locales
WDObjet WD2_p = new WDEntier4();
WDObjet WD2_p1 = new WDEntier4();
WDObjet WD2_p2 = new WDEntier4();
WDObjet WD2_p3 = new WDEntier4();
WDObjet WD2_s = new WDChaineA();
try
{
// Modification de 'p'
WD2_p.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsBibleNames, poParametre_sCode.opPlus(".")));
if (WD2_p.opSup(465))
{
GWDPOatPhotos.getInstance().getWIN_Main().mWD_BTN_Linear.setProp(EWDPropriete.PROP_LIBELLE, "Greek");
}
else
{
GWDPOatPhotos.getInstance().getWIN_Main().mWD_BTN_Linear.setProp(EWDPropriete.PROP_LIBELLE, "Hebrew");
} // FIN SI
// Modification de 'p1'
// s, the field after "code." in gsChapters, is computed but not used afterward.
WD2_p1.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsChapters, poParametre_sCode.opPlus(".")).opPlus(4));
// Modification de 'p2'
WD2_p2.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsChapters, new WDChaineU(" "), WD2_p1.getInt()));
// Modification de 's'
WD2_s.setValeur(WDAPIChaine.milieu(GWDPOatPhotos.vWD_gsChapters, WD2_p1.getInt(), WD2_p2.opMoins(WD2_p1).getInt()));
// Modification de 'p3'
WD2_p3.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsBibleNames, new WDChaineU(" "), WD2_p.getInt()));
// Modification de 'gsTitle'
// The title starts 4 characters after the code match and runs up to the next space.
GWDPOatPhotos.vWD_gsTitle.setValeur(WDAPIChaine.milieu(GWDPOatPhotos.vWD_gsBibleNames, WD2_p.opPlus(4).getInt(), WD2_p3.opMoins(WD2_p).opMoins(4).getInt()));
}
catch (WDErreurNonFatale exception)
{
exception.catch_GEN();
return;
}
catch (WDException exception)
{
exception.catch_GEN();
return;
}
}
finally
{
finExecProcGlobale();
}
}


/**
 * Writes the settings to Oats.ini under gsPath as pairs of lines, a label line then a value line,
 * all ending in CR LF. The order of pairs is fixed by the concatenation below.
 */
public static void fWD_updateIni()
{
ms_instance.initExecProcGlobale("UpdateIni");

try 
{
//Déclaration des variables locales
WDObjet WD2_sFast = new WDChaineU();
WDObjet WD2_sIni = new WDChaineA();
try
{
WD2_sFast.setValeur("No");
// Fast is written as "Yes" when gbDirect is true and as "No" otherwise.
if (GWDPOatPhotos.vWD_gbDirect.getBoolean())
{
WD2_sFast.setValeur("Yes");
} // FIN SI
// gnSize and gnSpeed are numbers, and concatenation writes them as text. Any reader of this file
// has to expect exactly this label and value order.
WD2_sIni.setValeur(new WDChaineU("Font:\r\n").opPlus(GWDPOatPhotos.vWD_gsFont).opPlus("\r\n").opPlus("Fontsize:").opPlus("\r\n")
.opPlus(GWDPOatPhotos.vWD_gnSize).opPlus("\r\n").opPlus("Downloads:").opPlus("\r\n")
.opPlus(GWDPOatPhotos.vWD_gsDownloads).opPlus("\r\n").opPlus("Topic1:").opPlus("\r\n")
.opPlus(GWDPOatPhotos.vWD_gsTopic1).opPlus("\r\n").opPlus("Topic2:").opPlus("\r\n")
.opPlus(GWDPOatPhotos.vWD_gsTopic2).opPlus("\r\n").opPlus("Topic3:").opPlus("\r\n")
.opPlus(GWDPOatPhotos.vWD_gsTopic3).opPlus("\r\n").opPlus("Topic4:").opPlus("\r\n")
.opPlus(GWDPOatPhotos.vWD_gsTopic4).opPlus("\r\n").opPlus("Topic5:").opPlus("\r\n")
.opPlus(GWDPOatPhotos.vWD_gsTopic5).opPlus("\r\n").opPlus("Topic6:").opPlus("\r\n")
.opPlus(GWDPOatPhotos.vWD_gsTopic6).opPlus("\r\n").opPlus("Speed:").opPlus("\r\n")
.opPlus(GWDPOatPhotos.vWD_gnSpeed).opPlus("\r\n").opPlus("Speech:").opPlus("\r\n")
.opPlus(GWDPOatPhotos.vWD_gsSpeechMode).opPlus("\r\n").opPlus("Track:").opPlus("\r\n")
.opPlus(GWDPOatPhotos.vWD_gsSongTrack).opPlus("\r\n").opPlus("More:").opPlus("\r\n")
.opPlus(GWDPOatPhotos.vWD_gsSongMore).opPlus("\r\n").opPlus("Fast:").opPlus("\r\n")
.opPlus(WD2_sFast).opPlus("\r\n"));
// On a failed save, erreurInfo reports the error; the file may be missing or stale.
if (WDAPIFichier.fSauveTexte(GWDPOatPhotos.vWD_gsPath.opPlus("Oats.ini").getString(), WD2_sIni).opEgal(false, 0))
{
WDAPIVM.erreurInfo(3);
} // FIN SI
}
catch (WDErreurNonFatale exception)
{
exception.catch_GEN();
return;
}
catch (WDException exception)
{
exception.catch_GEN();
return;
}
}
finally
{
finExecProcGlobale();
}
}


/**
 * Marks the index entry for s1 with "M" in its second column and saves the whole gsIndex to
 * DB/KJ.ndx. Dashes in s1 become colons, so a song-style name such as "Abc1-2" is looked up as
 * "Abc1:2". An entry whose second column is already filled is left alone and nothing is saved.
 */
public static void fWD_addMtoIndex(WDObjet poParametre_s1)
{
ms_instance.initExecProcGlobale("AddMtoIndex");

try 
{
//Déclaration des variables locales
WDObjet WD2_sCode = new WDChaineU();
WDObjet WD2_sIndexLine = new WDChaineU();
WDObjet WD2_sLeft = new WDChaineU();
WDObjet WD2_sHitLine = new WDChaineU();
WDObjet WD2_sSp = new WDChaineU();
WDObjet WD2_s2 = new WDChaineU();
WDObjet WD2_p = new WDEntier4();
WDObjet WD2_p1 = new WDEntier4();
try
{
if (WDAPIChaine.position(poParametre_s1, new WDChaineU("-")).opSup(0))
{
poParametre_s1.setValeur(WDAPIChaine.remplace(poParametre_s1, new WDChaineU("-"), new WDChaineU(":")));
} // FIN SI
// The trailing tab restricts the match to the whole reference at the start of a field.
WD2_p.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsIndex, poParametre_s1.opPlus("\t")));
// When gsIndex is empty or holds the SOP index or a slice of it, the entry is looked up in KJ.ndx;
// a reference missing from KJ.ndx leaves the file as it is.
if (WD2_p.opEgal(0, 0))
{
GWDPOatPhotos.vWD_gsIndex.setValeur(WDAPIFichier.fChargeTexte(GWDPOatPhotos.vWD_gsPath.opPlus("DB/KJ.ndx").getString()));
WD2_p.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsIndex, poParametre_s1.opPlus("\t")));
} // FIN SI
if (WD2_p.opEgal(0, 0))
{
return;
} // FIN SI
// The line is bounded by the next CR LF, which is left out of sIndexLine.
WD2_p1.setValeur(WDAPIChaine.position(GWDPOatPhotos.vWD_gsIndex, new WDChaineU("\r\n"), WD2_p.getInt()));
WD2_sIndexLine.setValeur(WDAPIChaine.milieu(GWDPOatPhotos.vWD_gsIndex, WD2_p.getInt(), WD2_p1.opMoins(WD2_p).getInt()));
WD2_sCode.setValeur(WDAPIChaine.extraitChaine(WD2_sIndexLine, 1, new WDChaineU("\t")));
WD2_sHitLine.setValeur(WDAPIChaine.extraitChaine(WD2_sIndexLine, 2, new WDChaineU("\t")));
WD2_sSp.setValeur(WDAPIChaine.extraitChaine(WD2_sIndexLine, 3, new WDChaineU("\t")));
WD2_s2.setValeur(WDAPIChaine.extraitChaine(WD2_sIndexLine, 4, new WDChaineU("\t")));
// For "Abc1:2\t\tX\tY" the fields are code "Abc1:2", an empty hit, "X" and "Y", and the rebuilt
// line is "Abc1:2\tM\tX\tY\r\n".
if (WD2_sHitLine.opEgal("", 0))
{
// Rebuild the index line with the "M" marker in the second column
WD2_sHitLine.setValeur(WD2_sCode.opPlus("\t").opPlus("M").opPlus("\t").opPlus(WD2_sSp).opPlus("\t").opPlus(WD2_s2).opPlus("\r\n"));
WD2_sIndexLine.setValeur(GWDPOatPhotos.vWD_gsIndex);
// gsIndex is rebuilt as the text before the entry, then the new line, then everything from the
// line after the old one. The old line and its CR LF drop out.
WD2_sLeft.setValeur(WDAPIChaine.gauche(WD2_sIndexLine, WD2_p.opMoins(1).getInt()));
WD2_p1.setValeur(WDAPIChaine.position(WD2_sIndexLine, WDAPIChaine.caract(10), WD2_p.opPlus(2).getInt()).opPlus(1));
WD2_sSp.setValeur(WDAPIChaine.milieu(WD2_sIndexLine, WD2_p1.getInt()));
// Modification de 'gsIndex'
GWDPOatPhotos.vWD_gsIndex.setValeur(WD2_sLeft.opPlus(WD2_sHitLine).opPlus(WD2_sSp));
String sIndexFile = GWDPOatPhotos.vWD_gsPath.opPlus("DB/KJ.ndx").getString();
if (WDAPIFichier.fSauveTexte(sIndexFile, GWDPOatPhotos.vWD_gsIndex).opEgal(false, 0))
{
WDAPIDialogue.info("failed to update index");
} // FIN SI
} // FIN SI
}
catch (WDErreurNonFatale exception)
{
exception.catch_GEN();
return;
}
catch (WDException exception)
{
exception.catch_GEN();
return;
}
}
finally
{
finExecProcGlobale();
}
}


/**
 * Reports "COL_Global" as the name of this collection.
 */
@Override
protected String getNomCollection()
{
return "COL_Global";
}

}
