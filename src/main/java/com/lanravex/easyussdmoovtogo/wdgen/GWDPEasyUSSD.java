/*
 * Defines the project object of an Android app on the WLanguage runtime. A static singleton
 * creates one instance of each window, and the constructor registers those windows by name and
 * declares the UssdWs web service. A static block sets the language, analysis and file-handling
 * options. Launching follows a fixed order: the nested launcher's init calls initialiserProjet,
 * then run calls lancerProjet. initProjet builds the global variables, reads a persisted version
 * and sets the web service address. It then stores a network code and fills the customization
 * colors, based on the upper-cased configuration name. The remaining methods return fixed
 * metadata, screen metrics and resource mappings.
 */
package com.lanravex.easyussdmoovtogo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ws.WDWSManager;

@SuppressWarnings("all")
public class GWDPEasyUSSD extends WDProjet
{
	/**
	 * Each window getter calls verifierOuverte on its field before returning it, so callers always
	 * get the single instance created with the project. The same pattern repeats for every window
	 * below.
	 */
	public GWDFFEN_Splash getFEN_Splash()
	{
		mWD_FEN_Splash.verifierOuverte();
		return mWD_FEN_Splash;
	}

	public GWDFFEN_VarPin getFEN_VarPin()
	{
		mWD_FEN_VarPin.verifierOuverte();
		return mWD_FEN_VarPin;
	}

	public GWDFFEN_Numero getFEN_Numero()
	{
		mWD_FEN_Numero.verifierOuverte();
		return mWD_FEN_Numero;
	}

	public GWDFFEN_Operations getFEN_Operations()
	{
		mWD_FEN_Operations.verifierOuverte();
		return mWD_FEN_Operations;
	}

	public GWDFFEN_VarMontant getFEN_VarMontant()
	{
		mWD_FEN_VarMontant.verifierOuverte();
		return mWD_FEN_VarMontant;
	}

	public GWDFFEN_Categories getFEN_Categories()
	{
		mWD_FEN_Categories.verifierOuverte();
		return mWD_FEN_Categories;
	}

	public GWDFFEN_VarNumDest getFEN_VarNumDest()
	{
		mWD_FEN_VarNumDest.verifierOuverte();
		return mWD_FEN_VarNumDest;
	}

	public GWDFFEN_VarAgence getFEN_VarAgence()
	{
		mWD_FEN_VarAgence.verifierOuverte();
		return mWD_FEN_VarAgence;
	}

	public GWDFFEN_MonAgence getFEN_MonAgence()
	{
		mWD_FEN_MonAgence.verifierOuverte();
		return mWD_FEN_MonAgence;
	}

	public GWDFFEN_Aide getFEN_Aide()
	{
		mWD_FEN_Aide.verifierOuverte();
		return mWD_FEN_Aide;
	}

	/**
	 * The globals hold the runtime's unallocated reference until initProjet replaces them, so
	 * reading one earlier yields that unallocated object rather than a value.
	 */
	static public WDObjet vWD_W_CONFIG = WDVarNonAllouee.ref;
	static public WDObjet vWD_couleurPersonnalsiation = WDVarNonAllouee.ref;
	static public WDObjet vWD_laversionactuelle = WDVarNonAllouee.ref;
	static public WDObjet vWD_gsReseau = WDVarNonAllouee.ref;
	static public WDObjet vWD_fenmod = WDVarNonAllouee.ref;
	/**
	 * Window instances are created in field initializers, which run before the constructor body,
	 * so they already exist when ajouterFenetre registers them.
	 */
	public GWDFFEN_Splash	mWD_FEN_Splash				= new GWDFFEN_Splash();
	public GWDFFEN_VarPin	mWD_FEN_VarPin				= new GWDFFEN_VarPin();
	public GWDFFEN_Numero	mWD_FEN_Numero				= new GWDFFEN_Numero();
	public GWDFFEN_Operations	mWD_FEN_Operations		= new GWDFFEN_Operations();
	public GWDFFEN_VarMontant	mWD_FEN_VarMontant		= new GWDFFEN_VarMontant();
	public GWDFFEN_Categories	mWD_FEN_Categories		= new GWDFFEN_Categories();
	public GWDFFEN_VarNumDest	mWD_FEN_VarNumDest		= new GWDFFEN_VarNumDest();
	public GWDFFEN_VarAgence	mWD_FEN_VarAgence		= new GWDFFEN_VarAgence();
	public GWDFFEN_MonAgence	mWD_FEN_MonAgence		= new GWDFFEN_MonAgence();
	public GWDFFEN_Aide	mWD_FEN_Aide				= new GWDFFEN_Aide();
	/**
	 * Static initializers run in textual order, so ms_Project is already constructed when the
	 * static block below configures it.
	 */
	static public GWDPEasyUSSD ms_Project = new GWDPEasyUSSD();
	
