// Stand-in for the fr.pcsoft.wdjava runtime (not the original): finds what is open in the current window.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

public class WDContexte
{
	/** The internal window of that name open in the current window, or null. */
	public static WDFenetreInterne getFenetreInterne(String nom)
	{
		WDFenetre fenetre = WDAppelContexte.getFenetreCourante();
		Object champ = fenetre == null ? null : fenetre.getChamp(nom);
		return champ instanceof WDFenetreInterne ? (WDFenetreInterne) champ : null;
	}
}
