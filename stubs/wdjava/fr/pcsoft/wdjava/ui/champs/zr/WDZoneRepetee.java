// Stand-in for the runtime's repeated zone: rows of values for the controls it holds, shown as a
// scrolling list where each row shows its visible controls' values at their places. Tapping a
// row selects it and runs selectionLigne (if the zone listens to selections).
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WDZoneRepetee extends WDChamp
{
	private final Map<String, WDChamp> modeles = new LinkedHashMap<>();
	private final Map<String, String> valeursInitiales = new LinkedHashMap<>();
	private final List<Map<String, String>> lignes = new ArrayList<>();
	private int hauteurLigne = 40;
	private int selection;
	private boolean ecouteSelection;
	private LinearLayout liste;

	public void initialiserSousObjets()
	{
		modeles.clear();
	}

	public void ajouterChamp(String nom, WDChamp champ)
	{
		modeles.put(nom, champ);
		valeursInitiales.put(nom, champ.getString());
	}

	public void creerAttributAuto()
	{
	}

	public void setParamAffichage(int mode, int colonnes, int largeurLigne, int hauteurLigne)
	{
		this.hauteurLigne = hauteurLigne;
	}

	public void activerEcouteurSelection()
	{
		ecouteSelection = true;
	}

	public void selectionLigne()
	{
	}

	public int getNombreLignes()
	{
		return lignes.size();
	}

	public int getSelection()
	{
		return selection;
	}

	public void supprimerTout()
	{
		lignes.clear();
		selection = 0;
		if (liste != null) liste.removeAllViews();
	}

	/** Adds a row holding each control's initial value; returns its index, from 1. */
	public int ajouterLigne()
	{
		lignes.add(new LinkedHashMap<>(valeursInitiales));
		if (liste != null) liste.addView(creerVueLigne(lignes.size()));
		return lignes.size();
	}

	/** Selects a row (from 1), as a tap on it does. */
	public void selectionner(int indice)
	{
		if (etat != 0 || indice < 1 || indice > lignes.size()) return;
		selection = indice;
		if (ecouteSelection) selectionLigne();
	}

	@Override
	public WDObjet get(int indice)
	{
		return new Ligne(indice);
	}

	@Override
	public View creerVue(Context contexte)
	{
		ScrollView defilement = new ScrollView(contexte);
		liste = new LinearLayout(contexte);
		liste.setOrientation(LinearLayout.VERTICAL);
		defilement.addView(liste);
		vue = defilement;
		for (int i = 1; i <= lignes.size(); i++) liste.addView(creerVueLigne(i));
		majVue();
		return vue;
	}

	private View creerVueLigne(int indice)
	{
		Context contexte = liste.getContext();
		float densite = contexte.getResources().getDisplayMetrics().density;
		FrameLayout vueLigne = new FrameLayout(contexte);
		vueLigne.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (hauteurLigne * densite)));
		for (Map.Entry<String, WDChamp> e : modeles.entrySet())
		{
			WDChamp modele = e.getValue();
			if (!modele.getVisible().getBoolean()) continue;
			View v = modele.creerVue(contexte);
			modele.setValeur(lignes.get(indice - 1).get(e.getKey()));
			vueLigne.addView(v, modele.getPlacement(densite, 0));
		}
		vueLigne.setOnClickListener(v -> selectionner(liste.indexOfChild(v) + 1));
		return vueLigne;
	}

	/** A row: its controls' values by name. */
	private class Ligne extends WDObjet
	{
		private final int indice;

		Ligne(int indice)
		{
			this.indice = indice;
		}

		@Override
		public WDObjet get(String nom)
		{
			return new Cellule(indice, nom);
		}
	}

	/** One control's value in one row; writing it shows it in the row. */
	private class Cellule extends WDObjet
	{
		private final int indice;
		private final String nom;

		Cellule(int indice, String nom)
		{
			this.indice = indice;
			this.nom = nom;
		}

		@Override
		public String getString()
		{
			return lignes.get(indice - 1).get(nom);
		}

		@Override
		public void setValeur(Object valeur)
		{
			lignes.get(indice - 1).put(nom, chaine(valeur));
			if (liste != null && liste.getChildCount() >= indice)
			{
				liste.removeViewAt(indice - 1);
				liste.addView(creerVueLigne(indice), indice - 1);
			}
		}
	}
}
