// Stand-in for the runtime's web-service client: a SOAP 1.1 (document/literal) call over HTTP
// to the address set, its arguments named as the service's WSDL says (the WSDL is the file the
// project associates with the WSDL's URL). The response's element is returned as an entity; a
// call that fails raises the error in the caller.
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Builds a SOAP envelope whose body holds one element named after the operation in the WSDL's
 * targetNamespace, with one child per argument named from the WSDL schema in order. It posts the
 * envelope to the address set through setProp and wraps the response body's first element in a
 * WDWSEntiteXSD. Clients are cached per service and port, so an address set on one stays for later
 * calls. The WSDL is read and parsed again on every call.
 */
public class WDWSManager
{
	private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String XSD = "http://www.w3.org/2001/XMLSchema";
	private static final Map<String, String> wsdls = new ConcurrentHashMap<>();
	private static final Map<String, ClientWS> clients = new ConcurrentHashMap<>();

	public static void declarerWebService(String nom, String urlWsdl)
	{
		wsdls.put(nom, urlWsdl);
	}

	public static ClientWS getClientWS(String nomWebService, String nomPort)
	{
		return clients.computeIfAbsent(nomWebService + "/" + nomPort, k -> new ClientWS(nomWebService));
	}

	public static class ClientWS extends WDObjet
	{
		private final String nomWebService;
		private String adresse;

		ClientWS(String nomWebService)
		{
			this.nomWebService = nomWebService;
		}

		@Override
		public void setProp(EWDPropriete propriete, Object valeur)
		{
			if (propriete != EWDPropriete.PROP_ADRESSE) super.setProp(propriete, valeur);
			adresse = chaine(valeur);
		}

		/** Calls the operation with its arguments (one value, an array, or null for none). */
		public WDObjet invoquerMethode(String operation, Object arguments)
		{
			WDObjet[] valeurs = arguments == null ? new WDObjet[0]
				: arguments instanceof WDObjet[] ? (WDObjet[]) arguments : new WDObjet[]{(WDObjet) arguments};
			try
			{
				Document wsdl = lire(WDCollProcAndroid.getContexteApplication().getResources().openRawResource(
					WDProjet.getInstance().getIdFichierAssocie(wsdls.get(nomWebService))));
				String espace = wsdl.getDocumentElement().getAttribute("targetNamespace");
				List<String> noms = parametres(wsdl, operation);
				if (noms.size() != valeurs.length)
				{
					throw new IllegalArgumentException(operation + " attend " + noms.size() + " paramètre(s)");
				}
				Document requete = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
				Element enveloppe = requete.createElementNS(SOAP, "soap:Envelope");
				requete.appendChild(enveloppe);
				Element corps = requete.createElementNS(SOAP, "soap:Body");
				enveloppe.appendChild(corps);
				Element appel = requete.createElementNS(espace, operation);
				corps.appendChild(appel);
				for (int i = 0; i < valeurs.length; i++)
				{
					Element parametre = requete.createElementNS(espace, noms.get(i));
					parametre.setTextContent(valeurs[i].getString());
					appel.appendChild(parametre);
				}
				return envoyer(requete, espace + "/" + operation);
			}
			catch (IOException | ParserConfigurationException | TransformerException | SAXException e)
			{
				throw new IllegalStateException("Appel de " + operation + " impossible : " + e.getMessage(), e);
			}
		}

		private WDObjet envoyer(Document requete, String action) throws IOException, TransformerException, ParserConfigurationException, SAXException
		{
			HttpURLConnection connexion = (HttpURLConnection) new URL(adresse).openConnection();
			connexion.setConnectTimeout(10000);
			connexion.setReadTimeout(30000);
			connexion.setDoOutput(true);
			connexion.setRequestMethod("POST");
			connexion.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			connexion.setRequestProperty("SOAPAction", "\"" + action + "\"");
			try (OutputStream sortie = connexion.getOutputStream())
			{
				TransformerFactory.newInstance().newTransformer().transform(
					new DOMSource(requete), new StreamResult(sortie));
			}
			int code = connexion.getResponseCode();
			InputStream entree = code < 400 ? connexion.getInputStream() : connexion.getErrorStream();
			if (entree == null) throw new IOException("HTTP " + code);
			Document reponse = lire(entree);
			NodeList fautes = reponse.getElementsByTagNameNS(SOAP, "Fault");
			if (code >= 400 || fautes.getLength() > 0)
			{
				throw new IOException("HTTP " + code + " : " + (fautes.getLength() > 0 ? fautes.item(0).getTextContent().trim() : ""));
			}
			Node n = reponse.getElementsByTagNameNS(SOAP, "Body").item(0).getFirstChild();
			while (n != null && !(n instanceof Element)) n = n.getNextSibling();
			if (n == null) throw new IOException("Réponse vide");
			return new WDWSEntiteXSD(List.of((Element) n));
		}
	}

	private static Document lire(InputStream entree) throws IOException, ParserConfigurationException, SAXException
	{
		try (InputStream e = entree)
		{
			DocumentBuilderFactory fabrique = DocumentBuilderFactory.newInstance();
			fabrique.setNamespaceAware(true);
			return fabrique.newDocumentBuilder().parse(e);
		}
	}

	/** The names of the operation's parameters: the request element's sequence in the WSDL's schema. */
	private static List<String> parametres(Document wsdl, String operation)
	{
		// The names come from every element declaration nested anywhere under the top-level
		// element named like the operation, in document order, so nested complex types add their
		// inner names too.
		NodeList elements = wsdl.getElementsByTagNameNS(XSD, "element");
		for (int i = 0; i < elements.getLength(); i++)
		{
			Element e = (Element) elements.item(i);
			if (operation.equals(e.getAttribute("name")) && e.getParentNode().getLocalName().equals("schema"))
			{
				List<String> noms = new ArrayList<>();
				NodeList enfants = e.getElementsByTagNameNS(XSD, "element");
				for (int j = 0; j < enfants.getLength(); j++)
				{
					noms.add(((Element) enfants.item(j)).getAttribute("name"));
				}
				return noms;
			}
		}
		throw new IllegalArgumentException("Opération inconnue du WSDL : " + operation);
	}
}
