// Stand-in for the runtime's string functions. Positions are 1-based, as in the language.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WDAPIChaine
{
	public static WDObjet majuscule(Object chaine)
	{
		return new WDChaineU(WDObjet.chaine(chaine).toUpperCase());
	}

	/** The number a string starts with (0 if none). */
	public static WDObjet val(Object chaine)
	{
		return new WDEntier(WDObjet.nombre(WDObjet.chaine(chaine)));
	}

	/** How many times the searched string occurs, without overlapping. */
	public static WDObjet chaineOccurrence(Object chaine, Object cherchee)
	{
		String s = WDObjet.chaine(chaine), c = WDObjet.chaine(cherchee);
		int n = 0;
		for (int i = c.isEmpty() ? -1 : s.indexOf(c); i >= 0; i = s.indexOf(c, i + c.length()))
		{
			n++;
		}
		return new WDEntier(n);
	}

	/** Position (from 1) of the searched string's rang-th occurrence; 0 if there is none. */
	public static WDObjet positionOccurrence(Object chaine, Object cherchee, int rang, int options)
	{
		String s = WDObjet.chaine(chaine), c = WDObjet.chaine(cherchee);
		int i = -1;
		for (int n = 0; n < rang; n++)
		{
			i = s.indexOf(c, i < 0 ? 0 : i + c.length());
			if (i < 0) return new WDEntier(0);
		}
		return new WDEntier(i + 1);
	}

	public static WDObjet taille(Object chaine)
	{
		return new WDEntier(WDObjet.chaine(chaine).length());
	}

	/** The first n characters. */
	public static WDObjet gauche(Object chaine, int n)
	{
		String s = WDObjet.chaine(chaine);
		return new WDChaineU(s.substring(0, Math.max(0, Math.min(n, s.length()))));
	}

	/** From position (from 1) to the end. */
	public static WDObjet milieu(Object chaine, int position)
	{
		String s = WDObjet.chaine(chaine);
		return new WDChaineU(s.substring(Math.max(0, Math.min(position - 1, s.length()))));
	}

	/** Every occurrence replaced. */
	public static WDObjet remplace(Object chaine, Object ancienne, Object nouvelle)
	{
		String a = WDObjet.chaine(ancienne);
		return new WDChaineU(a.isEmpty() ? WDObjet.chaine(chaine) : WDObjet.chaine(chaine).replace(a, WDObjet.chaine(nouvelle)));
	}

	/** Without its leading and trailing spaces. */
	public static WDObjet sansEspace(Object chaine)
	{
		return new WDChaineU(WDObjet.chaine(chaine).strip());
	}

	/** The model with %1..%n replaced by the parameters, in one pass. */
	public static WDObjet chaineConstruit(Object modele, String[] parametres)
	{
		Matcher m = Pattern.compile("%(\\d+)").matcher(WDObjet.chaine(modele));
		StringBuilder resultat = new StringBuilder();
		while (m.find())
		{
			int n = Integer.parseInt(m.group(1));
			String valeur = n >= 1 && n <= parametres.length ? String.valueOf(parametres[n - 1]) : m.group();
			m.appendReplacement(resultat, Matcher.quoteReplacement(valeur));
		}
		m.appendTail(resultat);
		return new WDChaineU(resultat.toString());
	}
}
