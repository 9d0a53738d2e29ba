/*
 * Checks the main screen on a fresh start and on a start from saved preferences, then the bet
 * controls, saving on pause and the button sounds. Each test opens MainActivity through
 * GiocoTestBase, then reads or clicks the screen's static widgets directly. Saved state goes
 * through the MY_PREFERENCES file, with every value stored as a string.
 */
package com.selvalia.slotmachineformen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Jobs 2, 4, 15 and 17: the main screen as it opens, the bet, saving and the sounds. */
public class MainActivityTest extends GiocoTestBase {

	@Test
	public void laPartitaNuovaParteDa200ConCarteCoperteBannerEMusica() {
		MainActivity gioco = apriGioco();

		assertEquals(200, cassa());
		assertEquals("5", testo(MainActivity.puntataTextView));
		assertEquals("Raddoppia (4)", testo(MainActivity.raddoppiaButton));
		assertEquals("Jolly (4)", testo(MainActivity.jollyButton));
		for (ImageView carta : MainActivity.listaImageView) {
			assertEquals(R.drawable.inizio, idImmagine(carta));
			assertFalse(carta.isEnabled());
		}
		assertNotNull(((AdView) gioco.findViewById(R.id.adsMainActivity)).getLoadedRequest());
		// With music on, opening the game must start the Background_music service.
		assertEquals(Background_music.class.getName(),
				shadowOf(app()).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void unaCassaFinitaRiparteDa200EIContatoriSalvatiRestano() {
		// A saved bankroll of 0 counts as a finished game, so the game restarts at 200. The saved
		// counters survive: 0 jokers disables the joker button, 2 doubles keeps its button
		// enabled. With music saved as off, no service is started.
		preferenze().edit().putString("cassaUltimaPartita", "0").putString("Jolly", "0")
				.putString("Raddoppi", "2").putString("gestioneMusica", "false").commit();

		apriGioco();

		assertEquals(200, cassa());
		assertEquals("Jolly (0)", testo(MainActivity.jollyButton));
		assertFalse(MainActivity.jollyButton.isEnabled());
		assertEquals("Raddoppia (2)", testo(MainActivity.raddoppiaButton));
		assertTrue(MainActivity.raddoppiaButton.isEnabled());
		assertNull(shadowOf(app()).getNextStartedService());
	}

	@Test
	public void piuEMenoMuovonoLaPuntataDi5Tra5E50() {
		apriGioco();
		Button piu = MainActivity.piuButton;
		Button meno = MainActivity.menoButton;
		assertFalse(meno.isEnabled());

		// From 5, nine presses of plus reach 5 + 9 × 5 = 50, where plus turns off. Nine presses of
		// minus return to 5, where minus turns off.
		for (int i = 0; i < 9; i++) {
			piu.performClick();
		}
		assertEquals("50", testo(MainActivity.puntataTextView));
		assertFalse(piu.isEnabled());
		assertTrue(meno.isEnabled());

		for (int i = 0; i < 9; i++) {
			meno.performClick();
		}
		assertEquals("5", testo(MainActivity.puntataTextView));
		assertFalse(meno.isEnabled());
		assertTrue(piu.isEnabled());
	}

	@Test
	public void laPuntataNonSuperaLaCassaESiFermaSuUnaCoppiaAlPrimoGiro() {
		apriGioco();
		// The bankroll is written with a trailing space, as the game shows it. With 12 points, two
		// presses go 5 → 10 → 12, capped by the bankroll.
		MainActivity.cassaTextView.setText("12 ");

		MainActivity.piuButton.performClick();
		MainActivity.piuButton.performClick();
		assertEquals("12", testo(MainActivity.puntataTextView));
		assertFalse(MainActivity.piuButton.isEnabled());

		// the last deal showed a pair and no card is held
		mostraCarte(4, 4, 1);
		// After a deal that showed a pair with no card held, minus moves the bet from 12 to 7.
		// Both bet buttons then stay disabled.
		MainActivity.menoButton.performClick();
		assertEquals("7", testo(MainActivity.puntataTextView));
		assertFalse(MainActivity.piuButton.isEnabled());
		assertFalse(MainActivity.menoButton.isEnabled());
	}

	@Test
	public void inPausaLaPartitaVieneSalvataERilettaDallaSuccessiva() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// One double is spent on a losing spin with three different held cards. Bankroll: 200 − 5
		// = 195. Doubles: 4 − 1 = 3. Jokers stay at 4.
		MainActivity.raddoppiaButton.performClick();
		tieniTutte(1, 2, 3);
		MainActivity.giraCartaButton.performClick();
		MainActivity.recordAttuale = 900;

		// Pausing writes the bankroll, the counters and the record as strings, and the next
		// apriGioco reads them back.
		controller.pause();

		assertEquals("195", preferenze().getString("cassaUltimaPartita", null));
		assertEquals("3", preferenze().getString("Raddoppi", null));
		assertEquals("4", preferenze().getString("Jolly", null));
		assertEquals("900", preferenze().getString("Record", null));
		apriGioco();
		assertEquals(195, cassa());
		assertEquals("Raddoppia (3)", testo(MainActivity.raddoppiaButton));
		assertEquals(900, MainActivity.recordAttuale);
	}

	@Test
	public void ogniBottoneSuonaIlSuoSuonoSoloConISuoniAttivi() {
		apriGioco();

		// Plus, double, spin and a card tap each create a player for their own raw sound. Only the
		// first three sounds and the last one are checked, leaving room for other sounds in
		// between.
		MainActivity.piuButton.performClick();
		MainActivity.raddoppiaButton.performClick();
		MainActivity.giraCartaButton.performClick();
		MainActivity.carta1ImageView.performClick();

		List<Integer> suoni = suoniEseguiti();
		assertEquals(List.of(R.raw.piumeno_sound, R.raw.raddoppia_suono, R.raw.gira_suono),
				suoni.subList(0, 3));
		assertEquals(R.raw.tieni_suono, (int) suoni.get(suoni.size() - 1));
		assertTrue(playerCreati.get(0).isPlaying());
		// After one second of main-looper time, every player must have reached END, so each sound
		// releases its player once it is done.
		attendi(1000);
		for (MediaPlayer player : playerCreati) {
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		}

		// The list was taken before this click, so its size is the player count before it. With
		// sounds off, minus must not add a player.
		MainActivity.suoni = false;
		MainActivity.menoButton.performClick();
		assertEquals(suoni.size(), playerCreati.size());
	}
}
