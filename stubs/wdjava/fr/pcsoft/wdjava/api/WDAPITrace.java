// Stand-in for the runtime's trace: writes to the log and the standard output.
package fr.pcsoft.wdjava.api;

import android.util.Log;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPITrace
{
	public static void trace(WDObjet valeur)
	{
		Log.i("WDAPITrace", valeur.getString());
		System.out.println(valeur.getString());
	}
}
