// Stand-in for the runtime's action bar: a bar at the top of the window with its left button's
// image and the window's title, in the bar's colours.
package fr.pcsoft.wdjava.ui.actionbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDActionBar extends WDChamp
{
	private TextView titre;

	@Override
	public View creerVue(Context contexte)
	{
		LinearLayout barre = new LinearLayout(contexte);
		barre.setGravity(Gravity.CENTER_VERTICAL);
		ImageView bouton = new ImageView(contexte);
		bouton.setImageDrawable(drawable(contexte, image));
		int cote = (int) (40 * contexte.getResources().getDisplayMetrics().density);
		barre.addView(bouton, new LinearLayout.LayoutParams(image.isEmpty() ? 0 : cote, cote));
		titre = new TextView(contexte);
		titre.setTextSize(20);
		titre.setPadding(24, 0, 0, 0);
		barre.addView(titre);
		vue = barre;
		majVue();
		return vue;
	}

	@Override
	protected void majVue()
	{
		super.majVue();
		if (titre == null) return;
		titre.setText(texte);
		Integer c = couleurAndroid(couleur);
		if (c != null) titre.setTextColor(c);
	}

	public void setParamBoutonGauche(boolean visible, int type, String libelle, String image)
	{
		if (visible) this.image = image;
	}

	public void setParamBoutonDroit(boolean visible, int type, String libelle, String image)
	{
	}

	public void setStyleActionBar(int couleurFond, int couleur, boolean b)
	{
		this.couleurFond = couleurFond;
		this.couleur = couleur;
	}
}
