// Stand-in for the fr.pcsoft.wdjava runtime (not the original): file helpers, relative to the app's files.
package fr.pcsoft.wdjava.file;

import java.io.File;
import java.io.IOException;

import fr.pcsoft.wdjava.core.application.AppManager;

public class FileUtils
{
	/** A file in the app's cache folder. */
	public static File createTempFile(String prefixe, String suffixe, File dossier) throws IOException
	{
		File f = new File(dossier != null ? dossier : AppManager.getInstance().getCacheDir(), prefixe + suffixe);
		createFile(f.getPath(), false);
		return f;
	}

	public static File getFile(String chemin)
	{
		return new File(chemin);
	}

	/** A path under the app's files folder. */
	public static String buildLocalPath(String nom)
	{
		return new File(AppManager.getInstance().getFilesDir(), nom).getPath();
	}

	/**
	 * Parts of a path, as flags: 1 the root, 2 the folders, 4 the name, 8 the extension; 12 gives
	 * "name.ext".
	 */
	public static String extractPart(String chemin, int parties)
	{
		chemin = chemin.replace('\\', '/');
		int barre = chemin.lastIndexOf('/');
		String dossier = chemin.substring(0, barre + 1), fichier = chemin.substring(barre + 1);
		int point = fichier.lastIndexOf('.');
		String nom = point < 0 ? fichier : fichier.substring(0, point), extension = point < 0 ? "" : fichier.substring(point);
		String racine = dossier.startsWith("/") ? "/" : "";
		return ((parties & 1) != 0 ? racine : "") + ((parties & 2) != 0 ? dossier.substring(racine.length()) : "")
				+ ((parties & 4) != 0 ? nom : "") + ((parties & 8) != 0 ? extension : "");
	}

	/** Creates the file, and its folders; a relative path is under the app's files folder. */
	public static File createFile(String chemin, boolean bRemplacer) throws IOException
	{
		File f = new File(chemin);
		if(!f.isAbsolute())
			f = new File(buildLocalPath(chemin));
		File dossier = f.getParentFile();
		if(dossier != null && !dossier.isDirectory() && !dossier.mkdirs())
			throw new FileException("Cannot create the folder " + dossier);
		if(bRemplacer)
			f.delete();
		if(!f.exists() && !f.createNewFile())
			throw new FileException("Cannot create " + f);
		return f;
	}
}
