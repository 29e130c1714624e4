/*
 * Builds a 320x320 screen on the pcsoft wdjava framework with an image, a caption button, a text
 * entry field and a validation button, and returns the entered text to whoever opened it.
 * creerChamps creates the four controls, and initialiserObjet configures them and registers each
 * one under its name. declarerGlobale then allocates the valeurPin string and colours the controls
 * from the project-wide personalisation structure, and init puts focus and the keyboard on the
 * entry field. Clicking BTN_Valider copies a non-blank entry into valeurPin, sets the project's
 * fenmod value to 1, and closes the window with valeurPin as its result.
 */
package com.lanravex.easyussdmoovtogo.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Window class; each control is an inner-class instance held in an mWD_ field, so the controls can
 * reach the window's fields and the project singleton directly.
 */
public class GWDFFEN_VarPin extends WDFenetre
{
	@Override
	public void initialiserObjet()
	{
		setQuid(3135669780854228415L);
		setChecksum("-2005393707");
		setNom("FEN_VarPin");
		setType(1);
		setMenuContextuelSysteme();
		setNote(WDChaineMultilangue.getString("", ""));
		setCouleur(0);
		setCouleurFond(0xffffffff);
		setPositionInitiale(0, 0);
		setTailleInitiale(320, 320);
		setTitre(WDChaineMultilangue.getString("Pin", "Pass"));
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
		setCouleurTexteAutomatique(0xf4000000);
		// activerEcoute is empty for the window itself, so no window-level listeners are
		// registered; only the BTN_Valider control registers one, for clicks.
		activerEcoute();
		// Each control's initialiserObjet is called through its field, so creerChamps must already
		// have filled these fields; ajouter then registers the control under the given name.
		mWD_IMG_SansNom1.initialiserObjet();
		ajouter("IMG_SansNom1", mWD_IMG_SansNom1);
		mWD_BTN_BOUTON.initialiserObjet();
		ajouter("BTN_BOUTON", mWD_BTN_BOUTON);
		mWD_SAI_Texte.initialiserObjet();
		ajouter("SAI_Texte", mWD_SAI_Texte);
		mWD_BTN_Valider.initialiserObjet();
		ajouter("BTN_Valider", mWD_BTN_Valider);
		// terminerInitialisation comes last, after all four controls have been added to the
		// window.
		super.terminerInitialisation();
	}
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	/**
	 * In the code shown, the control fields are assigned only here, so initialiserObjet,
	 * fWD_majStyle and init all depend on this having run first.
	 */
	protected void creerChamps()
	{
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
		mWD_BTN_BOUTON = new GWDBTN_BOUTON();
		mWD_SAI_Texte = new GWDSAI_Texte();
		mWD_BTN_Valider = new GWDBTN_Valider();
	}
	public int getModeActionBar()
	{
		return 0;
	}
	public boolean isMaximisee()
	{
		return false;
	}
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	public int getModeBarreSysteme()
	{
		return 1;
	}
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	public boolean isThemeDark()
	{
		return false;
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	public String getNomGabarit()
	{
		return "";
	}
	/**
	 * The activity keeps no reference to a window of its own; it looks the window up through the
	 * project singleton's mWD_FEN_VarPin field.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		// Retourne la fenêtre associée à l'activité
		protected WDFenetre getFenetre()
		{
			return GWDPEasyUSSD.ms_Project.mWD_FEN_VarPin;
		}
	}
	public void activerEcoute()
	{
	}
	public GWDIMG_SansNom1 mWD_IMG_SansNom1;
	public GWDBTN_BOUTON mWD_BTN_BOUTON;
	public GWDSAI_Texte mWD_SAI_Texte;
	public GWDBTN_Valider mWD_BTN_Valider;
	/**
	 * Holds WDVarNonAllouee.ref until declarerGlobale replaces it with an empty WDChaineU; it is
	 * the value passed back when the window closes.
	 */
	public WDObjet vWD_valeurPin = WDVarNonAllouee.ref;
	/**
	 * Reads the shared vWD_couleurPersonnalsiation value and casts it to
	 * GWDCSTStrpersonnalisation. It applies the band colour to both buttons' backgrounds, the
	 * background colour to the image, and the title text colour to both buttons' text. A value of
	 * any other type would throw ClassCastException at the first cast.
	 */
	public void fWD_majStyle()
	{
		// The initExecProcLocale call is paired with finExecProcLocale in the finally block, so
		// the local-procedure context is closed even when a cast or setter throws.
		initExecProcLocale("majStyle");
		try
		{
			mWD_BTN_BOUTON.setCouleurFond(((GWDCSTStrpersonnalisation)GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur()).mWD_CouleurselecteurBande.getInt());
			mWD_BTN_Valider.setCouleurFond(((GWDCSTStrpersonnalisation)GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur()).mWD_CouleurselecteurBande.getInt());
			mWD_IMG_SansNom1.setCouleurFond(((GWDCSTStrpersonnalisation)GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur()).mWD_CouleurselecteurFond.getInt());
			mWD_BTN_BOUTON.setCouleur(((GWDCSTStrpersonnalisation)GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur()).mWD_couleurtexteTitres.getInt());
			mWD_BTN_Valider.setCouleur(((GWDCSTStrpersonnalisation)GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur()).mWD_couleurtexteTitres.getInt());
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * The steps run in this order: the superclass declaration first, then allocation and
	 * registration of valeurPin under that name, then styling, which needs the controls created by
	 * creerChamps.
	 */
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		vWD_valeurPin = new WDChaineU();
		super.ajouterVariableGlobale("valeurPin", vWD_valeurPin);
		fWD_majStyle();
	}
	/**
	 * After the base init, the entry field gets focus, the soft keyboard is shown and input
	 * resumes on that field, so the user can type immediately.
	 */
	public void init()
	{
		super.init();
		fr.pcsoft.wdjava.api.WDAPIDivers.donneFocus(mWD_SAI_Texte);
		fr.pcsoft.wdjava.api.WDAPIDivers.clavierVisible(true);
		fr.pcsoft.wdjava.api.WDAPIDivers.repriseSaisie(mWD_SAI_Texte);
	}
	/**
	 * Image control with an empty activerEcoute, so it registers no listeners; its altitude of 1
	 * is the lowest of the four controls.
	 */
	class GWDIMG_SansNom1 extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_VarPin.this.getWDFenetreThis());
			setQuid(3135669780854293951L);
			setChecksum("-2008844532");
			setNom("IMG_SansNom1");
			setType(30001);
			setLibelle(WDChaineMultilangue.getString("", ""));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("", ""));
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(48, 88);
			setTailleInitiale(221, 141);
			setValeurInitiale(WDChaineMultilangue.getString("", ""));
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(5, 1000, 1000, 500, 500);
			setTransparence(1);
			setParamImage(6, 0, true, 100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(false, 300, true, false);
			setAnimationInitiale(false);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(false);
			setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), 0xffffffff);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 3618616, 0, 3618616, 10, 10, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * This button registers no click listener, so it acts only as a caption. At (42,98) with size
	 * 232x29 it overlaps the top of the image, which spans 48 to 269 horizontally and 88 to 229
	 * vertically.
	 */
	class GWDBTN_BOUTON extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_VarPin.this.getWDFenetreThis());
			setQuid(3135669780854359487L);
			setChecksum("-2008780820");
			setNom("BTN_BOUTON");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Pin", "Mot de passe"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("", ""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(42, 98);
			setTailleInitiale(232, 29);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(1);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(5, 1000, 1000, 500, 500);
			setNumTab(1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("", ""), 0, 1);
			setStyleLibelleRepos(3618616, creerPolice_GEN("MS Shell Dlg", -8.0, 0));
			setStyleLibelleSurvol(3618616, creerPolice_GEN("MS Shell Dlg", -8.0, 0));
			setStyleLibelleEnfonce(3618616, creerPolice_GEN("MS Shell Dlg", -8.0, 0));
			setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, -1, -1, 54223, 4, 4, 1, 1));
			setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, -1, -1, 54223, 4, 4, 1, 1));
			setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, -1, -1, 54223, 4, 4, 1, 1));
			setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Entry field for the value: setMotDePasse(true), mask string "0", hint text "Pin", tab order
	 * 2 between the caption and the validation button.
	 */
	class GWDSAI_Texte extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_VarPin.this.getWDFenetreThis());
			setRectCompPrincipal(1, 3, 178, 23);
			setQuid(3135669780854425023L);
			setChecksum("-2008716109");
			setNom("SAI_Texte");
			setType(20001);
			setLibelle(WDChaineMultilangue.getString("", ""));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("", ""));
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(68, 150);
			setTailleInitiale(180, 29);
			setValeurInitiale(WDChaineMultilangue.getString("", ""));
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(true);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(5, 1000, 1000, 500, 500);
			setEllipse(0);
			setIndication(WDChaineMultilangue.getString("Pin", "Pin"));
			setNumTab(2);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(false);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			setRetraitGauche(0);
			setMiseABlancSiZero(false);
			setVerifieOrthographe(true);
			setTauxParallaxe(0, 0);
			setBoutonSuppression(0);
			setPresenceLibelle(false);
			setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), 0xffffffff);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 14474460, 6052956, 16777215, 5, 5, 1, 1));
			setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, 16777215, 4, 4, 1, 1));
			setStyleSaisie(5263440, creerPolice_GEN("MS Shell Dlg", -8.0, 0));
			setStyleTexteIndication(5263440, creerPolice_GEN("MS Shell Dlg", -8.0, 2), 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Validation button; it is the only control whose activerEcoute calls activerEcouteurClic, so
	 * it is the only one that reacts to clicks.
	 */
	class GWDBTN_Valider extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_VarPin.this.getWDFenetreThis());
			setQuid(3135669780854490559L);
			setChecksum("-2008649748");
			setNom("BTN_Valider");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Valider", "Valider"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("", ""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(124, 196);
			setTailleInitiale(79, 23);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(1);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(5, 1000, 1000, 500, 500);
			setNumTab(3);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("", ""), 0, 1);
			setStyleLibelleRepos(3618616, creerPolice_GEN("MS Shell Dlg", -8.0, 0));
			setStyleLibelleSurvol(3618616, creerPolice_GEN("MS Shell Dlg", -8.0, 0));
			setStyleLibelleEnfonce(3618616, creerPolice_GEN("MS Shell Dlg", -8.0, 0));
			setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, -1, -1, 54223, 4, 4, 1, 1));
			setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, -1, -1, 54223, 4, 4, 1, 1));
			setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, -1, -1, 54223, 4, 4, 1, 1));
			setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		/**
		 * Worked cases: with an entry of "1234", the space-stripped text differs from "", so
		 * valeurPin becomes the field value, fenmod is set to 1, and the window closes returning
		 * it. With an entry of "   ", the stripped text is "", so valeurPin and fenmod are left
		 * untouched, and the window still closes.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if (fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(mWD_SAI_Texte).opDiff(""))
			{
				vWD_valeurPin.setValeur(mWD_SAI_Texte);
				GWDPEasyUSSD.vWD_fenmod.setValeur(1);
			}
			// Closing runs whether or not the entry was blank, so in the code shown only the
			// fenmod value of 1 separates an accepted entry from an empty one.
			fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(GWDPEasyUSSD.ms_Project.mWD_FEN_VarPin, vWD_valeurPin);
		}
	}
}
