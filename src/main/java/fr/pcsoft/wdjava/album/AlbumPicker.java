/*
 * Lets the app pick an image or video from a gallery app and turns the chosen content into a local
 * file path. pickMedia blocks on an AlbumPickTask, while pickMediaAsync registers an anonymous
 * receiver that runs a callback. Both go through startPicker, which registers the receiver for the
 * album broadcast action and starts a chooser; the receiver then calls extractResult.
 * extractResult looks the content up in the MediaStore and copies it into a file when needed, so
 * callers always get a path or an empty string.
 */
package fr.pcsoft.wdjava.album;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import fr.pcsoft.wdjava.core.ProcedureRef;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.annotations.ApiLevel;
import fr.pcsoft.wdjava.core.application.AppManager;
import fr.pcsoft.wdjava.core.application.permission.PermissionManager;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.utils.StreamUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.utils.SystemUtils;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.media.MediaException;
import fr.pcsoft.wdjava.ui.activite.ActivityUtils;
import fr.pcsoft.wdjava.ui.utils.ImageUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

public class AlbumPicker
{
	/**
	 * Modes combine by bitwise OR, but only the MODE_VIDEO bit is ever tested, so MODE_IMAGE,
	 * MODE_ANY or 0 all pick images.
	 */
	public final static int MODE_IMAGE = 0x01;
	public final static int MODE_VIDEO = 0x02;
	public final static int MODE_ANY = 0x80000000;
	
	/**
	 * Names the file from the current time and the normalized extension, e.g. image1700000000000
	 * followed by a dot and the extension; two calls in the same millisecond with the same
	 * extension give the same name.
	 */
	protected static final String createImageFileName(String extension)
	{
		return StringUtils.format("image%1.%2",
				new String[]{
						String.valueOf(System.currentTimeMillis()),StringUtils.normalize(extension)});
	}
	
	/**
	 * Carries no extension, and copyToTempFile passes an empty suffix as well.
	 */
	protected static final String createVideoFileName()
	{
		return StringUtils.format("video%1",String.valueOf(System.currentTimeMillis()));
	}
	
	/**
	 * Tries up to four queries: reads column 0 of the Uri's own row and takes the text after its
	 * last ':' as a media id, looks that id up in the external and then the internal video or
	 * image table, and finally asks the Uri itself for the DATA column; returns null when every
	 * step fails.
	 */
	private static final String resolveFilePath(Uri uri,int nMode)
	{
		String filePath=null;
		Cursor cursor=null;
		String[] colonnes={MediaStore.Images.Media.DATA};
		try
		{
			ContentResolver cr=AppManager.getInstance().getContentResolver();
			cursor=cr.query(uri,null,null,null,null);
			String idDocument=null;
			if(cursor.moveToFirst())
			{
				String indexPath= cursor.getString(0);
				
				// The media id follows the last ':' of the first column
				int nPos=indexPath!=null?indexPath.lastIndexOf(":"):-1;
				if(nPos>=0)
				{
					// For a first column of "image:42" the id is "42"; with no ':' no id is taken
					// and both table lookups are skipped.
					idDocument=indexPath.substring(nPos+1);
				}
			}
			// Each cursor is closed before the variable is reused, because the finally block only
			// sees the last cursor assigned.
			if(cursor.isClosed()==false)
				cursor.close();
			
			if(StringUtils.isEmpty(idDocument)==false)
			{
				Uri tableDoc=null;
				if(nMode==MODE_VIDEO)
					tableDoc= MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
				else
					tableDoc=MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				
				cursor=cr.query(tableDoc,
						colonnes,
						MediaStore.Images.Media._ID+" = ? ",
						new String[]{idDocument},
						null);
				if(cursor.moveToFirst())
				{
					int columnIndex=cursor.getColumnIndex(colonnes[0]);
					filePath=cursor.getString(columnIndex);
				}
				if(cursor.isClosed()==false)
					cursor.close();
				
				// The internal table is queried only when the external table gave no path.
				if(filePath==null)
				{
					if(nMode==MODE_VIDEO)
						tableDoc= MediaStore.Video.Media.INTERNAL_CONTENT_URI;
					else
						tableDoc=MediaStore.Images.Media.INTERNAL_CONTENT_URI;
					
					cursor=cr.query(tableDoc,
							colonnes,
							MediaStore.Images.Media._ID+" = ? ",
							new String[]{idDocument},
							null);
					if(cursor.moveToFirst())
					{
						int columnIndex=cursor.getColumnIndex(colonnes[0]);
						filePath=cursor.getString(columnIndex);
					}
					if(cursor.isClosed()==false)
						cursor.close();
				}
			}
			
			// Last resort, also reached when no media id could be read.
			if(filePath==null)
			{
				cursor=cr.query(uri,colonnes,null,null,null);
				if(cursor!=null && cursor.moveToFirst())
				{
					int columnIndex=cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
					filePath=cursor.getString(columnIndex);
				}
				if(cursor!=null && cursor.isClosed()==false)
					cursor.close();
			}
		}
		finally
		{
			// Closes the current cursor if a query or read throws before its own close.
			if(cursor!=null && cursor.isClosed()==false)
			{
				cursor.close();
			}
		}
		return filePath;
	}
	
