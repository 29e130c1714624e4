// Stand-in for the runtime's repeated zone functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class WDAPIZoneRepetee
{
	public static void zoneRepeteeSupprimeTout(WDZoneRepetee zone)
	{
		zone.supprimerTout();
	}

	public static WDObjet zoneRepeteeAjouteLigne(WDZoneRepetee zone)
	{
		return new WDEntier(zone.ajouterLigne());
	}

	public static WDObjet zoneRepeteeSelect(WDZoneRepetee zone)
	{
		return new WDEntier(zone.getSelection());
	}
}
