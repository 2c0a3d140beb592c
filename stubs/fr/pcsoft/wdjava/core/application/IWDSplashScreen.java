// Stand-in for the fr.pcsoft.wdjava runtime (not the original): what the launcher's splash screen shows.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public interface IWDSplashScreen
{
	IWDDegrade getFondDegrade();

	int getIdImageFond();

	int getModeAffichageImageFond();

	int getCouleurFond();

	int getIdInfoVersion();

	int getIdNomApplication();

	int getIdLogo();

	int getCouleurLibelle();

	int getIdMessageChargement();

	boolean isAvecAnimationChargement();
}
