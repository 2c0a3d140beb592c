/*
 * Runs WIN_DL's download buttons and crossRef("Que") against an SFTP server started on loopback
 * over a temporary folder, reached through the oats.sftp.host system property. Files are placed on
 * the server and locally with chosen modification times. The tests then check which files were
 * fetched and which were kept. Status controls are replaced by subclasses that record each caption
 * they receive into vus, so progress text can be checked after the job.
 */
package com.ixrodor.oats.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import sftp.SftpServerStandIn;

/** WIN_DL's jobs and crossRef("Que") against the SFTP stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class TelechargementTest
{
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();
	private SftpServerStandIn serveur;
	private GWDPOatPhotos projet;
	/**
	 * Captions recorded by noter, in the order set; the list starts empty for each test because
	 * JUnit makes a new instance per test.
	 */
	private final List<String> vus = new ArrayList<>();

	@Before
	public void demarrer() throws Exception
	{
		serveur = new SftpServerStandIn(dossier.getRoot().toPath(), 0).start();
		// Port 0 lets the server choose a free port, and the property carries the chosen one to
		// the app's connection code.
		System.setProperty("oats.sftp.host", "127.0.0.1:" + serveur.getPort());
		projet = Lancement.demarrer();
	}

	@After
	public void arreter() throws Exception
	{
		System.clearProperty("oats.sftp.host");
		serveur.stop();
	}

	private File serveur(String nom, String texte, long date) throws Exception
	{
		return ecrire(new File(dossier.getRoot(), nom), texte, date);
	}

	private static File ecrire(File f, String texte, long date) throws Exception
	{
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), texte.getBytes(StandardCharsets.UTF_8));
		// The update compares these times, so each test file is given one.
		f.setLastModified(date);
		return f;
	}

	private static String lire(File f) throws Exception
	{
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
	}

	private void noter(EWDPropriete p, Object v)
	{
		if(p == EWDPropriete.PROP_LIBELLE)
			vus.add(v instanceof WDObjet ? ((WDObjet) v).getString() : String.valueOf(v));
	}

	/** Opens WIN_DL with STC_bytes recording the captions it is given. */
	private GWDFWIN_DL ouvrirDL()
	{
		Lancement.ouvrir(GWDFWIN_DL.WDActiviteFenetre.class);
		GWDFWIN_DL dl = projet.mWD_WIN_DL;
		// The control is replaced after the window opens, so only captions set from then on are
		// recorded.
		dl.mWD_STC_bytes = dl.new GWDSTC_bytes()
		{
			@Override
			public void setProp(EWDPropriete p, Object v)
			{
				noter(p, v);
				super.setProp(p, v);
			}
		};
		return dl;
	}

	@Test
	public void textsUpdateFetchesNewerAndMissingFilesWithTheServersDateAndTheApkToDownloads() throws Exception
	{
		File db = new File(GWDPOatPhotos.vWD_gsPath.getString(), "DB");
		// A's server time is later than the local copy's, so A is fetched; B's is earlier, so the
		// local B stays. X exists only on the server and is fetched. Fetched files take the
		// server's time.
		File a = serveur("datafiles/A.oat", "new A", 1717243200000L);
		serveur("datafiles/B.oat", "server B", 1577880000000L);
		File x = serveur("datafiles/X.ndx", "X index", 1677837600000L);
		serveur("QuickOats.apk", "apk", 1577880000000L);
		ecrire(new File(db, "A.oat"), "old A", 1577880000000L);
		ecrire(new File(db, "B.oat"), "local B", 1704110400000L);
		GWDFWIN_DL dl = ouvrirDL();
		dl.mWD_BTN_DLsop1.clicSurBoutonGauche();
		assertEquals("new A", lire(new File(db, "A.oat")));
		assertEquals(a.lastModified(), new File(db, "A.oat").lastModified());
		assertEquals(x.lastModified(), new File(db, "X.ndx").lastModified());
		assertEquals("local B", lire(new File(db, "B.oat")));
		assertEquals("Texts now up to date", dl.mWD_BTN_DLsop1.getProp(EWDPropriete.PROP_LIBELLE).getString());
		assertTrue(vus.toString(), vus.contains("5"));
		// The APK goes into the gsDL folder rather than DB/.
		dl.mWD_BTN_DLspeech1.clicSurBoutonGauche();
		assertEquals("apk", lire(new File(GWDPOatPhotos.vWD_gsDL.getString(), "QuickOats.apk")));
	}

	@Test
	public void vocalsFetchesTheListedSongsAndMarksThemInTheIndex() throws Exception
	{
		serveur("datafiles/Songs.oat", "Gen1-1 3:20\r\n", 1577880000000L);
		serveur("songs/Gen1-1.mp3", "mp3 data", 1577880000000L);
		// Songs.oat lists Gen1-1, so Gen1-1.mp3 is fetched into Songs/ and only Gen1:1 gets M in
		// its second column.
		File ndx = ecrire(new File(GWDPOatPhotos.vWD_gsPath.getString(), "DB/KJ.ndx"), "Gen1:1\t\tx\ty\r\nGen1:2\t\tx\ty\r\n", 1577880000000L);
		GWDPOatPhotos.vWD_gsIndex.setValeur(lire(ndx));
		ouvrirDL().mWD_BTN_DLmp4.clicSurBoutonGauche();
		assertEquals("mp3 data", lire(new File(GWDPOatPhotos.vWD_gsPath.getString(), "Songs/Gen1-1.mp3")));
		assertEquals("Gen1:1\tM\tx\ty\r\nGen1:2\t\tx\ty\r\n", lire(ndx));
	}

	@Test
	public void openingShowsTheNetworkAndClearsTrashThenARefusedConnectionIsReportedAndCancelCloses() throws Exception
	{
		((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
		File corbeille = ecrire(new File(GWDPOatPhotos.vWD_gsPath.getString(), "DB/.trashed-1-A.oat"), "", 0);
		// The socket is opened and closed on a free port, so nothing should be listening there and
		// the connection is refused.
		try(ServerSocket libre = new ServerSocket(0))
		{
			System.setProperty("oats.sftp.host", "127.0.0.1:" + libre.getLocalPort());
		}
		GWDFWIN_DL dl = ouvrirDL();
		// Opening WIN_DL reports the disabled Wi-Fi and deletes the .trashed- file in DB/.
		assertEquals("WIFI Not Detected", dl.mWD_STC_Label4.getProp(EWDPropriete.PROP_LIBELLE).getString());
		assertFalse(corbeille.exists());
		dl.mWD_BTN_DLsop1.clicSurBoutonGauche();
		assertEquals("Unable to establish the connection to the server", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		dl.mWD_BTN_Cancel2.clicSurBoutonGauche();
		assertFalse(dl.isOuverte());
	}

	@Test
	public void queueFetchesAMissingSongWithProgressInWinMain() throws Exception
	{
		serveur("songs/Gen1-1.mp3", "mp3 data", 1577880000000L);
		Lancement.ouvrir(GWDFWIN_Main.WDActiviteFenetre.class);
		GWDFWIN_Main.GWDSC_Play panneau = projet.mWD_WIN_Main.mWD_SC_Play;
		// The same recording subclass, here on WIN_Main's play panel, where the queue shows its
		// progress.
		panneau.mWD_STC_DownloadMain = panneau.new GWDSTC_DownloadMain()
		{
			@Override
			public void setProp(EWDPropriete p, Object v)
			{
				noter(p, v);
				super.setProp(p, v);
			}
		};
		GWDPOatPhotos.vWD_gsRef.setValeur("Gen1:1");
		GWDPOatPhotos.vWD_gsSongTrack.setValeur("Vocal");
		// With gsRef Gen1:1 and the Vocal track, Que fetches the missing Gen1-1.mp3, and the song
		// mode button keeps the label Vocal.
		GWDCPCOL_Global.fWD_crossRef(new WDChaineU("Que"));
		assertEquals("mp3 data", lire(new File(GWDPOatPhotos.vWD_gsPath.getString(), "Songs/Gen1-1.mp3")));
		assertTrue(vus.toString(), vus.contains("8 / 8"));
		assertEquals("Vocal", panneau.mWD_BTN_SongMode.getProp(EWDPropriete.PROP_LIBELLE).getString());
	}
}
