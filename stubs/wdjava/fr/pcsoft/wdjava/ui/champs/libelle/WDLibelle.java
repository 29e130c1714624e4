// Stand-in for the runtime's label: a TextView whose value is its text.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp
{
	@Override
	public View creerVue(Context contexte)
	{
		vue = new TextView(contexte);
		majVue();
		return vue;
	}

	@Override
	protected void majVue()
	{
		super.majVue();
		if (vue != null) ((TextView) vue).setText(texte);
	}

	@Override
	public void setStyleLibelle(int couleur, Object... style)
	{
		this.couleur = couleur;
	}
}
