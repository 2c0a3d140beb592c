// Stand-in for the fr.pcsoft.wdjava runtime (not the original): how a procedure takes a parameter.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

public class WDParametre
{
	/** A parameter is taken by reference, as it is; a missing one is an error. */
	public static WDObjet traiterParametre(WDObjet parametre, int nRang, boolean bLocal, int nType)
	{
		if(parametre == null)
			throw new WDErreurNonFatale("Parameter " + nRang + " is missing.");
		return parametre;
	}
}
