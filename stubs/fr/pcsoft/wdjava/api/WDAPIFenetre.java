// Stand-in for the fr.pcsoft.wdjava runtime (not the original): window functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIFenetre
{
	/** Ends the window's activity and marks it closed. */
	public static void ferme(WDFenetre fenetre)
	{
		fenetre.fermer();
	}

	/** Lets the windows repaint: with no renderer there is nothing to paint. */
	public static void multitacheRepeint(WDFenetre... fenetres)
	{
	}
}
