// Stand-in for the runtime's saved parameters, kept in the app's SharedPreferences.
package fr.pcsoft.wdjava.api;

import android.content.SharedPreferences;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIPersist
{
	private static SharedPreferences parametres()
	{
		return WDCollProcAndroid.getContexteApplication().getSharedPreferences("parametres", 0);
	}

	public static WDObjet chargeParametre(String nom, String defaut)
	{
		return new WDChaineU(parametres().getString(nom, defaut));
	}

	public static void sauveParametre(String nom, String valeur)
	{
		parametres().edit().putString(nom, valeur).commit();
	}
}