	static
	{
		ms_Project.setLangueProjet(new int[]{1, 2}, new int[]{0, 0}, 1, false);
		ms_Project.setNomAnalyseProjet("easyussd");
		ms_Project.setModeGestionFichier(true);
		ms_Project.setCreationAutomatiqueFichierDonnees(true);
		ms_Project.setNomCollectionProcedure(new String[]{"GWDCPCOL_Serveur"});
	}

	/**
	 * Constructeur du projet.
	 */
	public GWDPEasyUSSD()
	{
		// The registration names must stay in step with the getters and fields above, since the
		// runtime looks windows up by these strings.
		ajouterFenetre("FEN_Splash", mWD_FEN_Splash);
		ajouterFenetre("FEN_VarPin", mWD_FEN_VarPin);
		ajouterFenetre("FEN_Numero", mWD_FEN_Numero);
		ajouterFenetre("FEN_Operations", mWD_FEN_Operations);
		ajouterFenetre("FEN_VarMontant", mWD_FEN_VarMontant);
		ajouterFenetre("FEN_Categories", mWD_FEN_Categories);
		ajouterFenetre("FEN_VarNumDest", mWD_FEN_VarNumDest);
		ajouterFenetre("FEN_VarAgence", mWD_FEN_VarAgence);
		ajouterFenetre("FEN_MonAgence", mWD_FEN_MonAgence);
		ajouterFenetre("FEN_Aide", mWD_FEN_Aide);
		// The service is declared here with its description address; initProjet later overrides
		// the address actually called.
		WDWSManager.declarerWebService("UssdWs", "http://203.0.113.10/MOMO_USSD_WEB/awws/UssdWs.awws?wsdl");

	}
	/**
	 * Initialisation du projet.
	 */
	public void initProjet()
	{
		vWD_W_CONFIG = new WDChaineU();
		// The configuration name is upper-cased so that the comparisons below against upper-case
		// literals match whatever case the name was given in.
		vWD_W_CONFIG.setValeur(WDAPIChaine.majuscule(WDAPIVM.projetInfo(2)));
		super.ajouterVariableGlobale("W_CONFIG", vWD_W_CONFIG);
		vWD_couleurPersonnalsiation = new GWDCSTStrpersonnalisation();
		super.ajouterVariableGlobale("couleurPersonnalsiation", vWD_couleurPersonnalsiation);
		// The "*" argument asks for every data file of the analysis to be created if it is
		// missing, before any window reads them.
		WDAPIHF.hCreationSiInexistant(new WDChaineU("*"));
		vWD_laversionactuelle = new WDEntier();
		// The default is the string form of 0, so a first run where LAVERSION was never saved
		// reads version 0.
		vWD_laversionactuelle.setValeur(WDAPIPersist.chargeParametre("LAVERSION", new WDEntier(0).getString()));
		super.ajouterVariableGlobale("laversionactuelle", vWD_laversionactuelle);
		vWD_gsReseau = new WDChaineU();
		super.ajouterVariableGlobale("gsReseau", vWD_gsReseau);
		vWD_fenmod = new WDEntier();
		vWD_fenmod.setValeur(0);
		super.ajouterVariableGlobale("fenmod", vWD_fenmod);



	    // The secure address is always set first. In test mode it is then replaced by a local-host
	    // address, so a test run never calls the remote server.
	    WDWSManager.getClientWS("UssdWs", "UssdWs").setProp(EWDPropriete.PROP_ADRESSE,"https://203.0.113.10/MOMO_USSD_WEB/awws/UssdWs.awws");
		if (WDAPIVM.enModeTest().getBoolean()) {
			WDWSManager.getClientWS("UssdWs", "UssdWs").setProp(EWDPropriete.PROP_ADRESSE,"http://localhost/MOMO_USSD_WEB/awws/UssdWs.awws");
		}

		// Only two configuration names are handled. Any other name leaves gsReseau empty, saves no
		// RESEAU parameter and leaves the customization structure untouched.
		if (vWD_W_CONFIG.opEgal("TOGOCEL")) {
			// The network code is kept in memory for this run and also persisted under RESEAU, so
			// it can be read back later.
			vWD_gsReseau.setValeur("Tg");
			WDAPIPersist.sauveParametre("RESEAU", "Tg");
			((GWDCSTStrpersonnalisation)((vWD_couleurPersonnalsiation).getValeur())).mWD_CouleurselecteurBande.setValeur(WDAPIDessin.rvb(0, 121, 70));
			((GWDCSTStrpersonnalisation)((vWD_couleurPersonnalsiation).getValeur())).mWD_CouleurselecteurFond.setValeur(WDAPIDessin.rvb(255, 255, 255));
			((GWDCSTStrpersonnalisation)((vWD_couleurPersonnalsiation).getValeur())).mWD_couleurtexteTitres.setValeur(WDAPIDessin.rvb(255, 255, 255));
			((GWDCSTStrpersonnalisation)((vWD_couleurPersonnalsiation).getValeur())).mWD_couleurFenetreBande.setValeur(WDAPIDessin.rvb(0, 121, 70));
			((GWDCSTStrpersonnalisation)((vWD_couleurPersonnalsiation).getValeur())).mWD_couleurbouton.setValeur(WDAPIDessin.rvb(0, 121, 70));
			((GWDCSTStrpersonnalisation)((vWD_couleurPersonnalsiation).getValeur())).mWD_texteFlash.setValeur("TOGOCEL");
		} else if (vWD_W_CONFIG.opEgal("MOOV")) {
			// Same steps as the branch above, with the other network code and its own color set
			// and splash text.
			vWD_gsReseau.setValeur("Mv");
			WDAPIPersist.sauveParametre("RESEAU", "Mv");
			((GWDCSTStrpersonnalisation)((vWD_couleurPersonnalsiation).getValeur())).mWD_CouleurselecteurBande.setValeur(WDAPIDessin.rvb(207, 211, 0));
			((GWDCSTStrpersonnalisation)((vWD_couleurPersonnalsiation).getValeur())).mWD_CouleurselecteurFond.setValeur(WDAPIDessin.rvb(56, 56, 56));
			((GWDCSTStrpersonnalisation)((vWD_couleurPersonnalsiation).getValeur())).mWD_couleurtexteTitres.setValeur(WDAPIDessin.rvb(56, 56, 56));
			((GWDCSTStrpersonnalisation)((vWD_couleurPersonnalsiation).getValeur())).mWD_couleurFenetreBande.setValeur(WDAPIDessin.rvb(56, 55, 55));
			((GWDCSTStrpersonnalisation)((vWD_couleurPersonnalsiation).getValeur())).mWD_couleurbouton.setValeur(WDAPIDessin.rvb(56, 55, 55));
			((GWDCSTStrpersonnalisation)((vWD_couleurPersonnalsiation).getValeur())).mWD_texteFlash.setValeur("MOOV");
		}

				}

