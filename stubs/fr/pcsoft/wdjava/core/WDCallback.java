// Stand-in for the fr.pcsoft.wdjava runtime (not the original): calls a procedure back with given values.
package fr.pcsoft.wdjava.core;

public class WDCallback
{
	private final ProcedureRef procedure;

	private WDCallback(ProcedureRef procedure)
	{
		this.procedure = procedure;
	}

	/** The thread mode and the flag that the runtime takes are not used: the call runs where execute runs. */
	public static WDCallback create(ProcedureRef procedure, int nMode, boolean bAsynchrone)
	{
		return new WDCallback(procedure);
	}

	public WDObjet execute(WDObjet... parametres)
	{
		return procedure.executer(parametres);
	}
}
