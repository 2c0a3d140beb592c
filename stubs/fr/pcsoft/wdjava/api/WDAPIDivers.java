// Stand-in for the fr.pcsoft.wdjava runtime (not the original): the soft keyboard.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import fr.pcsoft.wdjava.ui.activite.ActivityUtils;

public class WDAPIDivers
{
	/** Shows or hides the keyboard of the activity on screen. */
	public static void clavierVisible(boolean visible)
	{
		Activity activite = ActivityUtils.getCurrentActivity();
		if(activite == null)
			return;
		InputMethodManager imm = (InputMethodManager) activite.getSystemService(Context.INPUT_METHOD_SERVICE);
		View vue = activite.getWindow().getDecorView();
		if(visible)
			imm.showSoftInput(vue, 0);
		else
			imm.hideSoftInputFromWindow(vue.getWindowToken(), 0);
	}
}
