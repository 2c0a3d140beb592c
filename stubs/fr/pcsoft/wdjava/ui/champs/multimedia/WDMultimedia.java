// Stand-in for the fr.pcsoft.wdjava runtime (not the original): a media player control with no audio device.
package fr.pcsoft.wdjava.ui.champs.multimedia;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Remembers the file it was given and whether it plays; nothing is heard. */
public class WDMultimedia extends WDChamp
{
	public static final int ETAT_ARRET = 0;
	public static final int ETAT_LECTURE = 1;

	private String fichier = "";
	private int etat = ETAT_ARRET;

	public void ouvrir(String fichier)
	{
		this.fichier = fichier;
		etat = ETAT_ARRET;
	}

	public void jouer()
	{
		etat = ETAT_LECTURE;
	}

	public void arreter()
	{
		etat = ETAT_ARRET;
	}

	public String getFichier()
	{
		return fichier;
	}

	public int getEtat()
	{
		return etat;
	}
}
