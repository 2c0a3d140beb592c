// Stand-in for the fr.pcsoft.wdjava runtime (not the original): the platform sizes a project reports.
package fr.pcsoft.wdjava.core.application;

public enum EWDInfoPlateforme
{
	HAUTEUR_BARRE_SYSTEME, HAUTEUR_BARRE_TITRE, HAUTEUR_ACTION_BAR, DPI_ECRAN, HAUTEUR_ECRAN, LARGEUR_ECRAN
}
