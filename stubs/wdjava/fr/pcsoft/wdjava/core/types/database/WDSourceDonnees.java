// Stand-in for the runtime's data source: the rows a query gave, read one at a time.
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WDSourceDonnees extends WDObjet
{
	private String nomSource = "";
	private List<Map<String, String>> lignes = new ArrayList<>();
	private int position = -1;

	public void setNomSource(String nom)
	{
		nomSource = nom;
	}

	public void setLignes(List<Map<String, String>> lignes)
	{
		this.lignes = lignes;
		position = -1;
	}

	/** Moves to a row (from 0); past either end the source is out of range. */
	public void setPosition(int position)
	{
		this.position = position;
	}

	public int getPosition()
	{
		return position;
	}

	public boolean isEnDehors()
	{
		return position < 0 || position >= lignes.size();
	}

	/** A column of the current row. */
	@Override
	public WDObjet get(String colonne)
	{
		if (isEnDehors()) throw new IllegalStateException(nomSource + " n'est sur aucun enregistrement");
		return new WDChaineU(lignes.get(position).get(colonne.toUpperCase()));
	}
}
