/*
 * Holds a set of UI customisation values: five integer colour fields and one text field called
 * texteFlash. The WL runtime reaches them dynamically through two lookups, by name and by
 * position. Both lookups cover the same six members and hand anything else to WDStructure.
 */
package com.lanravex.easyussdmoovtogo.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * User structure for java.
 */
class GWDCSTStrpersonnalisation extends WDStructure {
	/**
	 * Each member is a WL-typed object rather than a Java primitive, so the runtime lookups below
	 * can return a live reference that callers read or assign through.
	 */
	public WDObjet mWD_CouleurselecteurBande = new WDEntier();
	public WDObjet mWD_CouleurselecteurFond = new WDEntier();
	public WDObjet mWD_couleurtexteTitres = new WDEntier();
	public WDObjet mWD_couleurFenetreBande = new WDEntier();
	public WDObjet mWD_couleurbouton = new WDEntier();
	public WDObjet mWD_texteFlash = new WDChaineU();

	public GWDCSTStrpersonnalisation() {
	}

	/**
	 * Return m_refMembre referring to the member
	 * <code>sNomMembre</code>.
	 */
	@Override
	protected WDObjet getMembreByName( String sNomMembre ) {
		// The names compared here are all lowercase and String.equals is case-sensitive, so the
		// caller must pass a lowercased name; "CouleurBouton" would fall through to the
		// superclass.
		if( sNomMembre.equals("couleurselecteurbande")==true ) {
			return(mWD_CouleurselecteurBande);
		} else if( sNomMembre.equals("couleurselecteurfond")==true ) {
			return(mWD_CouleurselecteurFond);
		} else if( sNomMembre.equals("couleurtextetitres")==true ) {
			return(mWD_couleurtexteTitres);
		} else if( sNomMembre.equals("couleurfenetrebande")==true ) {
			return(mWD_couleurFenetreBande);
		} else if( sNomMembre.equals("couleurbouton")==true ) {
			return(mWD_couleurbouton);
		} else if( sNomMembre.equals("texteflash")==true ) {
			return(mWD_texteFlash);
		} else {
			return(super.getMembreByName(sNomMembre));
		}
	}

	/**
	 * Fill <code>membre</code> with Membre corresponding to the member
	 * number <code>indice</code> in the structure.
	 */
	@Override
	protected boolean getMembreByIndex( int nIndice , WDClasse.Membre membre ) {
		boolean bRetour = false;
		// Indices 0 to 5 map to this structure's own members in declaration order. Every member is
		// marked non-static and serialisable, with the WL name being the field name without its
		// mWD_ prefix.
		switch( nIndice ) {
		case 0:
			membre.m_refMembre = this.mWD_CouleurselecteurBande ;
			membre.m_strNomMembre = "mWD_CouleurselecteurBande" ;
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "CouleurselecteurBande";
			membre.m_bSerialisable = true;
			bRetour=true;
			break;
		case 1:
			membre.m_refMembre = this.mWD_CouleurselecteurFond ;
			membre.m_strNomMembre = "mWD_CouleurselecteurFond" ;
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "CouleurselecteurFond";
			membre.m_bSerialisable = true;
			bRetour=true;
			break;
		case 2:
			membre.m_refMembre = this.mWD_couleurtexteTitres ;
			membre.m_strNomMembre = "mWD_couleurtexteTitres" ;
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "couleurtexteTitres";
			membre.m_bSerialisable = true;
			bRetour=true;
			break;
		case 3:
			membre.m_refMembre = this.mWD_couleurFenetreBande ;
			membre.m_strNomMembre = "mWD_couleurFenetreBande" ;
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "couleurFenetreBande";
			membre.m_bSerialisable = true;
			bRetour=true;
			break;
		case 4:
			membre.m_refMembre = this.mWD_couleurbouton ;
			membre.m_strNomMembre = "mWD_couleurbouton" ;
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "couleurbouton";
			membre.m_bSerialisable = true;
			bRetour=true;
			break;
		case 5:
			membre.m_refMembre = this.mWD_texteFlash ;
			membre.m_strNomMembre = "mWD_texteFlash" ;
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "texteFlash";
			membre.m_bSerialisable = true;
			bRetour=true;
			break;
		default:
			// Indices past the six local members are shifted down by 6 before asking the
			// superclass, so index 7 becomes the parent's index 1.
			bRetour=super.getMembreByIndex(nIndice-6,membre);
			break ;
		}
		return(bRetour);
	}}
