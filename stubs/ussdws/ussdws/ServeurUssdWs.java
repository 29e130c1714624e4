/*
 * Stand-in for the UssdWs SOAP 1.1 web service, which cannot be had here.
 * It answers the seven operations of the service (Verifversion, ListeAgences, ListeOperateur,
 * ListeCategories, ListeOperations, ListeCodes, AjouteUser) from its own data file, re-read on
 * every request, and stores the users registered through AjouteUser (in memory).
 * It answers over TLS, with the certificate in ussdws.p12 (made for 203.0.113.10), behind a
 * proxy on its port that tunnels CONNECT requests to it and refuses plain HTTP sent through it;
 * a plain HTTP request sent straight to its port, as to the app's local address in test mode, is
 * answered as the local server would.
 *
 * Run from the project root: java stubs/ussdws/ussdws/ServeurUssdWs.java [port] [dataFile]
 */
package ussdws;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

public class ServeurUssdWs
{
	private static final String NS_SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String NS_WS = "urn:UssdWs";
	private static final String NS_XMLNS = "http://www.w3.org/2000/xmlns/";
	private static final String CLE_VERSION = "VERSION_PARAM"; // the key the app sends to Verifversion
	private static final char[] MOT_DE_PASSE = "ussdws".toCharArray(); // of ussdws.p12, also the tests' trust store
	/** Child elements of each <Operation>Result, in order (none: the result holds its text directly). */
	private static final Map<String, String[]> CHAMPS = Map.of(
		"Verifversion", new String[]{"laversion"},
		"ListeAgences", new String[]{"lidagence", "lenomagence", "lecodeagence"},
		"ListeOperateur", new String[]{"lidope", "lnom_ope", "larefrence"},
		"ListeCategories", new String[]{"lidcategorie", "lenomcat", "letypecat"},
		"ListeOperations", new String[]{"lidoperation", "lnomoperation", "ladescript", "lidcat"},
		"ListeCodes", new String[]{"lidcodes", "lelibelle", "lidoperateur", "lidoperation"},
		"AjouteUser", new String[0]);

	private final int port;
	private final Path donnees;
	private final Map<String, String> utilisateurs = Collections.synchronizedMap(new LinkedHashMap<>());
	private HttpsServer serveur;
	private HttpServer local;
	private ServerSocket mandataire;

	/** A SOAP fault to send back (HTTP 500). */
	@SuppressWarnings("serial")
	private static final class Faute extends Exception
	{
		final String code;

		Faute(String code, String message)
		{
			super(message);
			this.code = code;
		}
	}

	public ServeurUssdWs(int port, Path donnees)
	{
		this.port = port;
		this.donnees = donnees;
	}

	public void demarre() throws Exception
	{
		KeyStore cles = KeyStore.getInstance("PKCS12");
		try (InputStream entree = Files.newInputStream(Paths.get("stubs/ussdws/ussdws.p12")))
		{
			cles.load(entree, MOT_DE_PASSE);
		}
		KeyManagerFactory gestion = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		gestion.init(cles, MOT_DE_PASSE);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(gestion.getKeyManagers(), null, null);
		serveur = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		serveur.setHttpsConfigurator(new HttpsConfigurator(tls));
		serveur.createContext("/", this::traite); // the path is ignored: any URL of the service lands here
		serveur.start();
		local = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		local.createContext("/", this::traite);
		local.start();
		mandataire = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		Thread accueil = new Thread(this::accueille, "ussdws-mandataire");
		accueil.setDaemon(true);
		accueil.start();
	}

	public void arrete() throws IOException
	{
		if (mandataire != null) mandataire.close();
		if (serveur != null) serveur.stop(0);
		if (local != null) local.stop(0);
		serveur = null;
	}

	/** The proxy: CONNECT is tunnelled to the TLS server, a request sent straight to it goes to the plain one, others are refused. */
	private void accueille()
	{
		int portTls = serveur.getAddress().getPort(), portLocal = local.getAddress().getPort();
		while (!mandataire.isClosed())
		{
			try
			{
				Socket client = mandataire.accept();
				new Thread(() -> relie(client, portTls, portLocal)).start();
			}
			catch (IOException e)
			{
				// closed by arrete
			}
		}
	}

