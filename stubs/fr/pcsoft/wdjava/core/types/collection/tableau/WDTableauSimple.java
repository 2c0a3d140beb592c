// Stand-in for the fr.pcsoft.wdjava runtime (not the original): a one-dimension array, 1-based, that grows.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDTableauSimple extends WDObjet
{
	private final List<WDObjet> elements = new ArrayList<>();
	private final int typeElement;

	/** Type 8 holds integers; any other type here (19) holds strings. */
	public WDTableauSimple(int nDimensions, int[] tailles, int nOptions, int nTypeElement, int nOptionsType)
	{
		typeElement = nTypeElement;
		for(int i = 0; i < tailles[0]; i++)
			elements.add(creerElement());
	}

	private WDObjet creerElement()
	{
		return typeElement == 8 ? new WDEntier4() : new WDChaineU();
	}

	@Override
	public WDObjet get(int n)
	{
		while(elements.size() < n)
			elements.add(creerElement());
		return elements.get(n - 1);
	}

	public int getTaille()
	{
		return elements.size();
	}

	public void supprimerTout()
	{
		elements.clear();
	}

	public void ajouter(Object v)
	{
		WDObjet e = creerElement();
		e.setValeur(v);
		elements.add(e);
	}
}
