// Stand-in for the fr.pcsoft.wdjava runtime (not the original): an error that stops the running code only.
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurNonFatale extends RuntimeException implements b_2
{
	public WDErreurNonFatale(String message)
	{
		super(message);
	}
}
