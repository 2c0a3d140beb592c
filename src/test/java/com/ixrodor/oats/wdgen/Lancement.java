package com.ixrodor.oats.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as Android does: the launcher, then each activity from the intent it was sent. */
final class Lancement
{
	/**
	 * This is static, so each call replaces the launcher of the previous test.
	 */
	static ActivityController<GWDPOatPhotos.WDLanceur> lanceur;

	/** Runs the launcher and opens the window it started (WIN_Bible). */
	static GWDPOatPhotos demarrer()
	{
		lanceur = Robolectric.buildActivity(GWDPOatPhotos.WDLanceur.class).setup();
		Intent suivante = shadowOf(lanceur.get()).getNextStartedActivity();
		Robolectric.buildActivity(GWDFWIN_Bible.WDActiviteFenetre.class, suivante).setup();
		return GWDPOatPhotos.getInstance();
	}

	/** Opens a window's activity, as the host does for an intent that names it. */
	static <T extends Activity> ActivityController<T> ouvrir(Class<T> activite)
	{
		// The intent only names the class. Any input the window needs must be set in the project
		// globals first, as NoteTest does with gsRef.
		return Robolectric.buildActivity(activite, new Intent(RuntimeEnvironment.getApplication(), activite)).setup();
	}
}
