// Stand-in for the fr.pcsoft.wdjava runtime (not the original): number functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPINum
{
	/** A whole number without decimals, else the shortest decimal. */
	public static WDObjet numeriqueVersChaine(Object nombre)
	{
		return new WDChaineU(WDObjet.texte(WDObjet.valeurNumerique(WDObjet.nombre(nombre))));
	}
}
