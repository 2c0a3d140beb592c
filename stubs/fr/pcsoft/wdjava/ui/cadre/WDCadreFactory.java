// Stand-in for the fr.pcsoft.wdjava runtime (not the original): control frames; nothing is drawn here.
package fr.pcsoft.wdjava.ui.cadre;

public class WDCadreFactory
{
	/** A frame only decorates a control; with no renderer there is none to make. */
	public static Object creerCadre_GEN(Object... parametres)
	{
		return null;
	}
}
