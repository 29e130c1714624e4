// Stand-in for the runtime's window functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIFenetre
{
	public static void ouvreFille(WDFenetre fenetre)
	{
		fenetre.ouvrir(null, true);
	}

	public static void ouvreFille(WDFenetre fenetre, WDObjet[] parametres)
	{
		fenetre.ouvrir(parametres, true);
	}

	public static void ouvreSoeur(WDFenetre fenetre)
	{
		fenetre.ouvrir(null, false);
	}

	public static void ferme(WDFenetre fenetre)
	{
		fenetre.fermer(null);
	}

	public static void ferme(WDFenetre fenetre, WDObjet valeur)
	{
		fenetre.fermer(valeur);
	}
}
