// Stand-in for the runtime's typed instance holder: it holds an entity (here a web-service
// entity) and takes the one assigned to it; members and occurrences are read from that entity.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet
{
	private WDObjet entite;

	public WDInstance(WDObjet entite)
	{
		this.entite = entite;
	}

	@Override
	public void setValeur(Object valeur)
	{
		entite = (WDObjet) valeur;
	}

	@Override
	public WDObjet getValeur()
	{
		return entite;
	}

	@Override
	public Object getValeurBrute()
	{
		return entite.getValeurBrute();
	}

	@Override
	public String getString()
	{
		return entite.getString();
	}

	@Override
	public WDObjet get(String nom)
	{
		return entite.get(nom);
	}

	@Override
	public WDObjet get(int indice)
	{
		return entite.get(indice);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return entite.getProp(propriete);
	}
}
