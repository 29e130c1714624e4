// Stand-in for the runtime's drawing functions: colours only.
package fr.pcsoft.wdjava.api;

public class WDAPIDessin
{
	/** A colour as red + green*256 + blue*65536. */
	public static int rvb(int rouge, int vert, int bleu)
	{
		return rouge + vert * 256 + bleu * 65536;
	}
}
