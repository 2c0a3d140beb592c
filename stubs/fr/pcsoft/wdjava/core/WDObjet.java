// Stand-in for the fr.pcsoft.wdjava runtime (not the original): the base of every value and control.
package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Holds one Java value (String, Integer, Double or Boolean) and gives it the WLanguage operators.
 * Typed values convert what they are given in convertir.
 */
public class WDObjet
{
	protected Object valeur;

	protected WDObjet()
	{
		valeur = "";
	}

	protected WDObjet(Object v)
	{
		valeur = v;
	}

	/** What this type keeps of a value given to it; a plain value keeps it as it is. */
	protected Object convertir(Object v)
	{
		return v;
	}

	/** The Java value behind a WLanguage value or a Java literal. */
	public static Object brut(Object o)
	{
		return o instanceof WDObjet ? ((WDObjet) o).getValeurBrute() : o;
	}

	public Object getValeurBrute()
	{
		return valeur;
	}

	public void setValeur(Object v)
	{
		valeur = convertir(brut(v));
	}

	/** A whole number without decimals, else the shortest decimal; a boolean is 1 or 0. */
	public static String texte(Object o)
	{
		o = brut(o);
		if(o == null)
			return "";
		if(o instanceof Boolean)
			return ((Boolean) o) ? "1" : "0";
		if(o instanceof Double)
		{
			double d = (Double) o;
			if(Double.isNaN(d) || Double.isInfinite(d))
				return String.valueOf(d);
			return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
		}
		return o.toString();
	}

	/** The leading number of a text, else 0. */
	public static double nombre(Object o)
	{
		o = brut(o);
		if(o instanceof Number)
			return ((Number) o).doubleValue();
		if(o instanceof Boolean)
			return ((Boolean) o) ? 1 : 0;
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*[-+]?(\\d+(\\.\\d*)?|\\.\\d+)").matcher(o == null ? "" : o.toString());
		return m.find() ? Double.parseDouble(m.group().trim()) : 0;
	}

	/** A number, integer when it is whole and fits, as a value. */
	public static WDObjet valeurNumerique(double d)
	{
		if(d == Math.rint(d) && Math.abs(d) <= Integer.MAX_VALUE)
			return new WDEntier4((int) d);
		return new WDReel(d);
	}

	public String getString()
	{
		return texte(getValeurBrute());
	}

	public double getDouble()
	{
		return nombre(getValeurBrute());
	}

	public int getInt()
	{
		return (int) getDouble();
	}

	public boolean getBoolean()
	{
		return vrai(getValeurBrute());
	}

	/** A boolean as it is, a number when it is not 0, a text when it is neither empty nor "0". */
	public static boolean vrai(Object v)
	{
		v = brut(v);
		if(v instanceof Boolean)
			return (Boolean) v;
		if(v instanceof Number)
			return ((Number) v).doubleValue() != 0;
		String s = texte(v);
		return !s.isEmpty() && !s.equals("0");
	}

	@Override
	public String toString()
	{
		return getString();
	}

	private static boolean estChaine(Object o)
	{
		return brut(o) instanceof String;
	}

	private static boolean estEntier(Object o)
	{
		Object b = brut(o);
		return b instanceof Integer || b instanceof Long || b instanceof Boolean;
	}

	/** Concatenates when this is a string, adds otherwise. */
	public WDObjet opPlus(Object x)
	{
		if(estChaine(this))
			return new WDChaineU(getString() + texte(x));
		return valeurNumerique(getDouble() + nombre(x));
	}

	public WDObjet opMoins(Object x)
	{
		return valeurNumerique(getDouble() - nombre(x));
	}

	public WDObjet opMult(Object x)
	{
		double d = getDouble() * nombre(x);
		return estEntier(this) && estEntier(x) ? valeurNumerique(d) : new WDReel(d);
	}

	public WDObjet opDiv(Object x)
	{
		return new WDReel(getDouble() / nombre(x));
	}

	/** Compares as strings when both sides are strings, as numbers otherwise. */
	private int comparer(Object x)
	{
		if(estChaine(this) && estChaine(x))
			return getString().compareTo(texte(x));
		return Double.compare(getDouble(), nombre(x));
	}

	/** Exact equality; the options are not used here. */
	public boolean opEgal(Object x, int nOptions)
	{
		return comparer(x) == 0;
	}

	public boolean opDiff(Object x)
	{
		return comparer(x) != 0;
	}

	public boolean opSup(Object x)
	{
		return comparer(x) > 0;
	}

	public boolean opInf(Object x)
	{
		return comparer(x) < 0;
	}

	/** Element n (1-based) of an array or list. */
	public WDObjet get(int n)
	{
		throw new WDErreurNonFatale("This value is not an array.");
	}

	public WDObjet get(WDObjet n)
	{
		return get(n.getInt());
	}
}
