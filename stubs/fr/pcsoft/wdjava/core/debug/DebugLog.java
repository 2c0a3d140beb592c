// Stand-in for the fr.pcsoft.wdjava runtime (not the original): the runtime's log.
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

public class DebugLog
{
	public static void log(String message, Throwable erreur)
	{
		Log.e("WDJava", message, erreur);
	}
}
