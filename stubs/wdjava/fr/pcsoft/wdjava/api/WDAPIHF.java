// Stand-in for the runtime's database functions, on the app's SQLite database. The analysis
// (the project's schema) is the asset <analysis>.sql.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WDAPIHF
{
	private static Context contexteBase;
	private static SQLiteDatabase base;

	/** The app's database, opened for the running application. */
	public static synchronized SQLiteDatabase getBase()
	{
		Context contexte = WDCollProcAndroid.getContexteApplication();
		if (base == null || contexte != contexteBase || !base.isOpen())
		{
			if (base != null) base.close();
			contexteBase = contexte;
			base = contexte.openOrCreateDatabase(WDProjet.getInstance().getNomAnalyse() + ".db", Context.MODE_PRIVATE, null);
		}
		return base;
	}

	/** Creates the analysis' tables that the database lacks ("*": all of them). */
	public static WDObjet hCreationSiInexistant(WDObjet fichiers)
	{
		// The argument is ignored here: every statement of the schema runs, whereas
		// HCreationSiInexistant creates only the files it is given.
		String nom = WDProjet.getInstance().getNomAnalyse() + ".sql";
		try (InputStream schema = WDCollProcAndroid.getContexteApplication().getAssets().open(nom))
		{
			for (String instruction : new String(schema.readAllBytes(), StandardCharsets.UTF_8).split(";"))
			{
				if (!instruction.isBlank()) getBase().execSQL(instruction);
			}
		}
		catch (IOException e)
		{
			throw new IllegalStateException("Analyse " + nom + " illisible", e);
		}
		return new WDBooleen(true);
	}

	/** Runs the SQL as written; a query's rows fill the source, before its first row. */
	public static WDObjet hExecuteRequeteSQL(WDObjet source, WDObjet mode, String sql)
	{
		// The mode is ignored in this stub, unlike the runtime, which honours its mode flags.
		SQLiteDatabase base = getBase();
		if (!sql.trim().toUpperCase().startsWith("SELECT"))
		{
			base.execSQL(sql);
			((WDSourceDonnees) source).setLignes(new ArrayList<>());
			return new WDBooleen(true);
		}
		List<Map<String, String>> lignes = new ArrayList<>();
		try (Cursor curseur = base.rawQuery(sql, null))
		{
			while (curseur.moveToNext())
			{
				Map<String, String> ligne = new LinkedHashMap<>();
				for (int i = 0; i < curseur.getColumnCount(); i++)
				{
					ligne.put(curseur.getColumnName(i).toUpperCase(), curseur.getString(i));
				}
				lignes.add(ligne);
			}
		}
		((WDSourceDonnees) source).setLignes(lignes);
		return new WDBooleen(true);
	}

	public static WDObjet hLitPremier(WDObjet source)
	{
		((WDSourceDonnees) source).setPosition(0);
		return new WDBooleen(!((WDSourceDonnees) source).isEnDehors());
	}

	public static WDObjet hLitSuivant(WDObjet source)
	{
		WDSourceDonnees s = (WDSourceDonnees) source;
		s.setPosition(s.getPosition() + 1);
		return new WDBooleen(!s.isEnDehors());
	}

	public static WDObjet hEnDehors(WDObjet source)
	{
		return new WDBooleen(((WDSourceDonnees) source).isEnDehors());
	}
}
