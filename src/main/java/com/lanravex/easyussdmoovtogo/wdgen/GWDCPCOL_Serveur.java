/*
 * Bridges the app to a remote SOAP service named UssdWs, the local database and the phone dialer.
 * fWD_initialisation compares the server's version with GWDPEasyUSSD.vWD_laversionactuelle. When
 * the server is newer, it empties five tables and refills them from five service lists, then
 * persists the version. Appel_USSD hands a USSD code to the dialer and falls back to the infoJava
 * procedure on failure. The fWD_verifConnexion overloads probe reachability with a named socket.
 * Each fWD_ procedure brackets its body between initExecProcGlobale and finExecProcGlobale, with
 * the closing call placed in finally so it runs on every exit.
 */
package com.lanravex.easyussdmoovtogo.wdgen;

import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDCPCOL_Serveur extends WDCollProcAndroid
{
  public static void Appel_USSD(String codexe)
  {
      // Uri.encode turns each '#' into "%23", so "*155#" becomes "*155%23"; a raw '#' in a tel:
      // URI would start a fragment and the dialer would drop it.
      String ussd = codexe.replaceAll("#", Uri.encode("#"));
       try
       {
           Intent intcall = new Intent(Intent.ACTION_CALL);
           // The start goes through the application context rather than an Activity, and Android
           // requires FLAG_ACTIVITY_NEW_TASK for that.
           intcall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
           intcall.setData(Uri.parse("tel:" + ussd));
           getContexteApplication().startActivity(intcall);
        }
        catch (Exception e)
        {
              // Any failure to start the call runs the WL procedure named infoJava; fWD_infoJava
              // below carries that name and opens the FEN_Aide window.
              appelProcedureWL("infoJava");
        }
  }

// Double les apostrophes des valeurs placées entre quotes dans les requêtes SQL
private static String echappeSQL(String valeur)
{
	return valeur == null ? null : valeur.replace("'", "''");
}

public static  void  fWD_initialisation( )
{
	// Must be matched by finExecProcGlobale, which the finally block guarantees even if a service
	// call or query throws.
	initExecProcGlobale("Initialisation");
	try
	{
		WDObjet vWD_lareq1=
				new  WDSourceDonnees();
		WDObjet vWD_larequete=new  WDChaineU();
		((WDSourceDonnees) vWD_lareq1).setNomSource("lareq1");
		WDObjet vWD_laversion=
			new  WDInstance(new WDWSEntiteXSD("UssdWs","VerifversionResponse"));
		// The result array is read from index 1, the first element of the service's
		// VerifversionResult list.
		vWD_laversion.setValeur(WDWSManager.getClientWS("UssdWs","UssdWs").invoquerMethode("Verifversion",new WDChaineU("VERSION_PARAM")));
		//Vérification des mises à jours disponibles
		if( vWD_laversion.get("VerifversionResult").get(1).get("laversion").opSup(GWDPEasyUSSD.vWD_laversionactuelle))
		{
			// Wiping happens only when the server version is strictly greater than the stored one,
			// so an equal version keeps the local data untouched.
			vWD_larequete.setValeur("DELETE FROM OPERATEUR");
			WDAPIHF.hExecuteRequeteSQL( vWD_lareq1, new WDEntier(0) , vWD_larequete.getString() );
			vWD_larequete.setValeur("DELETE FROM MOMO_CATEGORIE");
			WDAPIHF.hExecuteRequeteSQL( vWD_lareq1, new WDEntier(0) , vWD_larequete.getString() );
			vWD_larequete.setValeur("DELETE FROM OPERATION");
			WDAPIHF.hExecuteRequeteSQL( vWD_lareq1, new WDEntier(0) , vWD_larequete.getString() );
			vWD_larequete.setValeur("DELETE FROM CODE_USSD");
			WDAPIHF.hExecuteRequeteSQL( vWD_lareq1, new WDEntier(0) , vWD_larequete.getString() );
			vWD_larequete.setValeur("DELETE FROM MOMO_AGENCE");
			WDAPIHF.hExecuteRequeteSQL( vWD_lareq1, new WDEntier(0) , vWD_larequete.getString() );

			WDObjet vWD_lesagences=
				new  WDInstance(new WDWSEntiteXSD("UssdWs","ListeAgencesResponse"));
			vWD_lesagences.setValeur(WDWSManager.getClientWS("UssdWs","UssdWs").invoquerMethode("ListeAgences",null));
			// PROP_OCCURRENCE gives the element count; the loop runs i = 1..count inclusive, so an
			// empty list inserts nothing and leaves MOMO_AGENCE empty after the DELETE.
			WDObjet nbAgences=new WDEntier(vWD_lesagences.get("ListeAgencesResult").getProp(EWDPropriete.PROP_OCCURRENCE));
			for( WDObjet vWD_i=new WDEntier(1) ; vWD_i.opInfEgal(nbAgences) ; vWD_i.opInc() )
			{
				vWD_larequete.setValeur("INSERT INTO MOMO_AGENCE (ID_BASE, NOM_AGENCE, CODE_AGENCE) VALUES (%1, '%2', '%3')");
				// chaineConstruit replaces %1..%3 in order. Text values go through echappeSQL, so
				// a name such as L'agence becomes 'L''agence'. The id goes in unquoted as a
				// number.
				vWD_larequete.setValeur(WDAPIChaine.chaineConstruit(vWD_larequete,new String[]{vWD_lesagences.get("ListeAgencesResult").get(vWD_i).get("lidagence").getString(),echappeSQL(vWD_lesagences.get("ListeAgencesResult").get(vWD_i).get("lenomagence").getString()),echappeSQL(vWD_lesagences.get("ListeAgencesResult").get(vWD_i).get("lecodeagence").getString())}));
				WDAPIHF.hExecuteRequeteSQL( vWD_lareq1, new WDEntier(0) , vWD_larequete.getString() );
			}

			// Operators, like operations and codes, are fetched for the network held in
			// GWDPEasyUSSD.vWD_gsReseau, while agencies and categories are fetched without a
			// filter.
			WDObjet vWD_lesoperateurs=
				new  WDInstance(new WDWSEntiteXSD("UssdWs","ListeOperateurResponse"));
			vWD_lesoperateurs.setValeur(WDWSManager.getClientWS("UssdWs","UssdWs").invoquerMethode("ListeOperateur",new WDObjet[]{GWDPEasyUSSD.vWD_gsReseau}));
			WDObjet nbOperateurs=new WDEntier(vWD_lesoperateurs.get("ListeOperateurResult").getProp(EWDPropriete.PROP_OCCURRENCE));
			for( WDObjet vWD_i=new WDEntier(1) ; vWD_i.opInfEgal(nbOperateurs) ; vWD_i.opInc() )
			{
				vWD_larequete.setValeur("INSERT INTO OPERATEUR (ID_BASE, NOM_OPE, REF) VALUES (%1, '%2', '%3')");
				vWD_larequete.setValeur(WDAPIChaine.chaineConstruit(vWD_larequete,new String[]{vWD_lesoperateurs.get("ListeOperateurResult").get(vWD_i).get("lidope").getString(),echappeSQL(vWD_lesoperateurs.get("ListeOperateurResult").get(vWD_i).get("lnom_ope").getString()),echappeSQL(vWD_lesoperateurs.get("ListeOperateurResult").get(vWD_i).get("larefrence").getString())}));
				WDAPIHF.hExecuteRequeteSQL( vWD_lareq1, new WDEntier(0) , vWD_larequete.getString() );
			}

			WDObjet vWD_lescat=
				new  WDInstance(new WDWSEntiteXSD("UssdWs","ListeCategoriesResponse"));
			vWD_lescat.setValeur(WDWSManager.getClientWS("UssdWs","UssdWs").invoquerMethode("ListeCategories",null));
			WDObjet nbCategories=new WDEntier(vWD_lescat.get("ListeCategoriesResult").getProp(EWDPropriete.PROP_OCCURRENCE));
			for( WDObjet vWD_i=new WDEntier(1) ; vWD_i.opInfEgal(nbCategories) ; vWD_i.opInc() )
			{
				vWD_larequete.setValeur("INSERT INTO MOMO_CATEGORIE (ID_BASE, NOM_CATEGORIE, TYPE_CATEGORIE) VALUES (%1, '%2', '%3')");
				vWD_larequete.setValeur(WDAPIChaine.chaineConstruit(vWD_larequete,new String[]{vWD_lescat.get("ListeCategoriesResult").get(vWD_i).get("lidcategorie").getString(),echappeSQL(vWD_lescat.get("ListeCategoriesResult").get(vWD_i).get("lenomcat").getString()),echappeSQL(vWD_lescat.get("ListeCategoriesResult").get(vWD_i).get("letypecat").getString())}));
				WDAPIHF.hExecuteRequeteSQL( vWD_lareq1, new WDEntier(0) , vWD_larequete.getString() );
			}

			// Categories are inserted before operations because each operation row stores
			// IDMOMO_CATEGORIE, the category id taken from the service's lidcat.
			WDObjet vWD_lesoperations=
				new  WDInstance(new WDWSEntiteXSD("UssdWs","ListeOperationsResponse"));
			vWD_lesoperations.setValeur(WDWSManager.getClientWS("UssdWs","UssdWs").invoquerMethode("ListeOperations",new WDObjet[]{GWDPEasyUSSD.vWD_gsReseau}));
			WDObjet nbOperations=new WDEntier(vWD_lesoperations.get("ListeOperationsResult").getProp(EWDPropriete.PROP_OCCURRENCE));
			for( WDObjet vWD_i=new WDEntier(1) ; vWD_i.opInfEgal(nbOperations) ; vWD_i.opInc() )
			{
				vWD_larequete.setValeur("INSERT INTO OPERATION (ID_BASE, NOM_OPERATION, DESCRIPTION_OPE, IDMOMO_CATEGORIE) VALUES (%1, '%2', '%3', %4)");
				vWD_larequete.setValeur(WDAPIChaine.chaineConstruit(vWD_larequete,new String[]{vWD_lesoperations.get("ListeOperationsResult").get(vWD_i).get("lidoperation").getString(),echappeSQL(vWD_lesoperations.get("ListeOperationsResult").get(vWD_i).get("lnomoperation").getString()),echappeSQL(vWD_lesoperations.get("ListeOperationsResult").get(vWD_i).get("ladescript").getString()),vWD_lesoperations.get("ListeOperationsResult").get(vWD_i).get("lidcat").getString()}));
				WDAPIHF.hExecuteRequeteSQL( vWD_lareq1, new WDEntier(0) , vWD_larequete.getString() );
			}

			// Codes come last since each row links an operator id and an operation id already
			// inserted above.
			WDObjet vWD_lescodes=
				new  WDInstance(new WDWSEntiteXSD("UssdWs","ListeCodesResponse"));
			vWD_lescodes.setValeur(WDWSManager.getClientWS("UssdWs","UssdWs").invoquerMethode("ListeCodes",new WDObjet[]{GWDPEasyUSSD.vWD_gsReseau}));
			WDObjet nbCodes=new WDEntier(vWD_lescodes.get("ListeCodesResult").getProp(EWDPropriete.PROP_OCCURRENCE));
			for( WDObjet vWD_i=new WDEntier(1) ; vWD_i.opInfEgal(nbCodes) ; vWD_i.opInc() )
			{
				vWD_larequete.setValeur("INSERT INTO CODE_USSD (ID_BASE, LIBELLE_CODE, IDOPERATEUR, IDOPERATION) VALUES (%1, '%2', %3, %4)");
				vWD_larequete.setValeur(WDAPIChaine.chaineConstruit(vWD_larequete,new String[]{vWD_lescodes.get("ListeCodesResult").get(vWD_i).get("lidcodes").getString(),echappeSQL(vWD_lescodes.get("ListeCodesResult").get(vWD_i).get("lelibelle").getString()),vWD_lescodes.get("ListeCodesResult").get(vWD_i).get("lidoperateur").getString(),vWD_lescodes.get("ListeCodesResult").get(vWD_i).get("lidoperation").getString()}));
				WDAPIHF.hExecuteRequeteSQL( vWD_lareq1, new WDEntier(0) , vWD_larequete.getString() );
			}
		}
		// Runs whether or not an update happened, so the stored version always ends up equal to
		// the server's reported version once the call succeeds.
		GWDPEasyUSSD.vWD_laversionactuelle.setValeur(vWD_laversion.get("VerifversionResult").get(1).get("laversion"));
		WDAPIPersist.sauveParametre("LAVERSION",GWDPEasyUSSD.vWD_laversionactuelle.getString());
	}
	finally
	{
		finExecProcGlobale();
	}
}


public static  WDObjet  fWD_verifConnexion( WDObjet vWD_adresseIpDuServeur , WDObjet vWD_nPortDuServeur )
{
	initExecProcGlobale("VerifConnexion");
	try
	{
		// =========================================================
		//  On teste la connexion réseau vers le serveur
		//  On retourne VRAI si la connexion réussit, sinon FAUX
		// =========================================================
		WDObjet vWD_adresseIpDuServeur_au=
				WDParametre.traiterParametre(vWD_adresseIpDuServeur,1,false,16);
		WDObjet vWD_nPortDuServeur_au=
				WDParametre.traiterParametre(vWD_nPortDuServeur,2,false,8);
		
		// An empty address answers false at once without opening a socket.
		if (vWD_adresseIpDuServeur_au.opEgal(""))
		{
			return(new WDBooleen(false));
		}
		
		// The socket is named "testPing", and that fixed name is reused on every call. The 1000
		// argument is the connection wait passed to socketConnecte.
		if (! WDAPISocket.socketConnecte("testPing",vWD_nPortDuServeur_au.getInt(),vWD_adresseIpDuServeur_au.getString(),1000).getBoolean())
		{
			return(new WDBooleen(false));
		}
		// The socket is closed only on the successful path, just before answering true.
		WDAPISocket.socketFerme("testPing");
		
		return(new WDBooleen(true));
	}
	finally
	{
		finExecProcGlobale();
	}
}


public static  WDObjet  fWD_verifConnexion( )
{
	// Without arguments, the check targets google.fr on port 80.
	return(fWD_verifConnexion(new WDChaineU("google.fr"),new WDEntier(80)));
}

public static  WDObjet  fWD_verifConnexion( WDObjet vWD_adresseIpDuServeur )
{
	return(fWD_verifConnexion(vWD_adresseIpDuServeur,new WDEntier(80)));
}

public static  void  fWD_infoJava( )
{
	initExecProcGlobale("infoJava");
	try
	{
		WDAPIFenetre.ouvreFille(GWDPEasyUSSD.ms_Project.mWD_FEN_Aide);
	}
	finally
	{
		finExecProcGlobale();
	}
}


/**
 * These three procedures only open and close the procedure context and do nothing in between.
 */
public static  void  fWD_appel_USSD1( )
{
	initExecProcGlobale("Appel_USSD1");
	finExecProcGlobale();
}


public static  void  fWD_autorisationVerif( )
{
	initExecProcGlobale("autorisationVerif");
	finExecProcGlobale();
}

public static  void  fWD_autorisationAjoute1( )
{
	initExecProcGlobale("autorisationAjoute1");
	finExecProcGlobale();
}
}
