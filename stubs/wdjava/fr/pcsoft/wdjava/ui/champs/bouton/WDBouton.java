// Stand-in for the runtime's button: an Android Button showing its caption, its image over its
// background colour, and running clicSurBoutonGauche when clicked (if it listens to clicks).
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.Button;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp
{
	@Override
	public View creerVue(Context contexte)
	{
		Button bouton = new Button(contexte);
		bouton.setAllCaps(false);
		bouton.setPadding(0, 0, 0, 0);
		bouton.setOnClickListener(v -> cliquer());
		vue = bouton;
		majVue();
		return vue;
	}

	@Override
	protected void majVue()
	{
		if (vue == null) return;
		int fond = couleurFond;
		couleurFond = -1;
		super.majVue();
		couleurFond = fond;
		Button bouton = (Button) vue;
		bouton.setText(texte);
		Drawable dessin = drawable(vue.getContext(), image);
		Integer c = couleurAndroid(fond);
		if (dessin != null)
		{
			bouton.setBackground(c == null ? dessin : new LayerDrawable(new Drawable[]{new ColorDrawable(c), dessin}));
		}
		else if (c != null)
		{
			bouton.setBackgroundColor(c);
		}
	}
}
