/*
 * Pins down the runtime's string and value rules that the app's procedures depend on. Positions
 * count from 1 and 0 means not found. Slices clamp bounds instead of throwing, extraction past the
 * last piece gives an empty string, and operators follow the left operand's type.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** The value and string rules (WLanguage, 1-based) that every procedure of the project rests on. */
public class ReglesTest
{
	@Test
	public void positionSearchesForwardBackwardAndIgnoringCase()
	{
		String s = "ab\ncd\nab";
		assertEquals(1, WDAPIChaine.position(s, "ab").getInt());
		assertEquals(7, WDAPIChaine.position(s, "ab", 2).getInt());
		// The fourth argument is the search mode. With 1 the search runs backward: from 6 it finds
		// the newline at 6, from 5 the one at 3, and from 0 it starts at the end, giving 7. With 4
		// case is ignored.
		assertEquals(6, WDAPIChaine.position(s, "\n", 6, 1).getInt());
		assertEquals(3, WDAPIChaine.position(s, "\n", 5, 1).getInt());
		assertEquals(7, WDAPIChaine.position(s, "ab", 0, 1).getInt());
		assertEquals(4, WDAPIChaine.position(s, "CD", 1, 4).getInt());
		assertEquals(0, WDAPIChaine.position(s, "CD").getInt());
		assertEquals(0, WDAPIChaine.position(s, "").getInt());
	}

	@Test
	public void slicesClampTheirBounds()
	{
		assertEquals("abc", WDAPIChaine.milieu("abcdef", 0, 3).getString());
		// A negative length gives an empty string, and a length past the end stops there: from 5,
		// ten characters of abcdef give ef.
		assertEquals("", WDAPIChaine.milieu("abcdef", 2, -1).getString());
		assertEquals("ef", WDAPIChaine.milieu("abcdef", 5, 10).getString());
		assertEquals("cdef", WDAPIChaine.milieu("abcdef", 3).getString());
		assertEquals("", WDAPIChaine.gauche("abc", -1).getString());
		assertEquals("abc", WDAPIChaine.gauche("abc", 9).getString());
		assertEquals("bc", WDAPIChaine.droite("abc", 2).getString());
	}

	@Test
	public void extractionGivesEmptyPastTheLastPiece()
	{
		assertEquals("b", WDAPIChaine.extraitChaine("a\tb\tc", 2).getString());
		assertEquals("", WDAPIChaine.extraitChaine("a\tb\tc", 4).getString());
		assertEquals("c", WDAPIChaine.extraitChaine("a,b,c", 3, ",").getString());
		assertEquals("two", WDAPIChaine.extraitLigne("one\r\ntwo\nthree", 2).getString());
		assertEquals("", WDAPIChaine.extraitLigne("one\r\ntwo", 3).getString());
		assertEquals("x y", WDAPIChaine.sansEspace(" \tx y\r\n").getString());
		assertEquals("\u201d", WDAPIChaine.caract(148).getString());
		assertEquals(12.5, WDAPIChaine.val("12.5 sec").getDouble(), 0);
		assertEquals(0, WDAPIChaine.val("x12").getInt());
	}

	@Test
	public void operatorsConcatenateStringsAndComputeNumbers()
	{
		// The operator follows the left operand: a string plus 1 appends 1, while an integer adds
		// it. Integer division gives a real number when it does not divide evenly.
		assertEquals("161", new WDChaineA("16").opPlus(1).getString());
		assertEquals(17, new WDEntier4(16).opPlus(1).getInt());
		assertEquals("2.5", WDAPINum.numeriqueVersChaine(new WDEntier4(5).opDiv(2)).getString());
		assertEquals("3", WDAPINum.numeriqueVersChaine(new WDEntier4(6).opDiv(2)).getString());
		assertEquals(60.3, new WDEntier4(201).opMult(0.3).getDouble(), 1e-9);
		WDEntier4 n = new WDEntier4();
		n.setValeur(12.9);
		assertEquals(12, n.getInt());
		n.setValeur(false);
		assertTrue(n.opEgal(false, 0));
	}

	@Test
	public void comparisonsAreExactAndTyped()
	{
		// Equality is exact, so a trailing space makes BK differ. Strings compare as text, so 10
		// sorts before 9.
		assertFalse(new WDChaineU("BK").opEgal("BK ", 0));
		assertTrue(new WDChaineU("BK").opEgal("BK", 0));
		assertTrue(new WDEntier4(10).opSup(9));
		assertTrue(new WDChaineU("10").opInf("9"));
		assertTrue(new WDChaineU("20260101").opInf("20260101120000"));
		assertTrue(new WDBooleen(true).opEgal(1, 0));
		assertTrue(new WDEntier4(-1).opEgal(-1, 0));
		assertTrue(new WDChaineU("a").opDiff("b"));
	}
}