	/**
	 * Streams the Uri content into a new temp file named by createVideoFileName and returns its
	 * path; an error while closing the stream is ignored so it cannot replace the result or an
	 * earlier exception.
	 */
	private static final String copyToTempFile(Uri uri)
			throws java.io.IOException,FileException
	{
		String path=null;
		BufferedInputStream bis=null;
		try
		{
			ContentResolver cr=AppManager.getInstance().getContentResolver();
			bis=new BufferedInputStream(cr.openInputStream(uri), 8192);
			
			File file=FileUtils.createTempFile(createVideoFileName(),"",null);
			
			StreamUtils.copy(bis,file);
			
			path=file.getPath();
		}
		finally
		{
			if(bis!=null)
				try
				{
					bis.close();
				}
				catch(IOException _e)
				{
				}
		}
		return path;
	}
	
	/**
	 * With a resolved path the target is a local path built from a part of that path; without one,
	 * the leading bytes pick the image extension, and content that is not a recognised image fails
	 * with an IOException before any file is created.
	 */
	private static final String copyToFile(Uri uri,String filePath)
			throws java.io.IOException,FileException
	{
		String path=null;
		BufferedInputStream bis=null;
		try
		{
			ContentResolver cr=AppManager.getInstance().getContentResolver();
			bis=new BufferedInputStream(cr.openInputStream(uri), 8192);
			
			File file;
			if(StringUtils.isEmpty(filePath)==false)
			{
				file=FileUtils.getFile(FileUtils.buildLocalPath(FileUtils.extractPart(filePath,12)));
				FileUtils.createFile(file.getPath(),false);
			}
			else
			{
				// The mark lets the bytes consumed by extension detection be replayed by reset, so
				// the copy starts from the first byte; Integer.MAX_VALUE keeps the mark valid
				// however far detection reads.
				bis.mark(Integer.MAX_VALUE);
				
				String extension = ImageUtils.detectImageExtension(bis,1);
				if(StringUtils.isEmpty(extension))
				{
					throw new java.io.IOException(Messages.getErrorMessage("#ERR_FICHIER_NON_IMAGE"));
				}
				bis.reset();
				
				file=FileUtils.createFile(createImageFileName(extension),false);
			}
			
			StreamUtils.copy(bis,file);
			
			path=file.getPath();
		}
		finally
		{
			if(bis!=null)
				try
				{
					bis.close();
				}
				catch(IOException _e)
				{
				}
		}
		return path;
	}
	
