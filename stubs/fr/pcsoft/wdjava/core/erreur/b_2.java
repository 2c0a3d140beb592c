// Stand-in for the fr.pcsoft.wdjava runtime (not the original): what every caught WLanguage error offers.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;

public interface b_2
{
	/** Records the error, so that WDAPIVM.erreurInfo returns it, and logs it. */
	void catch_GEN();

	/** What a procedure stopped by the error returns. */
	WDObjet getValeurRetour();
}
