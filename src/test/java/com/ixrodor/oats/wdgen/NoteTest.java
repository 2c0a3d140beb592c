/*
 * Starts the app, opens WIN_Main, then opens WIN_Edit with gsRef set to Gen1:2, and drives
 * WIN_Edit's buttons. A save is checked in several places at once: gsNote and gbNote, WIN_Main's
 * note control, and the Gen1-2.htm file under gsPath. After the save the window must be closed,
 * its activity finishing and the soft keyboard hidden.
 */
package com.ixrodor.oats.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.EWDPropriete;

/** WIN_Edit opened over WIN_Main, as when a note is edited. */
@RunWith(RobolectricTestRunner.class)
public class NoteTest
{
	private GWDFWIN_Edit edit;
	private ActivityController<GWDFWIN_Edit.WDActiviteFenetre> activite;

	@Before
	public void ouvrirEdit()
	{
		Lancement.demarrer();
		Lancement.ouvrir(GWDFWIN_Main.WDActiviteFenetre.class);
		// gsRef is set before WIN_Edit opens; its colon form Gen1:2 matches the note file name
		// Gen1-2.htm checked below.
		GWDPOatPhotos.vWD_gsRef.setValeur("Gen1:2");
		activite = Lancement.ouvrir(GWDFWIN_Edit.WDActiviteFenetre.class);
		edit = GWDPOatPhotos.getInstance().getWIN_Edit();
	}

	private static boolean clavierVisible()
	{
		// Robolectric's shadow of the input method manager records whether the soft keyboard is
		// showing; it is expected shown on opening and hidden after a save.
		InputMethodManager imm = (InputMethodManager) RuntimeEnvironment.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
		return shadowOf(imm).isSoftInputVisible();
	}

	@Test
	public void typedNoteIsSavedToWinMainAndItsFileAndTheWindowCloses() throws Exception
	{
		assertEquals(190, edit.mWD_HTMEDT_Note.getProp(EWDPropriete.PROP_HAUTEUR).getInt());
		// The verse view's width is 97% of the screen width, rounded.
		assertEquals(Math.round(WDAPISys.sysXRes().getInt() * 0.97), edit.mWD_HTM_Verse.getProp(EWDPropriete.PROP_LARGEUR).getInt());
		assertFalse(edit.mWD_HTM_Songs.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		assertTrue(clavierVisible());
		edit.mWD_HTMEDT_Note.setValeur("Read this. ");
		edit.mWD_BTN_Add_Cf.clicSurBoutonGauche();
		edit.mWD_BTN_Add_Play.clicSurBoutonGauche();
		edit.mWD_BTN_Add_Play.setProp(EWDPropriete.PROP_LIBELLE, "Cf Play");
		edit.mWD_BTN_Save.clicSurBoutonGauche();
		String note = "Read this. Cf <br>Cf Play";
		assertEquals(note, GWDPOatPhotos.vWD_gsNote.getString());
		assertTrue(GWDPOatPhotos.vWD_gbNote.getBoolean());
		assertEquals(note, GWDPOatPhotos.getInstance().getWIN_Main().mWD_HTM_Note.getString());
		assertEquals(note, Donnees.lire("Gen1-2.htm"));
		assertFalse(edit.isOuverte());
		assertTrue(activite.get().isFinishing());
		assertFalse(clavierVisible());
	}

	@Test
	public void cfsInsertsTheVisitsLastFirstAndNothingWithoutVisits()
	{
		// With gsVisits empty, Add_List adds nothing. With three CRLF-separated visits it inserts
		// one Cf line each in reverse order, after a single leading space.
		edit.mWD_BTN_Add_List.clicSurBoutonGauche();
		assertEquals("", edit.mWD_HTMEDT_Note.getString());
		GWDPOatPhotos.vWD_gsVisits.setValeur("Gen1:1\r\nAA1200.2\r\nRev1:1");
		edit.mWD_BTN_Add_List.clicSurBoutonGauche();
		assertEquals(" Cf Rev1:1<br>Cf AA1200.2<br>Cf Gen1:1<br>", edit.mWD_HTMEDT_Note.getString());
	}

	@Test
	public void cancelFirstSwapsTheSongListBackThenCloses()
	{
		// The first Cancel only hides the song list and shows the note editor again, keeping
		// gbNote. The second Cancel closes the window and clears gbNote.
		GWDPOatPhotos.vWD_gbNote.setValeur(true);
		edit.mWD_HTM_Songs.setProp(EWDPropriete.PROP_VISIBLE, true);
		edit.mWD_HTMEDT_Note.setProp(EWDPropriete.PROP_VISIBLE, false);
		edit.mWD_BTN_Cancel2.clicSurBoutonGauche();
		assertFalse(edit.mWD_HTM_Songs.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		assertTrue(edit.mWD_HTMEDT_Note.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		assertTrue(edit.isOuverte());
		assertTrue(GWDPOatPhotos.vWD_gbNote.getBoolean());
		edit.mWD_BTN_Cancel2.clicSurBoutonGauche();
		assertFalse(edit.isOuverte());
		assertTrue(activite.get().isFinishing());
		assertFalse(GWDPOatPhotos.vWD_gbNote.getBoolean());
	}
}
