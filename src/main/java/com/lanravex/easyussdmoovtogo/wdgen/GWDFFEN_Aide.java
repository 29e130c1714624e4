/*
 * Builds a small help window that asks the user to grant the app call permission, then lets them
 * dismiss it. The window holds one container, GWDSC_SansNom1, whose inner classes are the four
 * visible controls: an image, the instruction label, a one-pixel-high strip and an OK button.
 * Setup runs top-down: creerChamps constructs the container, the window's initialiserObjet
 * configures itself and then initialises and registers the container, and the container in turn
 * initialises and registers its children through initialiserSousObjets. Only the OK button reacts
 * to input; a click closes the window held on the project object.
 */
package com.lanravex.easyussdmoovtogo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;

public class GWDFFEN_Aide extends WDFenetre {
/**
 * The activity resolves its window through the shared project object, not through a field of its
 * own, so it shows whatever FEN_Aide instance the project holds.
 */
public static class WDActiviteFenetre extends WDActivite { @Override protected WDFenetre getFenetre() {return GWDPEasyUSSD.ms_Project.mWD_FEN_Aide;}}
/**
 * The four child control classes below are inner classes of this container, so each child's
 * setFenetre reaches the enclosing window through GWDFFEN_Aide.this.
 */
class GWDSC_SansNom1 extends WDSuperChamp {
class GWDLIB_Libelle extends WDLibelle {
public void initialiserObjet() {
super.initialiserObjet();
// The label text tells the user to open Settings, then Permissions, and allow the application to
// place calls. It spans y 83 to 190 (83 + 107), below the image and above the strip.
setFenetre(GWDFFEN_Aide.this.getWDFenetreThis());setQuid(3139745385569005019L);setChecksum("865456382");setNom("LIB_Libellé");setType(3);setTypeSaisie(0);setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));setLibelle(WDChaineMultilangue.getString("Veuillez donner les droits d'apelle à cette application. Allez dans Paramètres -> Autorisations et donnez l'autorisation d'appel à l'application.","Libellé"));setNote(WDChaineMultilangue.getString("",""));setEtatInitial(0);setPositionInitiale(17,83);setTailleInitiale(217,107);setPlan(0);setCadrageHorizontal(0);setCadrageVertical(0);setTailleMin(0,0);setTailleMax(134217727,134217727);setVisibleInitial(true);setAltitude(1);setAncrageInitial(0,1000,1000,1000,1000);setEllipse(0);setTauxParallaxe(0,0);setPresenceLibelle(true);setStyleLibelle(0x303030,-1,creerPolice_GEN("Roboto Light",-7.0,0),3);setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xF1000000,0xF3000000,-1,4,4,1,1));activerEcoute();terminerInitialisation();}
public void activerEcoute() {
}
}
class GWDSC_SansNom2 extends WDSuperChamp {
public void initialiserObjet() {
super.initialiserObjet();
// This 243 by 1 strip sits at y 208, between the label's bottom edge (190) and the button's top
// edge (220). It works as a divider, and its frame carries the grey colour 0xE0E0E0.
setFenetre(GWDFFEN_Aide.this.getWDFenetreThis());setQuid(3139748404933355710L);setChecksum("867815560");setNom("SC_SansNom2");setMenuContextuelSysteme();setNote(WDChaineMultilangue.getString("",""));setNumTab(1);setEtatInitial(0);setPositionInitiale(3,208);setTailleInitiale(243,1);setValeurInitiale("");setPlan(0);setTailleMin(0,0);setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);setVisibleInitial(true);setAltitude(2);setAncrageInitial(0,1000,1000,1000,1000);setPersistant(false);setTailleUtile(243,1);setTauxParallaxe(0,0);setCouleurTexteAutomatique(0xFF000001);setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xF1000000,0xF3000000,0xE0E0E0,4,4,1,1));activerEcoute();terminerInitialisation();}
public void activerEcoute() {
}
}
class GWDBTN_Ok extends WDBouton {
public void initialiserObjet() {
super.initialiserObjet();
// The button spans x 90 to 159, so its centre is 124.5. This matches the image's centre (95 + 59 /
// 2 = 124.5), so the two line up vertically. Its tab number 2 follows the strip's 1.
setFenetre(GWDFFEN_Aide.this.getWDFenetreThis());setQuid(3139749053485954601L);setChecksum("880336490");setNom("BTN_Ok");setType(4);setLibelle(WDChaineMultilangue.getString("Ok","Button"));setMenuContextuelSysteme();setNote(WDChaineMultilangue.getString("",""));setNavigable(true);setEtatInitial(0);setPositionInitiale(90,220);setTailleInitiale(69,29);setPlan(0);setImageEtat(1);setImageFondEtat(1);setTailleMin(0,0);setTailleMax(134217727,134217727);setVisibleInitial(true);setAltitude(3);setAncrageInitial(0,1000,1000,1000,1000);setNumTab(2);setLettreAppel(0xFFFF);setTypeBouton(0);setTypeActionPredefinie(0);setBoutonOnOff(false);setTauxParallaxe(0,0);setLibelleVAlign(1);setLibelleHAlign(1);setPresenceLibelle(true);setImage(WDChaineMultilangue.getString("",""),0,1);setStyleLibelleRepos(0x808080,creerPolice_GEN("Droid Sans Mono",-7.0,0));setStyleLibelleSurvol(0x808080,creerPolice_GEN("Droid Sans Mono",-7.0,0));setStyleLibelleEnfonce(0x808080,creerPolice_GEN("Droid Sans Mono",-7.0,0));setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,4,4,0,1));setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,4,4,0,1));setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,4,4,0,1));setImageFond(WDChaineMultilangue.getString("",""),1,0,2,1);activerEcoute();terminerInitialisation();}
public void activerEcoute() {
// Click listening is turned on only here; every other activerEcoute in this window is empty, so no
// other control handles clicks.
activerEcouteurClic();
}
public void clicSurBoutonGauche() {
// The base click behaviour runs first, and then the window stored on the project object is closed.
super.clicSurBoutonGauche();
WDAPIFenetre.ferme(GWDPEasyUSSD.ms_Project.mWD_FEN_Aide);
}
}
class GWDIMG_SansNom1 extends WDChampImage {
public void initialiserObjet() {
super.initialiserObjet();
// The image is a 59 by 59 square at the top of the container, from y 11 to 70, above the label. It
// is loaded in the foreground, since background loading is switched off.
setFenetre(GWDFFEN_Aide.this.getWDFenetreThis());setQuid(3139749500164098599L);setChecksum("881883632");setNom("IMG_SansNom1");setType(30001);setLibelle(WDChaineMultilangue.getString("",""));setMenuContextuelSysteme();setNote(WDChaineMultilangue.getString("",""));setNavigable(false);setEtatInitial(0);setPositionInitiale(95,11);setTailleInitiale(59,59);setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\EasyUSSD\\Error_50px.png","C:\\Mes Projets Mobile\\EasyUSSD\\Error_50px.png"));setPlan(0);setTailleMin(0,0);setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);setVisibleInitial(true);setAltitude(4);setAncrageInitial(0,1000,1000,1000,1000);setTransparence(1);setParamImage(2097162,0,true,100);setSymetrie(0);setZoneClicage(true);setPCodeMultitouch(false);setChargementEnTacheDeFond(false);setOrientationExif(false);setParamAnimation(false,300,true,false);setAnimationInitiale(false);setTauxParallaxe(0,0);setPresenceLibelle(false);setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-11.0,0),-1);setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xF1000000,0xF3000000,-1,4,4,0,1));activerEcoute();terminerInitialisation();}
public void activerEcoute() {
}
}
/**
 * Each child is initialised before it is registered, in the order label, strip, button, image.
 * Each registration name equals the name the child sets on itself.
 */
public void initialiserSousObjets() {
super.initialiserSousObjets();
mWD_LIB_Libelle.initialiserObjet();
ajouter("LIB_Libellé",mWD_LIB_Libelle);
mWD_SC_SansNom2.initialiserObjet();
ajouter("SC_SansNom2",mWD_SC_SansNom2);
mWD_BTN_Ok.initialiserObjet();
ajouter("BTN_Ok",mWD_BTN_Ok);
mWD_IMG_SansNom1.initialiserObjet();
ajouter("IMG_SansNom1",mWD_IMG_SansNom1);
}
/**
 * These child instances are created by field initialisers when the container is constructed, so
 * they already exist when initialiserSousObjets runs.
 */
public GWDLIB_Libelle mWD_LIB_Libelle = new GWDLIB_Libelle();
public GWDSC_SansNom2 mWD_SC_SansNom2 = new GWDSC_SansNom2();
public GWDBTN_Ok mWD_BTN_Ok = new GWDBTN_Ok();
public GWDIMG_SansNom1 mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
public void initialiserObjet() {
super.initialiserObjet();
// The container's usable size of 243 by 255 is 2 less than its outer size of 245 by 257 in each
// dimension. Its children are set up after activerEcoute and before terminerInitialisation.
setFenetre(GWDFFEN_Aide.this.getWDFenetreThis());setQuid(3139745046261725726L);setChecksum("860610266");setNom("SC_SansNom1");setMenuContextuelSysteme();setNote(WDChaineMultilangue.getString("",""));setNumTab(1);setEtatInitial(0);setPositionInitiale(2,2);setTailleInitiale(245,257);setValeurInitiale("");setPlan(0);setTailleMin(0,0);setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);setVisibleInitial(true);setAltitude(1);setAncrageInitial(0,1000,1000,1000,1000);setPersistant(false);setTailleUtile(243,255);setTauxParallaxe(0,0);setCouleurTexteAutomatique(0xFF000001);setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,4,4,1,1));activerEcoute();initialiserSousObjets();terminerInitialisation();}
public void activerEcoute() {
}
}
/**
 * Only the parameters are passed to the base class; this window declares no globals of its own.
 */
