/*
 * Unit-tests the two rule classes without Android: VerificaVincita's tris and pair checks, and
 * GestioneJolly's choice of which card to replace.
 */
package com.selvalia.slotmachineformen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules that the spin and the joker rest on. */
public class RegoleTest {

	@Test
	public void soloTreCarteUgualiFannoTris_dueBastanoPerLaCoppia() {
		VerificaVincita verificaVincita = new VerificaVincita();

		assertTrue(verificaVincita.verificaTris(7, 7, 7));
		assertFalse(verificaVincita.verificaTris(7, 7, 2));
		// A pair counts in any two positions, including the first and the third.
		assertTrue(verificaVincita.verificaCoppia(7, 2, 7));
		assertTrue(verificaVincita.verificaCoppia(2, 7, 7));
		assertFalse(verificaVincita.verificaCoppia(1, 2, 3));
	}

	@Test
	public void ilJollyTrasformaLaCartaDiversaDallaCoppia() {
		GestioneJolly gestioneJolly = new GestioneJolly();

		// assegnaJolly returns the index of the card outside the pair. It returns -1 when all
		// three already match and -2 when there is no pair.
		assertEquals(2, gestioneJolly.assegnaJolly(4, 4, 9));
		assertEquals(1, gestioneJolly.assegnaJolly(4, 9, 4));
		assertEquals(0, gestioneJolly.assegnaJolly(9, 4, 4));
		assertEquals(-1, gestioneJolly.assegnaJolly(4, 4, 4));
		assertEquals(-2, gestioneJolly.assegnaJolly(1, 2, 3));
	}
}
