/*
 * Covers the double-or-nothing screen opened after a win. The helpers make a held 3, 3, 3 win at
 * bet 5 (bankroll 220) and start Raddoppio from the intent MainActivity requested for a result.
 * They pick the right or wrong option by comparing rispostaEstratta with the first option's text.
 * Finally they hand the screen's result back through MainActivity's raddoppioIntent request code.
 */
package com.selvalia.slotmachineformen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8 and 9: double-or-nothing after a win, and the record it may set. */
public class RaddoppioTest extends GiocoTestBase {

	/**
	 * Set by each test before the helpers use it.
	 */
	private MainActivity gioco;

	/** A winning spin with three held equal cards (bet 5 pays 25), then Raddoppio opens. */
	private Raddoppio vinciEApriRaddoppio() {
		tieniTutte(3, 3, 3);
		MainActivity.giraCartaButton.performClick();
		// Raddoppio is started only after 1500 ms of main-looper time.
		attendi(1500);
		IntentForResult richiesta = shadowOf(gioco).getNextStartedActivityForResult();
		assertEquals(Raddoppio.class.getName(), richiesta.intent.getComponent().getClassName());
		return Robolectric.buildActivity(Raddoppio.class, richiesta.intent).setup().get();
	}

	private void scegli(Raddoppio raddoppio, boolean giusta) {
		String primaOpzione = raddoppio.getString(R.string.raddoppioOpzione1);
		// If the drawn answer is the first option, button 0 is right. Comparing that against
		// giusta picks the other button when a wrong answer is wanted.
		int scelta = raddoppio.rispostaEstratta.equals(primaOpzione) == giusta ? 0 : 1;
		raddoppio.opzioniButtonOggettiButtonReali[scelta].performClick();
	}

	private void tornaAlGioco(Raddoppio raddoppio) {
		// Robolectric does not deliver the result by itself, so the code and intent that Raddoppio
		// set are passed back by hand.
		shadowOf(gioco).receiveResult(MainActivity.raddoppioIntent, shadowOf(raddoppio).getResultCode(),
				shadowOf(raddoppio).getResultIntent());
	}

	@Test
	public void unaVincitaApreIlRaddoppioDopo1500ms_indovinareRaddoppiaLaVincita() {
		gioco = apriGioco();
		tieniTutte(3, 3, 3);
		MainActivity.giraCartaButton.performClick();
		// At 1400 ms nothing has started yet and the spin button is disabled, so no spin can start
		// during the delay. 100 ms later the request is there.
		attendi(1400);
		assertNull(shadowOf(gioco).getNextStartedActivityForResult());
		assertFalse(MainActivity.giraCartaButton.isEnabled());
		attendi(100);
		IntentForResult richiesta = shadowOf(gioco).getNextStartedActivityForResult();
		Raddoppio raddoppio = Robolectric.buildActivity(Raddoppio.class, richiesta.intent).setup().get();

		scegli(raddoppio, true);

		assertEquals("Indovinato! Vincita raddoppiata", testo(raddoppio.textViewSopraFoto));
		int fotoEstratta = raddoppio.numeroEstratto == 0 ? R.drawable.raddoppio_foto1 : R.drawable.raddoppio_foto2;
		assertEquals(fotoEstratta, idImmagine(raddoppio.indovinaRaddoppioImageView));
		assertFalse(raddoppio.nonProvoRaddoppio.isEnabled());
		// The result stays on screen for 1500 ms: the screen is not finishing at 1499 but is
		// finishing at 1500.
		attendi(1499);
		assertFalse(raddoppio.isFinishing());
		attendi(1);
		assertTrue(raddoppio.isFinishing());
		tornaAlGioco(raddoppio);
		// Guessing right adds the 25 again, 220 + 25 = 245, and enables the spin button again.
		assertEquals(220 + 25, cassa());
		assertTrue(MainActivity.giraCartaButton.isEnabled());
	}

	@Test
	public void sbagliandoLaVincitaSiPerde_nonProvandoResta() {
		gioco = apriGioco();
		Raddoppio raddoppio = vinciEApriRaddoppio();
		scegli(raddoppio, false);
		assertEquals("Sbagliato! Vincita persa", testo(raddoppio.textViewSopraFoto));
		tornaAlGioco(raddoppio);
		// A wrong guess takes the 25 back, leaving 195, and the record stays at its starting value
		// of 200.
		assertEquals(220 - 25, cassa());
		assertEquals(200, MainActivity.recordAttuale);

		raddoppio = vinciEApriRaddoppio();
		// Declining cancels and the win stands: 195 + 25 − 5 = 215.
		raddoppio.nonProvoRaddoppio.performClick();
		assertTrue(raddoppio.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(raddoppio).getResultCode());
		tornaAlGioco(raddoppio);
		assertEquals(215, cassa());
	}

	@Test
	public void unNuovoRecordSbloccaUnGruppo_altrimentiSiLeggonoIPuntiVinti() {
		gioco = apriGioco();
		// From 480 with a bet of 10, the held win of 50 gives 520. That beats the record of 200,
		// so the toast announces the record and the unlocking of Gruppo 2.
		MainActivity.cassaTextView.setText("480 ");
		MainActivity.piuButton.performClick();
		Raddoppio raddoppio = vinciEApriRaddoppio();
		raddoppio.nonProvoRaddoppio.performClick();
		tornaAlGioco(raddoppio);
		assertEquals("Nuovo record: 520 punti\nHai sbloccato Gruppo 2", ShadowToast.getTextOfLatestToast());
		assertEquals(520, MainActivity.recordAttuale);

		// From 100 the bankroll ends at 140, below the 520 record, so only the total win is shown.
		MainActivity.cassaTextView.setText("100 ");
		raddoppio = vinciEApriRaddoppio();
		raddoppio.nonProvoRaddoppio.performClick();
		tornaAlGioco(raddoppio);
		assertEquals("Vincita totale: 50 punti", ShadowToast.getTextOfLatestToast());
		assertEquals(520, MainActivity.recordAttuale);
	}
}
