// Stand-in for the fr.pcsoft.wdjava runtime (not the original): a control, as properties kept in memory.
package fr.pcsoft.wdjava.ui.champs;

import java.util.EnumMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The value of a control is its content. Position, size, visibility, caption and colours are
 * properties; the setters that only style a control on screen keep nothing, as nothing is drawn.
 */
public class WDChamp extends WDObjet
{
	private final Map<EWDPropriete, WDObjet> proprietes = new EnumMap<>(EWDPropriete.class);
	private String nom = "";

	public WDChamp()
	{
		for(EWDPropriete p : EWDPropriete.values())
			proprietes.put(p, p == EWDPropriete.PROP_VISIBLE ? new WDBooleen(true)
					: p == EWDPropriete.PROP_LIBELLE ? new WDChaineU() : new WDEntier4());
	}

	public WDObjet getProp(EWDPropriete propriete)
	{
		WDObjet v = proprietes.get(propriete);
		WDObjet copie = v instanceof WDBooleen ? new WDBooleen() : v instanceof WDChaineU ? new WDChaineU() : new WDEntier4();
		copie.setValeur(v);
		return copie;
	}

	/** A size or position given as a real is rounded to an integer. */
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		WDObjet v = proprietes.get(propriete);
		if(v instanceof WDEntier4)
			v.setValeur(Math.round(nombre(valeur)));
		else
			v.setValeur(valeur);
	}

	public void initialiserObjet()
	{
	}

	public void activerEcoute()
	{
	}

	/** Clicks reach clicSurBoutonGauche directly: there is no view to listen to. */
	public void activerEcouteurClic()
	{
	}

	public void terminerInitialisation()
	{
	}

	/** The window holds its controls by name (WDFenetre.ajouter); nothing here needs the way back. */
	public void setFenetre(WDFenetre fenetre)
	{
	}

	public void setNom(String nom)
	{
		this.nom = nom;
	}

	public String getNom()
	{
		return nom;
	}

	public void setLibelle(String libelle)
	{
		setProp(EWDPropriete.PROP_LIBELLE, libelle);
	}

	public void setPositionInitiale(int x, int y)
	{
		setProp(EWDPropriete.PROP_X, x);
		setProp(EWDPropriete.PROP_Y, y);
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
		setProp(EWDPropriete.PROP_LARGEUR, largeur);
		setProp(EWDPropriete.PROP_HAUTEUR, hauteur);
	}

	public void setVisibleInitial(boolean visible)
	{
		setProp(EWDPropriete.PROP_VISIBLE, visible);
	}

	public void setValeurInitiale(String valeur)
	{
		setValeur(valeur);
	}

	public void setCouleur(int couleur)
	{
		setProp(EWDPropriete.PROP_COULEUR, couleur);
	}

	public void setCouleurFond(int couleur)
	{
		setProp(EWDPropriete.PROP_COULEURFOND, couleur);
	}

	public Object creerPolice_GEN(Object... parametres)
	{
		return null;
	}

	// Styling and designer data: kept by the runtime for drawing, which does not happen here.
	public void setQuid(Object... p) {}
	public void setChecksum(Object... p) {}
	public void setType(Object... p) {}
	public void setBulle(Object... p) {}
	public void setNote(Object... p) {}
	public void setMenuContextuel(Object menu) {}
	public void setMenuContextuelSysteme(Object... p) {}
	public void setNavigable(Object... p) {}
	public void setEtatInitial(Object... p) {}
	public void setCurseurSouris(Object... p) {}
	public void setPlan(Object... p) {}
	public void setTailleMin(Object... p) {}
	public void setTailleMax(Object... p) {}
	public void setAltitude(Object... p) {}
	public void setAncrageInitial(Object... p) {}
	public void setTauxParallaxe(Object... p) {}
	public void setPresenceLibelle(Object... p) {}
	public void setStyleLibelle(Object... p) {}
	public void setCadreExterieur(Object... p) {}
	public void setParamAnimationChamp(Object... p) {}
	public void setOpacite(Object... p) {}
	public void setImageFond(Object... p) {}
	public void setNumTab(Object... p) {}
}
