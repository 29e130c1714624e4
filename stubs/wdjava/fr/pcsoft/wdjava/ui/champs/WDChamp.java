// Stand-in for the runtime's base of every control (windows included): its name, text, place,
// colours, visibility, state and events, shown by a real Android view. Frames, fonts, anchors,
// animations and the like are a renderer's business and have no effect here.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDChamp extends WDObjet
{
	protected String nom = "";
	protected WDFenetre fenetre;
	protected String texte = "";
	protected String image = "";
	protected int x, y, largeur, hauteur;
	protected boolean visible = true;
	protected int couleur = -1;
	protected int couleurFond = -1;
	protected int etat;
	protected boolean ecouteClic;
	protected View vue;

	/** Makes this control's view; null for a control with nothing to show. */
	public View creerVue(Context contexte)
	{
		return null;
	}

	public View getVue()
	{
		return vue;
	}

	/** The control's place and size in pixels, in a window or a row; haut: the height above it (dp). */
	public FrameLayout.LayoutParams getPlacement(float densite, int haut)
	{
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (largeur * densite), (int) (hauteur * densite));
		lp.leftMargin = (int) (x * densite);
		lp.topMargin = (int) ((y + haut) * densite);
		return lp;
	}

	/** Shows the control's state in its view. */
	protected void majVue()
	{
		if (vue == null) return;
		vue.setVisibility(visible ? View.VISIBLE : View.GONE);
		vue.setEnabled(etat == 0);
		Integer fond = couleurAndroid(couleurFond);
		if (fond != null) vue.setBackgroundColor(fond);
		if (vue instanceof TextView)
		{
			Integer c = couleurAndroid(couleur);
			if (c != null) ((TextView) vue).setTextColor(c);
		}
	}

	/** An Android colour from a design colour (red + green*256 + blue*65536); null for a default one. */
	public static Integer couleurAndroid(int couleur)
	{
		if ((couleur & 0xFF000000) != 0) return null;
		return 0xFF000000 | ((couleur & 0xFF) << 16) | (couleur & 0xFF00) | ((couleur >> 16) & 0xFF);
	}

	/** The drawable the design's path names (through the project's associated files), or null. */
	protected static Drawable drawable(Context contexte, String chemin)
	{
		int id = WDProjet.getInstance().getIdFichierAssocie(chemin);
		return id == 0 ? null : contexte.getDrawable(id);
	}

	protected void cliquer()
	{
		if (ecouteClic && etat == 0) clicSurBoutonGauche();
	}

	public void setFenetre(WDFenetre fenetre)
	{
		this.fenetre = fenetre;
	}

	public void setNom(String nom)
	{
		this.nom = nom;
	}

	public String getNom()
	{
		return nom;
	}

	public void setLibelle(String libelle)
	{
		texte = libelle;
		majVue();
	}

	@Override
	public String getString()
	{
		return texte;
	}

	@Override
	public void setValeur(Object valeur)
	{
		setLibelle(chaine(valeur));
	}

	public void setValeurInitiale(String valeur)
	{
		texte = valeur;
	}

	public void setImage(String chemin, Object... options)
	{
		image = chemin;
	}

	public void setPositionInitiale(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
		this.largeur = largeur;
		this.hauteur = hauteur;
	}

	public void setVisibleInitial(boolean visible)
	{
		this.visible = visible;
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
		majVue();
	}

	public WDBooleen getVisible()
	{
		return new WDBooleen(visible);
	}

	public void setCouleur(int couleur)
	{
		this.couleur = couleur;
		majVue();
	}

	public void setCouleurFond(int couleur)
	{
		couleurFond = couleur;
		majVue();
	}

	/** The caption's style: a drawing detail here; a label takes its colour (WDLibelle). */
	public void setStyleLibelle(int couleur, Object... style)
	{
	}

	public void setStyleLibelleRepos(int couleur, Object police)
	{
		this.couleur = couleur;
	}

	public void setEtat(int etat)
	{
		this.etat = etat;
		majVue();
	}

	public void setEtatInitial(int etat)
	{
		this.etat = etat;
	}

	public void setCouleurJauge(int couleur)
	{
	}

	public void setGroupe(WDGroupe groupe)
	{
	}

	public void activerEcoute()
	{
	}

	public void activerEcouteurClic()
	{
		ecouteClic = true;
	}

	public void clicSurBoutonGauche()
	{
	}

	public void initialiserObjet()
	{
	}

	public void init()
	{
	}

	public void terminerInitialisation()
	{
	}

	protected Object creerPolice_GEN(String nom, double taille, int style)
	{
		return null;
	}

	protected void initExecProcLocale(String nom)
	{
	}

	protected void finExecProcLocale()
	{
	}

	// Design details with no effect here.
	public void setQuid(long quid) {}
	public void setChecksum(String checksum) {}
	public void setType(int type) {}
	public void setNote(String note) {}
	public void setMenuContextuelSysteme(Object... p) {}
	public void setNavigable(Object... p) {}
	public void setPlan(Object... p) {}
	public void setTailleMin(Object... p) {}
	public void setTailleMax(Object... p) {}
	public void setAltitude(Object... p) {}
	public void setAncrageInitial(Object... p) {}
	public void setTransparence(Object... p) {}
	public void setParamImage(Object... p) {}
	public void setSymetrie(Object... p) {}
	public void setZoneClicage(Object... p) {}
	public void setPCodeMultitouch(Object... p) {}
	public void setChargementEnTacheDeFond(Object... p) {}
	public void setOrientationExif(Object... p) {}
	public void setParamAnimation(Object... p) {}
	public void setAnimationInitiale(Object... p) {}
	public void setParamAnimationChamp(Object... p) {}
	public void setTauxParallaxe(Object... p) {}
	public void setPresenceLibelle(Object... p) {}
	public void setCadreExterieur(Object... p) {}
	public void setCadreInterne(Object... p) {}
	public void setCadreRepos(Object... p) {}
	public void setCadreSurvol(Object... p) {}
	public void setCadreEnfonce(Object... p) {}
	public void setRectCompPrincipal(Object... p) {}
	public void setNumTab(Object... p) {}
	public void setTypeSaisie(Object... p) {}
	public void setMasqueSaisie(Object... p) {}
	public void setMasqueAffichage(Object... p) {}
	public void setCadrageHorizontal(Object... p) {}
	public void setCadrageVertical(Object... p) {}
	public void setEllipse(Object... p) {}
	public void setImageEtat(Object... p) {}
	public void setImageFondEtat(Object... p) {}
	public void setImageFond(Object... p) {}
	public void setLettreAppel(Object... p) {}
	public void setTypeBouton(Object... p) {}
	public void setTypeActionPredefinie(Object... p) {}
	public void setBoutonOnOff(Object... p) {}
	public void setLibelleVAlign(Object... p) {}
	public void setLibelleHAlign(Object... p) {}
	public void setStyleLibelleSurvol(Object... p) {}
	public void setStyleLibelleEnfonce(Object... p) {}
	public void setTaille(Object... p) {}
	public void setModeAscenseur(Object... p) {}
	public void setEffacementAutomatique(Object... p) {}
	public void setFinSaisieAutomatique(Object... p) {}
	public void setSelectionEnAffichage(Object... p) {}
	public void setPersistant(Object... p) {}
	public void setClavierEnSaisie(Object... p) {}
	public void setParamBtnActionClavier(Object... p) {}
	public void setRetraitGauche(Object... p) {}
	public void setMiseABlancSiZero(Object... p) {}
	public void setVerifieOrthographe(Object... p) {}
	public void setBoutonSuppression(Object... p) {}
	public void setStyleSaisie(Object... p) {}
	public void setStyleTexteIndication(Object... p) {}
	public void setStyleJauge(Object... p) {}
	public void setTailleUtile(Object... p) {}
	public void setCouleurTexteAutomatique(Object... p) {}
	public void setGFI(Object... p) {}
	public void setAnimationFenetre(Object... p) {}
	public void setModeSelection(Object... p) {}
	public void setSaisieEnCascade(Object... p) {}
	public void setEnregistrementSortieLigne(Object... p) {}
	public void setBtnEnrouleDeroule(Object... p) {}
	public void setScrollRapide(Object... p) {}
	public void setDeplacementParDnd(Object... p) {}
	public void setSwipe(Object... p) {}
	public void setRecyclageChamp(Object... p) {}
	public void setStyleSeparateurVerticaux(Object... p) {}
	public void setStyleSeparateurHorizontaux(Object... p) {}
	public void setDessinerLigneVide(Object... p) {}
	public void setCouleurCellule(Object... p) {}
	public void setImagePlusMoins(Object... p) {}
}
