// Stand-in for the runtime's random numbers.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import java.util.concurrent.ThreadLocalRandom;

public class WDAPIDiversSTD
{
	/** A random whole number from min to max, both included. */
	public static WDObjet hasard(int min, int max)
	{
		return new WDEntier(ThreadLocalRandom.current().nextInt(min, max + 1));
	}
}
