/*
 * Plays spins on the main screen and checks payouts, held cards, the double, the joker and the end
 * of a game. Most tests set the static card values and held flags through GiocoTestBase helpers
 * instead of relying on random deals. The first test instead spins until three of a kind comes up.
 * Across the tests, three of a kind with no card held pays ten times the bet. Holding cards halves
 * that win, the double doubles it, and the bet is taken on each spin.
 */
package com.selvalia.slotmachineformen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.ImageView;

import org.junit.Test;

/** Jobs 3, 5, 6, 7 and 14: spinning, holding, the double, the joker and the end of a game. */
public class PartitaTest extends GiocoTestBase {

	/**
	 * True when the last deal's three card indices are equal.
	 */
	private static boolean tris() {
		int[] carte = MainActivity.numeroEstratto;
		return carte[0] == carte[1] && carte[1] == carte[2];
	}

	@Test
	public void ogniGiroMostraTreCarteDelGruppoScelto_ilTrisPagaDieciVolteLaPuntata() {
		MainActivity.gruppoFotoScelto = 2;
		apriGioco();
		// A huge bankroll keeps the loop from running out before three of a kind appears. Each
		// losing spin costs exactly the bet of 5.
		MainActivity.cassaTextView.setText("100000 ");
		int cassaPrima;
		do {
			cassaPrima = cassa();
			MainActivity.giraCartaButton.performClick();
			for (int i = 0; i < 3; i++) {
				// Each shown card must be the drawable at listaCarte[group][index], here group 2
				// as set before opening.
				assertEquals(MainActivity.listaCarte[2][MainActivity.numeroEstratto[i]],
						idImmagine(MainActivity.listaImageView[i]));
			}
			if (!tris()) {
				assertEquals(cassaPrima - 5, cassa());
			}
		} while (!tris());

		// The winning spin pays 5 × 10 = 50 minus the bet of 5, so the bankroll rises by 45. After
		// the win the cards lock, and both the double and joker counters go from 4 to 5.
		assertEquals(cassaPrima + 5 * 10 - 5, cassa());
		for (ImageView carta : MainActivity.listaImageView) {
			assertFalse(carta.isEnabled());
		}
		assertEquals("Raddoppia (5)", testo(MainActivity.raddoppiaButton));
		assertEquals("Jolly (5)", testo(MainActivity.jollyButton));
	}

	@Test
	public void unaCartaTenutaRestaMentreLeAltreCambiano_poiLeCarteSiBloccano() {
		apriGioco();
		mostraCarte(3, 5, 7);

		// Tapping a card dims it to alpha 100 to mark it as held. A second tap on card 2 releases
		// it back to 255.
		MainActivity.carta1ImageView.performClick();
		MainActivity.carta2ImageView.performClick();
		MainActivity.carta2ImageView.performClick();
		assertEquals(100, MainActivity.carta1ImageView.getImageAlpha());
		assertEquals(255, MainActivity.carta2ImageView.getImageAlpha());

		MainActivity.giraCartaButton.performClick();

		// The held card keeps index 3. The other two are redrawn and must differ from the cards
		// they replace.
		assertEquals(3, MainActivity.numeroEstratto[0]);
		assertNotEquals(5, MainActivity.numeroEstratto[1]);
		assertNotEquals(7, MainActivity.numeroEstratto[2]);
		for (ImageView carta : MainActivity.listaImageView) {
			assertFalse(carta.isEnabled());
			assertEquals(255, carta.getImageAlpha());
		}
	}

	@Test
	public void conCarteTenuteLaVincitaEDimezzata_eIlRaddoppioLaRaddoppia() {
		apriGioco();
		MainActivity.piuButton.performClick();

		tieniTutte(3, 3, 3);
		MainActivity.giraCartaButton.performClick();
		// One press of plus makes the bet 10. A held three of a kind pays 10 × 10 / 2 = 50, so the
		// bankroll is 200 + 50 − 10 = 240.
		assertEquals(200 + 50 - 10, cassa());
		assertEquals(50, MainActivity.ammontareVincita);

		tieniTutte(4, 4, 4);
		MainActivity.raddoppiaButton.performClick();
		MainActivity.giraCartaButton.performClick();
		// With the double on, the held win becomes 100, so the bankroll is 240 + 100 − 10 = 330.
		assertEquals(240 + 100 - 10, cassa());
		assertEquals(100, MainActivity.ammontareVincita);
		// one double used, one won with the spin
		assertEquals("Raddoppia (5)", testo(MainActivity.raddoppiaButton));
	}

