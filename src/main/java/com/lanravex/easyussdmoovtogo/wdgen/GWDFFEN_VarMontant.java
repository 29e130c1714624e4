/*
 * A small amount-entry window: a framed image drawn behind a "Montant" caption button, a text
 * field and a Valider button. creerChamps builds the four controls, and initialiserObjet then
 * configures the window and initialises and registers each one, so it relies on creerChamps having
 * run. declarerGlobale creates the window's valeurmontant string and applies the shared colour
 * scheme. init moves focus and the keyboard onto the field. A Valider click stores non-blank text
 * in valeurmontant, sets the project's fenmod to 1 and closes the window with valeurmontant as its
 * result.
 */
package com.lanravex.easyussdmoovtogo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

@SuppressWarnings("all")
public class GWDFFEN_VarMontant extends WDFenetre
{
	public GWDBTN_BOUTON mWD_BTN_BOUTON;

	public GWDBTN_Valider mWD_BTN_Valider;

	public GWDIMG_SansNom1 mWD_IMG_SansNom1;

	public GWDSAI_Texte mWD_SAI_Texte;
	/**
	 * Holds the unallocated marker until declarerGlobale puts a string here; it is the value the
	 * window hands back on closing, and a blank entry leaves it unchanged.
	 */
	public WDObjet vWD_valeurmontant = WDVarNonAllouee.ref;

