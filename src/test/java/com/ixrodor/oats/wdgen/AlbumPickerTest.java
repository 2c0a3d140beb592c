/*
 * Tests AlbumPicker under Robolectric against a fake content provider that serves the same bytes
 * for every URI. Before each test the project starts, storage permissions are granted, a picking
 * app is registered for image and video choosers, and the queue of started activities is emptied.
 * The blocking pickMedia runs on a worker thread while the test thread answers its chooser and
 * drives the main looper; pickMediaAsync is answered directly. The tests also check that no
 * receiver for ACTION stays registered afterwards.
 */
package com.ixrodor.oats.wdgen;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.album.AlbumPicker;
import fr.pcsoft.wdjava.media.MediaException;
import fr.pcsoft.wdjava.ui.activite.ActivityUtils;

@RunWith(RobolectricTestRunner.class)
public class AlbumPickerTest
{
	/**
	 * The bytes that every served file holds; the tests compare copied files against them byte for
	 * byte.
	 */
	static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R', 1, 2, 3};
	/**
	 * The action whose registered receivers albumReceivers counts.
	 */
	static final String ACTION = "fr.pcsoft.wdandroid.ACTION_ALBUM";

	/** Serves PNG for every URI; only content://album.test/photo has a _data path, the others a null one. */
	public static class Album extends ContentProvider
	{
		@Override
		public boolean onCreate()
		{
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] colonnes, String selection, String[] valeurs, String ordre)
		{
			// The _data path is set only when the last path segment is "photo", so ".../sans" and
			// ".../clip" come back without a path.
			boolean chemin = "photo".equals(uri.getLastPathSegment());
			MatrixCursor c = new MatrixCursor(new String[]{"_id", "_data"});
			c.addRow(new Object[]{7, chemin ? "/storage/emulated/0/DCIM/photo.png" : null});
			return c;
		}

		@Override
		public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException
		{
			// Rewrites the cache file on every open and then opens it read-only; an IOException
			// becomes a FileNotFoundException because that is the only checked exception openFile
			// may throw.
			File f = new File(getContext().getCacheDir(), "served");
			try
			{
				Files.write(f.toPath(), PNG);
			}
			catch(IOException e)
			{
				throw new FileNotFoundException(e.getMessage());
			}
			return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
		}

