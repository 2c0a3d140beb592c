// Stand-in for the fr.pcsoft.wdjava runtime (not the original): a procedure that can be handed on and called.
package fr.pcsoft.wdjava.core;

public interface ProcedureRef
{
	WDObjet executer(WDObjet... parametres);
}
