// Stand-in for the runtime's focus and keyboard functions.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIDivers
{
	public static void donneFocus(WDChamp champ)
	{
		if (champ.getVue() != null) champ.getVue().requestFocus();
	}

	public static void repriseSaisie(WDChamp champ)
	{
		// Gives focus only; the runtime's RepriseSaisie also ends the running process.
		donneFocus(champ);
	}

	public static void clavierVisible(boolean visible)
	{
		WDFenetre fenetre = WDFenetre.getFenetreEnCours();
		View focus = fenetre == null || fenetre.getActivite() == null ? null : fenetre.getActivite().getCurrentFocus();
		if (focus == null) return;
		InputMethodManager clavier = (InputMethodManager) focus.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (visible) clavier.showSoftInput(focus, 0);
		else clavier.hideSoftInputFromWindow(focus.getWindowToken(), 0);
	}
}
