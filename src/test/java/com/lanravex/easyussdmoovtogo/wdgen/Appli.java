package com.lanravex.easyussdmoovtogo.wdgen;

import android.content.Intent;
import android.database.Cursor;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import ussdws.ServeurUssdWs;

/** What the tests share: the UssdWs stand-in on port 80 with a copy of its data, and the app's ways in. */
abstract class Appli
{
	protected ServeurUssdWs serveur;
	protected Path donnees;

	/** Starts the stand-in server (its data copied, so that a test may change it). */
	protected void enLigne() throws Exception
	{
		// A temporary copy, so a test that changes the data leaves the stub file as it was.
		donnees = Files.createTempFile("ussdws", ".donnees");
		Files.copy(Paths.get("stubs/ussdws/ussdws.donnees"), donnees, StandardCopyOption.REPLACE_EXISTING);
		serveur = new ServeurUssdWs(80, donnees);
		serveur.demarre();
	}

	@After
	public void horsLigne() throws IOException
	{
		// serveur stays null in tests that never call enLigne, so there is nothing to stop.
		if (serveur != null) serveur.arrete();
	}

	static GWDPEasyUSSD projet()
	{
		return GWDPEasyUSSD.ms_Project;
	}

	/** Starts the app with the user's number already registered. */
	static void lanceInscrit()
	{
		// Saving "0" here makes the start skip registration, as if the number were already stored.
		WDAPIPersist.sauveParametre("FIRSTCONNEXION", "0");
		Demarrage.lance();
	}

	/** The calls dialled by an action, as their tel: URIs. */
	static List<String> appels(String action)
	{
		List<String> appels = new ArrayList<>();
		for (Intent appel : Demarrage.agir(action))
		{
			appels.add(appel.getDataString());
		}
		return appels;
	}

	/** A query's rows in the app's database, each as its columns joined by "|". */
	static List<String> lignes(String sql, Object... valeurs)
	{
		List<String> lignes = new ArrayList<>();
		String[] args = new String[valeurs.length];
		// String.valueOf turns a null argument into the text "null", not an SQL NULL.
		for (int i = 0; i < valeurs.length; i++) args[i] = String.valueOf(valeurs[i]);
		try (Cursor c = WDAPIHF.getBase().rawQuery(sql, args))
		{
			while (c.moveToNext())
			{
				StringBuilder ligne = new StringBuilder();
				// A NULL column comes out as "null" in the joined row.
				for (int i = 0; i < c.getColumnCount(); i++) ligne.append(i == 0 ? "" : "|").append(c.getString(i));
				lignes.add(ligne.toString());
			}
		}
		return lignes;
	}

	/** The rows shown by a repeated zone: the named controls' values joined by "|". */
	static List<String> lignes(fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee zone, String... champs)
	{
		List<String> lignes = new ArrayList<>();
		// Repeated-zone rows are numbered from 1 to getNombreLignes inclusive.
		for (int i = 1; i <= zone.getNombreLignes(); i++)
		{
			StringBuilder ligne = new StringBuilder();
			for (String champ : champs) ligne.append(ligne.length() == 0 ? "" : "|").append(zone.get(i).get(champ).getString());
			lignes.add(ligne.toString());
		}
		return lignes;
	}
}
