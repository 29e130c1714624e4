/*
 * Builds a category-selection screen: a header picture above a panel with four picture buttons,
 * each with a caption label below it, plus an action bar. creerChamps creates the picture, the
 * panel and the action bar. initialiserObjet then sets up the window and initialises each child in
 * turn, registering it under its name, and the panel does the same for its eight children. When
 * the global declaration runs, fWD_majStyle reads the shared customisation record held by
 * GWDPEasyUSSD and applies its colours and title. Each button click opens the operations window as
 * a child, passing that button's fixed category code.
 */
package com.lanravex.easyussdmoovtogo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;

public class GWDFFEN_Categories extends WDFenetre {
	@Override
	public void declarerGlobale(final WDObjet [] pWD_Parametres)
	{
		// The parent declaration runs first and the styling second. fWD_majStyle dereferences
		// mWD_ACTB_ActionBar and mWD_SC_SansNom1, so it needs creerChamps to have assigned them
		// already, or it throws a NullPointerException.
		super.declarerGlobale(pWD_Parametres);
		fWD_majStyle();
	}
	// Applies the customisation colours and title to the action bar, the window and the category buttons
	public void fWD_majStyle()
	{
		// Paired with finExecProcLocale in the finally block, so the local procedure context is
		// closed even when a cast or getter below throws.
		initExecProcLocale("majStyle");
		try
		{
			// Each statement fetches the global value again and casts it to
			// GWDCSTStrpersonnalisation. If that global held any other type, the first cast would
			// throw ClassCastException and none of the later styling would be applied.
			mWD_ACTB_ActionBar.setCouleurFond(((GWDCSTStrpersonnalisation) GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur()).mWD_couleurFenetreBande
.getInt());
			mWD_ACTB_ActionBar.setCouleur(((GWDCSTStrpersonnalisation) GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur()).mWD_couleurtexteTitres
.getInt());
			// The title is set through the project-wide reference, not through this. That is the
			// same object WDActiviteFenetre returns, so the title lands on the window the activity
			// shows.
			GWDPEasyUSSD.ms_Project.mWD_FEN_Categories.setTitre(((GWDCSTStrpersonnalisation) GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur()).mWD_texteFlash
.getString());
			// All four buttons get the same mWD_couleurbouton background. The four caption labels
			// are not touched here and keep the colours set in their own initialiserObjet.
			mWD_SC_SansNom1.mWD_BTN_Payer.setCouleurFond(((GWDCSTStrpersonnalisation) GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur()).mWD_couleurbouton
.getInt());
			mWD_SC_SansNom1.mWD_BTN_Compte.setCouleurFond(((GWDCSTStrpersonnalisation) GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur()).mWD_couleurbouton
.getInt());
			mWD_SC_SansNom1.mWD_BTN_Forfaits.setCouleurFond(((GWDCSTStrpersonnalisation) GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur()).mWD_couleurbouton
.getInt());
			mWD_SC_SansNom1.mWD_BTN_Transfert.setCouleurFond(((GWDCSTStrpersonnalisation) GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur()).mWD_couleurbouton
.getInt());
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * The window registers no listeners of its own. initialiserObjet still calls this before it
	 * initialises the children.
	 */
	@Override
	public void activerEcoute()
	{
	}











	/**
	 * The header picture: it cannot take focus and spans the full 320-pixel window width above the
	 * panel. It has no listener and no visible caption.
	 */
	class GWDIMG_SansNom1 extends WDChampImage
	{








		@Override
		public void activerEcoute()
		{
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the control to the enclosing window instance through the outer-class
			// reference, so it belongs to this FEN_Categories object and not to some other window.
			super.setFenetre(GWDFFEN_Categories.this.getWDFenetreThis());
			super.setQuid(3135601846601247145L);
			super.setChecksum("1530780973");
			super.setNom("IMG_SansNom1");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			// Placed at (0, -2) with size 320x160, so the picture ends at y = 158, just above the
			// panel, which starts at y = 160.
			super.setPositionInitiale(0, -2);
			super.setTailleInitiale(320, 160);
			// The picture to show is given as the control's initial value, in two language
			// variants that are identical here.
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\EasyUSSD\\PERSONNALISATION\\categorie_centre.png","C:\\Mes Projets Mobile\\EasyUSSD\\PERSONNALISATION\\categorie_centre.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(2424835, 0, true, 100);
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
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 0, 1));
			// Called before terminerInitialisation, as in every control of this window. Here
			// activerEcoute is empty, so the picture reacts to nothing.
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	/**
	 * Null until creerChamps assigns it. initialiserObjet dereferences it.
	 */
	public GWDIMG_SansNom1 mWD_IMG_SansNom1;
	/**
	 * The panel grouping the four buttons and four labels. Its fields are created as soon as the
	 * panel is constructed, but each child is configured only when initialiserSousObjets runs.
	 */
	class GWDSC_SansNom1 extends WDSuperChamp
	{
		/**
		 * Created by the field initialiser when GWDSC_SansNom1 is constructed, that is, inside
		 * creerChamps.
		 */
		public GWDBTN_Payer mWD_BTN_Payer = new GWDBTN_Payer();
		class GWDBTN_Payer extends WDBouton
		{
			@Override
			public void clicSurBoutonGauche()
			{
				// The base click handling runs first, then the child window opens.
				super.clicSurBoutonGauche();
				// Opens the project's FEN_Operations as a child window with a single WDChaineU
				// argument. This button passes "PAYEMENT".
				WDAPIFenetre.ouvreFille(GWDPEasyUSSD.ms_Project.mWD_FEN_Operations, new WDObjet[]{new WDChaineU("PAYEMENT")});
			}
			@Override
			public void activerEcoute()
			{
				// Unlike the labels and the picture, every button registers a click listener here.
				// initialiserObjet triggers this through its own activerEcoute call before
				// finishing.
				super.activerEcouteurClic();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Categories.this.getWDFenetreThis());
				super.setQuid(3135601846601640361L);
				super.setChecksum("1531172365");
				super.setNom("BTN_Payer");
				super.setType(4);
				// The button's own caption is empty. The visible text comes from the label placed
				// under it.
				super.setLibelle(WDChaineMultilangue.getString("",""));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				// The four buttons form a 2x2 grid: columns at x = 63 and 189, rows at y = 187 and
				// 287. Each button is 62x63, so the top row ends at 187 + 63 = 250, and its labels
				// start 5 pixels lower, at 255.
				super.setPositionInitiale(63, 187);
				super.setTailleInitiale(62, 63);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(5, 1000, 1000, 500, 500);
				// Tab order runs 1 to 4 over Payer, Transfert, Compte and Forfaits: across the top
				// row, then across the bottom row.
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\EasyUSSD\\PERSONNALISATION\\categorie_payer.png","C:\\Mes Projets Mobile\\EasyUSSD\\PERSONNALISATION\\categorie_payer.png"), 0, 1);
				super.setStyleLibelleRepos(54223, creerPolice_GEN("MS Shell Dlg", -8.0, 0));
				super.setStyleLibelleSurvol(54223, creerPolice_GEN("MS Shell Dlg", -8.0, 0));
				super.setStyleLibelleEnfonce(54223, creerPolice_GEN("MS Shell Dlg", -8.0, 0));
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, -1, -1, 3618616, 4, 4, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, -1, -1, 3618616, 4, 4, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, -1, -1, 3618616, 4, 4, 1, 1));
				super.setImageFond(WDChaineMultilangue.getString("",""), 1, 0, 2, 1);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDBTN_Transfert mWD_BTN_Transfert = new GWDBTN_Transfert();
		class GWDBTN_Transfert extends WDBouton
		{
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// This button passes "MBANKING", while its label reads "Mobile money" or
				// "Transfer". The code sent to the operations window does not depend on the
				// caption text, so renaming a label does not change what the click does.
				WDAPIFenetre.ouvreFille(GWDPEasyUSSD.ms_Project.mWD_FEN_Operations, new WDObjet[]{new WDChaineU("MBANKING")});
			}
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Categories.this.getWDFenetreThis());
				super.setQuid(3135601846601705897L);
				super.setChecksum("1531237901");
				super.setNom("BTN_Transfert");
				super.setType(4);
				super.setLibelle(WDChaineMultilangue.getString("",""));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(189, 187);
				super.setTailleInitiale(62, 63);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				// Stacking order numbers the panel's children 1 to 8 in the order
				// initialiserSousObjets adds them.
				super.setAltitude(2);
				super.setAncrageInitial(5, 1000, 1000, 500, 500);
				super.setNumTab(2);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\EasyUSSD\\PERSONNALISATION\\categorie_mobilemoney.png","C:\\Mes Projets Mobile\\EasyUSSD\\PERSONNALISATION\\categorie_mobilemoney.png"), 0, 1);
				super.setStyleLibelleRepos(54223, creerPolice_GEN("MS Shell Dlg", -8.0, 0));
				super.setStyleLibelleSurvol(54223, creerPolice_GEN("MS Shell Dlg", -8.0, 0));
				super.setStyleLibelleEnfonce(54223, creerPolice_GEN("MS Shell Dlg", -8.0, 0));
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, -1, -1, 3618616, 4, 4, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, -1, -1, 3618616, 4, 4, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, -1, -1, 3618616, 4, 4, 1, 1));
				super.setImageFond(WDChaineMultilangue.getString("",""), 1, 0, 2, 1);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDLIB_SansNom1 mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
		/**
		 * The caption labels take no input and register no listener. Each is centred under its
		 * button.
		 */
		class GWDLIB_SansNom1 extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Categories.this.getWDFenetreThis());
				super.setQuid(3135601846601771433L);
				super.setChecksum("1531302981");
				super.setNom("LIB_SansNom1");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				// The caption has two language variants, here "Payer" and "Pay".
				super.setLibelle(WDChaineMultilangue.getString("Payer","Pay"));
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setEtatInitial(0);
				// Centred under BTN_Payer: the label spans 70 to 118, centre 94, and the button
				// spans 63 to 125, also centre 94.
				super.setPositionInitiale(70, 255);
				super.setTailleInitiale(48, 20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(5, 1000, 1000, 500, 500);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(4473927, -1, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDLIB_SansNom3 mWD_LIB_SansNom3 = new GWDLIB_SansNom3();
		class GWDLIB_SansNom3 extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Categories.this.getWDFenetreThis());
				super.setQuid(3135601846601836969L);
				super.setChecksum("1531368517");
				super.setNom("LIB_SansNom3");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				// The two language variants differ in length, and the 106-pixel width fits the
				// longer one. The centre is 167 + 53 = 220, which matches BTN_Transfert (189 +
				// 31).
				super.setLibelle(WDChaineMultilangue.getString("Mobile money","Transfer"));
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setEtatInitial(0);
				super.setPositionInitiale(167, 255);
				super.setTailleInitiale(106, 20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(5, 1000, 1000, 500, 500);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(4473927, -1, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDBTN_Compte mWD_BTN_Compte = new GWDBTN_Compte();
		class GWDBTN_Compte extends WDBouton
		{
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// The account button passes "CONSULTATION" to the operations window.
				WDAPIFenetre.ouvreFille(GWDPEasyUSSD.ms_Project.mWD_FEN_Operations, new WDObjet[]{new WDChaineU("CONSULTATION")});
			}
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Categories.this.getWDFenetreThis());
				super.setQuid(3135601846601902505L);
				super.setChecksum("1531434509");
				super.setNom("BTN_Compte");
				super.setType(4);
				super.setLibelle(WDChaineMultilangue.getString("",""));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(63, 287);
				super.setTailleInitiale(62, 63);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(5, 1000, 1000, 500, 500);
				super.setNumTab(3);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\EasyUSSD\\PERSONNALISATION\\categorie_compte.png","C:\\Mes Projets Mobile\\EasyUSSD\\PERSONNALISATION\\categorie_compte.png"), 0, 1);
				super.setStyleLibelleRepos(54223, creerPolice_GEN("MS Shell Dlg", -8.0, 0));
				super.setStyleLibelleSurvol(54223, creerPolice_GEN("MS Shell Dlg", -8.0, 0));
				super.setStyleLibelleEnfonce(54223, creerPolice_GEN("MS Shell Dlg", -8.0, 0));
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, -1, -1, 3618616, 4, 4, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, -1, -1, 3618616, 4, 4, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, -1, -1, 3618616, 4, 4, 1, 1));
				super.setImageFond(WDChaineMultilangue.getString("",""), 1, 0, 2, 1);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDBTN_Forfaits mWD_BTN_Forfaits = new GWDBTN_Forfaits();
		class GWDBTN_Forfaits extends WDBouton
		{
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// The Forfaits button passes "AUTRES", matching the "Autres" caption, not the
				// "Services" variant.
				WDAPIFenetre.ouvreFille(GWDPEasyUSSD.ms_Project.mWD_FEN_Operations, new WDObjet[]{new WDChaineU("AUTRES")});
			}
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Categories.this.getWDFenetreThis());
				super.setQuid(3135601846601968041L);
				super.setChecksum("1531500045");
				super.setNom("BTN_Forfaits");
				super.setType(4);
				super.setLibelle(WDChaineMultilangue.getString("",""));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(189, 287);
				super.setTailleInitiale(62, 63);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(5, 1000, 1000, 500, 500);
				super.setNumTab(4);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\EasyUSSD\\PERSONNALISATION\\categorie_autre.png","C:\\Mes Projets Mobile\\EasyUSSD\\PERSONNALISATION\\categorie_autre.png"), 0, 1);
				super.setStyleLibelleRepos(54223, creerPolice_GEN("MS Shell Dlg", -8.0, 0));
				super.setStyleLibelleSurvol(54223, creerPolice_GEN("MS Shell Dlg", -8.0, 0));
				super.setStyleLibelleEnfonce(54223, creerPolice_GEN("MS Shell Dlg", -8.0, 0));
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, -1, -1, 3618616, 4, 4, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, -1, -1, 3618616, 4, 4, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, -1, -1, 3618616, 4, 4, 1, 1));
				super.setImageFond(WDChaineMultilangue.getString("",""), 1, 0, 2, 1);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDLIB_SansNom2 mWD_LIB_SansNom2 = new GWDLIB_SansNom2();
		class GWDLIB_SansNom2 extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Categories.this.getWDFenetreThis());
				super.setQuid(3135601846602033577L);
				super.setChecksum("1531565125");
				super.setNom("LIB_SansNom2");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("Compte","Account"));
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setEtatInitial(0);
				// Bottom-row labels sit at y = 355, 5 pixels below buttons that end at 287 + 63 =
				// 350. The centre is 61 + 33 = 94, under BTN_Compte.
				super.setPositionInitiale(61, 355);
				super.setTailleInitiale(66, 20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(7);
				super.setAncrageInitial(5, 1000, 1000, 500, 500);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(4473927, -1, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDLIB_SansNom4 mWD_LIB_SansNom4 = new GWDLIB_SansNom4();
		class GWDLIB_SansNom4 extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Categories.this.getWDFenetreThis());
				super.setQuid(3135601846602099113L);
				super.setChecksum("1531630661");
				super.setNom("LIB_SansNom4");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("Autres","Services"));
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setEtatInitial(0);
				// Centre 194 + 26 = 220, under BTN_Forfaits.
				super.setPositionInitiale(194, 355);
				super.setTailleInitiale(52, 20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(8);
				super.setAncrageInitial(5, 1000, 1000, 500, 500);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(4473927, -1, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		@Override
		public void activerEcoute()
		{
		}
		/**
		 * Each child is configured, then registered under the same name its setNom uses. The
		 * registration order matches the stacking numbers 1 to 8.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_BTN_Payer.initialiserObjet();
			super.ajouter("BTN_Payer", mWD_BTN_Payer);
			mWD_BTN_Transfert.initialiserObjet();
			super.ajouter("BTN_Transfert", mWD_BTN_Transfert);
			mWD_LIB_SansNom1.initialiserObjet();
			super.ajouter("LIB_SansNom1", mWD_LIB_SansNom1);
			mWD_LIB_SansNom3.initialiserObjet();
			super.ajouter("LIB_SansNom3", mWD_LIB_SansNom3);
			mWD_BTN_Compte.initialiserObjet();
			super.ajouter("BTN_Compte", mWD_BTN_Compte);
			mWD_BTN_Forfaits.initialiserObjet();
			super.ajouter("BTN_Forfaits", mWD_BTN_Forfaits);
			mWD_LIB_SansNom2.initialiserObjet();
			super.ajouter("LIB_SansNom2", mWD_LIB_SansNom2);
			mWD_LIB_SansNom4.initialiserObjet();
			super.ajouter("LIB_SansNom4", mWD_LIB_SansNom4);
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Categories.this.getWDFenetreThis());
			super.setQuid(3135601846601574825L);
			super.setChecksum("1531123245");
			super.setNom("SC_SansNom1");
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setNumTab(1);
			super.setEtatInitial(0);
			// The panel covers x 2 to 318 and y 160 to 406, inside the 320x408 window, directly
			// under the header picture.
			super.setPositionInitiale(2, 160);
			super.setTailleInitiale(316, 246);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(9, 1000, 1000, 500, 1000);
			super.setPersistant(false);
			// The usable area equals the initial size, 316x246.
			super.setTailleUtile(316, 246);
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1));
			activerEcoute();
			// The children are initialised after this panel's own properties and listeners, and
			// before terminerInitialisation, so the panel finishes with all eight children
			// registered.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
	}
	public GWDSC_SansNom1 mWD_SC_SansNom1;

	/**
	 * The action bar's colours come from the designer style here and are then overwritten by
	 * fWD_majStyle once the global declaration runs.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{




		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Categories.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote(WDChaineMultilangue.getString("",""));
			// The left action-bar button is enabled and the right one disabled. Both have empty
			// captions and images.
			super.setParamBoutonGauche(true, 1, WDChaineMultilangue.getString("",""), WDChaineMultilangue.getString("",""));
			super.setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("",""), WDChaineMultilangue.getString("",""));
			super.setStyleActionBar(54223, 3618616, true);
			super.setImageFond(WDChaineMultilangue.getString("",""));
			super.terminerInitialisation();
		}
	}

	@Override
	protected void creerChamps()
	{
		// Constructing the panel also constructs its eight children through its field
		// initialisers. initialiserObjet relies on all three fields assigned here.
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
		mWD_SC_SansNom1 = new GWDSC_SansNom1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	/**
	 * Window properties are set first. Then the picture and the panel are initialised and added by
	 * name, and the action bar is attached separately through ajouterActionBar.
	 */
	public void initialiserObjet()
	{
		super.setQuid(3135601846600985001L);
		super.setChecksum("1534915190");
		super.setNom("FEN_Categories");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("",""));
		// Text colour 0 and background 16777215 are the designer defaults. fWD_majStyle does not
		// change the window background; it only recolours the action bar and the buttons.
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 408);
		// This designer title is replaced at runtime by the customisation text that fWD_majStyle
		// applies.
		super.setTitre(WDChaineMultilangue.getString("Moov","Moov"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("",""), 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		activerEcoute();
		mWD_IMG_SansNom1.initialiserObjet();
		super.ajouter("IMG_SansNom1", mWD_IMG_SansNom1);
		mWD_SC_SansNom1.initialiserObjet();
		super.ajouter("SC_SansNom1", mWD_SC_SansNom1);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * These methods return constant window settings that depend on no state, so changing such a
	 * setting means editing the return value here.
	 */
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	public int getModeActionBar()
	{
		return 1;
	}
	public boolean isAvecBarreDeTitre()
	{
		return true;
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
	/**
	 * The window is declared maximised, so the fixed 320x408 layout above is the design size, not
	 * the size on screen.
	 */
	public boolean isMaximisee()
	{
		return true;
	}
	public String getNomGabarit()
	{
		return "";
	}
	/**
	 * The activity does not create its own window. It returns the instance held by the project,
	 * the same object fWD_majStyle retitles through GWDPEasyUSSD.ms_Project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPEasyUSSD.ms_Project.mWD_FEN_Categories;
		}
	}
}
