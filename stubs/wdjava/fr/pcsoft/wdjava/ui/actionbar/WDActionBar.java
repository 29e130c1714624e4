// Stand-in for the runtime's action bar: a bar at the top of the window with its left button and
// the window's title, in the bar's colours. The left button is the back button: shown with its
// image (a plain "<" without one) and named after the bar, it closes the window as the back key does.
package fr.pcsoft.wdjava.ui.actionbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDActionBar extends WDChamp
{
	private TextView titre;
	private TextView signe;
	private boolean boutonGauche;

	@Override
	public View creerVue(Context contexte)
	{
		LinearLayout barre = new LinearLayout(contexte);
		barre.setGravity(Gravity.CENTER_VERTICAL);
		View bouton;
		if (image.isEmpty())
		{
			bouton = signe = new TextView(contexte);
			signe.setText("<");
			signe.setTextSize(24);
			signe.setGravity(Gravity.CENTER);
		}
		else
		{
			ImageView vueImage = new ImageView(contexte);
			vueImage.setImageDrawable(drawable(contexte, image));
			bouton = vueImage;
		}
		if (boutonGauche)
		{
			bouton.setTag(nom);
			bouton.setOnClickListener(v -> fenetre.getActivite().onBackPressed());
		}
		int cote = (int) (40 * contexte.getResources().getDisplayMetrics().density);
		barre.addView(bouton, new LinearLayout.LayoutParams(boutonGauche ? cote : 0, cote));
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
		// The back sign is the stand-in's own: white on a dark bar, black on a light one.
		Integer fond = couleurAndroid(couleurFond);
		if (signe != null) signe.setTextColor(fond != null && Color.luminance(fond) < 0.5f ? Color.WHITE : Color.BLACK);
	}

	public void setParamBoutonGauche(boolean visible, int type, String libelle, String image)
	{
		boutonGauche = visible;
		this.image = image;
	}

	/**
	 * The right button is never shown in this stub, whatever visible says, unlike the runtime's
	 * action bar, which shows it when visible.
	 */
	public void setParamBoutonDroit(boolean visible, int type, String libelle, String image)
	{
	}

	public void setStyleActionBar(int couleurFond, int couleur, boolean b)
	{
		this.couleurFond = couleurFond;
		this.couleur = couleur;
	}
}
