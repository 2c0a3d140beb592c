// Stand-in for the fr.pcsoft.wdjava runtime (not the original): network state.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPINet
{
	/** True when the active network is connected. */
	public static WDObjet internetConnecte()
	{
		ConnectivityManager cm = (ConnectivityManager) AppManager.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo reseau = cm == null ? null : cm.getActiveNetworkInfo();
		return new WDBooleen(reseau != null && reseau.isConnected());
	}
}
