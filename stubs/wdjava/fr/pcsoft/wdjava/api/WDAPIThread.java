// Stand-in for the runtime's threads: a global procedure run in a real thread, by name.
package fr.pcsoft.wdjava.api;

import android.os.SystemClock;
import android.util.Log;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WDAPIThread
{
	private static final Map<String, Thread> threads = new ConcurrentHashMap<>();

	/** Runs the procedure ("Collection.Procedure") in a new thread of that name. */
	public static void threadExecute(String nom, int mode, WDObjet procedure)
	{
		// The mode is ignored in this stub, unlike WLanguage's ThreadExecute, which uses it to set
		// how the thread runs.
		String nomProcedure = procedure.getString();
		Thread thread = new Thread(() -> {
			try
			{
				WDProjet.getInstance().executerProcedure(nomProcedure);
			}
			catch (RuntimeException e)
			{
				Log.e("WDAPIThread", "Thread " + nom + " : " + e, e);
			}
		}, nom);
		threads.put(nom, thread);
		thread.start();
	}

	/** 0 while a thread of that name runs, 1 otherwise. */
	public static WDObjet threadEtat(String nom)
	{
		Thread thread = threads.get(nom);
		return new WDEntier(thread != null && thread.isAlive() ? 0 : 1);
	}

	/** Pauses for a duration in hundredths of a second. */
	public static void threadPause(int centiemes)
	{
		SystemClock.sleep(centiemes * 10L);
	}
}
