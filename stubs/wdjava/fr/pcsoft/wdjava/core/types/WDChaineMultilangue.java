// Stand-in for the runtime's multilingual strings: one text per project language, the one of
// the current language is used.
package fr.pcsoft.wdjava.core.types;

public class WDChaineMultilangue
{
	private static int langue;

	/** Rank (from 0) of the current language among the project's languages. */
	public static void setLangue(int rang)
	{
		langue = rang;
	}

	public static String getString(String... textes)
	{
		return textes[Math.min(langue, textes.length - 1)];
	}
}
