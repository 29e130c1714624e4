// Stand-in for the runtime's window. A window is shown by its own activity (its nested
// WDActiviteFenetre): opening it starts that activity, which builds the window (creerChamps,
// initialiserObjet, declarerGlobale, each control's init, then init). Closing it runs
// fermetureFenetre, finishes the activity and, for a child window, the parent's
// fermetureFenetreFille with the child as MaFenêtreFille.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;
import java.util.ArrayList;
import java.util.List;

public abstract class WDFenetre extends WDChamp
{
	/** The open windows, the last opened last. */
	private static final List<WDFenetre> ouvertes = new ArrayList<>();
	private final List<WDChamp> champs = new ArrayList<>();
	private WDActionBar actionBar;
	private WDObjet[] parametres;
	private WDFenetre parent;
	private WDObjet valeurRenvoyee = new WDChaineU();
	private Activity activite;

	public abstract boolean isAvecAscenseurAuto();
	public abstract boolean isAvecBarreDeTitre();
	public abstract boolean isMaximisee();
	public abstract boolean isMasquageAutomatiqueActionBar();
	public abstract boolean isThemeDark();
	public abstract boolean isUniteAffichageLogique();
	public abstract int getModeActionBar();
	public abstract int getModeBarreSysteme();
	public abstract String getNomGabarit();

	protected void creerChamps()
	{
	}

	public void declarerGlobale(WDObjet[] parametres)
	{
	}

	public void fermetureFenetre()
	{
	}

	public void fermetureFenetreFille()
	{
	}

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	public void verifierOuverte()
	{
	}

	public boolean isOuverte()
	{
		return ouvertes.contains(this);
	}

	public Activity getActivite()
	{
		return activite;
	}

	/** The window opened last and still open, or null. */
	public static WDFenetre getFenetreEnCours()
	{
		return ouvertes.isEmpty() ? null : ouvertes.get(ouvertes.size() - 1);
	}

	public static void fermerToutes()
	{
		ouvertes.clear();
	}

	public void ajouter(String nom, WDChamp champ)
	{
		champs.add(champ);
	}

	public void ajouterActionBar(WDActionBar actionBar)
	{
		this.actionBar = actionBar;
	}

	public void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
	}

	protected void erreurPassageParametreFenetre(int recus, int attendus)
	{
		throw new IllegalArgumentException(getNom() + " attend " + attendus + " paramètre(s), " + recus + " reçu(s)");
	}

	public void setTitre(String titre)
	{
		setLibelle(titre);
		if (actionBar != null) actionBar.setLibelle(titre);
		if (activite != null) activite.setTitle(titre);
	}

	public WDObjet getValeurRenvoyee()
	{
		return valeurRenvoyee;
	}

	@Override
	protected void majVue()
	{
		if (vue == null) return;
		Integer fond = couleurAndroid(couleurFond);
		vue.setBackgroundColor(fond != null ? fond : 0xFFFFFFFF);
	}

	/** Starts the window's activity; a child window's parent is the window opened last. */
	public void ouvrir(WDObjet[] parametres, boolean fille)
	{
		this.parametres = parametres;
		parent = fille ? getFenetreEnCours() : null;
		Context contexte = WDCollProcAndroid.getContexteApplication();
		Intent intent = new Intent(contexte, getClasseActivite(getClass()));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		contexte.startActivity(intent);
	}

	private static Class<?> getClasseActivite(Class<?> classe)
	{
		try
		{
			return Class.forName(classe.getName() + "$WDActiviteFenetre");
		}
		catch (ClassNotFoundException e)
		{
			return getClasseActivite(classe.getSuperclass());
		}
	}

	/** Builds the window in its activity and runs its opening code. */
	public void creer(Activity activite)
	{
		this.activite = activite;
		valeurRenvoyee = new WDChaineU();
		champs.clear();
		actionBar = null;
		ouvertes.remove(this);
		ouvertes.add(this);
		creerChamps();
		initialiserObjet();

		FrameLayout racine = new FrameLayout(activite);
		vue = racine;
		float densite = activite.getResources().getDisplayMetrics().density;
		int haut = 0;
		if (actionBar != null)
		{
			haut = 48;
			racine.addView(actionBar.creerVue(activite), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (haut * densite)));
			actionBar.setLibelle(getString());
		}
		List<WDChamp> tous = new ArrayList<>();
		for (WDChamp champ : champs)
		{
			tous.add(champ);
			if (champ instanceof WDSuperChamp) tous.addAll(((WDSuperChamp) champ).getChamps());
		}
		for (WDChamp champ : tous)
		{
			View v = champ.creerVue(activite);
			if (v != null)
			{
				v.setTag(champ.getNom());
				racine.addView(v, champ.getPlacement(densite, haut));
			}
		}
		majVue();
		activite.setTitle(getString());
		activite.setContentView(racine);

		declarerGlobale(parametres);
		for (WDChamp champ : tous)
		{
			WDContexte.setMoiMeme(champ);
			champ.init();
		}
		WDContexte.setMoiMeme(this);
		init();
	}

	/** Closes the window, handing back a value to the window that opened it. */
	public void fermer(WDObjet valeur)
	{
		if (!isOuverte()) return;
		valeurRenvoyee = new WDChaineU(valeur == null ? "" : valeur.getString());
		fermetureFenetre();
		ouvertes.remove(this);
		activite.finish();
		if (parent != null && parent.isOuverte())
		{
			WDFenetre fille = WDContexte.getMaFenetreFille();
			WDContexte.setMaFenetreFille(this);
			try
			{
				parent.fermetureFenetreFille();
			}
			finally
			{
				WDContexte.setMaFenetreFille(fille);
			}
		}
	}
}
