package com.lanravex.easyussdmoovtogo.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import ussdws.ServeurUssdWs;

/**
 * The app's start here: it runs in Robolectric (its host) from GWDPEasyUSSD$WDLanceur, with the
 * UssdWs stand-in server (unless -DhorsLigne=true); with -DsansAppel=true no app on the device takes
 * a call, as on a phone where the app lacks the right to call. This class plays the system's part: it
 * creates, in turn, each activity the app starts, prints each window's name and visible texts,
 * the toasts and messages shown and the calls dialled, and saves a screenshot of each window
 * under target/ecrans. Then it plays the user's actions given in -Dactions, separated by ";":
 * "NOM" clicks the control NOM, "NOM=texte" types into it, "NOM:n" taps row n of a repeated zone,
 * "retour" presses the back key. A window in use again after an action is named again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Demarrage
{
	/**
	 * Activities in creation order. Entries are never removed; closed ones are skipped through
	 * isFinishing. Only lance clears the list.
	 */
	private static final List<Activity> activites = new ArrayList<>();
	/**
	 * The last toast and dialog already printed, so each is printed once even though
	 * montrerMessages runs on every loop of suivre.
	 */
	private static Toast dernierToast;
	private static Dialog dernierMessage;
	/**
	 * Screenshot counter for the whole run; lance does not reset it. The third capture of
	 * FEN_VarMontant's window would be 03_FEN_VarMontant.png.
	 */
	private static int ecrans;

	@Test
	public void demarre() throws Exception
	{
		// Serves the stub data file itself, not a copy, unlike Appli.enLigne.
		ServeurUssdWs serveur = Boolean.getBoolean("horsLigne") ? null : new ServeurUssdWs(80, Paths.get("stubs/ussdws/ussdws.donnees"));
		if (serveur != null) serveur.demarre();
		// From here on, starting an activity that nothing on the device handles throws, as it
		// would on a phone that refuses the call.
		if (Boolean.getBoolean("sansAppel")) shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		try
		{
			lance();
			for (String action : System.getProperty("actions", "").split(";"))
			{
				if (action.isBlank()) continue;
				// Position of the window in use before the action. An action may close it, so its
				// position is compared with the window shown afterwards.
				int avant = activites.indexOf(activite());
				agir(action.trim());
				Activity apres = enCours();
				// A lower index means the action went back to an older window, which is announced
				// again.
				if (apres != null && activites.indexOf(apres) < avant) System.out.println("== " + fenetre(apres).getNom() + " (de nouveau)");
			}
		}
		finally
		{
			if (serveur != null) serveur.arrete();
		}
	}

	/** Starts the app from its launcher and follows what it opens. */
	public static void lance()
	{
		activites.clear();
		Robolectric.buildActivity(GWDPEasyUSSD.WDLanceur.class).setup();
		suivre();
	}

	/** Creates each activity the app has started, in turn; returns the calls dialled meanwhile. */
	public static List<Intent> suivre()
	{
		List<Intent> appels = new ArrayList<>();
		while (true)
		{
			shadowOf(Looper.getMainLooper()).idle();
			// Waits at most 6000 × 10 ms = 60 s while thread "Init" reports state 0.
			for (int i = 0; i < 6000 && WDAPIThread.threadEtat("Init").opEgal(0); i++)
			{
				try { Thread.sleep(10); } catch (InterruptedException e) { throw new IllegalStateException(e); }
			}
			montrerMessages();
			Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			// No started activity left, so every window opened by the last action is now shown.
			if (intent == null) return appels;
			// An intent with no component, such as a call, is recorded and not created as an
			// activity.
			if (intent.getComponent() == null)
			{
				System.out.println("Appel : " + intent.getAction() + " " + intent.getData());
				appels.add(intent);
				continue;
			}
			try
			{
				Class<? extends Activity> classe = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
				// setup() takes the activity through create, start and resume before its texts and
				// screenshot are taken.
				Activity activite = Robolectric.buildActivity(classe, intent).setup().get();
				activites.add(activite);
				montrer(activite);
			}
			catch (ClassNotFoundException e)
			{
				throw new IllegalStateException(e);
			}
		}
	}

	/** The window shown by the activity created last and still open. */
	public static Activity activite()
	{
		Activity activite = enCours();
		if (activite == null) throw new IllegalStateException("Aucune fenêtre ouverte");
		return activite;
	}

	private static Activity enCours()
	{
		for (int i = activites.size() - 1; i >= 0; i--)
		{
			if (!activites.get(i).isFinishing()) return activites.get(i);
		}
		return null;
	}

	/** Plays one user's action in the window in use, then follows what it opens. */
	public static List<Intent> agir(String action)
	{
		System.out.println("> " + action);
		if (action.equals("retour"))
		{
			activite().onBackPressed();
			return suivre();
		}
		// Limit 2 keeps everything after the first '=' or ':' as one value: "SAI_Texte=a=b" types
		// "a=b".
		String[] parties = action.split("[=:]", 2);
		View vue = activite().getWindow().getDecorView().findViewWithTag(parties[0]);
		if (vue == null) throw new IllegalArgumentException("Pas de champ " + parties[0]);
		if (action.contains("="))
		{
			((EditText) vue).setText(parties[1]);
		}
		else if (action.contains(":"))
		{
			((ViewGroup) ((ViewGroup) vue).getChildAt(0)).getChildAt(Integer.parseInt(parties[1]) - 1).performClick();
		}
		else
		{
			vue.performClick();
		}
		return suivre();
	}

	private static void montrer(Activity activite)
	{
		String nom = fenetre(activite).getNom();
		System.out.println("== " + nom + (activite.isFinishing() ? " (fermée)" : ""));
		View racine = activite.getWindow().getDecorView();
		textes(racine);
		// createBitmap throws if the decor view has zero width or height.
		Bitmap image = Bitmap.createBitmap(racine.getWidth(), racine.getHeight(), Bitmap.Config.ARGB_8888);
		racine.draw(new Canvas(image));
		File fichier = new File("target/ecrans", String.format("%02d_%s.png", ++ecrans, nom));
		fichier.getParentFile().mkdirs();
		try (FileOutputStream sortie = new FileOutputStream(fichier))
		{
			image.compress(Bitmap.CompressFormat.PNG, 100, sortie);
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private static WDFenetre fenetre(Activity activite)
	{
		try
		{
			// Reflection is needed because getFenetre is protected on WDActivite.
			Method m = WDActivite.class.getDeclaredMethod("getFenetre");
			m.setAccessible(true);
			return (WDFenetre) m.invoke(activite);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private static void textes(View vue)
	{
		if (vue.getVisibility() != View.VISIBLE) return;
		if (vue instanceof TextView)
		{
			TextView t = (TextView) vue;
			// Prints the text, or else the hint in parentheses. A view with neither is skipped.
			String texte = t.getText().length() > 0 ? t.getText().toString() : t.getHint() == null ? "" : "(" + t.getHint() + ")";
			if (!texte.isEmpty()) System.out.println("   " + (vue.getTag() == null ? "" : vue.getTag() + " : ") + texte);
		}
		if (vue instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++) textes(((ViewGroup) vue).getChildAt(i));
		}
	}

	private static void montrerMessages()
	{
		Toast toast = ShadowToast.getLatestToast();
		if (toast != null && toast != dernierToast)
		{
			dernierToast = toast;
			System.out.println("Toast : " + ShadowToast.getTextOfLatestToast());
		}
		Dialog message = ShadowDialog.getLatestDialog();
		if (message != null && message != dernierMessage)
		{
			dernierMessage = message;
			// Assumes the latest dialog is an AlertDialog; any other Dialog throws
			// ClassCastException.
			System.out.println("Message : " + shadowOf((android.app.AlertDialog) message).getMessage());
		}
	}
}
