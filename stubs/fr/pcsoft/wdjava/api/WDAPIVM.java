// Stand-in for the fr.pcsoft.wdjava runtime (not the original): errors and the virtual machine's state.
package fr.pcsoft.wdjava.api;

import android.util.Log;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIVM
{
	private static String derniereErreur = "";

	/** Records a caught error's message, for erreurInfo, and logs it. */
	public static void signalerErreur(Throwable erreur)
	{
		derniereErreur = String.valueOf(erreur.getMessage());
		Log.w("WDJava", derniereErreur, erreur);
	}

	/** The message of the last error caught; the kind of information asked is not used. */
	public static WDObjet erreurInfo(int nInfo)
	{
		return new WDChaineU(derniereErreur);
	}

	public static WDObjet enModeSimulateur()
	{
		// Always false here; WLanguage's InSimulatorMode gives true in the simulator.
		return new WDBooleen(false);
	}

	/** A negative value waits that many hundredths of a second. */
	public static void multitache(WDObjet n)
	{
		if(n.getInt() < 0)
		{
			try
			{
				Thread.sleep(-10L * n.getInt());
			}
			catch(InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
		}
	}
}
