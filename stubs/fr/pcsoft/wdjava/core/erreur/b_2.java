// Stand-in for the fr.pcsoft.wdjava runtime (not the original): what every caught WLanguage error offers.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVoid;

public interface b_2
{
	/** Records the error, so that WDAPIVM.erreurInfo returns it, and logs it. */
	default void catch_GEN()
	{
		WDAPIVM.signalerErreur((Throwable) this);
	}

	/** What a procedure stopped by the error returns: no value. */
	default WDObjet getValeurRetour()
	{
		return new WDVoid();
	}
}