	/**
	 * Throws MediaException when no activity handles ACTION_GET_CONTENT for the chosen type,
	 * before any receiver is registered. Otherwise the receiver is registered on the current
	 * activity before the chooser starts, so it is in place when the result broadcast arrives;
	 * from Android 13 it is registered as not exported.
	 */
	static void startPicker(final int nMode, BroadcastReceiver receiver) throws MediaException
	{
		Intent getContent=new Intent(Intent.ACTION_GET_CONTENT);
		boolean lPickVideo=(nMode&MODE_VIDEO)!=0;
		getContent.setType(lPickVideo?"video/*":"image/*");
		
		List<ResolveInfo> resInfos=AppManager.getInstance().getPackageManager().queryIntentActivities(getContent,
				PackageManager.MATCH_DEFAULT_ONLY);
		if(resInfos!=null&& resInfos.isEmpty()==false)
		{
			Activity activiteCourante=ActivityUtils.getCurrentActivity();
			
			IntentFilter intentFilter=new IntentFilter("fr.pcsoft.wdandroid.ACTION_ALBUM");
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU)
				activiteCourante.registerReceiver(receiver,intentFilter,Context.RECEIVER_NOT_EXPORTED);
			else
				activiteCourante.registerReceiver(receiver,intentFilter);
			
			// An app-wide selection title, when set, replaces the default image or video message.
			String titreDialogue=AppManager.getInstance().getSelectionTitle();
			if(titreDialogue==null)
				titreDialogue=Messages.getMessage(lPickVideo?"#SELECT_VIDEO":"#SELECT_IMAGE");
			activiteCourante.startActivityForResult(
					Intent.createChooser(getContent,titreDialogue),
					4104);
		}
		else
		{
			throw new MediaException(Messages.getErrorMessage("#NO_APPLICATION_ALBUM"));
		}
	}
	
	/**
	 * Reads the result code and Uri from the broadcast intent's extras; any code other than
	 * RESULT_OK returns an empty string, so a cancelled pick yields "" rather than an exception.
	 */
	static String extractResult(Intent data,int nMode)
			throws FileException,java.io.IOException
	{
		String filePath="";
		int nCodeRetour=data.getIntExtra("WM_CODE_RETOUR_ACTIVITY",0);
		if(nCodeRetour==Activity.RESULT_OK)
		{
			Uri uri=data.getParcelableExtra("EXTRA_URI_ALBUM");
			// Videos keep their resolved path and are copied only when none resolves; images are
			// always copied, to a path derived from the resolved one or to a new time-named file.
			if((nMode&MODE_VIDEO)!=0)
			{
				// Without a local path, the content is copied to a temporary file
				filePath=resolveFilePath(uri,MODE_VIDEO);
				if(StringUtils.isEmpty(filePath))
				{
					filePath=copyToTempFile(uri);
				}
			}
			else
			{
				filePath=resolveFilePath(uri,MODE_IMAGE);
				filePath=copyToFile(uri,filePath);
			}
		}
		return filePath;
	}
	
	/**
	 * Blocking variant: on Android 6 and later it requests storage permissions and turns a refusal
	 * into a MediaException, then runs an AlbumPickTask and returns its result as text, wrapping
	 * any task failure with the album-selection error message.
	 */
	public final static String pickMedia(int nMode) throws MediaException
	{
		if(SystemUtils.isApiLevelAtLeast(ApiLevel.Version.MARSHMALLOW))
		{
			try
			{
				PermissionManager.requestPermissions("android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE");
			}
			catch(PermissionManager.PermissionException e)
			{
				throw new MediaException(e.getMessage(),101794);
			}
		}
		
		AlbumPickTask task=new AlbumPickTask(nMode);
		try
		{
			task.executeAndWait();
		}
		catch(Exception e)
		{
			throw new MediaException(Messages.getErrorMessage("#ERR_SELECT_ALBUM"),e.getMessage());
		}
		
		return task.getResult().toString();
	}
	
	/**
	 * Non-blocking variant: returns once the chooser is started, and the callback later receives
	 * the path as a WDChaine only when it is not empty, so a cancelled pick runs nothing.
	 */
	public static final void pickMediaAsync(final int nMode,
			ProcedureRef callBack)
			throws MediaException
	{
		final WDCallback wdCallback=WDCallback.create(callBack,
				-1,true);
		
		if(SystemUtils.isApiLevelAtLeast(ApiLevel.Version.MARSHMALLOW))
		{
			try
			{
				PermissionManager.requestPermissions("android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE");
			}
			catch(PermissionManager.PermissionException e)
			{
				throw new MediaException(e.getMessage(),101794);
			}
		}
		
		BroadcastReceiver receiver=new BroadcastReceiver()
		{
			@Override
			public void onReceive(Context context, Intent intent)
			{
				// WDException escapes onReceive while other failures are only logged; either way
				// the finally unregisters the receiver, so each registration handles one result.
				try
				{
					String filePath=extractResult(intent,nMode);
					if(StringUtils.isEmpty(filePath)==false)
					{
						wdCallback.execute(new WDChaine(filePath));
					}
				}
				catch(WDException e)
				{
					throw e;
				}
				catch(Exception e)
				{
					DebugLog
							.log("Erreur durant la sélection d'une photo ou d'une vidéo."
									,e);
				}
				finally
				{
					context.unregisterReceiver(this);
				}
			}
		};
		
		try
		{
			startPicker(nMode,receiver);
		}
		catch(MediaException e)
		{
			// A launch failure is rewrapped with the album-selection message, keeping its own
			// message as detail.
			throw new MediaException(Messages.getErrorMessage("#ERR_SELECT_ALBUM"),e.getMessage());
		}
	}
}
