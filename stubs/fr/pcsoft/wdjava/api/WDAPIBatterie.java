// Stand-in for the fr.pcsoft.wdjava runtime (not the original): screen sleep.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.view.WindowManager;

import fr.pcsoft.wdjava.ui.activite.ActivityUtils;

public class WDAPIBatterie
{
	/** Value 0 keeps the screen of the activity on screen awake; any other value lets it sleep. */
	public static void sysMiseEnVeille(int nMode, int nValeur)
	{
		Activity activite = ActivityUtils.getCurrentActivity();
		if(activite == null)
			return;
		if(nValeur == 0)
			activite.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		else
			activite.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
}
