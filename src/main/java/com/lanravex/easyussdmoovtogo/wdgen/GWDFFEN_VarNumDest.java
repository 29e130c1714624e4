/*
 * Builds and runs a small input window where the user types a destination number and confirms it
 * with a Valider button. creerChamps instantiates the four controls. initialiserObjet configures
 * the window, then configures each control and registers it under its name. declarerGlobale
 * creates the string variable that carries the result and recolors the controls from the
 * project-wide personalization settings, and init puts focus and the soft keyboard on the text
 * field. Clicking Valider copies a non-blank entry into that variable, sets the project flag
 * vWD_fenmod to 1, and closes the window with the variable as its return value. State shared with
 * the rest of the program lives in GWDPEasyUSSD: the window instance, the personalization struct
 * and vWD_fenmod.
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

/*
 * Classe : com.lanravex.easyussdmoovtogo.wdgen.GWDFFEN_VarNumDest
 * associee a la page : com.lanravex.easyussdmoovtogo.FEN_VarNumDest
 */
@SuppressWarnings("all")
public class GWDFFEN_VarNumDest extends WDFenetre
{
	/**
	 * Control fields stay null until creerChamps runs, and any method that dereferences them
	 * (fWD_majStyle, init, the Valider click) needs that call to have happened first.
	 */
	public GWDBTN_BOUTON mWD_BTN_BOUTON;

	public GWDBTN_Valider mWD_BTN_Valider;

	public GWDIMG_SansNom1 mWD_IMG_SansNom1;

	public GWDSAI_Texte mWD_SAI_Texte;
	/*
	 * Variables de classe.
	 */
	public WDObjet vWD_valeurnumdest = WDVarNonAllouee.ref;

