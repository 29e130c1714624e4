// Stand-in for the runtime's project: its windows, global variables, associated files,
// collections of procedures and languages; it initialises the project and opens its first window.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class WDProjet
{
	private static WDProjet instance;
	private final Map<String, WDFenetre> fenetres = new LinkedHashMap<>();
	private final Map<String, Integer> fichiersAssocies = new LinkedHashMap<>();
	private String[] collections = new String[0];
	private String nomAnalyse;
	private String configuration = "";

	public WDProjet()
	{
		instance = this;
	}

	public static WDProjet getInstance()
	{
		return instance;
	}

	protected abstract void declarerRessources();

	public abstract void initProjet();

	public abstract String getPackageRacine();

	public void setLangueProjet(int[] langues, int[] alphabets, int langueCourante, boolean b)
	{
		for (int i = 0; i < langues.length; i++)
		{
			if (langues[i] == langueCourante)
			{
				WDChaineMultilangue.setLangue(i);
			}
		}
	}

	public void setNomAnalyseProjet(String nom)
	{
		nomAnalyse = nom;
	}

	public String getNomAnalyse()
	{
		return nomAnalyse;
	}

	public void setModeGestionFichier(boolean b)
	{
	}

	public void setCreationAutomatiqueFichierDonnees(boolean b)
	{
	}

	public void setNomCollectionProcedure(String[] noms)
	{
		collections = noms;
	}

	public void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		fenetres.put(nom, fenetre);
	}

	/** The project's globals are its static fields: nothing reads them by name here. */
	public void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
	}

	public void ajouterFichierAssocie(String chemin, int idRessource, String options)
	{
		fichiersAssocies.put(chemin.toUpperCase(), idRessource);
	}

	/** The resource id of the file the design named with that path, whatever its case; 0 if none. */
	public int getIdFichierAssocie(String chemin)
	{
		Integer id = chemin == null ? null : fichiersAssocies.get(chemin.toUpperCase());
		return id == null ? 0 : id;
	}

	public String getConfiguration()
	{
		return configuration;
	}

	public void initialiserProjet(String nom, String configuration, String[] md5ClassesAttente)
	{
		this.configuration = configuration;
		WDFenetre.fermerToutes();
		fichiersAssocies.clear();
		declarerRessources();
		initProjet();
	}

	public void lancerProjet()
	{
		WDAPIFenetre.ouvreSoeur(fenetres.values().iterator().next());
	}

	/**
	 * Runs a global procedure given as "Procedure" or "Collection.Procedure" (GWDCPCollection,
	 * method fWD_procedure, the name's case aside).
	 */
	public void executerProcedure(String nomComplet)
	{
		int point = nomComplet.indexOf('.');
		String procedure = "fWD_" + nomComplet.substring(point + 1);
		for (String collection : collections)
		{
			if (point >= 0 && !collection.equalsIgnoreCase("GWDCP" + nomComplet.substring(0, point)))
			{
				continue;
			}
			try
			{
				for (Method m : Class.forName(getPackageRacine() + ".wdgen." + collection).getDeclaredMethods())
				{
					if (m.getName().equalsIgnoreCase(procedure) && m.getParameterCount() == 0)
					{
						m.setAccessible(true);
						m.invoke(null);
						return;
					}
				}
			}
			catch (InvocationTargetException e)
			{
				throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException(e);
			}
		}
		throw new IllegalArgumentException("Procédure inconnue : " + nomComplet);
	}
}