		@Override
		public String getType(Uri uri)
		{
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues valeurs)
		{
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] valeurs)
		{
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues valeurs, String selection, String[] args)
		{
			return 0;
		}
	}

	Application app;

	@Before
	public void demarrer()
	{
		Lancement.demarrer();
		app = RuntimeEnvironment.getApplication();
		// Both permissions are granted up front; missingPermissionGivesMediaException denies one
		// again to reach the error path.
		shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
		for(String type : new String[]{"image/*", "video/*"})
			shadowOf(app.getPackageManager()).addResolveInfoForIntent(chooser(type), picker());
		Robolectric.setupContentProvider(Album.class, "album.test");
		while(shadowOf(ActivityUtils.getCurrentActivity()).getNextStartedActivityForResult() != null)
			; // WIN_Bible's own start, left in the queue of started activities
	}

	/**
	 * The same intent shape is used to add and to remove the resolver, so the two must match.
	 */
	static Intent chooser(String type)
	{
		return new Intent(Intent.ACTION_GET_CONTENT).setType(type);
	}

	static ResolveInfo picker()
	{
		ResolveInfo ri = new ResolveInfo();
		ri.activityInfo = new ActivityInfo();
		ri.activityInfo.packageName = "com.android.documentsui";
		ri.activityInfo.name = "com.android.documentsui.picker.PickActivity";
		return ri;
	}

	/** Answers the chooser started for request 4104 on the current activity, if one was started. */
	static void repondre(int resultat, String uri)
	{
		// With no chooser started yet it only idles the main looper, so repeated calls from pick
		// do nothing until the chooser appears.
		ShadowActivity activite = shadowOf(ActivityUtils.getCurrentActivity());
		ShadowActivity.IntentForResult lance = activite.getNextStartedActivityForResult();
		if(lance != null)
		{
			assertEquals(4104, lance.requestCode);
			assertEquals(Intent.ACTION_CHOOSER, lance.intent.getAction());
			// The result carries the given URI as data whatever the result code, so a cancel still
			// sends a URI.
			activite.receiveResult(lance.intent, resultat, new Intent().setData(Uri.parse(uri)));
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs pickMedia off the main thread, answers its chooser, and gives back its path or its error. */
	static Object pick(int mode, int resultat, String uri) throws InterruptedException
	{
		// A one-element array, because the lambda can capture only effectively final locals; it
		// holds either the returned path or the thrown exception.
		Object[] sortie = new Object[1];
		Thread t = new Thread(() -> {
			try
			{
				sortie[0] = AlbumPicker.pickMedia(mode);
			}
			catch(Exception e)
			{
				sortie[0] = e;
			}
		});
		// A daemon thread cannot keep the JVM alive if pickMedia never returns.
		t.setDaemon(true);
		t.start();
		// The deadline is 10000 ms; each pass answers, idles the looper and waits up to 5 ms for
		// the worker before checking again.
		long fin = System.currentTimeMillis() + 10000;
		while(t.isAlive())
		{
			assertTrue("pickMedia is still waiting", System.currentTimeMillis() < fin);
			repondre(resultat, uri);
			t.join(5);
		}
		return sortie[0];
	}

	long albumReceivers()
	{
		// Counts registered receivers whose filter has ACTION; the tests expect 1 while an async
		// pick waits, and 0 once it has ended, failed or been cancelled.
		return shadowOf(app).getRegisteredReceivers().stream().filter(w -> w.getIntentFilter().hasAction(ACTION)).count();
	}

	@Test
	public void pickMediaCopiesTheImageUnderItsNameOrItsDetectedType() throws Exception
	{
		String chemin = (String) pick(AlbumPicker.MODE_IMAGE, Activity.RESULT_OK, "content://album.test/photo");
		assertEquals(new File(app.getFilesDir(), "photo.png").getPath(), chemin);
		assertArrayEquals(PNG, Files.readAllBytes(Paths.get(chemin)));

		// "sans" has no _data path, so the copy gets a generated name in the files folder: image,
		// then digits, then .png.
		chemin = (String) pick(AlbumPicker.MODE_IMAGE, Activity.RESULT_OK, "content://album.test/sans");
		assertTrue(chemin, chemin.matches(app.getFilesDir() + "/image\\d+\\.png"));
		assertArrayEquals(PNG, Files.readAllBytes(Paths.get(chemin)));
		assertEquals(0, albumReceivers());
	}

	@Test
	public void pickMediaGivesAnEmptyPathOnCancel() throws Exception
	{
		assertEquals("", pick(AlbumPicker.MODE_IMAGE, Activity.RESULT_CANCELED, "content://album.test/photo"));
	}

	@Test
	public void pickMediaCopiesAVideoWithoutPathToATemporaryFile() throws Exception
	{
		// A video without a path lands in the cache folder as video followed by digits, with no
		// extension.
		String chemin = (String) pick(AlbumPicker.MODE_VIDEO, Activity.RESULT_OK, "content://album.test/clip");
		assertTrue(chemin, chemin.matches(app.getCacheDir() + "/video\\d+"));
		assertArrayEquals(PNG, Files.readAllBytes(Paths.get(chemin)));
	}

	@Test
	public void pickMediaAsyncCallsBackWithThePathAndUnregisters()
	{
		List<String> recus = new ArrayList<>();
		AlbumPicker.pickMediaAsync(AlbumPicker.MODE_IMAGE, p -> {
			recus.add(p[0].getString());
			return null;
		});
		assertEquals(1, albumReceivers());
		repondre(Activity.RESULT_OK, "content://album.test/photo");
		assertEquals(List.of(new File(app.getFilesDir(), "photo.png").getPath()), recus);
		assertEquals(0, albumReceivers());
	}

	@Test
	public void pickMediaAsyncCallsNothingOnCancel()
	{
		List<String> recus = new ArrayList<>();
		AlbumPicker.pickMediaAsync(AlbumPicker.MODE_VIDEO, p -> {
			recus.add(p[0].getString());
			return null;
		});
		repondre(Activity.RESULT_CANCELED, "content://album.test/clip");
		assertEquals(List.of(), recus);
		assertEquals(0, albumReceivers());
	}

	@Test
	public void noAppForTheTypeGivesMediaException() throws Exception
	{
		shadowOf(app.getPackageManager()).removeResolveInfosForIntent(chooser("image/*"), "com.android.documentsui");
		// pick returns the caught exception, so the blocking call's error is checked here, while
		// the async call must throw at once.
		MediaException e = (MediaException) pick(AlbumPicker.MODE_IMAGE, Activity.RESULT_OK, "content://album.test/photo");
		assertTrue(e.getMessage(), e.getMessage().contains("No application can pick"));
		e = assertThrows(MediaException.class, () -> AlbumPicker.pickMediaAsync(AlbumPicker.MODE_IMAGE, p -> null));
		assertTrue(e.getMessage(), e.getMessage().contains("No application can pick"));
		assertEquals(0, albumReceivers());
	}

	@Test
	public void missingPermissionGivesMediaException() throws Exception
	{
		// Only the write permission is denied, and the message must name it.
		shadowOf(app).denyPermissions(WRITE_EXTERNAL_STORAGE);
		MediaException e = (MediaException) pick(AlbumPicker.MODE_IMAGE, Activity.RESULT_OK, "content://album.test/photo");
		assertTrue(e.getMessage(), e.getMessage().contains(WRITE_EXTERNAL_STORAGE));
		e = assertThrows(MediaException.class, () -> AlbumPicker.pickMediaAsync(AlbumPicker.MODE_VIDEO, p -> null));
		assertTrue(e.getMessage(), e.getMessage().contains(WRITE_EXTERNAL_STORAGE));
		assertEquals(0, albumReceivers());
	}
}
