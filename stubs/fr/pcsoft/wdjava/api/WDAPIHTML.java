// Stand-in for the fr.pcsoft.wdjava runtime (not the original): HTML editor functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.ProcedureRef;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.html.WDChampEditeurHTML;

public class WDAPIHTML
{
	/** Calls the procedure with the editor's content; the format asked is not used. */
	public static void editeurHTMLRecupere(WDChampEditeurHTML editeur, int nFormat, ProcedureRef procedure)
	{
		procedure.executer(new WDChaineU(editeur.getString()));
	}

	/** Inserts at the editor's cursor, its end by default. */
	public static void editeurHTMLInsere(WDChampEditeurHTML editeur, String texte)
	{
		editeur.inserer(texte);
	}
}
