// Stand-in for the fr.pcsoft.wdjava runtime (not the original): a boolean value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet
{
	public WDBooleen()
	{
		super(false);
	}

	public WDBooleen(boolean b)
	{
		super(b);
	}

	@Override
	protected Object convertir(Object v)
	{
		return vrai(v);
	}
}
