// Stand-in for the fr.pcsoft.wdjava runtime (not the original): the string functions, 1-based.
package fr.pcsoft.wdjava.api;

import java.nio.charset.Charset;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIChaine
{
	private static String s(Object o)
	{
		return WDObjet.texte(o);
	}

	public static WDObjet position(Object chaine, Object recherche)
	{
		return position(chaine, recherche, 1, 0);
	}

	public static WDObjet position(Object chaine, Object recherche, int debut)
	{
		return position(chaine, recherche, debut, 0);
	}

	/**
	 * The 1-based index of the occurrence, or 0. Option 1 searches backward from debut (0: from the
	 * end) for an occurrence that starts there or before; option 4 ignores case.
	 */
	public static WDObjet position(Object chaine, Object recherche, int debut, int options)
	{
		String c = s(chaine), r = s(recherche);
		if(r.isEmpty())
			return new WDEntier4(0);
		if((options & 4) != 0)
		{
			c = c.toLowerCase(Locale.ROOT);
			r = r.toLowerCase(Locale.ROOT);
		}
		int i;
		if((options & 1) != 0)
			i = debut <= 0 ? c.lastIndexOf(r) : c.lastIndexOf(r, debut - 1);
		else
			i = c.indexOf(r, Math.max(debut, 1) - 1);
		return new WDEntier4(i + 1);
	}

	public static WDObjet milieu(Object chaine, int debut)
	{
		return milieu(chaine, debut, Integer.MAX_VALUE);
	}

	/** A start below 1 counts as 1, a length below 1 gives "", a length past the end stops there. */
	public static WDObjet milieu(Object chaine, int debut, int longueur)
	{
		String c = s(chaine);
		int d = Math.max(debut, 1) - 1;
		if(longueur < 1 || d >= c.length())
			return new WDChaineU("");
		return new WDChaineU(c.substring(d, (int) Math.min((long) d + longueur, c.length())));
	}

	public static WDObjet gauche(Object chaine, int longueur)
	{
		return milieu(chaine, 1, longueur);
	}

	public static WDObjet droite(Object chaine, int longueur)
	{
		String c = s(chaine);
		return new WDChaineU(longueur < 1 ? "" : c.substring(Math.max(c.length() - longueur, 0)));
	}

	/** Replaces every occurrence. */
	public static WDObjet remplace(Object chaine, Object ancien, Object nouveau)
	{
		String a = s(ancien);
		return new WDChaineU(a.isEmpty() ? s(chaine) : s(chaine).replace(a, s(nouveau)));
	}

	public static WDObjet extraitChaine(Object chaine, int rang)
	{
		return extraitChaine(chaine, rang, "\t");
	}

	/** Piece n (1-based) between separators, or "" past the last one. */
	public static WDObjet extraitChaine(Object chaine, int rang, Object separateur)
	{
		String c = s(chaine), sep = s(separateur);
		int debut = 0;
		for(int i = 1; i < rang; i++)
		{
			int p = c.indexOf(sep, debut);
			if(p < 0 || sep.isEmpty())
				return new WDChaineU("");
			debut = p + sep.length();
		}
		if(rang < 1)
			return new WDChaineU("");
		int fin = sep.isEmpty() ? -1 : c.indexOf(sep, debut);
		return new WDChaineU(c.substring(debut, fin < 0 ? c.length() : fin));
	}

	/** Line n (1-based), lines ending with CR LF or LF, or "" past the last one. */
	public static WDObjet extraitLigne(Object chaine, int rang)
	{
		String[] lignes = s(chaine).split("\r?\n", -1);
		return new WDChaineU(rang >= 1 && rang <= lignes.length ? lignes[rang - 1] : "");
	}

	/** Without spaces, tabs and line ends at either end. */
	public static WDObjet sansEspace(Object chaine)
	{
		return new WDChaineU(s(chaine).replaceAll("^[ \t\r\n]+|[ \t\r\n]+$", ""));
	}

	public static WDObjet taille(Object chaine)
	{
		return new WDEntier4(s(chaine).length());
	}

	/** The leading number of the text, else 0. */
	public static WDObjet val(Object chaine)
	{
		return WDObjet.valeurNumerique(WDObjet.nombre(s(chaine)));
	}

	/** The character of code n in windows-1252. */
	public static WDObjet caract(int code)
	{
		return new WDChaineU(new String(new byte[]{(byte) code}, Charset.forName("windows-1252")));
	}
}
