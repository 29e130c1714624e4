// Stand-in for the runtime's dialogs: Info shows a message box over the window in use.
package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;
import android.util.Log;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIDialogue
{
	public static void info(String message)
	{
		Log.i("WDAPIDialogue", message);
		WDFenetre fenetre = WDFenetre.getFenetreEnCours();
		if (fenetre != null && fenetre.getActivite() != null)
		{
			new AlertDialog.Builder(fenetre.getActivite()).setMessage(message).setPositiveButton("OK", null).show();
		}
	}
}
