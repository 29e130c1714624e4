// Stand-in for the runtime's super-control: a frame holding controls placed in the window.
package fr.pcsoft.wdjava.ui.champs.superchamp;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.util.ArrayList;
import java.util.List;

public class WDSuperChamp extends WDChamp
{
	private final List<WDChamp> champs = new ArrayList<>();

	public void initialiserSousObjets()
	{
		champs.clear();
	}

	public void ajouter(String nom, WDChamp champ)
	{
		champs.add(champ);
	}

	public List<WDChamp> getChamps()
	{
		return champs;
	}
}
