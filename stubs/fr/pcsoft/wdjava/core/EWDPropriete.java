// Stand-in for the fr.pcsoft.wdjava runtime (not the original): the control properties the code reads and writes.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete
{
	PROP_X, PROP_Y, PROP_LARGEUR, PROP_HAUTEUR, PROP_VISIBLE, PROP_LIBELLE, PROP_COULEUR, PROP_COULEURFOND
}
