// Stand-in for the runtime's base value: every variable, control and web-service entity is a
// WDObjet. Comparisons and arithmetic follow the language: numbers compare as numbers, strings
// as strings, and a control used as a value stands for its value.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

public abstract class WDObjet
{
	/** The plain Java value: a String, a Long or a Boolean. */
	public Object getValeurBrute()
	{
		return getString();
	}

	public WDObjet getValeur()
	{
		return this;
	}

	public void setValeur(Object valeur)
	{
		throw new UnsupportedOperationException(getClass().getSimpleName() + " n'accepte pas de valeur");
	}

	public String getString()
	{
		return "";
	}

	public int getInt()
	{
		return (int) nombre(getValeurBrute());
	}

	public boolean getBoolean()
	{
		return nombre(getValeurBrute()) != 0;
	}

	public WDObjet get(String nom)
	{
		throw new UnsupportedOperationException(getClass().getSimpleName() + " n'a pas de membre " + nom);
	}

	public WDObjet get(int indice)
	{
		throw new UnsupportedOperationException(getClass().getSimpleName() + " n'est pas indicé");
	}

	public WDObjet get(WDObjet indice)
	{
		return get(indice.getInt());
	}

	public WDObjet getProp(EWDPropriete propriete)
	{
		throw new UnsupportedOperationException(propriete.name());
	}

	public void setProp(EWDPropriete propriete, Object valeur)
	{
		throw new UnsupportedOperationException(propriete.name());
	}

	public boolean opEgal(Object autre)
	{
		return comparer(autre) == 0;
	}

	public boolean opDiff(Object autre)
	{
		return comparer(autre) != 0;
	}

	public boolean opSup(Object autre)
	{
		return comparer(autre) > 0;
	}

	public boolean opInfEgal(Object autre)
	{
		return comparer(autre) <= 0;
	}

	public WDObjet opPlus(Object autre)
	{
		Object a = getValeurBrute();
		if (a instanceof String)
		{
			return new WDChaineU((String) a + chaine(autre));
		}
		return new WDEntier(nombre(a) + nombre(brut(autre)));
	}

	public WDObjet opMoins(Object autre)
	{
		return new WDEntier(nombre(getValeurBrute()) - nombre(brut(autre)));
	}

	public void opInc()
	{
		setValeur(nombre(getValeurBrute()) + 1);
	}

	@Override
	public String toString()
	{
		return getString();
	}

	private int comparer(Object autre)
	{
		Object a = getValeurBrute();
		Object b = brut(autre);
		if (a instanceof String && (b instanceof String || b == null))
		{
			return ((String) a).compareTo(b == null ? "" : (String) b);
		}
		return Long.compare(nombre(a), nombre(b));
	}

	/** The plain value of a WDObjet, or the object itself. */
	public static Object brut(Object o)
	{
		return o instanceof WDObjet ? ((WDObjet) o).getValeurBrute() : o;
	}

	public static String chaine(Object o)
	{
		Object b = brut(o);
		if (b == null) return "";
		if (b instanceof Boolean) return ((Boolean) b) ? "1" : "0";
		return b.toString();
	}

	/** A number from a value; a string gives its leading integer, as Val does. */
	public static long nombre(Object o)
	{
		Object b = brut(o);
		if (b instanceof Boolean) return ((Boolean) b) ? 1 : 0;
		if (b instanceof Number) return ((Number) b).longValue();
		String s = b == null ? "" : b.toString().trim();
		int fin = 0;
		while (fin < s.length() && (Character.isDigit(s.charAt(fin)) || (fin == 0 && (s.charAt(0) == '-' || s.charAt(0) == '+'))))
		{
			fin++;
		}
		try
		{
			return Long.parseLong(s.substring(0, fin));
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}
}
