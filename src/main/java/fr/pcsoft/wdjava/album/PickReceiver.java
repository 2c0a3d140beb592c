/*
 * Receives the album result broadcast for one AlbumPickTask, stores the extracted path or the
 * exception in that task, then unregisters itself and finishes the task even when extraction
 * fails.
 */
package fr.pcsoft.wdjava.album;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PickReceiver extends BroadcastReceiver
{
	private final AlbumPickTask owner;
	
	PickReceiver(AlbumPickTask _owner)
	{
		owner = _owner;
	}
	
	@Override
	public void onReceive(Context context,Intent intent)
	{
		try
		{
			owner.setResult(AlbumPicker.extractResult(intent,owner.mode));
		}
		catch(Exception e)
		{
			owner.setError(e);
		}
		finally
		{
			context.unregisterReceiver(this);
			owner.finish();
		}
	}
}
