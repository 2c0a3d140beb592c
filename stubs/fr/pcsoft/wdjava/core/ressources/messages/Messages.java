// Stand-in for the fr.pcsoft.wdjava runtime (not the original): the runtime's messages by key.
package fr.pcsoft.wdjava.core.ressources.messages;

import java.util.Map;

public class Messages
{
	private static final Map<String, String> textes = Map.of(
			"#SELECT_IMAGE", "Select an image",
			"#SELECT_VIDEO", "Select a video",
			"#NO_APPLICATION_ALBUM", "No application can pick from the album.",
			"#ERR_SELECT_ALBUM", "Selecting from the album failed.",
			"#ERR_FICHIER_NON_IMAGE", "The file is not an image.");

	/** The text of a key; an unknown key is given back as it is. */
	public static String getMessage(String cle)
	{
		return textes.getOrDefault(cle, cle);
	}

	public static String getErrorMessage(String cle)
	{
		return getMessage(cle);
	}
}
