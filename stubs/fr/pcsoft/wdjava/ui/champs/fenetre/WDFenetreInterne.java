// Stand-in for the fr.pcsoft.wdjava runtime (not the original): an internal window, shown inside another.
package fr.pcsoft.wdjava.ui.champs.fenetre;

public abstract class WDFenetreInterne extends WDFenetre
{
}
