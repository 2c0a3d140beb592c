// Stand-in for the fr.pcsoft.wdjava runtime (not the original): the application context the launcher sets.
package fr.pcsoft.wdjava.core.application;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import fr.pcsoft.wdjava.ui.activite.ActivityUtils;

public class AppManager extends ContextWrapper
{
	private static AppManager instance;

	private AppManager(Context application)
	{
		super(application);
	}

	/** Keeps the application context and follows which activity is on screen. */
	public static void init(Context context)
	{
		Application application = (Application) context.getApplicationContext();
		if(instance == null || instance.getBaseContext() != application)
		{
			instance = new AppManager(application);
			application.registerActivityLifecycleCallbacks(ActivityUtils.getSuivi());
		}
	}

	public static AppManager getInstance()
	{
		return instance;
	}

	/** No title is set for the chooser here, so the default one is used. */
	public String getSelectionTitle()
	{
		return null;
	}
}
