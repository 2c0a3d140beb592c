// Stand-in for the fr.pcsoft.wdjava runtime (not the original): a string value.
package fr.pcsoft.wdjava.core.types;

public class WDChaineA extends WDChaine
{
	public WDChaineA()
	{
	}

	public WDChaineA(String s)
	{
		super(s);
	}
}
