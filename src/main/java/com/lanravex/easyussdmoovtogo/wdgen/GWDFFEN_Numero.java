/*
 * Shows a small window where the user types a number, then registers that number through a web
 * service. creerChamps builds one image, two buttons and one text entry. initialiserObjet sets the
 * window's properties, then initialises each control and adds it under its name. declarerGlobale
 * recolours the controls from a shared project value, and init puts focus and the keyboard on the
 * entry. Clicking BTN_Valider sends a non-blank entry with GWDPEasyUSSD.vWD_gsReseau to
 * "AjouteUser" and may close FEN_Splash. It always closes this window afterwards.
 */
package com.lanravex.easyussdmoovtogo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDFFEN_Numero extends WDFenetre
{
	/**
	 * getFenetre returns the instance already stored in GWDPEasyUSSD.ms_Project.mWD_FEN_Numero
	 * rather than creating one, so the activity and the project share a single window object.
	 */
	static public class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPEasyUSSD.ms_Project.mWD_FEN_Numero;
		}
	}
	
	/**
	 * The four control fields stay null until creerChamps assigns them, and initialiserObjet,
	 * fWD_majStyle and the click handler all dereference them.
	 */
	public GWDBTN_BOUTON mWD_BTN_BOUTON;
	public GWDBTN_Valider mWD_BTN_Valider;
	public GWDIMG_SansNom1 mWD_IMG_SansNom1;
	public GWDSAI_Texte mWD_SAI_Texte;
	
	/**
	 * Reads and casts the shared personalisation value again for each setter, so a value of
	 * another type throws ClassCastException at the first line. The finally block still runs
	 * finExecProcLocale, keeping it paired with initExecProcLocale.
	 */
	public void fWD_majStyle()
	{
		initExecProcLocale("majStyle");
		try
		{
			// Applies the project's custom colour scheme to the window controls
			mWD_BTN_BOUTON.setCouleurFond(((GWDCSTStrpersonnalisation) GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur()).mWD_CouleurselecteurBande.getInt());
			// Both buttons get the same band colour as background and the same title-text colour,
			// while the image takes the separate background colour.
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
	 * The base declaration runs first and the styling second, so the colours are applied to
	 * controls that the base setup has already prepared.
	 */
	public void declarerGlobale( WDObjet[] pParamsOrdonnes)
	{
		super.declarerGlobale(pParamsOrdonnes);
		fWD_majStyle();
	}
	/**
	 * After the base init, the entry gets focus, the soft keyboard is requested, and input resumes
	 * on the entry, so the user can type the number at once.
	 */
	public void init()
	{
		super.init();
		WDAPIDivers.donneFocus(mWD_SAI_Texte);
		WDAPIDivers.clavierVisible(true);
		WDAPIDivers.repriseSaisie(mWD_SAI_Texte);
	}
	/**
	 * Decorative image: not navigable, no label, and an empty activerEcoute, so it registers no
	 * event listener.
	 */
	class GWDIMG_SansNom1 extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Numero.this.getWDFenetreThis());
			super.setQuid(3135676936365256213L);
			super.setChecksum("-1913395740");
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
			// Every control in this window uses the same anchoring arguments, so they all move the
			// same way when the window is resized.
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
			super.setStyleLibelle(0, 
				creerPolice_GEN("MS Shell Dlg", -11, 0), 
				0xffffffff);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 0x373738, 0x000000, 0x373738, 10, 10, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * A second button with no click listener; its empty activerEcoute means clicks run no code of
	 * this class. Its rectangle, x 42 to 274 and y 104 to 133, overlaps the image's x 48 to 269
	 * and y 88 to 229.
	 */
	class GWDBTN_BOUTON extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Numero.this.getWDFenetreThis());
			super.setQuid(3135676936365321749L);
			super.setChecksum("-1913332028");
			super.setNom("BTN_BOUTON");
			super.setType(4);
			// The two strings are language variants of the label and differ here, so the text
			// shown depends on the active language.
			super.setLibelle(WDChaineMultilangue.getString("Votre numéro", "Montant"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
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
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 1);
			super.setStyleLibelleRepos(0x373738, 
				creerPolice_GEN("MS Shell Dlg", -8, 0));
			super.setStyleLibelleSurvol(0x373738, 
				creerPolice_GEN("MS Shell Dlg", -8, 0));
			super.setStyleLibelleEnfonce(0x373738, 
				creerPolice_GEN("MS Shell Dlg", -8, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 0xffffffff, 0xffffffff, 0xd3cf, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 0xffffffff, 0xffffffff, 0xd3cf, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 0xffffffff, 0xffffffff, 0xd3cf, 4, 4, 1, 1));
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * The entry whose content is sent to the web service; the click handler passes this control
	 * object itself, not a trimmed copy of its text.
	 */
	class GWDSAI_Texte extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Numero.this.getWDFenetreThis());
			// The main component rectangle, 180 by 25 at y offset 2, fits inside the control's 180
			// by 29 size set below.
			super.setRectCompPrincipal(0,2,180,25);
			super.setQuid(3135676936365387285L);
			super.setChecksum("-1913267404");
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
			// Hint text shown while the entry is empty, given in two language variants.
			super.setIndication(WDChaineMultilangue.getString("Numéro", "Number"));
			super.setNumTab(2);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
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
			super.setStyleLibelle(0, 
				creerPolice_GEN("MS Shell Dlg", -11, 0), 
				0xffffffff);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0x808080, 0x000000, 0xffffffff, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(27, 0xdcdcdc, 0x5c5c5c, 0xf4800000, 5, 5, 1, 1));
			super.setStyleSaisie(0x505050, 
				creerPolice_GEN("MS Shell Dlg", -8, 0));
			super.setStyleTexteIndication(0x505050, 
				creerPolice_GEN("MS Shell Dlg", -8, 2), 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Only this control's activerEcoute registers a click listener, so clicSurBoutonGauche below
	 * is the window's one piece of click logic.
	 */
	class GWDBTN_Valider extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Numero.this.getWDFenetreThis());
			super.setQuid(3135676936365452836L);
			super.setChecksum("-1913200941");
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
			super.setLettreAppel(65535);
			super.setTypeBouton(1);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 1);
			super.setStyleLibelleRepos(0x373738, 
				creerPolice_GEN("MS Shell Dlg", -8, 0));
			super.setStyleLibelleSurvol(0x373738, 
				creerPolice_GEN("MS Shell Dlg", -8, 0));
			super.setStyleLibelleEnfonce(0x373738, 
				creerPolice_GEN("MS Shell Dlg", -8, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 0xffffffff, 0xffffffff, 0xd3cf, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 0xffffffff, 0xffffffff, 0xd3cf, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 0xffffffff, 0xffffffff, 0xd3cf, 4, 4, 1, 1));
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		public void clicSurBoutonGauche()
		{
			// The base click behaviour runs before the registration logic.
			super.clicSurBoutonGauche();
			// Registers the entered number with the web service; a "100" reply marks the first connection as done
			if (WDAPIChaine.sansEspace(GWDFFEN_Numero.this.mWD_SAI_Texte).opDiff(""))
			{
				// Holding the reply in a WDChaineU makes the later check a string comparison
				// against "100".
				WDObjet vWD_envoiuser = new WDChaineU();
				// The call returns its reply directly, so the code waits for the service before
				// the check. Its arguments are the entry control and the project's network value,
				// in that order.
				vWD_envoiuser.setValeur(WDWSManager.getClientWS("UssdWs", "UssdWs").invoquerMethode("AjouteUser", new WDObjet[]{GWDFFEN_Numero.this.mWD_SAI_Texte,GWDPEasyUSSD.vWD_gsReseau}));
				if (vWD_envoiuser.opEgal("100"))
				{
					// Any reply other than "100" leaves FIRSTCONNEXION untouched.
					WDAPIPersist.sauveParametre("FIRSTCONNEXION", "0");
				}
				// The splash window is closed for every non-blank entry, whatever the service
				// replied.
				WDAPIFenetre.ferme(GWDPEasyUSSD.ms_Project.mWD_FEN_Splash);
			}
			// Runs on every click, blank entry or not, so this window never stays open after
			// Valider.
			WDAPIFenetre.ferme(GWDPEasyUSSD.ms_Project.mWD_FEN_Numero);
		}
	}
	/**
	 * The window itself registers no listeners; only BTN_Valider does.
	 */
	public void activerEcoute()
	{
	}
	/**
	 * These overrides return fixed display settings instead of reading any state.
	 */
	public boolean isMaximisee()
	{
		return false;
	}
	public int getModeActionBar()
	{
		return 0;
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	public int getModeBarreSysteme()
	{
		return 1;
	}
	/**
	 * Returns false, so the title set in initialiserObjet is not shown in a title bar.
	 */
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	public boolean isThemeDark()
	{
		return false;
	}
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	/**
	 * Inner-class controls are tied to this window instance, and this must run before
	 * initialiserObjet, which calls methods on each field.
	 */
	protected void creerChamps()
	{
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
		mWD_BTN_BOUTON = new GWDBTN_BOUTON();
		mWD_SAI_Texte = new GWDSAI_Texte();
		mWD_BTN_Valider = new GWDBTN_Valider();
	}
	/**
	 * Window properties are set before any control initialises, because each control links itself
	 * to this window through getWDFenetreThis.
	 */
	public void initialiserObjet()
	{
		super.setQuid(3135676936365190677L);
		super.setChecksum("-1909944915");
		super.setNom("FEN_Numero");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("", ""));
		super.setCouleur(0x000000);
		super.setCouleurFond(0xffffffff);
		super.setPositionInitiale(0, 0);
		// Fixed 320 by 320 starting size; the image and controls are placed inside it by their
		// initial positions.
		super.setTailleInitiale(320, 320);
		super.setTitre(WDChaineMultilangue.getString("Numero", "Montant"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		activerEcoute();
		// Each control is fully initialised before it is added, and each name passed to ajouter
		// matches that control's setNom value.
		mWD_IMG_SansNom1.initialiserObjet();
		super.ajouter("IMG_SansNom1", mWD_IMG_SansNom1);
		mWD_BTN_BOUTON.initialiserObjet();
		super.ajouter("BTN_BOUTON", mWD_BTN_BOUTON);
		mWD_SAI_Texte.initialiserObjet();
		super.ajouter("SAI_Texte", mWD_SAI_Texte);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider", mWD_BTN_Valider);
		// Called last, after all four controls have been added.
		super.terminerInitialisation();
	}
	public String getNomGabarit()
	{
		return "";
	}
}
