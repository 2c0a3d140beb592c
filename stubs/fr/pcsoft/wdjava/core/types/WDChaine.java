// Stand-in for the fr.pcsoft.wdjava runtime (not the original): a string value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaine extends WDObjet
{
	public WDChaine()
	{
	}

	public WDChaine(String s)
	{
		super(s == null ? "" : s);
	}

	@Override
	protected Object convertir(Object v)
	{
		return texte(v);
	}
}
