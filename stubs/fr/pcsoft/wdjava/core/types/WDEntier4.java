// Stand-in for the fr.pcsoft.wdjava runtime (not the original): a 4-byte integer value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDObjet
{
	public WDEntier4()
	{
		super(0);
	}

	public WDEntier4(int n)
	{
		super(n);
	}

	/** A real is cut to its integer part; a boolean gives 1 or 0. */
	@Override
	protected Object convertir(Object v)
	{
		return (int) nombre(v);
	}
}
