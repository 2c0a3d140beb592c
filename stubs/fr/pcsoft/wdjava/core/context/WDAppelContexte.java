// Stand-in for the fr.pcsoft.wdjava runtime (not the original): the stack of running procedures.
package fr.pcsoft.wdjava.core.context;

import java.util.ArrayDeque;
import java.util.Deque;

import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.ui.activite.ActivityUtils;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * One entry per running procedure or declaration: its name and the window it belongs to (null for
 * the collection).
 */
public class WDAppelContexte
{
	private static final Deque<WDAppelContexte> pile = new ArrayDeque<>();
	private static final WDAppelContexte racine = new WDAppelContexte("", null);

	private final String nom;
	private final WDFenetre fenetre;

	private WDAppelContexte(String nom, WDFenetre fenetre)
	{
		this.nom = nom;
		this.fenetre = fenetre;
	}

	public static synchronized WDAppelContexte getContexte()
	{
		return pile.isEmpty() ? racine : pile.peek();
	}

	public static synchronized void empiler(String nom, WDFenetre fenetre)
	{
		pile.push(new WDAppelContexte(nom, fenetre));
	}

	public static synchronized void depiler()
	{
		if(!pile.isEmpty())
			pile.pop();
	}

	public String getNom()
	{
		return nom;
	}

	/** The procedure is called through the reference that the code hands on; none is looked up by name. */
	public void declarerProcedureInterne(WDProcedureInterne procedure)
	{
	}

	/** The window of the innermost running window procedure, else the window on screen. */
	public static synchronized WDFenetre getFenetreCourante()
	{
		for(WDAppelContexte c : pile)
			if(c.fenetre != null)
				return c.fenetre;
		return ActivityUtils.getFenetreCourante();
	}
}
