// Stand-in for the fr.pcsoft.wdjava runtime (not the original): no value, or the name that a handler returns.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVoid extends WDObjet
{
	public WDVoid()
	{
	}

	public WDVoid(String nom)
	{
		super(nom);
	}
}
