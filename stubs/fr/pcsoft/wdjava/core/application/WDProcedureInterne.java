// Stand-in for the fr.pcsoft.wdjava runtime (not the original): a procedure declared inside another.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.ProcedureRef;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDVoid;

/** A procedure overrides executer when it returns a value, executer_void when it does not. */
public abstract class WDProcedureInterne implements ProcedureRef
{
	public abstract String getNom();

	@Override
	public WDObjet executer(WDObjet... parametres)
	{
		executer_void(parametres);
		return new WDVoid();
	}

	public void executer_void(WDObjet... parametres)
	{
		executer(parametres);
	}

	public void verifNbParametres(int nRecus, int nAttendus)
	{
		if(nRecus != nAttendus)
			throw new WDErreurNonFatale(getNom() + " takes " + nAttendus + " parameter(s), not " + nRecus + ".");
	}

	public void initExecProcInterne()
	{
		WDAppelContexte.empiler(getNom(), null);
	}

	public void finExecProcInterne()
	{
		WDAppelContexte.depiler();
	}
}
