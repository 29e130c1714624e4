// Stand-in for the runtime's control group: a named set of controls, with nothing to show.
package fr.pcsoft.wdjava.ui.champs;

public class WDGroupe extends WDChamp
{
	public void init(String nom)
	{
		setNom(nom);
	}
}
