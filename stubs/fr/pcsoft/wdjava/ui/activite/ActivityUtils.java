// Stand-in for the fr.pcsoft.wdjava runtime (not the original): which activity is on screen.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class ActivityUtils
{
	private static Activity activiteCourante;

	private static final Application.ActivityLifecycleCallbacks suivi = new Application.ActivityLifecycleCallbacks()
	{
		@Override
		public void onActivityResumed(Activity activity)
		{
			activiteCourante = activity;
		}

		@Override
		public void onActivityDestroyed(Activity activity)
		{
			if(activiteCourante == activity)
				activiteCourante = null;
		}

		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState)
		{
		}

		@Override
		public void onActivityStarted(Activity activity)
		{
		}

		@Override
		public void onActivityPaused(Activity activity)
		{
		}

		@Override
		public void onActivityStopped(Activity activity)
		{
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState)
		{
		}
	};

	public static Application.ActivityLifecycleCallbacks getSuivi()
	{
		return suivi;
	}

	/** The resumed activity, or null. */
	public static Activity getCurrentActivity()
	{
		return activiteCourante;
	}

	/** The window of the resumed activity, or null. */
	public static WDFenetre getFenetreCourante()
	{
		return activiteCourante instanceof WDActivite ? ((WDActivite) activiteCourante).getFenetre() : null;
	}
}
