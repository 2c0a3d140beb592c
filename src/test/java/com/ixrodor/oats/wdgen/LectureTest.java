/*
 * Exercises the global reading procedures against the small files from Donnees, after a full start
 * and with WIN_Main open so the procedures that write into its controls find them. Each test calls
 * a procedure and then reads the project's globals or WIN_Main's controls. The expected strings
 * record the formats produced: a <f id='b'> marker before the chosen verse, KJ chapters cut at the
 * qq line, book chapters cut at the next Chapter heading, and other modes cut at the next p1
 * paragraph.
 */
package com.ixrodor.oats.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** The global procedures on small data files, with WIN_Main open as after the start. */
@RunWith(RobolectricTestRunner.class)
public class LectureTest
{
	private GWDFWIN_Main main;

	@Before
	public void ouvrirMain() throws Exception
	{
		Lancement.demarrer();
		Donnees.textes();
		Lancement.ouvrir(GWDFWIN_Main.WDActiviteFenetre.class);
		main = GWDPOatPhotos.getInstance().getWIN_Main();
	}

	private static String libelle(fr.pcsoft.wdjava.ui.champs.WDChamp champ)
	{
		return champ.getProp(EWDPropriete.PROP_LIBELLE).getString();
	}

	@Test
	public void kjReferenceOpensItsChapterWithTheVerseMarked()
	{
		// A reference with a colon is taken as KJ: its index line is found, the chapter starts at
		// Gen1:1, and only the chosen verse gets the marker prefix.
		GWDCPCOL_Global.fWD_getRef(new WDChaineU("Gen1:2"));
		assertEquals("Gen1:2", GWDPOatPhotos.vWD_gsRef.getString());
		assertEquals("KJ", GWDPOatPhotos.vWD_gsMode.getString());
		assertEquals("Gen1:2\t\tx\ty", GWDPOatPhotos.vWD_gsIndexLine.getString());
		assertEquals("Gen1:1", GWDPOatPhotos.vWD_gsChRef.getString());
		assertTrue(GWDPOatPhotos.vWD_gsChapter.getString().startsWith("Gen1:1\tIn the beginning"));
		assertTrue(GWDPOatPhotos.vWD_gsChapter.getString().contains("Gen1:2\t<f id='b'>&emsp;</f>And the earth"));
		assertEquals("Gen1:2", libelle(main.mWD_BTN_Title));
		assertTrue(main.mWD_HTM_View.getString().contains("<b>Gen1:2</b> <f id='b'>&emsp;</f>And the earth"));
		assertTrue(main.mWD_HTM_View.getString().contains("font-family: Georgia; font-size:16px"));
		// The chapter ends in its qq mark and the cut reference Gen2: only the verse lines are shown
		assertTrue(GWDPOatPhotos.vWD_gsChapter.getString().endsWith("void.\r\nqq\r\nGen2"));
		assertTrue(main.mWD_HTM_View.getString().endsWith("And the earth was without form, and void.<br>\r\n</body>\r\n</html>"));
	}

	@Test
	public void kjReferenceAfterAnSopLookupIsReadFromTheKjIndex()
	{
		GWDCPCOL_Global.fWD_getRef(new WDChaineU("AA1200.2"));
		GWDCPCOL_Global.fWD_getRef(new WDChaineU("Gen1:2"));
		assertEquals("Gen1:2\t\tx\ty", GWDPOatPhotos.vWD_gsIndexLine.getString());
	}

	@Test
	public void seeingAddsTheVerseToFindInsteadOfShowingIt()
	{
		// With gbSeeing set, the verse is quoted into gsFind with its reference, and nothing is
		// written to HTM_View.
		GWDPOatPhotos.vWD_gbSeeing.setValeur(true);
		GWDCPCOL_Global.fWD_getRef(new WDChaineU("Gen1:2"));
		assertEquals("&emsp;<span style='color:brown;'>&ldquo;And the earth was without form, and void.&rdquo; <b>Gen1:2</b></span><br><hr>",
				GWDPOatPhotos.vWD_gsFind.getString());
		assertEquals("", main.mWD_HTM_View.getString());
	}

	@Test
	public void bookReferenceIsBoundedByChapterHeadings()
	{
		// The dot form AA1200.2 becomes the key AA1200p2. The chapter runs from that paragraph up
		// to, but not including, the AA1300p1 heading.
		GWDCPCOL_Global.fWD_getRef(new WDChaineU("AA1200.2"));
		assertEquals("BK", GWDPOatPhotos.vWD_gsMode.getString());
		assertEquals("AA1200p2", GWDPOatPhotos.vWD_gsRef.getString());
		assertEquals("AA1200p2\tAA", GWDPOatPhotos.vWD_gsIndexLine.getString());
		assertEquals("AA1200p2\t<f id='b'>&emsp;</f>The first word. The second word. The third.\r\nAA1200p3\tMore of the church.\r\n",
				GWDPOatPhotos.vWD_gsChapter.getString());
	}

