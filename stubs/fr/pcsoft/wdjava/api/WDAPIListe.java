// Stand-in for the fr.pcsoft.wdjava runtime (not the original): list functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.liste.WDListe;

public class WDAPIListe
{
	public static WDObjet listeOccurrence(WDListe liste)
	{
		return new WDEntier4(liste.getNbLignes());
	}

	/** Adds the rows to the selection. */
	public static void listeSelectPlus(WDListe liste, int[] lignes)
	{
		for(int ligne : lignes)
			liste.selectionner(ligne);
	}
}
