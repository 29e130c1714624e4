// Stand-in for the runtime's image control: an ImageView showing the image its value names.
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampImage extends WDChamp
{
	@Override
	public View creerVue(Context contexte)
	{
		ImageView imageView = new ImageView(contexte);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		vue = imageView;
		majVue();
		return vue;
	}

	@Override
	protected void majVue()
	{
		super.majVue();
		if (vue != null) ((ImageView) vue).setImageDrawable(drawable(vue.getContext(), texte));
	}
}