	@Test
	public void otherModesAreBoundedByP1Paragraphs()
	{
		// RH19.3 starts its chapter at RH19p1, the p1 line before it, and the chapter ends with
		// the cut reference RH20 of the next p1 line.
		GWDCPCOL_Global.fWD_getRef(new WDChaineU("RH19.3"));
		assertEquals("RH", GWDPOatPhotos.vWD_gsMode.getString());
		assertEquals("RH19p1", GWDPOatPhotos.vWD_gsChRef.getString());
		assertEquals("RH19p1\tA new year.\r\nRH19p2\tThe work goes on.\r\nRH19p3\t<f id='b'>&emsp;</f>The third part.\r\nRH20",
				GWDPOatPhotos.vWD_gsChapter.getString());
	}

	@Test
	public void sentenceAfterTheColonIsPickedAndUnknownReferenceEmptiesRef()
	{
		GWDPOatPhotos.vWD_gbSeeing.setValeur(true);
		// The part after the colon picks a sentence: :2 selects "The second word." out of the
		// paragraph's three.
		GWDCPCOL_Global.fWD_getRef(new WDChaineU("AA1200.2:2"));
		assertTrue(GWDPOatPhotos.vWD_gsFind.getString().contains("&ldquo;The second word.&rdquo; <b>AA1200.2:2</b>"));
		GWDCPCOL_Global.fWD_getRef(new WDChaineU("AA9900.1"));
		assertEquals("", GWDPOatPhotos.vWD_gsRef.getString());
	}

	@Test
	public void indexIsNarrowedToTheLinesOfTheFirstSixCharacters() throws Exception
	{
		// Rewrites SOP.ndx with two book codes so the narrowing shows. DA1100p1 is left out
		// because its first six characters differ from DA1000.
		Donnees.ecrire("DB/SOP.ndx", "DA1000p1\tDA\r\nDA1000p2\tDA\r\nDA1000p3\tDA\r\nDA1100p1\tDA\r\n"
				+ "ST1200p1\tST\r\nST1200p2\tST\r\nST1200p3\tST\r\n");
		GWDCPCOL_Global.fWD_getIndex(new WDChaineU("ST1200.1"));
		assertEquals("ST1200p1\tST\r\nST1200p2\tST\r\nST1200p3\tST\r\n", GWDPOatPhotos.vWD_gsIndex.getString());
		GWDCPCOL_Global.fWD_getIndex(new WDChaineU("DA1000.2"));
		assertEquals("DA1000p1\tDA\r\nDA1000p2\tDA\r\nDA1000p3\tDA\r\n", GWDPOatPhotos.vWD_gsIndex.getString());
		GWDCPCOL_Global.fWD_getIndex(new WDChaineU("Gen1:1"));
		assertEquals(Donnees.KJ_NDX, GWDPOatPhotos.vWD_gsIndex.getString());
		assertEquals("KJ", GWDPOatPhotos.vWD_gsMode.getString());
	}

	@Test
	public void chapterRunsToItsEndMarkAndRef2HoldsItsLastVerse()
	{
		// Sets the mode and the text directly, so getChapter is checked without going through
		// getRef.
		GWDPOatPhotos.vWD_gsMode.setValeur("KJ");
		GWDPOatPhotos.vWD_gsBible.setValeur(Donnees.KJ_OAT);
		GWDCPCOL_Global.fWD_getChapter(new WDChaineU("Gen1:2"));
		assertEquals("Gen1:1", GWDPOatPhotos.vWD_gsChRef.getString());
		assertTrue(GWDPOatPhotos.vWD_gsRef2.getString().startsWith("Gen1:2\tAnd the earth"));
		assertTrue(GWDPOatPhotos.vWD_gsChapter.getString().startsWith("Gen1:1\tIn the beginning"));
		assertTrue(!GWDPOatPhotos.vWD_gsChapter.getString().contains("Gen2"));
	}

	@Test
	public void hitsAreMarkedIgnoringCaseOneOrTwoWords()
	{
		// The word list is comma-separated, and each word is wrapped in the marker wherever it
		// matches, whatever its case.
		assertEquals("\tIn the beginning <f id='b'>God</f> created",
				GWDCPCOL_Global.fWD_flagHit(new WDChaineU("\tIn the beginning God created"), new WDChaineU("god")).getString());
		assertEquals("\tIn the <f id='b'>beginning</f> God <f id='b'>created</f>",
				GWDCPCOL_Global.fWD_flagHit(new WDChaineU("\tIn the beginning God created"), new WDChaineU("beginning,created")).getString());
	}

