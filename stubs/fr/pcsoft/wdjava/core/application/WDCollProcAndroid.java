// Stand-in for the fr.pcsoft.wdjava runtime (not the original): a collection of global procedures.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;

/** Each init call opens a call context and its fin call closes it. */
public abstract class WDCollProcAndroid
{
	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected abstract String getNomCollection();

	public void initDeclarationCollection()
	{
		WDAppelContexte.empiler(getNomCollection(), null);
	}

	public static void finDeclarationCollection()
	{
		WDAppelContexte.depiler();
	}

	public void initTerminaisonCollection()
	{
		WDAppelContexte.empiler(getNomCollection(), null);
	}

	public static void finTerminaisonCollection()
	{
		WDAppelContexte.depiler();
	}

	public void initExecProcGlobale(String nom)
	{
		WDAppelContexte.empiler(nom, null);
	}

	public static void finExecProcGlobale()
	{
		WDAppelContexte.depiler();
	}
}
