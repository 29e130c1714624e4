// Stand-in for the runtime's web-service entity: the occurrences of one element of a SOAP
// response. A member is the occurrences of the child elements of that name; an occurrence is
// taken by its index (from 1); as a value, an entity is the text of its first occurrence.
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import java.util.ArrayList;
import java.util.List;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class WDWSEntiteXSD extends WDObjet
{
	private final List<Element> occurrences;

	/** An empty entity of the service's type (it is given its value by the call's response). */
	public WDWSEntiteXSD(String nomWebService, String type)
	{
		occurrences = new ArrayList<>();
	}

	WDWSEntiteXSD(List<Element> occurrences)
	{
		this.occurrences = occurrences;
	}

	@Override
	public WDObjet get(String nom)
	{
		List<Element> membres = new ArrayList<>();
		if (!occurrences.isEmpty())
		{
			for (Node n = occurrences.get(0).getFirstChild(); n != null; n = n.getNextSibling())
			{
				if (n instanceof Element && nom.equalsIgnoreCase(n.getLocalName())) membres.add((Element) n);
			}
		}
		return new WDWSEntiteXSD(membres);
	}

	@Override
	public WDObjet get(int indice)
	{
		if (indice < 1 || indice > occurrences.size())
		{
			throw new IndexOutOfBoundsException("Indice " + indice + " hors de 1.." + occurrences.size());
		}
		return new WDWSEntiteXSD(List.of(occurrences.get(indice - 1)));
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete != EWDPropriete.PROP_OCCURRENCE) return super.getProp(propriete);
		return new WDEntier(occurrences.size());
	}

	@Override
	public String getString()
	{
		return occurrences.isEmpty() ? "" : occurrences.get(0).getTextContent();
	}
}