	@Test
	public void bookNameAndTestament()
	{
		// Rth gives a Hebrew label and Rev a Greek one, so the testament is taken from the book
		// code.
		GWDCPCOL_Global.fWD_getBibleBookName(new WDChaineU("Rth"));
		assertEquals("Ruth", GWDPOatPhotos.vWD_gsTitle.getString());
		assertEquals("Hebrew", libelle(main.mWD_BTN_Linear));
		GWDCPCOL_Global.fWD_getBibleBookName(new WDChaineU("Rev"));
		assertEquals("Revelation", GWDPOatPhotos.vWD_gsTitle.getString());
		assertEquals("Greek", libelle(main.mWD_BTN_Linear));
	}

	@Test
	public void settingsAreSavedInTheirFixedOrder() throws Exception
	{
		// Settings are written as label and value on alternate CRLF lines in a fixed order.
		// gbDirect true becomes Yes, unset strings become empty lines, and Speed is 0.
		GWDPOatPhotos.vWD_gnSize.setValeur(18);
		GWDPOatPhotos.vWD_gsTopic3.setValeur("Faith");
		GWDPOatPhotos.vWD_gsSongTrack.setValeur("Vocal");
		GWDPOatPhotos.vWD_gbDirect.setValeur(true);
		GWDCPCOL_Global.fWD_updateIni();
		assertEquals("Font:\r\nGeorgia\r\nFontsize:\r\n18\r\nDownloads:\r\n\r\nTopic1:\r\n\r\nTopic2:\r\n\r\nTopic3:\r\nFaith\r\n"
				+ "Topic4:\r\n\r\nTopic5:\r\n\r\nTopic6:\r\n\r\nSpeed:\r\n0\r\nSpeech:\r\n\r\nTrack:\r\nVocal\r\nMore:\r\n\r\nFast:\r\nYes\r\n",
				Donnees.lire("Oats.ini"));
	}

	@Test
	public void songMarkGoesInColumnTwoOfTheKjIndexOnce() throws Exception
	{
		GWDPOatPhotos.vWD_gsIndex.setValeur(Donnees.KJ_NDX);
		// Gen1-2 stands for Gen1:2, which gets M in its second column; Gen2:1, already marked, is
		// not marked a second time.
		GWDCPCOL_Global.fWD_addMtoIndex(new WDChaineU("Gen1-2"));
		assertEquals("Gen1:1\t\tx\ty\r\nGen1:2\tM\tx\ty\r\nGen2:1\tM\tx\ty\r\n", Donnees.lire("DB/KJ.ndx"));
		Donnees.ecrire("DB/KJ.ndx", "");
		GWDCPCOL_Global.fWD_addMtoIndex(new WDChaineU("Gen2-1"));
		assertEquals("", Donnees.lire("DB/KJ.ndx"));
	}

	@Test
	public void songMarkIsMadeInKjNdxWhateverIndexIsLoadedAndNotForAMissingReference() throws Exception
	{
		GWDCPCOL_Global.fWD_getRef(new WDChaineU("AA1200.2"));
		GWDCPCOL_Global.fWD_addMtoIndex(new WDChaineU("Gen1-2"));
		String marque = "Gen1:1\t\tx\ty\r\nGen1:2\tM\tx\ty\r\nGen2:1\tM\tx\ty\r\n";
		assertEquals(marque, Donnees.lire("DB/KJ.ndx"));
		// Gen9:9 has no index line, so the file is left as it was.
		GWDCPCOL_Global.fWD_addMtoIndex(new WDChaineU("Gen9-9"));
		assertEquals(marque, Donnees.lire("DB/KJ.ndx"));
	}

	@Test
	public void hitOpensItsRowAboveTheList()
	{
		main.mWD_LIST_Hits.ajouterLigne("AA1300.1 Chapter 13");
		main.mWD_LIST_Hits.ajouterLigne("  AA1200.2 The first word.");
		main.mWD_LIST_Hits.setProp(EWDPropriete.PROP_VISIBLE, true);
		main.fWD_colors(new WDChaineU("#FF0000"));
		// Hit 2 selects the second row and opens its reference AA1200.2 as AA1200p2. HTM_View's
		// top becomes 35, and its height shrinks by the same 35 from 420.
		GWDCPCOL_Global.fWD_getHit(new WDChaineU("2"));
		assertTrue(main.mWD_LIST_Hits.isSelectionnee(2));
		assertEquals(35, main.mWD_HTM_View.getProp(EWDPropriete.PROP_Y).getInt());
		assertEquals(420 - 35, main.mWD_HTM_View.getProp(EWDPropriete.PROP_HAUTEUR).getInt());
		assertEquals("", GWDPOatPhotos.vWD_gsColor.getString());
		assertEquals("AA1200p2", GWDPOatPhotos.vWD_gsRef.getString());
		assertTrue(main.mWD_HTM_View.getString().contains("<b>AA1200p2</b>"));
	}
}
