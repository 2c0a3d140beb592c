/*
 * Drives fWD_crossRef on an open WIN_Main and checks what it changes. It checks which song the
 * media control plays, which panel and note buttons are shown, the screen-on flag and the
 * cross-reference globals. Before each test, setup starts the project, writes the text data, opens
 * the window's activity and sets gsRef.
 */
package com.ixrodor.oats.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicBoolean;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.multimedia.WDMultimedia;

/** fWD_crossRef with a song or a reference, WIN_Main open over the data of a run. */
@RunWith(RobolectricTestRunner.class)
public class ChantTest
{
	private GWDFWIN_Main main;
	private ActivityController<GWDFWIN_Main.WDActiviteFenetre> activite;

	@Before
	public void ouvrirMain() throws Exception
	{
		// The data is written before the activity opens, and the window is fetched from the
		// singleton only once the activity is open.
		Lancement.demarrer();
		Donnees.textes();
		activite = Lancement.ouvrir(GWDFWIN_Main.WDActiviteFenetre.class);
		main = GWDPOatPhotos.getInstance().getWIN_Main();
		// With gsRef "Gen1:2", the tests write the matching song as Songs/Gen1-2.mp3.
		GWDPOatPhotos.vWD_gsRef.setValeur("Gen1:2");
	}

	private static boolean visible(WDChamp champ)
	{
		return champ.getProp(EWDPropriete.PROP_VISIBLE).getBoolean();
	}

	private static String libelle(WDChamp champ)
	{
		return champ.getProp(EWDPropriete.PROP_LIBELLE).getString();
	}

	@Test
	public void playPlaysThePresentSongAndReleasesTheScreenAfter() throws Exception
	{
		Donnees.ecrire("Songs/Gen1-2.mp3", "ID3");
		// The progress loop waits a second on this thread: the screen is watched meanwhile.
		AtomicBoolean gardeEveille = new AtomicBoolean();
		Thread veille = new Thread(() -> {
			// Polls up to 80 times, 25 ms apart (about 2 seconds), and stops as soon as the
			// keep-screen-on flag is seen.
			for(int i = 0; i < 80 && !gardeEveille.get(); i++)
			{
				gardeEveille.set((activite.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
				try
				{
					Thread.sleep(25);
				}
				catch(InterruptedException e)
				{
					return;
				}
			}
		});
		veille.start();
		GWDCPCOL_Global.fWD_crossRef(new WDChaineU("Play"));
		veille.join();
		assertTrue(gardeEveille.get());
		assertEquals(Donnees.chemin("Songs/Gen1-2.mp3"), main.mWD_MM_Play.getFichier());
		assertEquals(WDMultimedia.ETAT_LECTURE, main.mWD_MM_Play.getEtat());
		assertTrue(GWDPOatPhotos.vWD_gbPlaying.getBoolean());
		assertEquals("Pause", libelle(main.mWD_SC_Play.mWD_BTN_Pause));
		assertFalse(visible(main.mWD_BTN_NoteDEL));
		assertFalse(visible(main.mWD_BTN_NoteEdit));
		// Once fWD_crossRef returns, the flag must be cleared again.
		assertEquals(0, activite.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// With gsSongMore set to "Once", a second Play stops playback, hides the panel and shows
		// the note buttons again.
		GWDPOatPhotos.vWD_gsSongMore.setValeur("Once");
		GWDCPCOL_Global.fWD_crossRef(new WDChaineU("Play"));
		assertEquals(WDMultimedia.ETAT_ARRET, main.mWD_MM_Play.getEtat());
		assertFalse(GWDPOatPhotos.vWD_gbPlaying.getBoolean());
		assertFalse(visible(main.mWD_SC_Play));
		assertTrue(visible(main.mWD_BTN_NoteEdit));
	}

	@Test
	public void trackModeFallsBackToTheVocalSong() throws Exception
	{
		Donnees.ecrire("Songs/Gen1-2.mp3", "ID3");
		// Only the vocal file exists, so a Track request must fall back to it and reset the
		// caption.
		main.mWD_SC_Play.mWD_BTN_SongMode.setProp(EWDPropriete.PROP_LIBELLE, "Track");
		GWDCPCOL_Global.fWD_crossRef(new WDChaineU("Play"));
		assertEquals("Vocal", libelle(main.mWD_SC_Play.mWD_BTN_SongMode));
		assertEquals(Donnees.chemin("Songs/Gen1-2.mp3"), main.mWD_MM_Play.getFichier());
	}

	@Test
	public void missingSongStopsAndHidesThePanel()
	{
		// The panel is shown and NoteDEL hidden first, so the test sees fWD_crossRef reverse both
		// when no song file exists.
		main.mWD_SC_Play.setProp(EWDPropriete.PROP_VISIBLE, true);
		main.mWD_BTN_NoteDEL.setProp(EWDPropriete.PROP_VISIBLE, false);
		GWDCPCOL_Global.fWD_crossRef(new WDChaineU("Play"));
		assertFalse(visible(main.mWD_SC_Play));
		assertFalse(visible(main.mWD_MM_Play));
		assertTrue(visible(main.mWD_BTN_NoteDEL));
		assertEquals(WDMultimedia.ETAT_ARRET, main.mWD_MM_Play.getEtat());
	}

	@Test
	public void crossReferenceKeepsTheFirstStateAndOpensTheVerse()
	{
		// Sets the state that the first cross-reference saves into the Cf globals.
		GWDCPCOL_Global.fWD_getRef(new WDChaineU("AA1200.2"));
		main.mWD_SC_Play.setProp(EWDPropriete.PROP_VISIBLE, true);
		GWDCPCOL_Global.fWD_crossRef(new WDChaineU("Gen1:2"));
		assertEquals("BK", GWDPOatPhotos.vWD_gsModeCf.getString());
		assertEquals("AA1200.2", GWDPOatPhotos.vWD_gsRefCf.getString());
		assertEquals(libelle(main.mWD_BTN_Linear), GWDPOatPhotos.vWD_gsHGCf.getString());
		assertEquals(" Cross Reference:  Gen1:2", libelle(main.mWD_HTM_CF));
		assertFalse(visible(main.mWD_SC_Play));
		assertEquals("Gen1:2", GWDPOatPhotos.vWD_gsRef.getString());
		assertTrue(main.mWD_HTM_View.getString().contains("<b>Gen1:2</b>"));

		// A second cross-reference changes gsRef but leaves gsRefCf at the state saved by the
		// first.
		GWDCPCOL_Global.fWD_crossRef(new WDChaineU("Gen2:1"));
		assertEquals("AA1200.2", GWDPOatPhotos.vWD_gsRefCf.getString());
		assertEquals("Gen2:1", GWDPOatPhotos.vWD_gsRef.getString());
	}
}
