// Stand-in for the fr.pcsoft.wdjava runtime (not the original): the project, its windows, globals and resources.
package fr.pcsoft.wdjava.core.application;

import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDProjet implements IWDEnsembleElement
{
	private static WDProjet projetCourant;

	private final Map<String, WDFenetre> fenetres = new LinkedHashMap<>();
	private final Map<String, Integer> fichiersAssocies = new LinkedHashMap<>();

	protected WDProjet()
	{
		projetCourant = this;
	}

	public static WDProjet getProjetCourant()
	{
		return projetCourant;
	}

	public void setLangueProjet(int[] langues, int[] alphabets, int nLangueDefaut, boolean bUnicode)
	{
	}

	public void setPaletteCouleurGabarit(int[] couleurs)
	{
	}

	/** The collection is started and ended by the project's own initCollections and terminaisonCollections. */
	public void ajouterCollectionProcedures(WDCollProcAndroid collection)
	{
	}

	public void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		fenetre.setNom(nom);
		fenetres.put(nom, fenetre);
	}

	/** An internal window is found by name in the window that holds it (WDContexte.getFenetreInterne). */
	public void ajouterFenetreInterne(String nom)
	{
	}

	public WDFenetre getFenetre(String nom)
	{
		return fenetres.get(nom);
	}

	/** The window that the project registered first: the one the launcher opens. */
	public WDFenetre getPremiereFenetre()
	{
		return fenetres.values().iterator().next();
	}

	/** The code reads and writes its globals through its own fields; the name is not looked up here. */
	public void ajouterVariableGlobale(String nom, WDObjet variable)
	{
	}

	/** Maps a file that the project ships to its Android resource. */
	public void ajouterFichierAssocie(String chemin, int idRessource, String options)
	{
		fichiersAssocies.put(chemin, idRessource);
	}

	public Map<String, Integer> getFichiersAssocies()
	{
		return fichiersAssocies;
	}

	protected abstract void declarerRessources();

	public abstract void trtInitProjet();

	public abstract void initCollections();

	public abstract void terminaisonCollections();
}
