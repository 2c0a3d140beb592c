// Stand-in for the fr.pcsoft.wdjava runtime (not the original): colour functions.
package fr.pcsoft.wdjava.api;

public class WDAPIDessin
{
	/** A colour as r + g·256 + b·65536. */
	public static int rvb(int r, int g, int b)
	{
		return r + g * 256 + b * 65536;
	}
}
