// Stand-in for the fr.pcsoft.wdjava runtime (not the original): a file error.
package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.erreur.WDException;

public class FileException extends WDException
{
	public FileException(String message)
	{
		super(message);
	}
}
