/*
 * Builds an agency-picker window. On init it empties the repeating zone and runs a SQL select over
 * the MOMO_AGENCE table through a named data source. It then appends one row per record, copying
 * CODE_AGENCE into a hidden LIB_CODE label and NOM_AGENCE into the visible LIB_Nomagence label.
 * Construction follows a fixed order: creerChamps creates the zone, whose constructor creates both
 * labels; initialiserObjet then sets window properties, initialises the zone (which initialises
 * and registers its labels) and registers it as "ZR_Agences". Selecting a row runs the zone's
 * selectionLigne, which may set the project-wide fenmod flag and closes the window, returning that
 * row's code.
 */
package com.lanravex.easyussdmoovtogo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window listing agencies in the repeating zone ZR_Agences; picking a row closes FEN_MonAgence
 * with that row's LIB_CODE as its result.
 */
public class GWDFFEN_MonAgence extends WDFenetre
{

	/**
	 * Forwards the window parameters to the base class; no window-level globals are declared here.
	 */
	public void declarerGlobale(WDObjet [] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
	}

	// Code général sur l'initialisation
	public  void init()
	{
		// Base initialisation runs before the zone is cleared and filled.
		super.init();
		// The query text and the data source are locals, so a new data source is made on each init
		// call.
		WDObjet WD_lareq		= new WDChaineU();
		// The source is named "lsource" and filled by the SQL query. The loop starts at
		// hLitPremier and stops once hEnDehors reports it has moved past the last record, with
		// hLitSuivant at the end of each pass. Each pass appends a row and uses the returned index
		// to set that row's two labels. Clearing the zone first keeps rows from piling up if it
		// already holds some, and a table with no records leaves it empty. The query text is a
		// non-empty literal, so the guard passes.
		WDObjet WD_lsource		= new WDSourceDonnees();
		
	// Instruction : mWD_ZR_Agences -> zoneRepeteeSupprimeTout()
		WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Agences);
	// Instruction : lsource -> Nom Source = "lsource"
		((WDSourceDonnees) WD_lsource).setNomSource("lsource");
	// Instruction : lareq = "SELECT * FROM MOMO_AGENCE";
		WD_lareq.setValeur("SELECT * FROM MOMO_AGENCE");
	// Instruction : SI lareq <> "" ALORS
		if(WD_lareq.opDiff(""))
		{				
		// Instruction : Exécute la requête SQL "lareq" sur "lsource"
			WDAPIHF.hExecuteRequeteSQL(WD_lsource,  new WDEntier(0) , WD_lareq.getString());
		// Instruction : Lit le premier enregistrement pour la source de données "lsource"
			WDAPIHF.hLitPremier(WD_lsource);
		// Instruction : i EST UN ENTIER
			WDObjet WD_i		= new WDEntier();
		
		// Instruction : TANTQUE NON(HEnDehors(lsource))
			while(!(WDAPIHF.hEnDehors(WD_lsource).getBoolean()))
			{
			// Instruction : i = mWD_ZR_Agences -> zoneRepeteeAjouteLigne()
				WD_i.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Agences));
			// Instruction : mWD_ZR_Agences -> LIB_CODE = lsource . CODE_AGENCE
				(mWD_ZR_Agences.get(WD_i)).get("LIB_CODE").setValeur(WD_lsource.get("CODE_AGENCE"));
			// Instruction : mWD_ZR_Agences -> LIB_Nomagence = lsource . NOM_AGENCE
				(mWD_ZR_Agences.get(WD_i)).get("LIB_Nomagence").setValeur(WD_lsource.get("NOM_AGENCE"));
			// Instruction : Lit le suivant pour la source de données "lsource"
				WDAPIHF.hLitSuivant(WD_lsource);
			}
		}
	}

	// Code général sur l'activation des écouteurs
	public  void activerEcoute()
	{
	}

	/**
	 * Creating the zone also creates both label objects in its constructor. This must happen
	 * before initialiserObjet, which dereferences mWD_ZR_Agences.
	 */
	protected void creerChamps()
	{
		mWD_ZR_Agences		= new GWDZR_Agences();
	}

	/**
	 * Order matters: window properties first, then activerEcoute, then the zone is initialised and
	 * added, and terminerInitialisation comes last, once every child is registered.
	 */
	public void initialiserObjet()
	{
		super.setQuid(3136405610342283853l);
		super.setChecksum("800081447");
		super.setNom("FEN_MonAgence");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("",""));
		super.setCouleur(0x000000);
		super.setCouleurFond(-1);
		super.setPositionInitiale(0,0);
		// The zone's initial size of 248 by 252 set in GWDZR_Agences fits inside this 251 by 257
		// window.
		super.setTailleInitiale(251,257);
		super.setTitre(WDChaineMultilangue.getString("Agences",""));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1);
		super.setCouleurTexteAutomatique(0xF4000000);
		
		// Empty at window level; the listener that reacts to row taps is enabled in the zone's own
		// activerEcoute.
		activerEcoute();
		
		// The zone is fully initialised, labels included, before it is added under the same name
		// its setNom gives it.
		mWD_ZR_Agences.initialiserObjet();
		super.ajouter("ZR_Agences",mWD_ZR_Agences);

		super.terminerInitialisation();

	}


	/**
	 * These overrides return fixed display options to the framework and read no state.
	 */
	public boolean isUniteAffichageLogique()
	{
		return false;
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


    // --------------------------------------------------------------------------------------
    // Implémentation de la classe abstraite de la fenêtre.
    public static class WDActiviteFenetre extends WDActivite
    {
		/**
		 * Returns the project's shared window instance rather than building one, so the activity
		 * and the project refer to the same window object.
		 */
		protected WDFenetre getFenetre()
		{
			return GWDPEasyUSSD.ms_Project.mWD_FEN_MonAgence;
		}
	}

	
	// Déclarations

	public GWDZR_Agences mWD_ZR_Agences;
	/**
	 * Repeating zone with two labels per row: the agency name shown to the user and the agency
	 * code kept hidden for the selection handler.
	 */
	class GWDZR_Agences extends WDZoneRepetee
	{
		public GWDLIB_Nomagence mWD_LIB_Nomagence;
		class GWDLIB_Nomagence extends WDLibelle
		{
			/**
			 * Each label binds itself to the outer window with setFenetre before setting its
			 * properties, and ends with terminerInitialisation.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_MonAgence.this.getWDFenetreThis());
				
				 
					super.setQuid(3136405661883935115l);
					super.setChecksum("799305528");
					super.setNom("LIB_Nomagence");
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
					super.setLibelle(WDChaineMultilangue.getString("Bank to Wallet","Bank to Wallet"));
					super.setNote(WDChaineMultilangue.getString("",""));
					super.setEtatInitial(0);
					super.setPositionInitiale(10,8);
					super.setTailleInitiale(227,22);
					super.setPlan(0);
					super.setCadrageHorizontal(1);
					super.setCadrageVertical(1);
				
					super.setTailleMin(0,0);

					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);

					super.setVisibleInitial(true);

					super.setAltitude(1);

					super.setAncrageInitial(0,1000,1000,1000,1000);

					super.setEllipse(32768);

					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(0x505050,-1,creerPolice_GEN("Arial",-7,0),3);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xE0E0E0,0x808080,-1,4,4,1,1));

				activerEcoute();
				
				super.terminerInitialisation();

			}
			public void activerEcoute()
			{
			}
		}
		
		public GWDLIB_CODE mWD_LIB_CODE;
		class GWDLIB_CODE extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_MonAgence.this.getWDFenetreThis());
				
				 
					super.setQuid(3136421647967613467l);
					super.setChecksum("1014711890");
					super.setNom("LIB_CODE");
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
					// This "code" caption is the same literal that selectionLigne compares
					// LIB_CODE against.
					super.setLibelle(WDChaineMultilangue.getString("code","code"));
					super.setNote(WDChaineMultilangue.getString("",""));
					super.setEtatInitial(0);
					super.setPositionInitiale(227,19);
					super.setTailleInitiale(12,15);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
				
					super.setTailleMin(0,0);

					super.setTailleMax(0x7FFFFFF,0x7FFFFFF);

					// LIB_CODE starts hidden; it only carries the CODE_AGENCE value that selection
					// returns.
					super.setVisibleInitial(false);

					super.setAltitude(2);

					super.setAncrageInitial(0,1000,1000,1000,1000);

					super.setEllipse(0);

					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(0x505050,-1,creerPolice_GEN("Arial",-7,0),3);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xE0E0E0,0x808080,-1,4,4,1,1));

				activerEcoute();
				
				super.terminerInitialisation();

			}
			public void activerEcoute()
			{
			}
		}
		
		
	
		/**
		 * The constructor only creates the labels; they are initialised and registered later in
		 * initialiserSousObjets.
		 */
		public GWDZR_Agences() 
		{
			super();
			mWD_LIB_Nomagence = new GWDLIB_Nomagence();
			mWD_LIB_CODE = new GWDLIB_CODE();
		}

		/**
		 * Called from initialiserObjet after activerEcoute. Each label is initialised before being
		 * added by name, and the names match those used in init and selectionLigne, then
		 * creerAttributAuto runs last.
		 */
		public void initialiserSousObjets()
		{
		
			super.initialiserSousObjets();

			mWD_LIB_Nomagence.initialiserObjet();
			super.ajouterChamp("LIB_Nomagence",mWD_LIB_Nomagence);
			
			mWD_LIB_CODE.initialiserObjet();
			super.ajouterChamp("LIB_CODE",mWD_LIB_CODE);
			
			creerAttributAuto();

		}

		/**
		 * Window binding and properties come first, then listeners, then sub-objects, and
		 * terminerInitialisation runs only after both labels are registered.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MonAgence.this.getWDFenetreThis());
			
			super.setRectCompPrincipal(2, 2, 246, 39);
			super.setQuid(3136405661883869579l);
			super.setChecksum("799252304");
			super.setNom("ZR_Agences");
			super.setType(30);
			super.setLibelle(WDChaineMultilangue.getString("Zone répétée","Zone répétée"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-1,0);
			super.setTailleInitiale(248,252);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);

			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);

			super.setVisibleInitial(true);

			super.setAltitude(1);

			super.setAncrageInitial(0,1000,1000,1000,1000);

			super.setNumTab(1);
			super.setModeAscenseur(2,2);

			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(0xFFFF);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);

			super.setParamAffichage(0,1,244,39);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false );
			super.setRecyclageChamp(true);

			super.setTauxParallaxe(0,0);

			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-11,0 ),-1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,-1,-1,0xE0E0E0,4,4,1,1));
			super.setStyleSeparateurVerticaux(true,0);

			super.setStyleSeparateurHorizontaux(1,0xCACACA);

			super.setDessinerLigneVide(false);
			super.setCouleurCellule(0xFFFFFF,0xFFFFFF,0xF5800000,0xF4F4F4);
			super.setImagePlusMoins("");

			activerEcoute();
			
			initialiserSousObjets();
			
			super.terminerInitialisation();

		}

		public void activerEcoute()
		{
		
			// Enables the selection listener that drives selectionLigne.
			super.activerEcouteurSelection();


		}

		/**
		 * Tapping a row closes FEN_MonAgence, passing that row's LIB_CODE.
		 */
		public void selectionLigne()
		{
			// Base selection handling runs before the selected row index is read.
			super.selectionLigne();
			// The selected row's LIB_CODE is compared with "code". fenmod becomes 1 only when they
			// differ and is left as it was otherwise. The window is closed with that LIB_CODE as
			// its result in both cases.
			WDObjet WD_i		= new WDEntier();
		
			// Instruction : i = ligne sélectionnée de la zone répétée
			WD_i.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(this));
			// Instruction : SI (LIB_CODE[i] <> "code") ALORS
			if((get(WD_i)).get("LIB_CODE").opDiff("code"))
			{
				// Instruction : fenmod = 1
				GWDPEasyUSSD.vWD_fenmod.setValeur(1);
			}
			// Instruction : FERME(FEN_MonAgence, LIB_CODE[i])
			WDAPIFenetre.ferme(GWDPEasyUSSD.ms_Project.mWD_FEN_MonAgence, (get(WD_i)).get("LIB_CODE"));
		}
	}



}
