// Stand-in for the fr.pcsoft.wdjava runtime (not the original): an HTML editor control.
package fr.pcsoft.wdjava.ui.champs.html;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Its value is the edited HTML; the cursor is an offset in it, -1 for its end. */
public class WDChampEditeurHTML extends WDChamp
{
	private int curseur = -1;

	public void setCurseur(int position)
	{
		curseur = position;
	}

	/** Inserts at the cursor and moves the cursor after the text. */
	public void inserer(String texte)
	{
		String contenu = getString();
		int position = curseur < 0 || curseur > contenu.length() ? contenu.length() : curseur;
		super.setValeur(contenu.substring(0, position) + texte + contenu.substring(position));
		if(curseur >= 0)
			curseur = position + texte.length();
	}

	public boolean isTraitementVide(int nCode)
	{
		return true;
	}

	// Toolbar and input styling: nothing is drawn here.
	public void setParamBarreOutils(Object... p) {}
	public void setStyleSaisie(Object... p) {}
}
