/*
 * Checks what the app reads from and writes to its local database once started online with a
 * registered number: each category's operation list, an emptied category, a code needing no
 * parameter being dialled at once, the chosen agency passed into the code, and the database filled
 * only once. Some tests alter tables through WDAPIHF.getBase() before acting.
 */
package com.lanravex.easyussdmoovtogo.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIHF;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseLocaleTest extends Appli
{
	/**
	 * Each test starts on a fresh copy of the server's data, with the app already past
	 * registration.
	 */
	@Before
	public void demarre() throws Exception
	{
		enLigne();
		lanceInscrit();
	}

	@Test
	public void lesOperationsDeLaCategorieSontListeesSansDoublon()
	{
		Demarrage.agir("BTN_Payer");
		List<String> attendues = List.of("Facture électricité|Payer sa facture d'électricité", "Achat de crédit|Acheter du crédit de communication");
		assertEquals(attendues, lignes(projet().mWD_FEN_Operations.mWD_ZR_Operations, "LIB_Nomoperation", "LIB_Descoperation"));

		// Going back and reopening reloads the list; getting the same two rows again shows the
		// reload does not append duplicates.
		Demarrage.agir("retour");
		Demarrage.agir("BTN_Payer");
		assertEquals(attendues, lignes(projet().mWD_FEN_Operations.mWD_ZR_Operations, "LIB_Nomoperation", "LIB_Descoperation"));
	}

	@Test
	public void uneCategorieSansOperationMontreUneListeVide()
	{
		// After the deletion the window must still open, showing zero rows.
		WDAPIHF.getBase().execSQL("DELETE FROM OPERATION WHERE IDMOMO_CATEGORIE = ?", new Object[]{4});
		Demarrage.agir("BTN_Forfaits");
		assertTrue(projet().mWD_FEN_Operations.isOuverte());
		assertEquals(0, projet().mWD_FEN_Operations.mWD_ZR_Operations.getNombreLignes());
	}

	@Test
	public void leCodeDuReseauMvEstComposeAussitot()
	{
		// A code of another network's operator for the same operation, listed first.
		WDAPIHF.getBase().execSQL("INSERT INTO OPERATEUR (ID_BASE, NOM_OPE, REF) VALUES (?, ?, ?)", new Object[]{9, "Togocel", "Tg"});
		// Another operator's code for operation 5, containing $Pin, is placed ahead of the app's
		// own one.
		WDAPIHF.getBase().execSQL("INSERT INTO CODE_USSD (ID_BASE, LIBELLE_CODE, IDOPERATEUR, IDOPERATION) VALUES (?, ?, ?, ?)", new Object[]{0, "*145*4*$Pin#", 9, 5});
		Demarrage.agir("BTN_Compte");
		assertEquals(List.of("Solde|5"), lignes(projet().mWD_FEN_Operations.mWD_ZR_Operations, "LIB_Nomoperation", "LIB_lid"));

		// tel:*155%23 is *155# with # percent-encoded; no PIN window opens, so the inserted code
		// was not used, and the list is enabled again.
		assertEquals(List.of("tel:*155%23"), appels("ZR_Operations:1"));
		assertFalse(projet().mWD_FEN_VarPin.isOuverte());
		assertTrue(projet().mWD_FEN_Operations.mWD_ZR_Operations.getVue().isEnabled());
	}

	@Test
	public void lAgenceChoisieEstRendueAuxOperations()
	{
		Demarrage.agir("BTN_Transfert");
		List<String> operations = lignes(projet().mWD_FEN_Operations.mWD_ZR_Operations, "LIB_Nomoperation");
		// The ZR:n action counts rows from 1, hence the +1 on the zero-based index.
		Demarrage.agir("ZR_Operations:" + (operations.indexOf("Dépôt en agence") + 1));
		Demarrage.agir("SAI_Texte=5000");
		Demarrage.agir("BTN_Valider");
		Demarrage.agir("SAI_Texte=1234");
		Demarrage.agir("BTN_Valider");

		assertTrue(projet().mWD_FEN_MonAgence.isOuverte());
		assertEquals(List.of("Agence de l'Étoile|AG001", "Agence Grand Marché|AG002", "Agence Bè-Kpota|AG003"),
			lignes(projet().mWD_FEN_MonAgence.mWD_ZR_Agences, "LIB_Nomagence", "LIB_CODE"));
		// Row 2 is AG002, and the agency comes before the amount and PIN: *155*5*AG002*5000*1234#.
		assertEquals(List.of("tel:*155*5*AG002*5000*1234%23"), appels("ZR_Agences:2"));
		assertFalse(projet().mWD_FEN_MonAgence.isOuverte());
	}

	@Test
	public void lAnalyseNEstCreeeQuUneFois()
	{
		int operations = lignes("SELECT * FROM OPERATION").size();
		assertEquals(7, operations);
		// A second launch must not add the seven operations again.
		lanceInscrit();
		assertEquals(operations, lignes("SELECT * FROM OPERATION").size());
	}
}
