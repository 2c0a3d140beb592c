// Stand-in for the fr.pcsoft.wdjava runtime (not the original): what holds windows and global variables.
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement
{
}
