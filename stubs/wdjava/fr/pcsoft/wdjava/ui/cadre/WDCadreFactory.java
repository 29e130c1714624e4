// Stand-in for the runtime's frame factory. Frames are drawing details: none is drawn here.
package fr.pcsoft.wdjava.ui.cadre;

public class WDCadreFactory
{
	public static Object creerCadre_GEN(int type, int couleur1, int couleur2, int couleurFond, int arrondiX, int arrondiY, int epaisseur, int options)
	{
		return null;
	}
}