	@Test
	public void ilRaddoppioSiAccendeSoloConDisponibilitaEUnGiroPersoLoConsuma() {
		apriGioco();
		MainActivity.raddoppiaButton.performClick();
		assertTrue(MainActivity.raddoppia);
		// The double's on state is shown by red text and its off state by white.
		assertEquals(Color.RED, MainActivity.raddoppiaButton.getCurrentTextColor());
		MainActivity.raddoppiaButton.performClick();
		assertFalse(MainActivity.raddoppia);
		assertEquals(Color.WHITE, MainActivity.raddoppiaButton.getCurrentTextColor());

		// The double is switched on, then spent on a losing held spin: bankroll 195, doubles 3,
		// and the flag resets.
		MainActivity.raddoppiaButton.performClick();
		tieniTutte(1, 2, 3);
		MainActivity.giraCartaButton.performClick();
		assertEquals(195, cassa());
		assertEquals("Raddoppia (3)", testo(MainActivity.raddoppiaButton));
		assertFalse(MainActivity.raddoppia);

		// With 0 in the label, the click cannot switch the double on, so availability is read from
		// the button text.
		MainActivity.raddoppiaButton.setText("Raddoppia (0)");
		MainActivity.raddoppiaButton.performClick();
		assertFalse(MainActivity.raddoppia);
	}

	@Test
	public void ilJollyCompletaLaCoppiaEConsumaUnJolly() {
		apriGioco();
		MainActivity.jollyButton.performClick();
		assertTrue(MainActivity.jolly);
		assertEquals(Color.RED, MainActivity.jollyButton.getCurrentTextColor());

		// Held 6, 6, 2 with the joker on: the odd card becomes 6. The halved win is 25, giving 200
		// + 25 − 5 = 220. One joker is spent (4 → 3), and the double counter stays at 4.
		tieniTutte(6, 6, 2);
		MainActivity.giraCartaButton.performClick();

		assertArrayEquals(new int[] { 6, 6, 6 }, MainActivity.numeroEstratto);
		assertEquals(MainActivity.listaCarte[0][6], idImmagine(MainActivity.carta3ImageView));
		assertEquals(200 + 25 - 5, cassa());
		assertEquals("Jolly (3)", testo(MainActivity.jollyButton));
		assertEquals("Raddoppia (4)", testo(MainActivity.raddoppiaButton));
		assertFalse(MainActivity.jolly);
	}

	@Test
	public void aCassaZeroLaPartitaFinisceEGiraRicominciaDa200() {
		apriGioco();
		// With exactly the bet left, a losing spin brings the bankroll to 0 and ends the game. The
		// spin button turns into "Nuova partita", and cards, double, joker and plus are disabled.
		MainActivity.cassaTextView.setText("5 ");
		tieniTutte(1, 2, 3);

		MainActivity.giraCartaButton.performClick();

		assertEquals(0, cassa());
		assertEquals("Nuova partita", testo(MainActivity.giraCartaButton));
		for (ImageView carta : MainActivity.listaImageView) {
			assertFalse(carta.isEnabled());
		}
		assertFalse(MainActivity.raddoppiaButton.isEnabled());
		assertFalse(MainActivity.jollyButton.isEnabled());
		assertFalse(MainActivity.piuButton.isEnabled());

		// Pressing it again resets the bankroll to 200, restores the label and the cover card, and
		// enables double and joker again.
		MainActivity.giraCartaButton.performClick();

		assertEquals(200, cassa());
		assertEquals("Gira le carte", testo(MainActivity.giraCartaButton));
		assertEquals(R.drawable.inizio, idImmagine(MainActivity.carta1ImageView));
		assertTrue(MainActivity.raddoppiaButton.isEnabled());
		assertTrue(MainActivity.jollyButton.isEnabled());
	}
}
