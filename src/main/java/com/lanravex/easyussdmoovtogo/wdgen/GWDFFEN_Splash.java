/*
 * Builds a splash window with a progress gauge, a text label and an image, colors them from the
 * project's shared customization value, and runs a startup sequence when the window initializes.
 * creerChamps must run before initialiserObjet, which dereferences the three fields, initializes
 * each control and registers it under its name. init checks connectivity, may start a background
 * "Init" thread, animates the gauge, then uses the persisted FIRSTCONNEXION parameter to open the
 * numero window or close the splash. On close, the same parameter decides between opening the
 * categories window and showing a connection message.
 */
package com.lanravex.easyussdmoovtogo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_Splash extends WDFenetre {
	class GWDIMG_SansNom1 extends WDChampImage {
		public GWDIMG_SansNom1() {
			super();
		}

		public void initialiserObjet() {
			super.initialiserObjet();
			// Binds the control to the enclosing splash instance through getWDFenetreThis, so the
			// image belongs to this window and not to a new one.
			super.setFenetre(GWDFFEN_Splash.this.getWDFenetreThis());

			super.setQuid(3136662526727052449l);
			super.setChecksum("828380372");

			super.setNom("IMG_SansNom1");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("", ""));

			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(31, 45);
			super.setTailleInitiale(259, 110);
			// The same local file path is given for both language entries of the multilingual
			// string.
			super.setValeurInitiale(
					WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\EasyUSSD\\PERSONNALISATION\\icone_playstore.png",
							"C:\\Mes Projets Mobile\\EasyUSSD\\PERSONNALISATION\\icone_playstore.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);

			super.setAncrageInitial(8, 1000, 1000, 500, 1000);

			super.setTransparence(1);
			super.setParamImage(0x200006, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(500, 500);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11d, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 0, 1));

			// activerEcoute is empty, so no listeners are attached before terminerInitialisation
			// completes the control.
			activerEcoute();

			super.terminerInitialisation();

		}

		public void activerEcoute() {
		}

	}

	class GWDJAUGE_Jauge extends WDJauge {
		public GWDJAUGE_Jauge() {
			super();
		}

		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Splash.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 251, 2);

			super.setQuid(3091305318544840559l);
			super.setChecksum("923447054");

			super.setNom("JAUGE_Jauge");
			super.setType(10);
			super.setLibelle(WDChaineMultilangue.getString("Jauge", "Jauge"));

			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(35, 255);
			super.setTailleInitiale(251, 2);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);

			super.setAncrageInitial(4, 1000, 1000, 500, 1000);

			super.setNumTab(-1);
			super.setParamJauge(0, 100, 10, false, false);
			super.setImage("", 1, 0, 1);
			super.setImageFond("", 1, 0, 1);
			super.setStyleJauge(16777215, 255, 16711680, 16777215, true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(-201326592, creerPolice_GEN("MS Shell Dlg", -11d, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 16777215, 8355711, 16777215, 4, 4, 1, 1));
			super.setParamAnimationChamp(0x15, 1202, 300);

			activerEcoute();

			super.terminerInitialisation();

		}

		/**
		 * Replaces the gauge color set in initialiserObjet with the titles-text color from the
		 * customization structure. The cast requires vWD_couleurPersonnalsiation to hold a
		 * GWDCSTStrpersonnalisation, or it throws ClassCastException.
		 */
		public void init() {
			super.init();

			WDContexte.getMoiMeme().setCouleurJauge(((GWDCSTStrpersonnalisation) GWDPEasyUSSD.vWD_couleurPersonnalsiation
					.getValeur()).mWD_couleurtexteTitres.getInt());
		}

		public void activerEcoute() {
		}

	}

	class GWDLIB_Libelle extends WDLibelle {
		public GWDLIB_Libelle() {
			super();
		}

		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Splash.this.getWDFenetreThis());

			super.setQuid(3091318727451916882l);
			super.setChecksum("942625195");

			super.setNom("LIB_Libell\u00E9");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("ACMESOFT", "ACMESOFT"));

			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(31, 194);
			super.setTailleInitiale(259, 52);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);

			super.setAncrageInitial(4, 1000, 1000, 500, 1000);

			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1,
					creerPolice_GEN("Droid Serif", -19d, 1), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1));

			activerEcoute();

			super.terminerInitialisation();

		}

		/**
		 * Overrides the static caption from initialiserObjet with mWD_texteFlash and the text
		 * color with the titles-text color, both read from the same customization value as the
		 * gauge.
		 */
		public void init() {
			super.init();

			WDContexte.getMoiMeme()
					.setLibelle(((GWDCSTStrpersonnalisation) GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur())
							.mWD_texteFlash.getString());

			WDContexte.getMoiMeme()
					.setCouleur(((GWDCSTStrpersonnalisation) GWDPEasyUSSD.vWD_couleurPersonnalsiation
							.getValeur()).mWD_couleurtexteTitres.getInt());
		}

		public void activerEcoute() {
		}

	}

	/**
	 * The three control fields stay null until creerChamps assigns them.
	 */
	public GWDJAUGE_Jauge mWD_JAUGE_Jauge;

	public GWDLIB_Libelle mWD_LIB_Libelle;

	public GWDIMG_SansNom1 mWD_IMG_SansNom1;

	public GWDFFEN_Splash() {
		super();
	}

	/**
	 * Sets the background on the project's shared splash instance rather than on this, using the
	 * band color from the customization structure.
	 */
	public void declarerGlobale(WDObjet[] WD_tabParam) {
		super.declarerGlobale(WD_tabParam);

		GWDPEasyUSSD.ms_Project.mWD_FEN_Splash.setCouleurFond(((GWDCSTStrpersonnalisation) GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur())
				.mWD_couleurFenetreBande.getInt());

	}

	public void init() {
		super.init();

		// The background initialization thread is started only when the connection check succeeds.
		// Without a connection the user gets a toast and the gauge animation still runs.
		if (GWDCPCOL_Serveur.fWD_verifConnexion().getBoolean()) {
			// The start is skipped while threadEtat reports 0 for the "Init" name, so a repeated
			// init does not launch the same named thread again.
			if (!WDAPIThread.threadEtat("Init").opEgal(0)) {
				WDAPIThread.threadExecute("Init", 0, new WDChaineU(
						"COL_Serveur.Initialisation"));
			}
		}

		else {
			WDAPIToast.toastAffiche("Pas de connexion internet");
		}

		// Remplissage progressif de la jauge avec une pause al\u00e9atoire
		WDObjet WD_boucle_i2 = new WDEntier(100);
		// The counter runs from 10 to 100 in steps of 2: 10, 12, ... 100, which is 46 passes.
		WDObjet WD_boucle_i1 = new WDEntier(10);

		while (WD_boucle_i1.opInfEgal(WD_boucle_i2)) {
			WDObjet dureepause = new WDEntier();
			// Each pass draws a random pause length from hasard(1, 10), so the fill speed varies
			// from run to run.
			dureepause.setValeur(WDAPIDiversSTD.hasard(1, 10));

			// Each pass adds 2 to the gauge. From a value of 0, 46 passes reach 92, so the loop
			// alone does not fill the gauge.
			mWD_JAUGE_Jauge.setValeur(mWD_JAUGE_Jauge.opPlus(2));
			// The pause is skipped once the gauge equals its upper bound, which avoids a wait
			// after it is visually full.
			if (!mWD_JAUGE_Jauge.getValeur().opEgal(mWD_JAUGE_Jauge.getBorneMax())) {
				WDAPIThread.threadPause(dureepause.getInt());
			}

			WD_boucle_i1.setValeur(WD_boucle_i1.opPlus(2));
		}

		// Forces the gauge to 100 whatever the loop reached.
		mWD_JAUGE_Jauge.setValeur(100);
		// The parameter is loaded with a default of "1", so a missing stored value counts as a
		// first connection. In that case connectivity is checked again before the next window
		// opens.
		if (WDAPIPersist.chargeParametre(
				"FIRSTCONNEXION", "1").opEgal("1")) {
			if (!GWDCPCOL_Serveur.fWD_verifConnexion().getBoolean()) {
				// The user is told to check the connection and the splash is closed.
				// fermetureFenetre then sees a value other than "0" and shows the same message a
				// second time.
				WDAPIDialogue.info(
						"V\u00E9rifiez votre connexion internet");
				WDAPIFenetre.ferme(
						GWDPEasyUSSD.ms_Project.mWD_FEN_Splash);

			}

			else {
				// The numero window opens as a sister window, and the splash stays open.
				WDAPIFenetre.ouvreSoeur(
						GWDPEasyUSSD.ms_Project.mWD_FEN_Numero);

			}

		}

		else {
			// Any stored value other than "1" closes the splash. The follow-up window is then
			// chosen in fermetureFenetre.
			WDAPIFenetre.ferme(
					GWDPEasyUSSD.ms_Project.mWD_FEN_Splash);

		}

	}

	/**
	 * Runs when the window closes. Only a stored value of exactly "0" opens the categories window;
	 * every other value, including the default "1", shows the connection message.
	 */
	public void fermetureFenetre() {
		super.fermetureFenetre();

		if (WDAPIPersist.chargeParametre(
				"FIRSTCONNEXION", "1").opEgal("0")) {
			WDAPIFenetre.ouvreSoeur(
					GWDPEasyUSSD.ms_Project.mWD_FEN_Categories);

		}

		else {
			WDAPIDialogue.info(
					"V\u00E9rifiez votre connexion internet");

		}

	}

	public void activerEcoute() {
	}

	/**
	 * Creates the controls only. Their properties are set later in initialiserObjet, so this must
	 * be called first.
	 */
	protected void creerChamps() {
		mWD_JAUGE_Jauge = new GWDJAUGE_Jauge();
		mWD_LIB_Libelle = new GWDLIB_Libelle();
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
	}

	/**
	 * Configures the window, then initializes each control and registers it under its name before
	 * terminerInitialisation. The label's name contains an accented character, written as a
	 * Unicode escape.
	 */
	public void initialiserObjet() {
		super.setQuid(3091305129557519263l);
		super.setChecksum("919562187");

		super.setNom("FEN_Splash");
		super.setType(1);

		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(9458713);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 456);
		// The two language entries differ, "Splash" and "Acceuil".
		super.setTitre(WDChaineMultilangue.getString("Splash", "Acceuil"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);

		activerEcoute();

		mWD_JAUGE_Jauge.initialiserObjet();
		super.ajouter("JAUGE_Jauge", mWD_JAUGE_Jauge);

		mWD_LIB_Libelle.initialiserObjet();
		super.ajouter("LIB_Libell\u00E9", mWD_LIB_Libelle);

		mWD_IMG_SansNom1.initialiserObjet();
		super.ajouter("IMG_SansNom1", mWD_IMG_SansNom1);

		super.terminerInitialisation();

	}

	/**
	 * These overrides return constants, so the display settings they report are fixed: maximized,
	 * no title bar, auto scrollbars, no dark theme, no template name.
	 */
	public boolean isUniteAffichageLogique() {
		return false;
	}

	public int getModeActionBar() {
		return 0;
	}

	public boolean isMaximisee() {
		return true;
	}

	public boolean isAvecBarreDeTitre() {
		return false;
	}

	public int getModeBarreSysteme() {
		return 1;
	}

	public boolean isAvecAscenseurAuto() {
		return true;
	}

	public boolean isThemeDark() {
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	public String getNomGabarit() {
		return "";
	}

	/**
	 * The activity does not build its own window. It returns the project's shared splash instance,
	 * so it shows whatever ms_Project.mWD_FEN_Splash holds.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		protected WDFenetre getFenetre() {
			return GWDPEasyUSSD.ms_Project.mWD_FEN_Splash;
		}
	}
}
