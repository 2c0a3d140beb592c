// Stand-in for the fr.pcsoft.wdjava runtime (not the original): an error that stops the running code only.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVoid;

public class WDErreurNonFatale extends RuntimeException implements b_2
{
	public WDErreurNonFatale(String message)
	{
		super(message);
	}

	@Override
	public void catch_GEN()
	{
		WDAPIVM.signalerErreur(this);
	}

	@Override
	public WDObjet getValeurRetour()
	{
		return new WDVoid();
	}
}
