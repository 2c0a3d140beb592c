// Stand-in for the fr.pcsoft.wdjava runtime (not the original): message boxes.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import fr.pcsoft.wdjava.ui.activite.ActivityUtils;

/** A message is logged and shown in a dialog on the activity on screen; the code goes on. */
public class WDAPIDialogue
{
	private static void afficher(String titre, String message)
	{
		Log.i("WDJava", titre + ": " + message);
		Runnable dialogue = () -> {
			Activity activite = ActivityUtils.getCurrentActivity();
			if(activite != null && !activite.isFinishing())
				new AlertDialog.Builder(activite).setTitle(titre).setMessage(message).setPositiveButton("OK", null).show();
		};
		// Returns at once, unlike WLanguage's Info, which waits for the dialog.
		if(Looper.myLooper() == Looper.getMainLooper())
			dialogue.run();
		else
			new Handler(Looper.getMainLooper()).post(dialogue);
	}

	public static void info(String message)
	{
		afficher("Information", message);
	}

	public static void erreur(String message)
	{
		afficher("Error", message);
	}
}