	/**
	 * Android activity for this window; getFenetre resolves to the single FEN_VarMontant held by
	 * the project, which is how Demarrage reads a window's name from its activity.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPEasyUSSD.ms_Project.mWD_FEN_VarMontant;
		}
	}

	/**
	 * Caption styled as a button; at y 104 it sits just inside the image's top edge at y 88 and
	 * stacks above it (altitude 2 against 1).
	 */
	class GWDBTN_BOUTON extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_VarMontant.this.getWDFenetreThis());
			super.setQuid(3135670245118802321L);
			super.setChecksum("-2004762130");
			super.setNom("BTN_BOUTON");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Montant", "Montant"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Spans x 42 to 274, centred near x 158 like the field (68 to 248), Valider (119 to
			// 198) and the image (48 to 269) in a 320-wide window.
			super.setPositionInitiale(42, 104);
			super.setTailleInitiale(232, 29);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(1);
			super.setLettreAppel('\uffff');
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 1);
			super.setStyleLibelleRepos(3618616, creerPolice_GEN("MS Shell Dlg", -8.0, 0));
			super.setStyleLibelleSurvol(3618616, creerPolice_GEN("MS Shell Dlg", -8.0, 0));
			super.setStyleLibelleEnfonce(3618616, creerPolice_GEN("MS Shell Dlg", -8.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -1, -1, 54223, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -1, -1, 54223, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -1, -1, 54223, 4, 4, 1, 1));
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Left empty, so no click listener is registered and a click on the caption runs nothing,
		 * unlike Valider, whose activerEcoute calls activerEcouteurClic.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}

	class GWDBTN_Valider extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// sansEspace strips spaces before the comparison, so "  " counts as empty: the value
			// and fenmod stay untouched, yet the window still closes. The field itself is stored,
			// not the stripped text.
			if (WDAPIChaine.sansEspace(mWD_SAI_Texte).opDiff("")) {
				vWD_valeurmontant.setValeur(mWD_SAI_Texte);
				// fenmod is a project-level variable; this window only ever sets it to 1 and never
				// clears it.
				GWDPEasyUSSD.vWD_fenmod.setValeur(1);}
			// Runs on both paths; the second argument becomes the window's return value, so a
			// blank entry returns whatever valeurmontant already held.
			WDAPIFenetre.ferme(GWDPEasyUSSD.ms_Project.mWD_FEN_VarMontant, vWD_valeurmontant);
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_VarMontant.this.getWDFenetreThis());
			super.setQuid(3135670245118933393L);
			super.setChecksum("-2004631058");
			super.setNom("BTN_Valider");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Valider", "Valider"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(119, 192);
			super.setTailleInitiale(79, 23);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			// Tab stop 3 follows the field's 2 and the caption's 1, so Tab moves from the caption
			// to the field to Valider.
			super.setNumTab(3);
			super.setLettreAppel('\uffff');
			super.setTypeBouton(1);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 1);
			super.setStyleLibelleRepos(3618616, creerPolice_GEN("MS Shell Dlg", -8.0, 0));
			super.setStyleLibelleSurvol(3618616, creerPolice_GEN("MS Shell Dlg", -8.0, 0));
			super.setStyleLibelleEnfonce(3618616, creerPolice_GEN("MS Shell Dlg", -8.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -1, -1, 54223, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -1, -1, 54223, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -1, -1, 54223, 4, 4, 1, 1));
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Without this call a Valider click would never reach clicSurBoutonGauche.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Framed image under every other control (altitude 1), spanning x 48 to 269 and y 88 to 229;
	 * it is not navigable and its activerEcoute is empty.
	 */
	class GWDIMG_SansNom1 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_VarMontant.this.getWDFenetreThis());
			super.setQuid(3135670245118736785L);
			super.setChecksum("-2004825842");
			super.setNom("IMG_SansNom1");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(48, 88);
			super.setTailleInitiale(221, 141);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 3618616, 0, 3618616, 10, 10, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	class GWDSAI_Texte extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_VarMontant.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 180, 25);
			super.setQuid(3135670245118867857L);
			super.setChecksum("-2004697506");
			super.setNom("SAI_Texte");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(68, 152);
			super.setTailleInitiale(180, 29);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("5", "5")));
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			// Hint shown while the field is empty; Demarrage prints hints in parentheses.
			super.setIndication(WDChaineMultilangue.getString("Montant", "Montant"));
			super.setNumTab(2);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel('\uffff');
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(9, WDChaineMultilangue.getString("", ""));
			super.setRetraitGauche(0);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 8421504, 0, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(27, 14474460, 6052956, -192937984, 5, 5, 1, 1));
			super.setStyleSaisie(5263440, creerPolice_GEN("MS Shell Dlg", -8.0, 0));
			super.setStyleTexteIndication(5263440, creerPolice_GEN("MS Shell Dlg", -8.0, 2), 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Applies the project's colour scheme: both buttons get the band background and title text
	 * colour, and the image gets the background colour. The cast assumes couleurPersonnalsiation
	 * holds a GWDCSTStrpersonnalisation. The finally closes the local-procedure context opened by
	 * initExecProcLocale even if a cast or lookup throws.
	 */
	public void fWD_majStyle()
	{
		initExecProcLocale("majStyle");
		try
		{
			mWD_BTN_BOUTON.setCouleurFond(((GWDCSTStrpersonnalisation) GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur()).mWD_CouleurselecteurBande.getInt());
			mWD_BTN_Valider.setCouleurFond(((GWDCSTStrpersonnalisation) GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur()).mWD_CouleurselecteurBande.getInt());
			mWD_IMG_SansNom1.setCouleurFond(((GWDCSTStrpersonnalisation) GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur()).mWD_CouleurselecteurFond.getInt());
			mWD_BTN_BOUTON.setCouleur(((GWDCSTStrpersonnalisation) GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur()).mWD_couleurtexteTitres.getInt());
			mWD_BTN_Valider.setCouleur(((GWDCSTStrpersonnalisation) GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur()).mWD_couleurtexteTitres.getInt());
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * super runs first so the base window declares its own globals before valeurmontant is added
	 * under its name. fWD_majStyle reads the control fields, so creerChamps must already have
	 * filled them.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		
		this.vWD_valeurmontant = new WDChaineU();
		super.ajouterVariableGlobale("valeurmontant", this.vWD_valeurmontant);
		
		fWD_majStyle();
	}
	
	/**
	 * After the base setup, focus, the soft keyboard and input resumption all go to the amount
	 * field, so the user can type at once.
	 */
	@Override
	public void init()
	{
		super.init();
		
		WDAPIDivers.donneFocus(mWD_SAI_Texte);		
		WDAPIDivers.clavierVisible(true);	
		WDAPIDivers.repriseSaisie(mWD_SAI_Texte);		
	}
	
	@Override
	public void activerEcoute()
	{
	}
	
	/**
	 * The only code that assigns the control fields; the order matches their altitudes 1 to 4.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
		mWD_BTN_BOUTON = new GWDBTN_BOUTON();
		mWD_SAI_Texte = new GWDSAI_Texte();
		mWD_BTN_Valider = new GWDBTN_Valider();
	}
	
	/**
	 * 320 by 320 window titled "Montant". Each control is initialised before ajouter registers it,
	 * and terminerInitialisation comes only after all four are added.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3135670245118671249L);
		super.setChecksum("-2001375017");
		super.setNom("FEN_VarMontant");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(-1);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 320);
		super.setTitre(WDChaineMultilangue.getString("Montant", "Montant"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		activerEcoute();
		mWD_IMG_SansNom1.initialiserObjet();
		super.ajouter("IMG_SansNom1", mWD_IMG_SansNom1);
		mWD_BTN_BOUTON.initialiserObjet();
		super.ajouter("BTN_BOUTON", mWD_BTN_BOUTON);
		mWD_SAI_Texte.initialiserObjet();
		super.ajouter("SAI_Texte", mWD_SAI_Texte);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider", mWD_BTN_Valider);
		
		super.terminerInitialisation();
	}
	
	/**
	 * No title bar, not maximised, automatic scrolling; the other overrides return fixed settings.
	 */
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	@Override
	public int getModeActionBar() {
		return 0;
	}

	@Override
	public int getModeBarreSysteme() {
		return 1;
	}

	@Override
	public boolean isThemeDark() {
		return false;
	}

	@Override
	public String getNomGabarit() {
		return "";
	}
}
