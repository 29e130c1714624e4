// Stand-in for the runtime's window activity: the Android activity that shows one window.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDActivite extends Activity
{
	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		getFenetre().creer(this);
	}

	/** The back key closes the window, as closing it from its code does. */
	@Override
	public void onBackPressed()
	{
		getFenetre().fermer(null);
		if (!isFinishing()) finish();
	}
}