	/*
	 * Fenetre courante.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * Ties the activity to the one window object held by the project singleton rather than to
		 * a new instance, so the activity and the rest of the program share the same controls and
		 * variables.
		 */
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPEasyUSSD.ms_Project.mWD_FEN_VarNumDest;
		}
	}

	/*
	 * Description des classes internes.
	 */
	class GWDBTN_BOUTON extends WDBouton
	{
		/* (non-Javadoc)
		 * @see fr.pcsoft.wdjava.ui.champs.bouton.WDBouton#initialiserObjet()
		 */
		@Override
		public void initialiserObjet()
		{
			// The caption shows "Numéro destinataire" in the first language and "Montant" in the
			// second; with an empty activerEcoute and no click listener, this button only serves
			// as a styled title above the entry field.
			super.initialiserObjet();
			setFenetre(GWDFFEN_VarNumDest.this.getWDFenetreThis());
			super.setQuid(3135670124454640528L);
			super.setChecksum("-2005883379");
			super.setNom("BTN_BOUTON");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Numéro destinataire", "Montant"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			// At 42,104 with size 232x29 it spans x 42..274 and y 104..133, slightly wider than
			// the image (48..269), so it overhangs the background image by 6 and 5 pixels on each
			// side.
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

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Confirmation button, the only control that registers a click listener (see activerEcoute
	 * below), and therefore the only path that closes this window from inside this class.
	 */
	class GWDBTN_Valider extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// A blank or all-space entry skips both assignments, so the variable keeps its
			// previous value (an empty WDChaineU after declarerGlobale) and vWD_fenmod is left
			// unchanged.
			if (WDAPIChaine.sansEspace(mWD_SAI_Texte).opDiff("")) {
				vWD_valeurnumdest.setValeur(mWD_SAI_Texte);
				// Raises the project-level flag so code outside this window can tell that a value
				// was actually entered, not just that the window closed.
				GWDPEasyUSSD.vWD_fenmod.setValeur(1);}
			// Runs on every click, whether or not the entry was blank, and hands vWD_valeurnumdest
			// to the caller as the window's return value.
			WDAPIFenetre.ferme(GWDPEasyUSSD.ms_Project.mWD_FEN_VarNumDest, vWD_valeurnumdest);
		}
		
		/* (non-Javadoc)
		 * @see fr.pcsoft.wdjava.ui.champs.bouton.WDBouton#initialiserObjet()
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_VarNumDest.this.getWDFenetreThis());
			super.setQuid(3135670124454771600L);
			super.setChecksum("-2005752307");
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
			super.setNumTab(3);
			super.setLettreAppel('\uffff');
			// Button type 1 differs from the title button's 0; the remaining settings mirror
			// BTN_BOUTON, so styling changes usually need making in both places.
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

		@Override
		public void activerEcoute()
		{
			// Without this listener registration, clicks would never reach clicSurBoutonGauche and
			// the window could not be validated.
			super.activerEcouteurClic();
		}
	}

	/**
	 * Background panel at altitude 1, the lowest of the four controls; its box 48..269 by 88..229
	 * lies behind the entry field (68..248 by 152..181) and the Valider button (119..198 by
	 * 192..215).
	 */
	class GWDIMG_SansNom1 extends WDChampImage
	{
		/* (non-Javadoc)
		 * @see fr.pcsoft.wdjava.ui.champs.image.WDChampImage#initialiserObjet()
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_VarNumDest.this.getWDFenetreThis());
			super.setQuid(3135670124454574992L);
			super.setChecksum("-2005947091");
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

	/**
	 * Single-line entry field that receives the destination number; it is the field read by the
	 * Valider click, and init focuses it.
	 */
	class GWDSAI_Texte extends WDChampSaisieSimple
	{
		/* (non-Javadoc)
		 * @see fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple#initialiserObjet()
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_VarNumDest.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 180, 25);
			super.setQuid(3135670124454706064L);
			super.setChecksum("-2005818755");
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
			// Placeholder text shown while the field is empty; being only an indication, it is not
			// the field's value, so it does not make the blank check in the Valider click pass.
			super.setIndication(WDChaineMultilangue.getString("Dest", "Dest"));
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
	 * Recolors the title button, the Valider button and the background image from the global
	 * personalization struct; the entry field keeps its own fixed colors.
	 */
	public void fWD_majStyle()
	{
		initExecProcLocale("majStyle");
		try
		{
			// The global value must hold a GWDCSTStrpersonnalisation, otherwise this cast throws;
			// both buttons get the band-selector color and the image gets the background-selector
			// color.
			mWD_BTN_BOUTON.setCouleurFond(((GWDCSTStrpersonnalisation) GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur()).mWD_CouleurselecteurBande.getInt());
			mWD_BTN_Valider.setCouleurFond(((GWDCSTStrpersonnalisation) GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur()).mWD_CouleurselecteurBande.getInt());
			mWD_IMG_SansNom1.setCouleurFond(((GWDCSTStrpersonnalisation) GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur()).mWD_CouleurselecteurFond.getInt());
			// Text color is set only on the two buttons, using the titles text color from the same
			// struct.
			mWD_BTN_BOUTON.setCouleur(((GWDCSTStrpersonnalisation) GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur()).mWD_couleurtexteTitres.getInt());
			mWD_BTN_Valider.setCouleur(((GWDCSTStrpersonnalisation) GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur()).mWD_couleurtexteTitres.getInt());
		}
		finally
		{
			// Runs even if a cast or a null field throws, so the local-procedure context opened by
			// initExecProcLocale is always closed.
			finExecProcLocale();
		}
	}
	
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		
		// Replaces the unallocated placeholder so the Valider click has a real string to write
		// into and to return.
		this.vWD_valeurnumdest = new WDChaineU();
		// Registers the variable under "valeurnumdest" so it can also be reached by that name
		// through the window's globals.
		super.ajouterVariableGlobale("valeurnumdest", this.vWD_valeurnumdest);
		
		// Applique les couleurs personnalisees aux champs
		fWD_majStyle();
	}
	
	/*
	 * Description des evenements de la fenetre (et des evenements generaux de l'activite).
	 */
	@Override
	public void init()
	{
		super.init();
		
		// Appel systeme : la fenetre va gerer le clavier
		WDAPIDivers.donneFocus(mWD_SAI_Texte);		
		// Order matters here: focus goes to the field first, then the keyboard is shown, then
		// input resumes on that same field, so typing starts without a tap.
		WDAPIDivers.clavierVisible(true);	
		WDAPIDivers.repriseSaisie(mWD_SAI_Texte);		
	}
	
	@Override
	public void activerEcoute()
	{
	}
	
	/**
	 * Creation order (image, title button, entry, Valider) matches the order initialiserObjet
	 * configures and registers them and their altitudes 1 to 4.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
		mWD_BTN_BOUTON = new GWDBTN_BOUTON();
		mWD_SAI_Texte = new GWDSAI_Texte();
		mWD_BTN_Valider = new GWDBTN_Valider();
	}
	
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3135670124454509456L);
		super.setChecksum("-2002496266");
		super.setNom("FEN_VarNumDest");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(-1);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 320);
		super.setTitre(WDChaineMultilangue.getString("VarNumDest", "Montant"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		// Window properties are set before any child control is configured, and each control is
		// initialized before being added under its name, so it is complete when registered.
		activerEcoute();
		mWD_IMG_SansNom1.initialiserObjet();
		super.ajouter("IMG_SansNom1", mWD_IMG_SansNom1);
		mWD_BTN_BOUTON.initialiserObjet();
		super.ajouter("BTN_BOUTON", mWD_BTN_BOUTON);
		mWD_SAI_Texte.initialiserObjet();
		super.ajouter("SAI_Texte", mWD_SAI_Texte);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider", mWD_BTN_Valider);
		
		// Finalizes the window only after all four controls are registered.
		super.terminerInitialisation();
	}
	
	/**
	 * These fixed overrides give a window without a title bar, not maximized, with automatic
	 * scrolling, action bar mode 0, system bar mode 1, a light theme and no named template.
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
		// Returns true, enabling automatic scrolling when the content is taller than the screen,
		// for example while the soft keyboard covers part of the window.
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
