// Stand-in for the fr.pcsoft.wdjava runtime (not the original): a media error.
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.erreur.WDException;

public class MediaException extends WDException
{
	private int code;

	public MediaException(String message)
	{
		super(message);
	}

	public MediaException(String message, int code)
	{
		super(message);
		this.code = code;
	}

	public MediaException(String message, String detail)
	{
		super(message, detail);
	}

	public int getCode()
	{
		return code;
	}
}
