// Stand-in for the runtime's sockets: a real TCP connection, by name.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WDAPISocket
{
	private static final Map<String, Socket> sockets = new ConcurrentHashMap<>();

	/** Connects to the address and port within the timeout (ms); true if connected. */
	public static WDObjet socketConnecte(String nom, int port, String adresse, int delai)
	{
		Socket socket = new Socket();
		try
		{
			socket.connect(new InetSocketAddress(adresse, port), delai);
			sockets.put(nom, socket);
			return new WDBooleen(true);
		}
		catch (IOException | IllegalArgumentException e)
		{
			try
			{
				socket.close();
			}
			catch (IOException ignoree)
			{
			}
			return new WDBooleen(false);
		}
	}

	public static void socketFerme(String nom)
	{
		Socket socket = sockets.remove(nom);
		try
		{
			if (socket != null) socket.close();
		}
		catch (IOException ignoree)
		{
		}
	}
}
