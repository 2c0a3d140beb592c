// Stand-in for the fr.pcsoft.wdjava runtime (not the original): file functions; paths take \ or /.
package fr.pcsoft.wdjava.api;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIFichier
{
	/** The app's own data folder, without a trailing separator. */
	public static WDObjet fRepDonnees()
	{
		return new WDChaineU(AppManager.getInstance().getFilesDir().getPath());
	}

	/** The public Download folder, without a trailing separator. */
	public static WDObjet fRepTelechargement()
	{
		return new WDChaineU(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath());
	}

	public static File fichier(String chemin)
	{
		return new File(chemin.replace('\\', '/'));
	}

	public static WDObjet fChargeTexte(String chemin)
	{
		return fChargeTexte(chemin, 0);
	}

	/** The file's text, read as UTF-8, or "" when it cannot be read. */
	public static WDObjet fChargeTexte(String chemin, int nMode)
	{
		// nMode is ignored: the file is always read as UTF-8, whereas fLoadText's mode can select
		// another encoding.
		try
		{
			return new WDChaineU(new String(Files.readAllBytes(fichier(chemin).toPath()), StandardCharsets.UTF_8));
		}
		catch(IOException e)
		{
			return new WDChaineU("");
		}
	}

	/** Writes the text as UTF-8; false when it cannot. */
	public static WDObjet fSauveTexte(String chemin, Object texte)
	{
		try
		{
			Files.write(fichier(chemin).toPath(), WDObjet.texte(texte).getBytes(StandardCharsets.UTF_8));
			return new WDBooleen(true);
		}
		catch(IOException e)
		{
			WDAPIVM.signalerErreur(e);
			return new WDBooleen(false);
		}
	}

	public static WDObjet fFichierExiste(String chemin)
	{
		return new WDBooleen(fichier(chemin).isFile());
	}

	/** A file name pattern, with * for any characters and ? for one. */
	public static Pattern masque(String modele)
	{
		return Pattern.compile(Pattern.quote(modele).replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q"));
	}

	/** Deletes the files that match the * and ? of the name; true when at least one went. */
	public static WDObjet fSupprime(String modele)
	{
		File f = fichier(modele);
		Pattern p = masque(f.getName());
		File[] fichiers = f.getParentFile() == null ? null : f.getParentFile().listFiles();
		boolean supprime = false;
		if(fichiers != null)
			for(File candidat : fichiers)
				if(candidat.isFile() && p.matcher(candidat.getName()).matches())
					supprime |= candidat.delete();
		return new WDBooleen(supprime);
	}

	/**
	 * With no date, the file's modification date as YYYYMMDD ("" when it is missing); with a date
	 * (YYYYMMDD or YYYYMMDDHHMMSS), sets it and gives true or false.
	 */
	public static WDObjet fDate(String chemin, String date, int nType)
	{
		// nType is ignored: this is always the modification date, whereas fDate's type can select
		// the creation or access date.
		File f = fichier(chemin);
		if(date.isEmpty())
			return new WDChaineU(f.exists() ? new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date(f.lastModified())) : "");
		try
		{
			Date d = new SimpleDateFormat(date.length() >= 14 ? "yyyyMMddHHmmss" : "yyyyMMdd", Locale.ROOT).parse(date);
			return new WDBooleen(f.exists() && f.setLastModified(d.getTime()));
		}
		catch(ParseException e)
		{
			return new WDBooleen(false);
		}
	}
}
