/*
 * Writes and reads small UTF-8 text files under the folder held in gsPath, so every call needs
 * startup to have set that global first. The constants hold index (.ndx) and text (.oat) content
 * as tab-separated lines ending in CRLF. textes writes all five into DB/ so the reading procedures
 * find them there.
 */
package com.ixrodor.oats.wdgen;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Small data files for a run, under the app's data folder (gsPath). */
final class Donnees
{
	/**
	 * The second column of each KJ index line is empty except on Gen2:1, which already carries M;
	 * the song-mark tests rely on that.
	 */
	static final String KJ_NDX = "Gen1:1\t\tx\ty\r\nGen1:2\t\tx\ty\r\nGen2:1\tM\tx\ty\r\n";
	static final String KJ_OAT = "Gen1:1\tIn the beginning God created the heaven and the earth.\r\n"
			+ "Gen1:2\tAnd the earth was without form, and void.\r\nqq\r\n"
			+ "Gen2:1\tThus the heavens and the earth were finished.\r\nqq\r\n";
	static final String SOP_NDX = "AA1200p1\tAA\r\nAA1200p2\tAA\r\nAA1200p3\tAA\r\nAA1300p1\tAA\r\nRH19p3\tRH\r\n";
	static final String AA_OAT = "AA1100p1\tChapter 11 The Call\r\nAA1100p2\tPeter went out.\r\n"
			+ "AA1200p1\tChapter 12 The Church\r\nAA1200p2\tThe first word. The second word. The third.\r\n"
			+ "AA1200p3\tMore of the church.\r\nAA1300p1\tChapter 13 The End\r\nAA1300p2\tAll is done.\r\n";
	static final String RH_OAT = "RH18p1\tOld news.\r\nRH19p1\tA new year.\r\nRH19p2\tThe work goes on.\r\n"
			+ "RH19p3\tThe third part.\r\nRH20p1\tAnother paper.\r\n";

	static String chemin(String nom)
	{
		return GWDPOatPhotos.vWD_gsPath.getString() + nom;
	}

	static void ecrire(String nom, String texte) throws IOException
	{
		File f = new File(chemin(nom));
		// Creates DB/ on first use so that Files.write does not fail on a missing folder.
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), texte.getBytes(StandardCharsets.UTF_8));
	}

	static String lire(String nom) throws IOException
	{
		return new String(Files.readAllBytes(new File(chemin(nom)).toPath()), StandardCharsets.UTF_8);
	}

	/** The texts of both kinds, as the downloads window leaves them in DB/. */
	static void textes() throws IOException
	{
		ecrire("DB/KJ.ndx", KJ_NDX);
		ecrire("DB/KJ.oat", KJ_OAT);
		ecrire("DB/SOP.ndx", SOP_NDX);
		ecrire("DB/AA.oat", AA_OAT);
		ecrire("DB/RH.oat", RH_OAT);
	}
}
