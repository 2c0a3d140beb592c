// Stand-in for the fr.pcsoft.wdjava runtime (not the original): FTP functions (to be done over SFTP).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIFtp
{
	public static WDObjet ftpConnecte(String url, String utilisateur, String motDePasse, int port, int mode, int delai)
	{
		return new WDEntier4(-1);
	}

	public static WDObjet ftpListeFichier(int connexion, String modele, WDProcedureInterne procedure)
	{
		return new WDEntier4(0);
	}

	public static WDObjet ftpDate(int connexion, String fichier)
	{
		return new WDChaineU("");
	}

	public static WDObjet ftpRepEnCours(int connexion)
	{
		return new WDChaineU("");
	}

	public static WDObjet ftpRecupere(int connexion, String distant, String local, WDObjet procedure, int... options)
	{
		return new WDBooleen(false);
	}

	public static void ftpDeconnecte(int connexion)
	{
	}
}
