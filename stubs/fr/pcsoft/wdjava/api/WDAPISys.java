// Stand-in for the fr.pcsoft.wdjava runtime (not the original): screen size.
package fr.pcsoft.wdjava.api;

import android.content.res.Resources;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPISys
{
	public static WDObjet sysXRes()
	{
		return new WDEntier4(Resources.getSystem().getDisplayMetrics().widthPixels);
	}

	public static WDObjet sysYRes()
	{
		return new WDEntier4(Resources.getSystem().getDisplayMetrics().heightPixels);
	}
}
