/*
 * Startup tests: offline, the splash shows its label, colours, full gauge and image, then warns
 * and closes without opening another window; registered, startup ends on the categories window
 * with its four buttons; each category button opens the operations window with its category type.
 */
package com.lanravex.easyussdmoovtogo.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DemarrageTest extends Appli
{
	@Test
	public void horsLigneLeSplashSeMontrePuisPrevientEtSeFerme()
	{
		// No enLigne here, so no server answers on port 80 and the offline path runs.
		Demarrage.lance();

		GWDFFEN_Splash splash = projet().mWD_FEN_Splash;
		TextView libelle = (TextView) splash.mWD_LIB_Libelle.getVue();
		assertEquals("MOOV", libelle.getText().toString());
		assertEquals(Color.rgb(56, 56, 56), libelle.getCurrentTextColor());
		assertEquals(Color.rgb(56, 55, 55), ((ColorDrawable) splash.getVue().getBackground()).getColor());
		// The gauge must have reached 100 before the splash closed.
		assertEquals(100, ((ProgressBar) splash.mWD_JAUGE_Jauge.getVue()).getProgress());
		assertNotNull(((ImageView) splash.mWD_IMG_SansNom1.getVue()).getDrawable());
		assertEquals("Pas de connexion internet", ShadowToast.getTextOfLatestToast());
		assertEquals("Vérifiez votre connexion internet", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertFalse(splash.isOuverte());
		assertFalse(projet().mWD_FEN_Numero.isOuverte());
		assertFalse(projet().mWD_FEN_Categories.isOuverte());
	}

	@Test
	public void inscritLeDemarrageFinitSurLesCategories()
	{
		lanceInscrit();

		GWDFFEN_Categories categories = projet().mWD_FEN_Categories;
		assertTrue(categories.isOuverte());
		assertEquals("MOOV", Demarrage.activite().getTitle().toString());
		// The action bar's second child carries the same "MOOV" title as the activity.
		assertEquals("MOOV", ((TextView) ((android.view.ViewGroup) categories.mWD_ACTB_ActionBar.getVue()).getChildAt(1)).getText().toString());
		for (String bouton : new String[]{"BTN_Payer", "BTN_Transfert", "BTN_Compte", "BTN_Forfaits"})
		{
			View vue = Demarrage.activite().getWindow().getDecorView().findViewWithTag(bouton);
			assertTrue(bouton, vue.isShown());
			assertNotNull(bouton, vue.getBackground());
		}
		// Nothing else is waiting to start after the categories window.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void chaqueCategorieOuvreLesOperationsDeSonType()
	{
		lanceInscrit();
		String[][] boutons = {{"BTN_Payer", "PAYEMENT"}, {"BTN_Transfert", "MBANKING"}, {"BTN_Compte", "CONSULTATION"}, {"BTN_Forfaits", "AUTRES"}};
		for (String[] bouton : boutons)
		{
			Demarrage.agir(bouton[0]);
			assertTrue(projet().mWD_FEN_Operations.isOuverte());
			// vWD_lacat must hold the type paired with the button, e.g. BTN_Compte gives
			// CONSULTATION.
			assertEquals(bouton[1], projet().mWD_FEN_Operations.vWD_lacat.getString());
			// Going back closes the operations window, so the next button opens it afresh.
			Demarrage.agir("retour");
			assertFalse(projet().mWD_FEN_Operations.isOuverte());
		}
	}
}
