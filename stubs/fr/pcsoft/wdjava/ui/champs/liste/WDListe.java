// Stand-in for the fr.pcsoft.wdjava runtime (not the original): a list box.
package fr.pcsoft.wdjava.ui.champs.liste;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Rows are 1-based; the value of a list is its first selected row. */
public class WDListe extends WDChamp
{
	private final List<String> lignes = new ArrayList<>();
	private final TreeSet<Integer> selection = new TreeSet<>();

	public int ajouterLigne(String ligne)
	{
		lignes.add(ligne);
		return lignes.size();
	}

	public int getNbLignes()
	{
		return lignes.size();
	}

	public void selectionner(int ligne)
	{
		if(ligne < 1 || ligne > lignes.size())
			throw new WDErreurNonFatale("Row " + ligne + " is not in " + getNom() + ".");
		selection.add(ligne);
	}

	public boolean isSelectionnee(int ligne)
	{
		return selection.contains(ligne);
	}

	@Override
	public Object getValeurBrute()
	{
		return selection.isEmpty() ? 0 : selection.first();
	}

	@Override
	public WDObjet get(int ligne)
	{
		if(ligne < 1 || ligne > lignes.size())
			throw new WDErreurNonFatale("Row " + ligne + " is not in " + getNom() + ".");
		return new WDChaineU(lignes.get(ligne - 1));
	}
}
