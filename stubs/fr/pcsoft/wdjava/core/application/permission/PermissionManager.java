// Stand-in for the fr.pcsoft.wdjava runtime (not the original): checks the permissions a function needs.
package fr.pcsoft.wdjava.core.application.permission;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.application.AppManager;

public class PermissionManager
{
	public static class PermissionException extends Exception
	{
		public PermissionException(String message)
		{
			super(message);
		}
	}

	/** Throws, naming them, when any of these permissions is not granted. */
	public static void requestPermissions(String... permissions) throws PermissionException
	{
		List<String> refusees = new ArrayList<>();
		for(String permission : permissions)
			if(AppManager.getInstance().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
				refusees.add(permission);
		if(!refusees.isEmpty())
			throw new PermissionException("Permission not granted: " + String.join(", ", refusees));
	}
}
