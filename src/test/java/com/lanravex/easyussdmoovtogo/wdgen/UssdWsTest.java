/*
 * Drives the app under Robolectric against a local web service; each test first calls enLigne. A
 * test starts the app through Demarrage, acts on window controls by name, then checks the SQLite
 * tables, the saved parameters LAVERSION and FIRSTCONNEXION, which windows are open and which
 * numbers the service registered. The service answers from the file donnees, so a test edits that
 * file between actions to change what the next request returns, and the version entry in it
 * decides whether a reload replaces the tables.
 */
package com.lanravex.easyussdmoovtogo.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import android.view.View;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UssdWsTest extends Appli
{
	@Before
	public void demarre() throws Exception
	{
		enLigne();
	}

	@Test
	public void auPremierDemarrageLesDonneesArriventEtLeNumeroSInscrit()
	{
		Demarrage.lance();
		assertEquals("1", WDAPIPersist.chargeParametre("LAVERSION", "").getString());
		assertEquals(List.of("1|Agence de l'Étoile|AG001", "2|Agence Grand Marché|AG002", "3|Agence Bè-Kpota|AG003"),
			lignes("SELECT ID_BASE, NOM_AGENCE, CODE_AGENCE FROM MOMO_AGENCE ORDER BY ID_BASE"));
		assertEquals(List.of("1|Moov|Mv"), lignes("SELECT * FROM OPERATEUR"));
		assertEquals(4, lignes("SELECT * FROM MOMO_CATEGORIE").size());
		assertEquals(List.of("1|Transfert|Envoyer de l'argent à un autre abonné|2"), lignes("SELECT * FROM OPERATION WHERE ID_BASE = ?", 1));
		assertEquals(7, lignes("SELECT * FROM OPERATION").size());
		// Only operator 1 owns codes in the table, so codes of other networks never reached it.
		assertEquals(List.of("1"), lignes("SELECT DISTINCT IDOPERATEUR FROM CODE_USSD"));
		// The $Numdest, $Montant and $Pin tokens are stored as sent, followed by operator 1 and
		// operation 1.
		assertEquals(List.of("2|*155*2*$Numdest*$Montant*$Pin#|1|1"), lignes("SELECT * FROM CODE_USSD WHERE ID_BASE = ?", 2));

		assertTrue(projet().mWD_FEN_Numero.isOuverte());
		// The spaces around the typed number must not reach the registered key 90112233.
		Demarrage.agir("SAI_Texte= 90112233 ");
		Demarrage.agir("BTN_Valider");
		// The number is registered under "Mv", the reference of operator 1.
		assertEquals(Map.of("90112233", "Mv"), serveur.utilisateurs());
		assertEquals("0", WDAPIPersist.chargeParametre("FIRSTCONNEXION", "1").getString());
		assertFalse(projet().mWD_FEN_Numero.isOuverte());
		assertFalse(projet().mWD_FEN_Splash.isOuverte());
		assertTrue(projet().mWD_FEN_Categories.isOuverte());

		// With FIRSTCONNEXION now 0, a second start skips the number window and goes straight to
		// the categories.
		Demarrage.lance();
		assertFalse(projet().mWD_FEN_Numero.isOuverte());
		assertTrue(projet().mWD_FEN_Categories.isOuverte());
	}

	@Test
	public void unNumeroVideFermeLaFenetreSansRienEnvoyer()
	{
		Demarrage.lance();
		// A number of spaces only counts as empty: nothing is sent, the splash stays open and
		// FIRSTCONNEXION stays 1, so the next start asks again.
		Demarrage.agir("SAI_Texte=   ");
		Demarrage.agir("BTN_Valider");
		assertTrue(serveur.utilisateurs().isEmpty());
		assertFalse(projet().mWD_FEN_Numero.isOuverte());
		assertTrue(projet().mWD_FEN_Splash.isOuverte());
		assertFalse(projet().mWD_FEN_Categories.isOuverte());
		assertEquals("1", WDAPIPersist.chargeParametre("FIRSTCONNEXION", "1").getString());
	}

	@Test
	public void leRechargementNeRemplaceLesDonneesQueSiLaVersionMonte() throws Exception
	{
		// The data is installed at version 9 on the first start.
		Files.writeString(donnees, Files.readString(donnees).replace("version|1", "version|9"));
		lanceInscrit();
		Demarrage.agir("BTN_Compte");
		// A name changed without a version change must not be picked up by the reload just after.
		Files.writeString(donnees, Files.readString(donnees).replace("|Solde|", "|Solde du compte|"));
		Demarrage.agir("BTN_Plus");
		Demarrage.agir("BTN_Reload");
		assertEquals(List.of("Solde"), lignes("SELECT NOM_OPERATION FROM OPERATION WHERE ID_BASE = ?", 5));

		// Going from 9 to 10 replaces the rows; the count staying at 7 shows they were not added a
		// second time.
		Files.writeString(donnees, Files.readString(donnees).replace("version|9", "version|10"));
		Demarrage.agir("BTN_Reload");
		assertEquals(List.of("Solde du compte"), lignes("SELECT NOM_OPERATION FROM OPERATION WHERE ID_BASE = ?", 5));
		assertEquals(7, lignes("SELECT * FROM OPERATION").size());
		assertEquals("10", WDAPIPersist.chargeParametre("LAVERSION", "").getString());
	}

	@Test
	public void unRafraichissementEnEchecLaisseLesTables() throws Exception
	{
		lanceInscrit();
		Demarrage.agir("BTN_Compte");
		Demarrage.agir("BTN_Plus");
		// With the data file gone, the next request fails; the refresh must then show no toast and
		// leave the tables and LAVERSION as they were.
		Files.delete(donnees);
		Demarrage.agir("BTN_Reload");
		assertEquals(0, ShadowToast.shownToastCount());
		assertEquals(7, lignes("SELECT * FROM OPERATION").size());
		assertEquals("1", WDAPIPersist.chargeParametre("LAVERSION", "").getString());
	}

	@Test
	public void unRafraichissementEnCoursNEstPasRelance() throws Exception
	{
		lanceInscrit();
		Demarrage.agir("BTN_Compte");
		Demarrage.agir("BTN_Plus");
		serveur.arrete();
		AtomicInteger requetes = new AtomicInteger();
		List<Socket> connexions = new CopyOnWriteArrayList<>();
		try (ServerSocket muet = new ServerSocket(80, 50, InetAddress.getByName("127.0.0.1")))
		{
			// A web service that takes requests and never answers: the refresh stays in progress.
			new Thread(() -> {
				try
				{
					while (true)
					{
						Socket connexion = muet.accept();
						connexions.add(connexion);
						new Thread(() -> {
							try
							{
								String ligne = new BufferedReader(new InputStreamReader(connexion.getInputStream())).readLine();
								if (ligne != null && ligne.startsWith("CONNECT")) requetes.incrementAndGet();
							}
							catch (IOException fermee)
							{
							}
						}).start();
					}
				}
				catch (IOException fermee)
				{
				}
			}).start();
			View recharger = projet().mWD_FEN_Operations.mWD_BTN_Reload.getVue();
			recharger.performClick();
			// Waits up to 6000 × 10 ms, that is 60 s, for the first refresh to reach the listener.
			for (int i = 0; i < 6000 && requetes.get() == 0; i++) Thread.sleep(10);
			// The second click comes while the first refresh still waits for an answer; 300 ms
			// later the count must still be 1.
			recharger.performClick();
			Thread.sleep(300);
			assertEquals(1, requetes.get());
		}
		finally
		{
			for (Socket connexion : connexions) connexion.close();
			// The refresh ends on the closed connection before the next test starts its own.
			for (int i = 0; i < 6000 && WDAPIThread.threadEtat("Init").opEgal(0); i++) Thread.sleep(10);
		}
	}

	@Test
	public void laSondeNeReussitQueSurUnPortOuvert() throws Exception
	{
		assertTrue(GWDCPCOL_Serveur.fWD_verifConnexion().getBoolean());
		assertFalse(GWDCPCOL_Serveur.fWD_verifConnexion(new WDChaineU("")).getBoolean());
		int libre;
		// Port 0 gives a free port, which is closed at once, so nothing listens on it when the
		// probe runs.
		try (ServerSocket s = new ServerSocket(0))
		{
			libre = s.getLocalPort();
		}
		assertFalse(GWDCPCOL_Serveur.fWD_verifConnexion(new WDChaineU("127.0.0.1"), new WDEntier(libre)).getBoolean());
	}
}
