// Stand-in for the fr.pcsoft.wdjava runtime (not the original): a string value.
package fr.pcsoft.wdjava.core.types;

public class WDChaineU extends WDChaine
{
	public WDChaineU()
	{
	}

	public WDChaineU(String s)
	{
		super(s);
	}
}
