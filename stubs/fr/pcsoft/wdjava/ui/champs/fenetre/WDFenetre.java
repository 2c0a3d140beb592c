// Stand-in for the fr.pcsoft.wdjava runtime (not the original): a window, its controls and its local globals.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Builds its controls when it is constructed; opening it (from its activity) initialises them, runs
 * its declaration code and its display update, and marks it open until it is closed.
 */
public abstract class WDFenetre extends WDChamp
{
	private final Map<String, WDChamp> champs = new LinkedHashMap<>();
	private boolean ouverte;
	private Activity activite;

	protected WDFenetre()
	{
		creerChamps();
	}

	protected abstract void creerChamps();

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	public void ouvrir(Activity activite)
	{
		this.activite = activite;
		ouverte = true;
		initialiserObjet();
		WDAppelContexte.empiler(getNom(), this);
		try
		{
			declarerGlobale();
			demandeMAJAffichage();
		}
		finally
		{
			WDAppelContexte.depiler();
		}
	}

	/** Ends the window's activity and marks it closed. */
	public void fermer()
	{
		if(activite != null && !activite.isFinishing())
			activite.finish();
		ouverte = false;
	}

	/** Called when an activity of this window ends; a newer activity keeps the window open. */
	public void fermer(Activity activite)
	{
		if(this.activite == activite)
		{
			ouverte = false;
			this.activite = null;
		}
	}

	public boolean isOuverte()
	{
		return ouverte;
	}

	public void checkOuverture()
	{
		if(!ouverte)
			throw new WDErreurNonFatale("The " + getNom() + " window is not open.");
	}

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	public void ajouter(String nom, WDChamp champ)
	{
		champs.put(nom, champ);
	}

	public WDChamp getChamp(String nom)
	{
		return champs.get(nom);
	}

	/** The window's code reads and writes its globals through its own fields; the name is not looked up here. */
	public void ajouterVariableGlobale(String nom, WDObjet variable)
	{
	}

	public void declarerGlobale(WDObjet... parametres)
	{
	}

	/** The window's parameters: none of these windows takes any. */
	public void declarerGlobale(WDObjet[] parametres, int nObligatoires, int nOptionnels)
	{
		if(parametres.length < nObligatoires || parametres.length > nObligatoires + nOptionnels)
			throw new WDErreurNonFatale(getNom() + " takes " + nObligatoires + " parameter(s).");
	}

	public void demandeMAJAffichage()
	{
	}

	public void initExecProcLocale(String nom)
	{
		WDAppelContexte.empiler(nom, this);
	}

	public void finExecProcLocale()
	{
		WDAppelContexte.depiler();
	}

	// Window style: nothing is drawn here.
	public int getModeActionBar()
	{
		return 0;
	}

	public int getModeBarreSysteme()
	{
		return 0;
	}

	public int getModeContexteHF()
	{
		return 0;
	}

	public String getNomGabarit()
	{
		return "";
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	public boolean isGabaritSombre()
	{
		return false;
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public boolean isMaximisee()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public void setTitre(Object... p) {}
	public void setPositionFenetre(Object... p) {}
	public void setPersistant(Object... p) {}
	public void setGFI(Object... p) {}
	public void setAnimationFenetre(Object... p) {}
	public void setCouleurTexteAutomatique(Object... p) {}
	public void setCouleurBarreSysteme(Object... p) {}
	public void setCopieEcranAutorisee(Object... p) {}
}
