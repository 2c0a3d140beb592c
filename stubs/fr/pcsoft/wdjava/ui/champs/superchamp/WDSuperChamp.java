// Stand-in for the fr.pcsoft.wdjava runtime (not the original): a supercontrol grouping other controls.
package fr.pcsoft.wdjava.ui.champs.superchamp;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDSuperChamp extends WDChamp
{
}
