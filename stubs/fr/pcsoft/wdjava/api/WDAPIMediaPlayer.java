// Stand-in for the fr.pcsoft.wdjava runtime (not the original): the media player, with no audio device.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.multimedia.WDMultimedia;

/** Remembers an existing file and whether it plays; position and duration are 0. */
public class WDAPIMediaPlayer
{
	public static WDObjet multimediaOuvre(WDMultimedia lecteur, String fichier)
	{
		if(!WDAPIFichier.fichier(fichier).isFile())
			return new WDBooleen(false);
		lecteur.ouvrir(fichier);
		return new WDBooleen(true);
	}

	public static WDObjet multimediaJoue(WDMultimedia lecteur, String fichier, int nOptions)
	{
		if(!multimediaOuvre(lecteur, fichier).getBoolean())
			return new WDBooleen(false);
		lecteur.jouer();
		return new WDBooleen(true);
	}

	public static void multimediaArret(WDMultimedia lecteur)
	{
		lecteur.arreter();
	}

	public static WDObjet multimediaEtat(WDMultimedia lecteur)
	{
		return new WDEntier4(lecteur.getEtat());
	}

	public static WDObjet multimediaPosition(WDMultimedia lecteur)
	{
		return new WDEntier4(0);
	}

	public static WDObjet multimediaDuree(WDMultimedia lecteur)
	{
		return new WDEntier4(0);
	}
}