	/**
	 * Renvoie la version de l'application.
	 */
	public String getVersionApplication()
	{
		// The methods from here on return constants fixed when the project was built. Changing
		// behavior means editing the returned literal.
		return "0.0.63.0";
	}

	/**
	 * Renvoie le nom de la société. 
	 */
	public String getNomSociete()
	{
		return "EXEMPLESOFT";
	}

	/**
	 * Renvoie le nom de l'application.
	 */
	public String getNomAPK()
	{
		return "EasyUSSD MOOV";
	}

	/**
	 * Renvoie l'Id de ressource du nom de l'application.
	 */
	public int getIdNomApplication()
	{
		// Returns the Android string resource id, so the displayed name follows the app's
		// localized resources rather than getNomAPK.
		return com.lanravex.easyussdmoovtogo.R.string.app_name;
	}

	/**
	 * Indique si le projet est ANSI.
	 */
	public boolean isModeAnsi()
	{
		return false;
	}

	/**
	 * Indique si l'affectation des tableaux se fait par copie ou par référence.
	 */
	public boolean isAffectationTableauParCopie()
	{
		return true;
	}

	/**
	 * Indique si l'assistance automatique HFSQL est activée.
	 */
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}

	public String getPackageRacine()
	{
		return "com.lanravex.easyussdmoovtogo";
	}

	/**
     * Renvoie l'ID de ressource de l'icône de l'application.
     */
	public int getIdIconeApplication() {
       return com.lanravex.easyussdmoovtogo.R.drawable.icone_playstore_1;
      }

	/**
	 * Describes the design-time screen: a 320 by 480 surface at 160 dpi, 48-pixel title and action
	 * bars, and a 24-pixel system bar. The bottom bar and any unlisted query give 0.
	 */
	public int getInfoPlateforme(EWDInfoPlateforme infoPlateforme)
	{
		switch (infoPlateforme)
		{
			case HAUTEUR_ECRAN:
				return 480;
			case LARGEUR_ECRAN:
				return 320;
			case HAUTEUR_BARRE_TITRE:
				return 48;
			case HAUTEUR_ACTION_BAR:
				return 48;
			case HAUTEUR_BARRE_SYSTEME:
				return 24;
			case HAUTEUR_BARRE_BAS:
				return 0;
			case DPI_ECRAN:
				return 160;
			default :
				return 0;
		}
	}

	/**
	 * Indique si le projet utilise le thème Material.
	 */
	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}

	/**
	 * Returning false means the runtime does not ignore certificate errors on HTTPS calls, such as
	 * the web service calls set up in initProjet.
	 */
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Déclare les méta-données associées aux ressources.
	 */
	protected void declarerRessources()
	{
		// Each entry maps a design-time file name to the Android resource bundled in its place,
		// letting the runtime resolve references made by that name. The third argument is empty
		// for every entry.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EASYUSSD\\RESET_16.PNG", com.lanravex.easyussdmoovtogo.R.drawable.reset_16_13, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EASYUSSD\\PERSONNALISATION\\PLUS_32.PNG", com.lanravex.easyussdmoovtogo.R.drawable.plus_32_12, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EASYUSSD\\PERSONNALISATION\\OPERATION_IMAGE.JPG", com.lanravex.easyussdmoovtogo.R.drawable.operation_image_11, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EASYUSSD\\PERSONNALISATION\\CATEGORIE_HAUT.PNG", com.lanravex.easyussdmoovtogo.R.drawable.categorie_haut_10, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EASYUSSD\\EYE_16.PNG", com.lanravex.easyussdmoovtogo.R.drawable.eye_16_9, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EASYUSSD\\PERSONNALISATION\\CATEGORIE_PAYER.PNG", com.lanravex.easyussdmoovtogo.R.drawable.categorie_payer_8, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EASYUSSD\\PERSONNALISATION\\CATEGORIE_MOBILEMONEY.PNG", com.lanravex.easyussdmoovtogo.R.drawable.categorie_mobilemoney_7, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EASYUSSD\\PERSONNALISATION\\CATEGORIE_COMPTE.PNG", com.lanravex.easyussdmoovtogo.R.drawable.categorie_compte_6, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EASYUSSD\\PERSONNALISATION\\CATEGORIE_CENTRE.PNG", com.lanravex.easyussdmoovtogo.R.drawable.categorie_centre_5, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EASYUSSD\\PERSONNALISATION\\CATEGORIE_AUTRE.PNG", com.lanravex.easyussdmoovtogo.R.drawable.categorie_autre_4, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EASYUSSD\\ERROR_50PX.PNG", com.lanravex.easyussdmoovtogo.R.drawable.error_50px_3, "");
		// The web service description is bundled as a raw resource under its declaration address,
		// so it can be resolved without fetching it.
		super.ajouterFichierAssocie("http://203.0.113.10/MOMO_USSD_WEB/awws/UssdWs.awws?wsdl", com.lanravex.easyussdmoovtogo.R.raw.ussdws_2, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\EasyUSSD\\PERSONNALISATION\\icone_playstore.png", com.lanravex.easyussdmoovtogo.R.drawable.icone_playstore_1, "");
	}

	/**
	 * Initialise le projet WLanguage.
	 */
	static void GWDPEasyUSSD_InitProjet(String[] pMD5ClassesAttente)
	{
		// Passes the project and configuration names to the runtime. The launcher calls this with
		// null for pMD5ClassesAttente.
		ms_Project.initialiserProjet("EasyUSSD", "MOOV", pMD5ClassesAttente);
	}

	/**
	 * Termine le projet.
	 */
	protected static void GWDPEasyUSSD_TermineProjet()
	{
		// After this the singleton is gone, so a later call through ms_Project, such as the
		// launcher's run, would throw a NullPointerException.
		ms_Project = null;
	}

	/**
	 * The platform-facing entry point. init must come before run, because run starts the project
	 * that init initialized on the same singleton.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		public WDLanceur() {	}
		public void init()
		{
			GWDPEasyUSSD.GWDPEasyUSSD_InitProjet(null);

			  }
	   	public void run()
	   	{
	   		GWDPEasyUSSD.ms_Project.lancerProjet();

	  		}

	}

}
