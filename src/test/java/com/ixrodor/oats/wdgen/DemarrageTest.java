/*
 * Boots the app through its launcher activity under Robolectric and checks what startup leaves
 * behind: the globals loaded at start, the splash title, the intent that starts WIN_Bible's
 * activity, and the paths and counts set once that window opens. WIN_Bible opens only when the
 * launcher's intent is built into its activity. That is why the checks on gsPath, gsDL and
 * gnLength come after that step. WIN_Main is expected to stay closed, and asking the project for
 * it throws a non-fatal error that names the window.
 */
package com.ixrodor.oats.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrodor.oats.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

@RunWith(RobolectricTestRunner.class)
public class DemarrageTest
{
	@Test
	public void launcherRunsTheProjectShowsTheSplashAndOpensWinBible()
	{
		GWDPOatPhotos.WDLanceur lanceur = Robolectric.buildActivity(GWDPOatPhotos.WDLanceur.class).setup().get();
		GWDPOatPhotos projet = GWDPOatPhotos.getInstance();
		assertEquals("Rth,1.22,2.23,3.18,4.22,", GWDPOatPhotos.vWD_vrs.get(8).getString());
		assertTrue(GWDPOatPhotos.vWD_gsBibleNames.getString().contains(" Rth.Ruth "));
		assertEquals("Georgia", GWDPOatPhotos.vWD_gsFont.getString());
		assertEquals(Integer.valueOf(R.drawable.icon_180_0), projet.getFichiersAssocies().get("C:\\My Projects\\OatPhotos\\Icon-180.png"));

		ViewGroup splash = (ViewGroup) lanceur.findViewById(android.R.id.content);
		// The splash content's first child is a group whose second child is the title text view,
		// so a change to the splash layout moves this path.
		String titre = ((TextView) ((ViewGroup) splash.getChildAt(0)).getChildAt(1)).getText().toString();
		assertEquals(lanceur.getString(R.string.splashscreen_title), titre);

		Intent suivante = shadowOf(lanceur).getNextStartedActivity();
		assertEquals(GWDFWIN_Bible.WDActiviteFenetre.class.getName(), suivante.getComponent().getClassName());
		Robolectric.buildActivity(GWDFWIN_Bible.WDActiviteFenetre.class, suivante).setup();
		assertTrue(projet.getWIN_Bible().isOuverte());
		assertEquals(lanceur.getFilesDir().getPath() + File.separator, GWDPOatPhotos.vWD_gsPath.getString());
		assertTrue(GWDPOatPhotos.vWD_gsDL.getString().endsWith("/"));
		assertEquals(633, GWDPOatPhotos.vWD_gnLength.getInt());
		System.out.println("Opened " + projet.getWIN_Bible().getNom() + " after the splash \"" + titre + "\"");
		try
		{
			projet.getWIN_Main();
			fail("WIN_Main is not open");
		}
		catch(WDErreurNonFatale e)
		{
			assertTrue(e.getMessage().contains("WIN_Main"));
		}
		assertFalse(projet.mWD_WIN_Main.isOuverte());
	}
}
