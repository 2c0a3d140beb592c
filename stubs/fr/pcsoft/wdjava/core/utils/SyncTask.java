// Stand-in for the fr.pcsoft.wdjava runtime (not the original): work started on the main thread and waited for.
package fr.pcsoft.wdjava.core.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

/**
 * executeAndWait, called off the main thread, runs perform() on the main thread and waits until
 * finish() is called, or until perform() has recorded an error. It then throws that error or gives
 * the result through getResult().
 */
public abstract class SyncTask
{
	private final CountDownLatch fin = new CountDownLatch(1);
	private Object result;
	private Exception error;

	protected abstract void perform();

	public void executeAndWait() throws Exception
	{
		if(Looper.myLooper() == Looper.getMainLooper())
			throw new IllegalStateException("executeAndWait must not run on the main thread.");
		new Handler(Looper.getMainLooper()).post(() -> {
			perform();
			if(error != null)
				finish();
		});
		fin.await();
		if(error != null)
			throw error;
	}

	public void setResult(Object result)
	{
		this.result = result;
	}

	public Object getResult()
	{
		return result;
	}

	public void setError(Exception error)
	{
		this.error = error;
	}

	public void finish()
	{
		fin.countDown();
	}
}
