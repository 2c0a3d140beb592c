// Stand-in for the fr.pcsoft.wdjava runtime (not the original): an error raised by a runtime function.
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends RuntimeException implements b_2
{
	public WDException(String message)
	{
		super(message);
	}

	/** The message, followed by the system's detail on its own line. */
	public WDException(String message, String detail)
	{
		super(detail == null || detail.isEmpty() ? message : message + "\n" + detail);
	}
}
