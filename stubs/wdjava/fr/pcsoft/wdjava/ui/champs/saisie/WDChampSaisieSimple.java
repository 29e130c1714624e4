// Stand-in for the runtime's entry field: an EditText whose value is the text typed in it.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * The text lives in texte until creerVue, then in the EditText; the hint and password mode take
 * effect only when the view is created.
 */
public class WDChampSaisieSimple extends WDChamp
{
	private String indication = "";
	private boolean motDePasse;

	@Override
	public View creerVue(Context contexte)
	{
		EditText saisie = new EditText(contexte);
		saisie.setHint(indication);
		saisie.setSingleLine(true);
		saisie.setPadding(4, 0, 4, 0);
		saisie.setText(texte);
		if (motDePasse) saisie.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		vue = saisie;
		majVue();
		return vue;
	}

	@Override
	public String getString()
	{
		return vue == null ? texte : ((EditText) vue).getText().toString();
	}

	@Override
	public void setValeur(Object valeur)
	{
		texte = chaine(valeur);
		if (vue != null) ((EditText) vue).setText(texte);
	}

	public void setIndication(String indication)
	{
		this.indication = indication;
	}

	public void setMotDePasse(boolean motDePasse)
	{
		this.motDePasse = motDePasse;
	}
}
