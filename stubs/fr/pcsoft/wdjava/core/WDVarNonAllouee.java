// Stand-in for the fr.pcsoft.wdjava runtime (not the original): a variable that holds no value yet.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

public final class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}

	@Override
	public void setValeur(Object v)
	{
		throw new WDErreurNonFatale("The variable is not allocated.");
	}
}
