// Stand-in for the fr.pcsoft.wdjava runtime (not the original): array functions.
package fr.pcsoft.wdjava.api;

import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPITableau
{
	/** Fills the array with the pieces of the string between separators. */
	public static void chaineVersTableau(Object chaine, WDObjet tableau, String separateur)
	{
		WDTableauSimple t = (WDTableauSimple) tableau;
		t.supprimerTout();
		String texte = WDObjet.texte(chaine);
		if(!texte.isEmpty())
			for(String piece : texte.split(Pattern.quote(separateur), -1))
				t.ajouter(piece);
	}
}
