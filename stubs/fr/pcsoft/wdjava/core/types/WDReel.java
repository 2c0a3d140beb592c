// Stand-in for the fr.pcsoft.wdjava runtime (not the original): a real value, the result of real arithmetic.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDReel extends WDObjet
{
	public WDReel(double d)
	{
		super(d);
	}

	@Override
	protected Object convertir(Object v)
	{
		return nombre(v);
	}
}
