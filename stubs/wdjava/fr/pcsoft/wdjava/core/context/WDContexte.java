// Stand-in for the runtime's execution context: the control whose code is running (MoiMême)
// and the child window that has just closed (MaFenêtreFille).
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDContexte
{
	private static WDChamp moiMeme;
	private static WDFenetre maFenetreFille;

	public static WDChamp getMoiMeme()
	{
		return moiMeme;
	}

	public static void setMoiMeme(WDChamp champ)
	{
		moiMeme = champ;
	}

	public static WDFenetre getMaFenetreFille()
	{
		return maFenetreFille;
	}

	public static void setMaFenetreFille(WDFenetre fenetre)
	{
		maFenetreFille = fenetre;
	}
}
