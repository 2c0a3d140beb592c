// Stand-in for the fr.pcsoft.wdjava runtime (not the original): system helpers.
package fr.pcsoft.wdjava.core.utils;

import android.os.Build;

public class SystemUtils
{
	public static boolean isApiLevelAtLeast(int niveau)
	{
		return Build.VERSION.SDK_INT >= niveau;
	}
}
