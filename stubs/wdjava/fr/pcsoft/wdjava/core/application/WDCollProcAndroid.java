// Stand-in for the runtime's base of a collection of global procedures on Android.
package fr.pcsoft.wdjava.core.application;

import android.content.Context;

public abstract class WDCollProcAndroid
{
	/** The application's context (the one the system runs the app in). */
	public static Context getContexteApplication()
	{
		try
		{
			return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** Runs the global procedure of that name, in whichever collection of the project holds it. */
	public static void appelProcedureWL(String nom)
	{
		WDProjet.getInstance().executerProcedure(nom);
	}

	protected static void initExecProcGlobale(String nom)
	{
	}

	protected static void finExecProcGlobale()
	{
	}
}