	private static void relie(Socket client, int portTls, int portLocal)
	{
		try (client)
		{
			StringBuilder entete = new StringBuilder();
			for (int c; !entete.toString().endsWith("\r\n\r\n") && (c = client.getInputStream().read()) >= 0; ) entete.append((char) c);
			boolean tunnel = entete.toString().startsWith("CONNECT "), direct = entete.toString().matches("(?s)[A-Z]+ /.*");
			if (!tunnel && !direct)
			{
				client.getOutputStream().write("HTTP/1.1 403 TLS only\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
				return;
			}
			try (Socket service = new Socket("127.0.0.1", tunnel ? portTls : portLocal))
			{
				if (tunnel) client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
				else service.getOutputStream().write(entete.toString().getBytes(StandardCharsets.ISO_8859_1)); // the head already read, as it came
				new Thread(() -> copie(service, client)).start();
				copie(client, service);
			}
		}
		catch (IOException e)
		{
			// a client gone before its tunnel opened, such as the connection probe
		}
	}

	/** Copies one way until either end closes, then closes both. */
	private static void copie(Socket de, Socket vers)
	{
		try (de; vers)
		{
			de.getInputStream().transferTo(vers.getOutputStream());
		}
		catch (IOException e)
		{
			// the other way closed them
		}
	}

	/** Registered number -> network, in registration order. */
	public Map<String, String> utilisateurs()
	{
		return utilisateurs;
	}

	private void traite(HttpExchange echange) throws IOException
	{
		try (echange)
		{
			byte[] corps = echange.getRequestBody().readAllBytes();
			Document reponse;
			int statut = 500;
			try
			{
				reponse = repond(corps);
				statut = 200;
			}
			catch (Faute f)
			{
				reponse = faute(f.code, f.getMessage());
			}
			catch (Exception e)
			{
				reponse = faute("soap:Server", String.valueOf(e));
			}
			byte[] octets = serialise(reponse);
			echange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			echange.sendResponseHeaders(statut, octets.length);
			echange.getResponseBody().write(octets);
		}
		catch (ParserConfigurationException | TransformerException e)
		{
			throw new IOException(e);
		}
	}

	private Document repond(byte[] corps) throws Exception
	{
		Element op = operation(corps);
		String nom = op.getLocalName(), reseau = param(op, "reseau");
		List<String[]> d = lit(), lignes = new ArrayList<>();
		switch (nom)
		{
			case "Verifversion" ->
			{
				if (!CLE_VERSION.equals(param(op, "cle"))) throw new Faute("soap:Client", "Invalid key: " + param(op, "cle"));
				List<String[]> v = enreg(d, "version");
				lignes.add(v.isEmpty() ? new String[]{"0"} : v.get(0));
			}
			case "ListeAgences" -> lignes.addAll(enreg(d, "agence"));
			case "ListeCategories" -> lignes.addAll(enreg(d, "categorie"));
			case "ListeOperateur" ->
			{
				for (String[] o : enreg(d, "operateur")) if (o.length > 2 && o[2].equals(reseau)) lignes.add(o);
			}
			case "ListeCodes" -> lignes.addAll(codes(d, reseau));
			case "ListeOperations" ->
			{
				Set<String> ids = new HashSet<>();
				for (String[] c : codes(d, reseau)) if (c.length > 3) ids.add(c[3]);
				for (String[] o : enreg(d, "operation")) if (ids.contains(o[0])) lignes.add(o);
			}
			case "AjouteUser" ->
			{
				String numero = param(op, "numero");
				if (!numero.isEmpty()) utilisateurs.put(numero, reseau);
				lignes.add(new String[]{numero.isEmpty() ? "300" : "100"});
			}
			default -> throw new Faute("soap:Client", "Unknown operation: " + nom);
		}
		String[] champs = CHAMPS.get(nom);
		Document doc = enveloppe();
		Element rep = (Element) doc.getDocumentElement().getFirstChild().appendChild(doc.createElementNS(NS_WS, nom + "Response"));
		rep.setAttributeNS(NS_XMLNS, "xmlns", NS_WS);
		for (String[] ligne : lignes)
		{
			Element r = (Element) rep.appendChild(doc.createElementNS(NS_WS, nom + "Result"));
			if (champs.length == 0) r.setTextContent(ligne[0]);
			for (int i = 0; i < champs.length; i++)
			{
				r.appendChild(doc.createElementNS(NS_WS, champs[i])).setTextContent(i < ligne.length ? ligne[i] : "");
			}
		}
		return doc;
	}

	/** The operation element: first element child of soap:Body. */
	private static Element operation(byte[] corps) throws Faute
	{
		Document req;
		try
		{
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			DocumentBuilder b = f.newDocumentBuilder();
			b.setErrorHandler(new DefaultHandler()); // no "[Fatal Error]" lines on stderr
			req = b.parse(new ByteArrayInputStream(corps));
		}
		catch (Exception e)
		{
			throw new Faute("soap:Client", "Unreadable request: " + e.getMessage());
		}
		Element body = enfant(req.getDocumentElement(), "Body");
		Element op = body == null ? null : enfant(body, null);
		if (op == null) throw new Faute("soap:Client", "No operation in soap:Body");
		return op;
	}

	/** First element child of e with the given local name (any name if nom is null). */
	private static Element enfant(Element e, String nom)
	{
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
		{
			if (n instanceof Element && (nom == null || nom.equals(n.getLocalName()))) return (Element) n;
		}
		return null;
	}

	private static String param(Element op, String nom)
	{
		Element p = enfant(op, nom);
		return p == null ? "" : p.getTextContent().trim();
	}

	/** All data records, fields split on '|' and trimmed (blank lines and '#' comments skipped). */
	private List<String[]> lit() throws IOException
	{
		List<String[]> d = new ArrayList<>();
		for (String l : Files.readAllLines(donnees, StandardCharsets.UTF_8))
		{
			if (!l.isBlank() && !l.trim().startsWith("#")) d.add(l.trim().split("\\s*\\|\\s*", -1));
		}
		return d;
	}

	/** Records of one type, without the type field. */
	private static List<String[]> enreg(List<String[]> d, String type)
	{
		List<String[]> r = new ArrayList<>();
		for (String[] f : d) if (f[0].equals(type) && f.length > 1) r.add(Arrays.copyOfRange(f, 1, f.length));
		return r;
	}

	/** Codes whose operator has the given network reference. */
	private static List<String[]> codes(List<String[]> d, String reseau)
	{
		Set<String> ops = new HashSet<>();
		for (String[] o : enreg(d, "operateur")) if (o.length > 2 && o[2].equals(reseau)) ops.add(o[0]);
		List<String[]> r = new ArrayList<>();
		for (String[] c : enreg(d, "code")) if (c.length > 2 && ops.contains(c[2])) r.add(c);
		return r;
	}

	/** An empty soap:Envelope with its soap:Body. */
	private static Document enveloppe() throws ParserConfigurationException
	{
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		doc.setXmlStandalone(true);
		Element env = (Element) doc.appendChild(doc.createElementNS(NS_SOAP, "soap:Envelope"));
		env.setAttributeNS(NS_XMLNS, "xmlns:soap", NS_SOAP);
		env.appendChild(doc.createElementNS(NS_SOAP, "soap:Body"));
		return doc;
	}

	private static Document faute(String code, String message) throws ParserConfigurationException
	{
		Document doc = enveloppe();
		Node f = doc.getDocumentElement().getFirstChild().appendChild(doc.createElementNS(NS_SOAP, "soap:Fault"));
		f.appendChild(doc.createElementNS(null, "faultcode")).setTextContent(code);
		f.appendChild(doc.createElementNS(null, "faultstring")).setTextContent(message);
		return doc;
	}

	private static byte[] serialise(Document doc) throws TransformerException
	{
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		Transformer t = TransformerFactory.newInstance().newTransformer();
		t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		t.transform(new DOMSource(doc), new StreamResult(sortie));
		return sortie.toByteArray();
	}

	public static void main(String[] args) throws Exception
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
		Path donnees = Paths.get(args.length > 1 ? args[1] : "stubs/ussdws/ussdws.donnees");
		new ServeurUssdWs(port, donnees).demarre();
		System.out.println("UssdWs stand-in: HTTPS through the proxy http://127.0.0.1:" + port + "/, HTTP straight to it (data: " + donnees + ")");
	}
}