public void declarerGlobale(WDObjet[] tabParam) {
super.declarerGlobale(tabParam);
}
public void activerEcoute() {
}
public int getModeBarreSysteme(){return 1;}
@Override
public int getModeActionBar() {return 0;}
/**
 * Only the container is built here. initialiserObjet dereferences mWD_SC_SansNom1, so this must
 * run first or that call fails on a null field.
 */
protected void creerChamps() {
mWD_SC_SansNom1=new GWDSC_SansNom1();
}
@Override
public boolean isUniteAffichageLogique(){return false;}
@Override
public boolean isMaximisee(){return false;}
@Override
public boolean isAvecBarreDeTitre(){return false;}
/**
 * This stays null until creerChamps assigns it.
 */
public GWDSC_SansNom1 mWD_SC_SansNom1;
public boolean isAvecAscenseurAuto(){return true;}
@Override
public boolean isThemeDark(){return false;}
@Override
public boolean isMasquageAutomatiqueActionBar() {return false;}
/**
 * An empty name means the window uses no template.
 */
public String getNomGabarit()
{
return "";
}
public void initialiserObjet(){
// The window is 251 by 263, titled "Aide", with no title bar and not maximised. Its own properties
// are set before the container is initialised and added.
setQuid(3139744870166583407L);setChecksum("861989811");setNom("FEN_Aide");setType(1);setMenuContextuelSysteme();setNote(WDChaineMultilangue.getString("",""));setCouleur(0);setCouleurFond(-1);setPositionInitiale(0,0);setTailleInitiale(251,263);setTitre(WDChaineMultilangue.getString("Aide",""));setTailleMin(-1,-1);setTailleMax(20000,20000);setVisibleInitial(true);setPersistant(true);setGFI(true);setAnimationFenetre(0);setImageFond(WDChaineMultilangue.getString("",""),1,0,1);setCouleurTexteAutomatique(0xF4000000);activerEcoute();mWD_SC_SansNom1.initialiserObjet();
ajouter("SC_SansNom1",mWD_SC_SansNom1);
// terminerInitialisation comes last, after the container and therefore all of its children are
// registered.
terminerInitialisation();}
}
