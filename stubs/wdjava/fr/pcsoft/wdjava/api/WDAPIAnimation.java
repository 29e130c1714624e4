// Stand-in for the runtime's animations: drawing details, played as no animation here (the
// change they frame happens at once).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAPIAnimation
{
	public static void animationPrepare(WDChamp champ)
	{
	}

	public static void animationJoue(int effet, int duree)
	{
	}
}
