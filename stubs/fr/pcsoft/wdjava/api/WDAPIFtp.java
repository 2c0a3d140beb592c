// Stand-in for the fr.pcsoft.wdjava runtime (not the original): FTP functions, done over SFTP with JSch.
package fr.pcsoft.wdjava.api;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpATTRS;
import com.jcraft.jsch.SftpProgressMonitor;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * The host and port of the URL give way to the system property oats.sftp.host (host:port), so no
 * run reaches a fixed address; the URL's path is the working folder.
 */
public class WDAPIFtp
{
	private static final Map<Integer, ChannelSftp> connexions = new HashMap<>();
	private static int derniere;

	/** A connection number, or -1 when oats.sftp.host is not set or the connection fails. */
	public static WDObjet ftpConnecte(String url, String utilisateur, String motDePasse, int port, int mode, int delai)
	{
		// The port and mode arguments are ignored here; in FTPConnect they set the server port and
		// the connection mode.
		String hote = System.getProperty("oats.sftp.host", "");
		int i = hote.lastIndexOf(':');
		if(i < 0)
			return new WDEntier4(-1);
		try
		{
			Session session = new JSch().getSession(utilisateur, hote.substring(0, i), Integer.parseInt(hote.substring(i + 1)));
			session.setPassword(motDePasse);
			session.setConfig("StrictHostKeyChecking", "no");
			session.connect(delai * 1000);
			ChannelSftp sftp = (ChannelSftp) session.openChannel("sftp");
			sftp.connect(delai * 1000);
			String chemin = URI.create(url).getPath();
			if(chemin != null && !chemin.isEmpty())
				sftp.cd(chemin);
			synchronized(connexions)
			{
				connexions.put(++derniere, sftp);
				return new WDEntier4(derniere);
			}
		}
		catch(Exception e)
		{
			WDAPIVM.signalerErreur(e);
			return new WDEntier4(-1);
		}
	}

	private static ChannelSftp sftp(int connexion)
	{
		synchronized(connexions)
		{
			return connexions.get(connexion);
		}
	}

	/** Calls the procedure once per plain file matching "dir/pattern", with dir as working folder meanwhile. */
	public static WDObjet ftpListeFichier(int connexion, String modele, WDProcedureInterne procedure)
	{
		ChannelSftp sftp = sftp(connexion);
		int n = 0, i = modele.lastIndexOf('/');
		if(sftp == null)
			return new WDEntier4(0);
		Pattern p = WDAPIFichier.masque(modele.substring(i + 1));
		try
		{
			String avant = sftp.pwd();
			if(i >= 0)
				sftp.cd(modele.substring(0, i));
			try
			{
				for(Object o : sftp.ls("."))
				{
					ChannelSftp.LsEntry e = (ChannelSftp.LsEntry) o;
					if(e.getAttrs().isReg() && p.matcher(e.getFilename()).matches())
					{
						n++;
						procedure.executer(new WDChaineU(e.getFilename()));
					}
				}
			}
			finally
			{
				sftp.cd(avant);
			}
		}
		catch(Exception e)
		{
			WDAPIVM.signalerErreur(e);
		}
		return new WDEntier4(n);
	}

	/** The server's modification date as YYYYMMDDHHMMSS, or "". */
	public static WDObjet ftpDate(int connexion, String fichier)
	{
		try
		{
			Date d = new Date(sftp(connexion).stat(fichier).getMTime() * 1000L);
			return new WDChaineU(new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(d));
		}
		catch(Exception e)
		{
			return new WDChaineU("");
		}
	}

	public static WDObjet ftpRepEnCours(int connexion)
	{
		try
		{
			return new WDChaineU(sftp(connexion).pwd());
		}
		catch(Exception e)
		{
			return new WDChaineU("");
		}
	}

	/**
	 * Saves the remote file into local (a folder when it ends with a separator), with the server's
	 * date, calling the named procedure with (total bytes, bytes so far) as it goes.
	 */
	public static WDObjet ftpRecupere(int connexion, String distant, String local, WDObjet procedure, int... options)
	{
		try
		{
			// The options are ignored in this stub, unlike in FTPGet.
			ChannelSftp sftp = sftp(connexion);
			SftpATTRS attributs = sftp.stat(distant);
			File cible = WDAPIFichier.fichier(local);
			if(local.endsWith("/") || local.endsWith("\\"))
				cible = new File(cible, distant.substring(distant.lastIndexOf('/') + 1));
			cible.getParentFile().mkdirs();
			long total = attributs.getSize();
			sftp.get(distant, cible.getPath(), new SftpProgressMonitor()
			{
				long fait;

				public void init(int op, String src, String dest, long max) {}

				public boolean count(long n)
				{
					fait += n;
					appeler(procedure.getString(), new WDEntier4((int) total), new WDEntier4((int) fait));
					return true;
				}

				public void end() {}
			});
			cible.setLastModified(attributs.getMTime() * 1000L);
			return new WDBooleen(true);
		}
		catch(Exception e)
		{
			WDAPIVM.signalerErreur(e);
			return new WDBooleen(false);
		}
	}

	/** "Proc" is a procedure of the current window, "WIN_X.Proc" one of window WIN_X: method fWD_proc. */
	private static void appeler(String nom, WDObjet... parametres)
	{
		int i = nom.indexOf('.');
		Object fenetre = i < 0 ? WDAppelContexte.getFenetreCourante() : WDProjet.getProjetCourant().getFenetre(nom.substring(0, i));
		String proc = nom.substring(i + 1);
		try
		{
			Method m = fenetre.getClass().getMethod("fWD_" + Character.toLowerCase(proc.charAt(0)) + proc.substring(1), WDObjet.class, WDObjet.class);
			m.invoke(fenetre, (Object[]) parametres);
		}
		catch(ReflectiveOperationException | RuntimeException e)
		{
			WDAPIVM.signalerErreur(e);
		}
	}

	public static void ftpDeconnecte(int connexion)
	{
		ChannelSftp sftp;
		synchronized(connexions)
		{
			sftp = connexions.remove(connexion);
		}
		if(sftp == null)
			return;
		try
		{
			sftp.getSession().disconnect();
		}
		catch(Exception e)
		{
			WDAPIVM.signalerErreur(e);
		}
	}
}
