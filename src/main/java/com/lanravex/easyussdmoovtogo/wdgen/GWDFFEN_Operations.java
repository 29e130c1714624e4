/*
 * Shows the operations of one category as a list, and runs the code stored for the operation the
 * user picks. When the window opens, declarerGlobale takes the category passed as the first
 * parameter and applies the shared colour settings. init then fills the list with one row per
 * matching OPERATION record. Tapping a row looks up its code for the current network. Each
 * placeholder in that code ($Montant, $Pin, $Agence, $Numdest) is filled through a child window,
 * and fermetureFenetreFille splices the value in. The code in progress is kept in the window field
 * vWD_lecodeaexec, shared by both steps. Once no '$' is left, the code is traced in test mode or
 * handed to GWDCPCOL_Serveur.Appel_USSD.
 */
package com.lanravex.easyussdmoovtogo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIAnimation;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * The window holds each control in a public field. The fields are built in creerChamps, set up and
 * registered in initialiserObjet, and can be reached by the inner control classes through
 * GWDFFEN_Operations.this.
 */
public class GWDFFEN_Operations extends WDFenetre
{
	/**
	 * The list of operations: one row per record loaded by init. Its five row controls are
	 * templates, registered by name in initialiserSousObjets. The names given there are the keys
	 * that init and selectionLigne pass to get() to read or write a cell.
	 */
	class GWDZR_Operations extends WDZoneRepetee
	{
		/**
		 * A small picture shown at the right of every row. Its activerEcoute is empty, so it
		 * reacts to nothing and a tap falls through to the row selection.
		 */
		class GWDIMG_Puce extends WDChampImage
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Every control in this window binds itself to the outer window first, before any
				// other setting, through the window's getWDFenetreThis.
				super.setFenetre(GWDFFEN_Operations.this.getWDFenetreThis());
				super.setQuid(3135609964120096874L);
				super.setChecksum("1561443152");
				super.setNom("IMG_Puce");
				super.setType(8);
				super.setLibelle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(284, 19);
				super.setTailleInitiale(17, 15);
				super.setValeurInitiale(WDChaineMultilangue.getString(
						"C:\\Mes Projets Mobile\\EasyUSSD\\PERSONNALISATION\\Plus_32.png",
						"C:\\Mes Projets Mobile\\EasyUSSD\\PERSONNALISATION\\Plus_32.png"));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
				super.setTransparence(1);
				super.setParamImage(2097162, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
                super.setPresenceLibelle(false);
				super.setStyleLibelle(0,
						creerPolice_GEN("MS Shell Dlg", -11.0, 0),
						-1);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
						-251658240, -218103808, -1, 4, 4, 0, 1));
				// Every initialiserObjet here follows the same order: base initialiserObjet, the
				// settings, activerEcoute, and terminerInitialisation last. Listeners are
				// therefore registered before the control is marked complete.
				this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Second text line of a row, filled from DESCRIPTION_OPE in init. Its designed label is
		 * only a placeholder that the data replaces.
		 */
		class GWDLIB_Descoperation extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Operations.this.getWDFenetreThis());
				super.setQuid(3135609964120031338L);
				super.setChecksum("1561375336");
				super.setNom("LIB_Descoperation");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(
						WDChaineMultilangue.getString("Compte bancaire vers flooz", "Compte bancaire vers flooz"));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(10, 31);
				super.setTailleInitiale(238, 17);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
                super.setPresenceLibelle(true);
				super.setStyleLibelle(8421504, -1,
						creerPolice_GEN("Arial", -7.0, 0),
						3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1,
						4, 4, 1, 1));
				this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Title line of a row, filled from NOM_OPERATION in init.
		 */
		class GWDLIB_Nomoperation extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Operations.this.getWDFenetreThis());
				super.setQuid(3135609964119965802L);
				super.setChecksum("1561309800");
				super.setNom("LIB_Nomoperation");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Bank to Wallet", "Bank to Wallet"));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(8, 4);
				super.setTailleInitiale(238, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
                super.setPresenceLibelle(true);
				super.setStyleLibelle(5263440, -1,
						creerPolice_GEN("Arial", -8.0, 0),
						3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1,
						4, 4, 1, 1));
				this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Hidden cell that holds the record's ID_BASE for the row. selectionLigne reads it with
		 * WDAPIChaine.val and uses it as IDOPERATION in its query, so a row without a value here
		 * finds no code.
		 */
		class GWDLIB_lid extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Operations.this.getWDFenetreThis());
				super.setQuid(3135609964120162410L);
				super.setChecksum("1561506408");
				super.setNom("LIB_lid");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("id", "id"));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(262, 25);
				super.setTailleInitiale(17, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				// Kept invisible. It is only a data carrier and is never shown to the user.
				super.setVisibleInitial(false);
				super.setAltitude(4);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
                super.setPresenceLibelle(true);
				super.setStyleLibelle(5263440, -1,
						creerPolice_GEN("Arial", -8.0, 0),
						3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1,
						4, 4, 1, 1));
				this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Hidden cell that init fills with the row's IDMOMO_CATEGORIE. Nothing in this window
		 * reads it back.
		 */
		class GWDLIB_lidcat extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Operations.this.getWDFenetreThis());
				super.setQuid(3135609964120227946L);
				super.setChecksum("1561571944");
				super.setNom("LIB_lidcat");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("id", "id"));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(262, 3);
				super.setTailleInitiale(17, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(5);
				// Unlike the other labels, this one has 0 as its second anchoring value instead of
				// 1000.
				super.setAncrageInitial(0, 0, 1000, 1000, 1000);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
                super.setPresenceLibelle(true);
				super.setStyleLibelle(5263440, -1,
						creerPolice_GEN("Arial", -8.0, 0),
						3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
						14737632, 8421504, -1, 4, 4, 1, 1));
				this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * The templates are created together with the repeater. They must still go through
		 * initialiserObjet in initialiserSousObjets before the repeater can use them.
		 */
		public GWDIMG_Puce mWD_IMG_Puce = new GWDIMG_Puce();
		public GWDLIB_Descoperation mWD_LIB_Descoperation = new GWDLIB_Descoperation();
		public GWDLIB_Nomoperation mWD_LIB_Nomoperation = new GWDLIB_Nomoperation();
		public GWDLIB_lid mWD_LIB_lid = new GWDLIB_lid();
		public GWDLIB_lidcat mWD_LIB_lidcat = new GWDLIB_lidcat();

		/**
		 * Registers the selection listener. Without it, selectionLigne would never be called when
		 * a row is tapped.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Operations.this.getWDFenetreThis());
			// Bounds of the row area, 2,2 to 322,52, which fit the row height of 52 passed to
			// setParamAffichage below.
			super.setRectCompPrincipal(2, 2, 322, 52);
			super.setQuid(3135609964119900266L);
			super.setChecksum("1561256576");
			super.setNom("ZR_Operations");
			super.setType(30);
			super.setLibelle(WDChaineMultilangue.getString("Zone r\u00e9p\u00e9t\u00e9e", "Zone r\u00e9p\u00e9t\u00e9e"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-1, 117);
			super.setTailleInitiale(324, 289);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setModeAscenseur(2, 2);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 320, 52);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(false);
			super.setStyleLibelle(0,
					creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 16777215, 8355711,
					16777215, 4, 4, 1, 1));
			super.setStyleSeparateurVerticaux(true, 0);
			super.setStyleSeparateurHorizontaux(1, 13290186);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(16777215, 16777215, -176160768, 16053492);
			super.setImagePlusMoins("");
            // The listener is registered and the row controls are built before
            // terminerInitialisation, so the repeater is complete when it is marked ready.
            this.activerEcoute();
            this.initialiserSousObjets();
			super.terminerInitialisation();
		}

        /**
         * Sets up and registers each template in turn. The name strings must match exactly the
         * ones used by get() in init and selectionLigne, or those lookups miss the cell.
         */
        @Override
        public void initialiserSousObjets()
        {
            super.initialiserSousObjets();
            mWD_LIB_Nomoperation.initialiserObjet();
            super.ajouterChamp("LIB_Nomoperation", mWD_LIB_Nomoperation);
            mWD_LIB_Descoperation.initialiserObjet();
            super.ajouterChamp("LIB_Descoperation", mWD_LIB_Descoperation);
            mWD_IMG_Puce.initialiserObjet();
            super.ajouterChamp("IMG_Puce", mWD_IMG_Puce);
            mWD_LIB_lid.initialiserObjet();
            super.ajouterChamp("LIB_lid", mWD_LIB_lid);
            mWD_LIB_lidcat.initialiserObjet();
            super.ajouterChamp("LIB_lidcat", mWD_LIB_lidcat);
            creerAttributAuto();
        }

		/**
		 * Runs when a row is tapped. It loads the code for the chosen operation and the current
		 * network, stores it in vWD_lecodeaexec, and then either opens the window for the first
		 * placeholder it finds or runs the code at once. The later placeholders are handled by
		 * fermetureFenetreFille as each child window closes.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			WDObjet vWD_i = new WDEntier();
			WDObjet vWD_lecodexec = new WDChaineU();
			WDObjet vWD_lareq = new WDChaineU();
			WDObjet vWD_lsource = new WDSourceDonnees();
			// Puts the list into state 4 while a code is being processed. It goes back to 0 here
			// once the code has run, or in fermetureFenetreFille once the last placeholder is
			// filled.
			this.setEtat(4);
			// Index of the selected row, used below to read that row's hidden id cell.
			vWD_i.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(this));
			// The query matches the operation by the row's id, converted with val, and matches the
			// operator by REF equal to the global GWDPEasyUSSD.vWD_gsReseau through a subquery.
			// For id 7 and network value X, the text reads ... WHERE IDOPERATION = 7 AND
			// IDOPERATEUR = (SELECT ID_BASE FROM OPERATEUR WHERE REF = 'X').
			vWD_lareq.setValeur(
					new WDChaineU("SELECT LIBELLE_CODE FROM CODE_USSD WHERE IDOPERATION = ").opPlus(
							WDAPIChaine.val(this.get(vWD_i).get("LIB_lid"))
					).opPlus(
							" AND IDOPERATEUR = (SELECT ID_BASE FROM OPERATEUR WHERE REF = '").opPlus(GWDPEasyUSSD.vWD_gsReseau).opPlus(
							"')"));
			 ((WDSourceDonnees) vWD_lsource).setNomSource("lsource");
			
			// Runs the query into the source named "lsource" and moves to its first record.
			WDAPIHF.hExecuteRequeteSQL(vWD_lsource, new WDEntier(0), vWD_lareq.getString());
			WDAPIHF.hLitPremier(vWD_lsource);

			// Only the first record is used, so when several codes match, any after the first are
			// ignored. When none match, vWD_lecodexec keeps its initial value.
			if (!WDAPIHF.hEnDehors(vWD_lsource).getBoolean())
			{
				vWD_lecodexec.setValeur(vWD_lsource.get("LIBELLE_CODE"));
				
				WDAPIHF.hLitSuivant(vWD_lsource);
			}

			
			// Copies the code into the window-level field. This is the only state that survives
			// until fermetureFenetreFille, which completes the code and runs it.
			vWD_lecodeaexec.setValeur(vWD_lecodexec);
			
			// Ouvre la fenêtre de saisie du premier paramètre trouvé, sinon lance le code directement
			if (WDAPIChaine.chaineOccurrence(vWD_lecodexec, new WDChaineU("$Montant")).opSup(0)) {
				// Checks run in the order $Montant, $Pin, $Agence, $Numdest, and only the first
				// match opens a window. A code holding both $Montant and $Pin opens the amount
				// window first.
				WDAPIFenetre.ouvreFille(GWDPEasyUSSD.ms_Project.mWD_FEN_VarMontant);
			}else if (WDAPIChaine.chaineOccurrence(vWD_lecodexec, new WDChaineU("$Pin")).opSup(0)) {
				WDAPIFenetre.ouvreFille(GWDPEasyUSSD.ms_Project.mWD_FEN_VarPin);				
			}else if (WDAPIChaine.chaineOccurrence(vWD_lecodexec, new WDChaineU("$Agence")).opSup(0)) {
				WDAPIFenetre.ouvreFille(GWDPEasyUSSD.ms_Project.mWD_FEN_MonAgence);				
			}else if (WDAPIChaine.chaineOccurrence(vWD_lecodexec, new WDChaineU("$Numdest")).opSup(0)) {
				WDAPIFenetre.ouvreFille(GWDPEasyUSSD.ms_Project.mWD_FEN_VarNumDest);
			}else {
				// With no placeholder left, test mode only writes the code to the trace, and the
				// device run sends it through Appel_USSD.
				if (WDAPIVM.enModeTest().getBoolean())
				{
					WDAPITrace.trace(vWD_lecodeaexec);
				}
				else
				{
					GWDCPCOL_Serveur.Appel_USSD(vWD_lecodeaexec.getString());
				}
				
				// Resets the list state and empties the pending code, so that a later child-window
				// close finds nothing left over.
				this.setEtat(0);
				vWD_lecodeaexec.setValeur("");
			}
		}
	}

	/**
	 * Floating "+" button that shows or hides the two round buttons above it together.
	 */
	class GWDBTN_Plus extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Toggles both buttons. The visibility of BTN_Reload alone decides the direction: if it is
		 * shown, both are hidden with effect 5; otherwise both are shown with effect 4. If they
		 * ever disagree, BTN_See simply follows BTN_Reload.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// animationPrepare comes before the visibility change, and animationJoue after it, so
			// that the change is animated. The same pair wraps BTN_See below.
			WDAPIAnimation.animationPrepare(mWD_BTN_Reload);
			if (mWD_BTN_Reload.getVisible().opEgal(true))
			{
				mWD_BTN_Reload.setVisible(false);
				WDAPIAnimation.animationJoue(5, 25);
				
				WDAPIAnimation.animationPrepare(mWD_BTN_See);
				mWD_BTN_See.setVisible(false);
				WDAPIAnimation.animationJoue(5, 25);
			}
			else
			{
				mWD_BTN_Reload.setVisible(true);
				WDAPIAnimation.animationJoue(4, 25);
				
				WDAPIAnimation.animationPrepare(mWD_BTN_See);
				mWD_BTN_See.setVisible(true);
				WDAPIAnimation.animationJoue(4, 25);
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Operations.this.getWDFenetreThis());
			super.setQuid(3136294353493680597L);
			super.setChecksum("781468686");
			super.setNom("BTN_Plus");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("+", "+"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(262, 347);
			super.setTailleInitiale(41, 41);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(1000, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 1);
			super.setStyleLibelleRepos(3618616,
					creerPolice_GEN("Droid Sans Mono", -12.0, 0));
			super.setStyleLibelleSurvol(3618616,
					creerPolice_GEN("Droid Sans Mono", -12.0, 0));
			super.setStyleLibelleEnfonce(3618616,
					creerPolice_GEN("Droid Sans Mono", -12.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,
							-1, -1, 54223, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,
							-1, -1, 54223, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,
							-1, -1, 54223, 4, 4, 1, 1));
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			this.activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Starts the thread named "Init" that runs COL_Serveur.Initialisation, but only when a
	 * connection check succeeds.
	 */
	class GWDBTN_Reload extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// fWD_verifConnexion decides between starting the thread and showing a toast that says
			// there is no internet connection.
			if (GWDCPCOL_Serveur.fWD_verifConnexion().getBoolean())
			{
				// The thread is started only when threadEtat for "Init" is not 0. In state 0 the
				// click does nothing.
				if (!WDAPIThread.threadEtat("Init").opEgal(0))
				{
					WDAPIThread.threadExecute("Init", 0, new WDChaineU("COL_Serveur.Initialisation"));
				}
			}
			else
			{
				WDAPIToast.toastAffiche("Pas de connexion internet");
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Operations.this.getWDFenetreThis());
			// Placed in the GR_Bntfloat group. The group must already exist when this runs, which
			// is why creerChamps builds it first.
			super.setGroupe(mWD_GR_Bntfloat);
			super.setQuid(3139750621179266760L);
			super.setChecksum("910585974");
			super.setNom("BTN_Reload");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(265, 302);
			super.setTailleInitiale(35, 35);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			// Hidden at start. Only BTN_Plus makes it visible.
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(1000, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString(
					"C:\\Mes Projets Mobile\\EasyUSSD\\Reset_16.png",
					"C:\\Mes Projets Mobile\\EasyUSSD\\Reset_16.png"), 0, 1);
			super.setStyleLibelleRepos(3618616,
					creerPolice_GEN("Droid Sans Mono", -12.0, 0));
			super.setStyleLibelleSurvol(3618616,
					creerPolice_GEN("Droid Sans Mono", -12.0, 0));
			super.setStyleLibelleEnfonce(3618616,
					creerPolice_GEN("Droid Sans Mono", -12.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,
							3487204, 100, 3487204, 4, 4,
							1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,
							3487204, 100, 3487204, 4, 4,
							1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,
							3487204, 100, 3487204, 4, 4,
							1, 1));
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			this.activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Second floating button in GR_Bntfloat, shown and hidden by BTN_Plus. Its activerEcoute is
	 * empty, so it registers no click listener.
	 */
	class GWDBTN_See extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Operations.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_Bntfloat);
			super.setQuid(3139750621179397848L);
			super.setChecksum("910717062");
			super.setNom("BTN_See");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(265, 258);
			super.setTailleInitiale(35, 35);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(5);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(1000, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString(
					"C:\\Mes Projets Mobile\\EasyUSSD\\Eye_16.png",
					"C:\\Mes Projets Mobile\\EasyUSSD\\Eye_16.png"), 0, 1);
			super.setStyleLibelleRepos(3618616,
					creerPolice_GEN("Droid Sans Mono", -12.0, 0));
			super.setStyleLibelleSurvol(3618616,
					creerPolice_GEN("Droid Sans Mono", -12.0, 0));
			super.setStyleLibelleEnfonce(3618616,
					creerPolice_GEN("Droid Sans Mono", -12.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,
							16028425, 7607040, 16028425, 4, 4,
							1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,
							16028425, 7607040, 16028425, 4, 4,
							1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,
							16028425, 7607040, 16028425, 4, 4,
							1, 1));
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			this.activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Banner picture across the top of the window, above the list, which starts at y 117.
	 */
	class GWDIMG_SansNom1 extends WDChampImage
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Operations.this.getWDFenetreThis());
			super.setQuid(3135606691346456569L);
			super.setChecksum("1552881637");
			super.setNom("IMG_SansNom1");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(-2, 1);
			super.setTailleInitiale(320, 113);
			super.setValeurInitiale(WDChaineMultilangue.getString(
					"C:\\Mes Projets Mobile\\EasyUSSD\\PERSONNALISATION\\operation_image.jpg",
					"C:\\Mes Projets Mobile\\EasyUSSD\\PERSONNALISATION\\operation_image.jpg"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			// Its fourth anchoring value is 500, where every other control here uses 1000.
			super.setAncrageInitial(8, 1000, 1000, 500, 1000);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(1000, 0);
            super.setPresenceLibelle(false);
			super.setStyleLibelle(0,
					creerPolice_GEN("MS Shell Dlg", -11.0, 0),
					-1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
					-251658240, -218103808, -1, 4, 4, 0, 1));
			this.activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Action bar with only the left button enabled, using the banner-style picture. Its colours
	 * are overwritten at runtime by fWD_majStyle.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Operations.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setParamBoutonGauche(
					true,
					1,
					WDChaineMultilangue.getString("", ""),
					WDChaineMultilangue.getString(
							"C:\\Mes Projets Mobile\\EasyUSSD\\PERSONNALISATION\\categorie_haut.png",
							"C:\\Mes Projets Mobile\\EasyUSSD\\PERSONNALISATION\\categorie_haut.png"));
			super.setParamBoutonDroit(
					false,
					0,
					WDChaineMultilangue.getString("", ""),
					WDChaineMultilangue.getString("", ""));
			super.setStyleActionBar(54223, 3618616, true);
			super.setImageFond(WDChaineMultilangue.getString("", ""));
			super.terminerInitialisation();
		}
	}

	/**
	 * Activity that hosts this window. It always returns the single window instance held by the
	 * project object, so every launch of the activity shows that same instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPEasyUSSD.ms_Project.mWD_FEN_Operations;
		}
	}

	/**
	 * Controls created in creerChamps. Until then they are null, so initialiserObjet and
	 * fWD_majStyle must not run before it.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDBTN_Plus mWD_BTN_Plus;
	public GWDBTN_Reload mWD_BTN_Reload;
	public GWDBTN_See mWD_BTN_See;
	public WDGroupe mWD_GR_Bntfloat;
	public GWDIMG_SansNom1 mWD_IMG_SansNom1;
	public GWDZR_Operations mWD_ZR_Operations;
	/**
	 * The window variables start as the unallocated-reference marker. declarerGlobale gives each
	 * one its real value and registers it by name.
	 */
	public WDObjet vWD_codeok = WDVarNonAllouee.ref;
	public WDObjet vWD_lacat = WDVarNonAllouee.ref;
	public WDObjet vWD_lasuite = WDVarNonAllouee.ref;
	public WDObjet vWD_lecodeaexec = WDVarNonAllouee.ref;

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Builds the controls. The group comes first because the BTN_Reload and BTN_See setup calls
	 * setGroupe with it.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_GR_Bntfloat = new WDGroupe();
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
		mWD_ZR_Operations = new GWDZR_Operations();
		mWD_BTN_Plus = new GWDBTN_Plus();
		mWD_BTN_Reload = new GWDBTN_Reload();
		mWD_BTN_See = new GWDBTN_See();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	 * Takes the window parameters, applies the colour settings, and declares the window variables.
	 * vWD_lacat receives the first parameter. vWD_lecodeaexec starts empty, vWD_codeok false, and
	 * vWD_lasuite true.
	 */
	@Override
	public void declarerGlobale(WDObjet[] p_WD_tabParam)
	{
		super.declarerGlobale(p_WD_tabParam);
		// A null parameter array counts as zero parameters, which avoids a null dereference.
		int WD_ntabParamLen = (p_WD_tabParam == null) ? 0 : (p_WD_tabParam.length);
		if (WD_ntabParamLen > 0)
		{
			vWD_lacat = p_WD_tabParam[0];
		}
		else
		{
			// With no parameter given, the category is null and the missing parameter is reported,
			// one being expected. init would then build its query from that null value.
			vWD_lacat = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		super.ajouterVariableGlobale("lacat", vWD_lacat);
		// Colours are applied here, while the parameters are read. It needs the action bar and
		// BTN_Plus already built by creerChamps.
		fWD_majStyle();

		// Holds the code being completed. selectionLigne writes it and fermetureFenetreFille edits
		// it, one placeholder per child window.
		vWD_lecodeaexec = new WDChaineU();
		super.ajouterVariableGlobale("lecodeaexec", vWD_lecodeaexec);
		vWD_codeok = new WDBooleen();
		vWD_codeok.setValeur(false);
		super.ajouterVariableGlobale("codeok", vWD_codeok);
		vWD_lasuite = new WDBooleen();
		vWD_lasuite.setValeur(true);
		super.ajouterVariableGlobale("lasuite", vWD_lasuite);
	}

	/**
	 * Runs each time a child window closes. When the global vWD_fenmod equals 1, it replaces the
	 * first occurrence of that child's placeholder with the child's returned value. It then runs
	 * the code if no '$' is left, or otherwise opens the window for the next placeholder. With any
	 * other vWD_fenmod value, it only resets the list state.
	 */
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		
		// vWD_fenmod is set to 0 below after each pass, so the next close is processed only if it
		// becomes 1 again before then.
		if (GWDPEasyUSSD.vWD_fenmod.opEgal(1)) {
			
			
			WDObjet vWD_sNomFenetreFille = new WDChaineU();
			WDObjet vWD_sValeurFenetreFille = new WDChaineU();		
			WDObjet vWD_laposition = new WDEntier();
			WDObjet vWD_lafin = new WDEntier();
			WDObjet vWD_Chaineg = new WDChaineU();
			WDObjet vWD_Chained = new WDChaineU();
			
			// The child is identified by its window name, and its answer comes from its return
			// value.
			vWD_sNomFenetreFille.setValeur(WDContexte.getMaFenetreFille().getNom());
			vWD_sValeurFenetreFille.setValeur(WDContexte.getMaFenetreFille().getValeurRenvoyee());
			
			// Remplace la première occurrence du paramètre par la valeur saisie dans la fenêtre fille
			if (vWD_sNomFenetreFille.opEgal("FEN_VarMontant")) {
				// An empty answer changes nothing, so the same placeholder stays and its window is
				// opened again below.
				if (vWD_sValeurFenetreFille.opDiff("")) {
					// The splice cuts the code just after the placeholder. It replaces the
					// placeholder in the left part only, then joins the rest back on. Counting
					// from 1, "*1*$Montant#" with answer 500 gives position 4 and end 4+8-1=11.
					// The left part "*1*$Montant" becomes "*1*500", and milieu from 12 gives "#",
					// for "*1*500#".
					vWD_laposition.setValeur(
							WDAPIChaine.positionOccurrence(vWD_lecodeaexec, new WDChaineU("$Montant"), 1, 0)
							);
					vWD_lafin.setValeur(vWD_laposition.opPlus(WDAPIChaine.taille(new WDChaineU("$Montant"))).opMoins(1));
					// Because the left part ends at the first occurrence, remplace there touches
					// only that occurrence. A second $Montant further on stays for a later pass.
					vWD_Chaineg.setValeur(WDAPIChaine.gauche(vWD_lecodeaexec, vWD_lafin.getInt()));
					vWD_Chaineg.setValeur(WDAPIChaine.remplace(vWD_Chaineg, new WDChaineU("$Montant"), vWD_sValeurFenetreFille));
					vWD_Chained.setValeur(WDAPIChaine.milieu(vWD_lecodeaexec, vWD_lafin.opPlus(1).getInt()));
					vWD_lecodeaexec.setValeur( vWD_Chaineg.opPlus(vWD_Chained) );
										
				}
			}else if (vWD_sNomFenetreFille.opEgal("FEN_MonAgence")) {
				// Same splice for $Agence, whose length is 7.
				if (vWD_sValeurFenetreFille.opDiff("")) {
					vWD_laposition.setValeur(
							WDAPIChaine.positionOccurrence(vWD_lecodeaexec, new WDChaineU("$Agence"), 1, 0)
							);
					vWD_lafin.setValeur(vWD_laposition.opPlus(WDAPIChaine.taille(new WDChaineU("$Agence"))).opMoins(1));
					vWD_Chaineg.setValeur(WDAPIChaine.gauche(vWD_lecodeaexec, vWD_lafin.getInt()));
					vWD_Chaineg.setValeur(WDAPIChaine.remplace(vWD_Chaineg, new WDChaineU("$Agence"), vWD_sValeurFenetreFille));
					vWD_Chained.setValeur(WDAPIChaine.milieu(vWD_lecodeaexec, vWD_lafin.opPlus(1).getInt()));
					vWD_lecodeaexec.setValeur( vWD_Chaineg.opPlus(vWD_Chained) );
										
				}
			}else if (vWD_sNomFenetreFille.opEgal("FEN_VarPin")) {
				// Same splice for $Pin, whose length is 4.
				if (vWD_sValeurFenetreFille.opDiff("")) {
					vWD_laposition.setValeur(
							WDAPIChaine.positionOccurrence(vWD_lecodeaexec, new WDChaineU("$Pin"), 1, 0)
							);
					vWD_lafin.setValeur(vWD_laposition.opPlus(WDAPIChaine.taille(new WDChaineU("$Pin"))).opMoins(1));
					vWD_Chaineg.setValeur(WDAPIChaine.gauche(vWD_lecodeaexec, vWD_lafin.getInt()));
					vWD_Chaineg.setValeur(WDAPIChaine.remplace(vWD_Chaineg, new WDChaineU("$Pin"), vWD_sValeurFenetreFille));
					vWD_Chained.setValeur(WDAPIChaine.milieu(vWD_lecodeaexec, vWD_lafin.opPlus(1).getInt()));
					vWD_lecodeaexec.setValeur( vWD_Chaineg.opPlus(vWD_Chained) );
										
				}
			}else if (vWD_sNomFenetreFille.opEgal("FEN_VarNumDest")) {
				// Same splice for $Numdest, whose length is 8.
				if (vWD_sValeurFenetreFille.opDiff("")) {
					vWD_laposition.setValeur(
							WDAPIChaine.positionOccurrence(vWD_lecodeaexec, new WDChaineU("$Numdest"), 1, 0)
							);
					vWD_lafin.setValeur(vWD_laposition.opPlus(WDAPIChaine.taille(new WDChaineU("$Numdest"))).opMoins(1));
					vWD_Chaineg.setValeur(WDAPIChaine.gauche(vWD_lecodeaexec, vWD_lafin.getInt()));
					vWD_Chaineg.setValeur(WDAPIChaine.remplace(vWD_Chaineg, new WDChaineU("$Numdest"), vWD_sValeurFenetreFille));
					vWD_Chained.setValeur(WDAPIChaine.milieu(vWD_lecodeaexec, vWD_lafin.opPlus(1).getInt()));
					vWD_lecodeaexec.setValeur( vWD_Chaineg.opPlus(vWD_Chained) );
										
				}
			}
			
			// The code counts as complete only when no '$' at all is left in it, not just none of
			// the four known placeholders.
			if (WDAPIChaine.chaineOccurrence(vWD_lecodeaexec, new WDChaineU("$")).opEgal(0)) {
				if (WDAPIVM.enModeTest().getBoolean())
				{
					WDAPITrace.trace(vWD_lecodeaexec);
				}
				else
				{
					GWDCPCOL_Serveur.Appel_USSD(vWD_lecodeaexec.getString());
				}
				 
				// Clears the pending code, the flag and vWD_fenmod, and returns the list to state
				// 0, ready for the next tap.
				vWD_lecodeaexec.setValeur("");
				vWD_codeok.setValeur(false);
				GWDPEasyUSSD.vWD_fenmod.setValeur(0);
				mWD_ZR_Operations.setEtat(0);
			}else {
				// The order here is $Montant, $Pin, $Numdest, $Agence, which differs from the
				// order in selectionLigne. Only the first match opens a window.
				if (WDAPIChaine.chaineOccurrence(vWD_lecodeaexec, new WDChaineU("$Montant")).opSup(0)){
					WDAPIFenetre.ouvreFille(GWDPEasyUSSD.ms_Project.mWD_FEN_VarMontant);
					
				}else if (WDAPIChaine.chaineOccurrence(vWD_lecodeaexec, new WDChaineU("$Pin")).opSup(0)){
					WDAPIFenetre.ouvreFille(GWDPEasyUSSD.ms_Project.mWD_FEN_VarPin);
					
				}else if (WDAPIChaine.chaineOccurrence(vWD_lecodeaexec, new WDChaineU("$Numdest")).opSup(0)){
					WDAPIFenetre.ouvreFille(GWDPEasyUSSD.ms_Project.mWD_FEN_VarNumDest);
					
				}else if (WDAPIChaine.chaineOccurrence(vWD_lecodeaexec, new WDChaineU("$Agence")).opSup(0)){
					WDAPIFenetre.ouvreFille(GWDPEasyUSSD.ms_Project.mWD_FEN_MonAgence);
				}
				// vWD_fenmod is cleared even when no window opens, which happens when a '$'
				// remains that is none of the four placeholders.
				GWDPEasyUSSD.vWD_fenmod.setValeur(0);
			}
			
		}else {
			// Any child close with vWD_fenmod not equal to 1 just unlocks the list.
			mWD_ZR_Operations.setEtat(0);
		}
	}

	/**
	 * Copies the colours from the shared customization structure onto the action bar and BTN_Plus.
	 * The structure is cast on each read, so a value of another type fails at that cast.
	 */
	public void fWD_majStyle()
	{
		this.initExecProcLocale("majStyle");
		try
		{
			// Each line reads the current value from the structure, so the colours in effect when
			// this runs are the ones applied.
			mWD_ACTB_ActionBar.setCouleurFond(
					((GWDCSTStrpersonnalisation) GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur()).mWD_couleurFenetreBande.getInt());
			mWD_ACTB_ActionBar.setCouleur(
					((GWDCSTStrpersonnalisation) GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur()).mWD_couleurtexteTitres.getInt());
			mWD_BTN_Plus.setCouleurFond(
					((GWDCSTStrpersonnalisation) GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur()).mWD_couleurbouton.getInt());
			mWD_BTN_Plus.setCouleur(
					((GWDCSTStrpersonnalisation) GWDPEasyUSSD.vWD_couleurPersonnalsiation.getValeur()).mWD_couleurtexteTitres.getInt());
		}
		finally
		{
			// The try/finally pairs finExecProcLocale with the earlier initExecProcLocale, even
			// when a cast or read throws.
			this.finExecProcLocale();
		}
	}

	/**
	 * Reloads the list. It clears every row, queries the operations of the category in vWD_lacat,
	 * and adds one row per record in read order.
	 */
	@Override
	public void init()
	{
		super.init();
		WDObjet vWD_lareq = new WDChaineU();
		WDObjet vWD_lsource = new WDSourceDonnees();
		WDObjet vWD_i = new WDEntier();
		// Clearing first keeps rows from piling up when init runs again on the same window
		// instance.
		WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Operations);
		((WDSourceDonnees) vWD_lsource).setNomSource("lsource");		
		
		// The category is matched through MOMO_CATEGORIE.TYPE_CATEGORIE equal to vWD_lacat, inside
		// quotes. For a category value CAT the filter reads TYPE_CATEGORIE = 'CAT' ).
		vWD_lareq.setValeur(
				new WDChaineU(
						"SELECT * FROM OPERATION OP WHERE OP.IDMOMO_CATEGORIE = (SELECT C.ID_BASE FROM MOMO_CATEGORIE C WHERE TYPE_CATEGORIE = '").opPlus(
						vWD_lacat).opPlus("' )"));
				
				
		if (vWD_lareq.opDiff(""))
		{
			
			WDAPIHF.hExecuteRequeteSQL(vWD_lsource, new WDEntier(0), vWD_lareq.getString());
			WDAPIHF.hLitPremier(vWD_lsource);
			// The loop reads until hEnDehors reports the end of the records. No matching records
			// leaves the list empty.
			while (!WDAPIHF.hEnDehors(vWD_lsource).getBoolean())
			{
				vWD_i.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Operations));
				// Each new row gets its id, name, description and category. The id is what
				// selectionLigne later reads back from LIB_lid.
				mWD_ZR_Operations.get(vWD_i).get("LIB_lid").setValeur(vWD_lsource.get("ID_BASE"));
				mWD_ZR_Operations.get(vWD_i).get("LIB_Nomoperation").setValeur(vWD_lsource.get("NOM_OPERATION"));
				mWD_ZR_Operations.get(vWD_i).get("LIB_Descoperation").setValeur(vWD_lsource.get("DESCRIPTION_OPE"));
				mWD_ZR_Operations.get(vWD_i).get("LIB_lidcat").setValeur(vWD_lsource.get("IDMOMO_CATEGORIE"));
				WDAPIHF.hLitSuivant(vWD_lsource);
			}
		}
	}

	/**
	 * Sets up the window itself, then each control in creerChamps order, registering each by the
	 * name used elsewhere to find it. The action bar is attached last, through its own call.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3135606691346391033L);
		super.setChecksum("1557212462");
		super.setNom("FEN_Operations");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 408);
		// The two strings are the title's language variants, "Operations" and "Payer".
		super.setTitre(WDChaineMultilangue.getString("Operations", "Payer"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		this.activerEcoute();
		// The group is set up and added before the buttons that join it are initialised.
		mWD_GR_Bntfloat.init("GR_Bntfloat");
		this.ajouter("GR_Bntfloat", mWD_GR_Bntfloat);
		mWD_IMG_SansNom1.initialiserObjet();
		super.ajouter("IMG_SansNom1", mWD_IMG_SansNom1);
		mWD_ZR_Operations.initialiserObjet();
		super.ajouter("ZR_Operations", mWD_ZR_Operations);
		mWD_BTN_Plus.initialiserObjet();
		super.ajouter("BTN_Plus", mWD_BTN_Plus);
		mWD_BTN_Reload.initialiserObjet();
		super.ajouter("BTN_Reload", mWD_BTN_Reload);
		mWD_BTN_See.initialiserObjet();
		super.ajouter("BTN_See", mWD_BTN_See);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	/**
	 * The fixed window options below are constants: scrolling, title bar, maximised, action bar
	 * always shown, light theme, and no logical display units.
	 */
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Action bar and system bar modes are both fixed at 1.
	 */
	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	/**
	 * Returns an empty template name.
	 */
	@Override
	public String getNomGabarit()
	{
		return "";
	}
}
