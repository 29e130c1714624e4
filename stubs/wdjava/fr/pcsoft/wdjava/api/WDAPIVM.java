// Stand-in for the runtime's project information. The project is in test mode only when the
// system property wdjava.modeTest is true.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIVM
{
	/** 2: the configuration the project runs in. */
	public static WDObjet projetInfo(int information)
	{
		// Any other information throws in this stub, unlike ProjetInfo, which answers several.
		if (information != 2) throw new IllegalArgumentException("projetInfo(" + information + ")");
		return new WDChaineU(WDProjet.getInstance().getConfiguration());
	}

	public static WDObjet enModeTest()
	{
		return new WDBooleen(Boolean.getBoolean("wdjava.modeTest"));
	}
}
