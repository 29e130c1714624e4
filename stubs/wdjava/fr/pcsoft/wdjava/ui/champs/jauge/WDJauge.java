// Stand-in for the runtime's gauge: a horizontal ProgressBar whose value is its position.
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Shows the value on a ProgressBar counted from the lower bound: bounds 10..60 with value 35 give
 * max 50 and progress 25.
 */
public class WDJauge extends WDChamp
{
	private long valeur, borneMin, borneMax = 100;
	private int couleurJauge = -1;

	@Override
	public View creerVue(Context contexte)
	{
		vue = new ProgressBar(contexte, null, android.R.attr.progressBarStyleHorizontal);
		majVue();
		return vue;
	}

	@Override
	protected void majVue()
	{
		super.majVue();
		if (vue == null) return;
		ProgressBar barre = (ProgressBar) vue;
		barre.setMax((int) (borneMax - borneMin));
		barre.setProgress((int) (valeur - borneMin));
		Integer c = couleurAndroid(couleurJauge);
		if (c != null) barre.setProgressTintList(ColorStateList.valueOf(c));
	}

	public void setParamJauge(int min, int max, int pas, boolean b1, boolean b2)
	{
		borneMin = min;
		borneMax = max;
	}

	public WDObjet getBorneMax()
	{
		return new WDEntier(borneMax);
	}

	@Override
	public void setCouleurJauge(int couleur)
	{
		couleurJauge = couleur;
		majVue();
	}

	@Override
	public Object getValeurBrute()
	{
		return valeur;
	}

	@Override
	public String getString()
	{
		return Long.toString(valeur);
	}

	@Override
	public void setValeur(Object valeur)
	{
		this.valeur = nombre(valeur);
		majVue();
	}
}
