// Stand-in for the runtime's property names, only those the project reads or sets.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete
{
	PROP_ADRESSE, PROP_OCCURRENCE
}
