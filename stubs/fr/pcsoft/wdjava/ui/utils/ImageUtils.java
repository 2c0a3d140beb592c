// Stand-in for the fr.pcsoft.wdjava runtime (not the original): image helpers.
package fr.pcsoft.wdjava.ui.utils;

import java.io.IOException;
import java.io.InputStream;

public class ImageUtils
{
	/** The extension of an image by its first bytes (JPEG, PNG, GIF, BMP, WebP), or null. */
	public static String detectImageExtension(InputStream in, int nOptions) throws IOException
	{
		byte[] t = new byte[12];
		int n = 0, lu;
		while(n < t.length && (lu = in.read(t, n, t.length - n)) > 0)
			n += lu;
		if(n >= 3 && (t[0] & 0xFF) == 0xFF && (t[1] & 0xFF) == 0xD8 && (t[2] & 0xFF) == 0xFF)
			return "jpg";
		if(n >= 8 && (t[0] & 0xFF) == 0x89 && t[1] == 'P' && t[2] == 'N' && t[3] == 'G')
			return "png";
		if(n >= 4 && t[0] == 'G' && t[1] == 'I' && t[2] == 'F' && t[3] == '8')
			return "gif";
		if(n >= 2 && t[0] == 'B' && t[1] == 'M')
			return "bmp";
		if(n >= 12 && t[0] == 'R' && t[1] == 'I' && t[2] == 'F' && t[3] == 'F' && t[8] == 'W' && t[9] == 'E' && t[10] == 'B' && t[11] == 'P')
			return "webp";
		return null;
	}
}
