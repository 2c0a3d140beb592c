// Stand-in for the fr.pcsoft.wdjava runtime (not the original): Wi-Fi state.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.wifi.WifiManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIWiFi
{
	/** 1 when Wi-Fi is on, 0 otherwise. */
	public static WDObjet wifiEtat()
	{
		WifiManager wifi = (WifiManager) AppManager.getInstance().getSystemService(Context.WIFI_SERVICE);
		return new WDEntier4(wifi != null && wifi.isWifiEnabled() ? 1 : 0);
	}
}
