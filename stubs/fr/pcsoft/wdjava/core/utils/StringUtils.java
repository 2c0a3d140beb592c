// Stand-in for the fr.pcsoft.wdjava runtime (not the original): string helpers.
package fr.pcsoft.wdjava.core.utils;

import java.util.Locale;

public class StringUtils
{
	public static boolean isEmpty(String s)
	{
		return s == null || s.isEmpty();
	}

	/** Replaces %1, %2… by the values, last first so that %1 does not take a part of %10. */
	public static String format(String modele, String... valeurs)
	{
		for(int i = valeurs.length; i >= 1; i--)
			modele = modele.replace("%" + i, valeurs[i - 1]);
		return modele;
	}

	/** Trimmed and in lower case. */
	public static String normalize(String s)
	{
		return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
	}
}
