/*
 * Follows the path from tapping an operation to dialling its code: each parameter window opens in
 * turn, the values are placed into the USSD code, a blank entry cancels, a refused call opens the
 * help window, and the action bar and Plus button drive navigation and the floating buttons. Each
 * test starts the local UssdWs server first.
 */
package com.lanravex.easyussdmoovtogo.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OperationTest extends Appli
{
	@Before
	public void demarre() throws Exception
	{
		enLigne();
	}

	/** Starts the app with the number registered and opens the transfers' operations. */
	private static void ouvreTransferts()
	{
		lanceInscrit();
		Demarrage.agir("BTN_Transfert");
	}

	/** Taps the operation of that name in the list. */
	private static List<String> choisir(String operation)
	{
		List<String> noms = lignes(projet().mWD_FEN_Operations.mWD_ZR_Operations, "LIB_Nomoperation");
		return appels("ZR_Operations:" + (noms.indexOf(operation) + 1));
	}

	@Test
	public void chaqueParametreEstDemandePuisLeCodeEstCompose()
	{
		ouvreTransferts();
		// No call yet: the amount window opens, and the list stays disabled while parameters are
		// asked.
		assertEquals(List.of(), choisir("Transfert"));
		assertTrue(projet().mWD_FEN_VarMontant.isOuverte());
		assertFalse(projet().mWD_FEN_Operations.mWD_ZR_Operations.getVue().isEnabled());
		Demarrage.agir("SAI_Texte=5000");
		assertEquals(List.of(), appels("BTN_Valider"));
		assertTrue(projet().mWD_FEN_VarPin.isOuverte());
		Demarrage.agir("SAI_Texte=1234");
		assertEquals(List.of(), appels("BTN_Valider"));
		assertTrue(projet().mWD_FEN_VarNumDest.isOuverte());
		Demarrage.agir("SAI_Texte=90112233");
		// Asked amount, PIN, then recipient, the code places them as recipient, amount, PIN after
		// *155*2.
		assertEquals(List.of("tel:*155*2*90112233*5000*1234%23"), appels("BTN_Valider"));
		assertFalse(projet().mWD_FEN_VarNumDest.isOuverte());
		assertTrue(projet().mWD_FEN_Operations.mWD_ZR_Operations.getVue().isEnabled());
	}

	@Test
	public void enModeTestLeServeurLocalInscritLeNumeroEtLeCodeEstTraceSansAppel()
	{
		System.setProperty("wdjava.modeTest", "true");
		try
		{
			// Plain lance rather than lanceInscrit, so the number window comes first.
			Demarrage.lance();
			Demarrage.agir("SAI_Texte=90112233");
			Demarrage.agir("BTN_Valider");
			// The local server recorded the typed number with Mv.
			assertEquals(Map.of("90112233", "Mv"), serveur.utilisateurs());
			Demarrage.agir("BTN_Compte");
			assertEquals(List.of(), choisir("Solde"));
			// In test mode the code goes to the WDAPITrace log instead of being dialled, so
			// choisir returns no call.
			assertEquals("*155#", ShadowLog.getLogsForTag("WDAPITrace").get(0).msg);
		}
		finally
		{
			// Cleared in finally so later tests dial normally even if an assertion fails.
			System.clearProperty("wdjava.modeTest");
		}
	}

	@Test
	public void deuxMontantsSontPlacesDeGaucheADroitePuisUneSaisieVideNeComposeRien()
	{
		ouvreTransferts();
		choisir("Retrait");
		Demarrage.agir("SAI_Texte=100");
		Demarrage.agir("BTN_Valider");
		// Retrait asks for a second amount, so the amount window is open again after the first
		// Valider.
		assertTrue(projet().mWD_FEN_VarMontant.isOuverte());
		Demarrage.agir("SAI_Texte=200");
		Demarrage.agir("BTN_Valider");
		Demarrage.agir("SAI_Texte=1234");
		// Both amounts appear in the order typed, followed by the PIN.
		assertEquals(List.of("tel:*155*3*100*200*1234%23"), appels("BTN_Valider"));

		choisir("Transfert");
		// Two spaces strip to empty, so nothing is dialled, no PIN window opens and the list is
		// enabled again.
		Demarrage.agir("SAI_Texte=  ");
		assertEquals(List.of(), appels("BTN_Valider"));
		assertFalse(projet().mWD_FEN_VarMontant.isOuverte());
		assertFalse(projet().mWD_FEN_VarPin.isOuverte());
		assertTrue(projet().mWD_FEN_Operations.mWD_ZR_Operations.getVue().isEnabled());
	}

	@Test
	public void unAppelRefuseOuvreLAide()
	{
		ouvreTransferts();
		// Makes Robolectric refuse an intent no activity resolves, so the dial fails as if nothing
		// could take the call.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Demarrage.agir("retour");
		Demarrage.agir("BTN_Compte");
		assertEquals(List.of(), choisir("Solde"));
		assertTrue(projet().mWD_FEN_Aide.isOuverte());
		Demarrage.agir("BTN_Ok");
		assertFalse(projet().mWD_FEN_Aide.isOuverte());
		assertTrue(projet().mWD_FEN_Operations.isOuverte());
	}

	@Test
	public void leBoutonGaucheDeLaBarreRevientAuxCategories()
	{
		ouvreTransferts();
		// The action bar's left button closes the operations window and makes the categories
		// activity current again.
		Demarrage.agir("ACTB_ActionBar");
		assertFalse(projet().mWD_FEN_Operations.isOuverte());
		assertSame(projet().mWD_FEN_Categories.getActivite(), Demarrage.activite());
	}

	@Test
	public void lePlusMontreEtCacheLesBoutonsFlottants()
	{
		ouvreTransferts();
		View recharger = projet().mWD_FEN_Operations.mWD_BTN_Reload.getVue();
		View voir = projet().mWD_FEN_Operations.mWD_BTN_See.getVue();
		// Both floating buttons start hidden; each BTN_Plus click toggles them.
		assertFalse(recharger.isShown() || voir.isShown());
		Demarrage.agir("BTN_Plus");
		assertTrue(recharger.isShown() && voir.isShown());
		Demarrage.agir("BTN_Plus");
		assertFalse(recharger.isShown() || voir.isShown());
	}
}
