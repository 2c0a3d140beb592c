/*
 * Runs one album pick as a SyncTask: perform registers a PickReceiver bound to this task and
 * launches the picker with mode, so a launch MediaException becomes the task's error instead of
 * propagating.
 */
package fr.pcsoft.wdjava.album;

import android.content.BroadcastReceiver;

import fr.pcsoft.wdjava.core.utils.SyncTask;
import fr.pcsoft.wdjava.media.MediaException;

class AlbumPickTask extends SyncTask
{
	final int mode;
	
	AlbumPickTask(int nMode)
	{
		mode = nMode;
	}
	
	@Override
	protected void perform()
	{
		BroadcastReceiver receiver = new PickReceiver(this);
		try
		{
			AlbumPicker.startPicker(mode,receiver);
		}
		catch(MediaException e)
		{
			setError(e);
		}
	}
}
