// Stand-in for the runtime's Unicode string type.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDObjet
{
	private String valeur;

	public WDChaineU()
	{
		this("");
	}

	public WDChaineU(String valeur)
	{
		this.valeur = valeur == null ? "" : valeur;
	}

	@Override
	public void setValeur(Object valeur)
	{
		this.valeur = chaine(valeur);
	}

	@Override
	public String getString()
	{
		return valeur;
	}
}
