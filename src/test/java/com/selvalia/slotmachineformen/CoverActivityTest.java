/*
 * Checks the cover screen reached through the launcher intent. Starting the game must hand over to
 * MainActivity with a bankroll of 200 and a bet of 5, and close the cover. The rate,
 * developer-page and full-version buttons must each fire an ACTION_VIEW intent and a click sound
 * while the cover stays open.
 */
package com.selvalia.slotmachineformen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 1: the cover screen. */
public class CoverActivityTest extends GiocoTestBase {

	/**
	 * Resolves the package's launch intent first, so the test fails if the launcher no longer
	 * points at CoverActivity, then builds the cover from that same intent.
	 */
	private CoverActivity apriCopertina() {
		Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
		assertEquals(CoverActivity.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(CoverActivity.class, launcher).setup().get();
	}

	@Test
	public void iniziaGiocoApreLaPartitaEChiudeLaCopertina() {
		CoverActivity copertina = apriCopertina();

		copertina.findViewById(R.id.coverIniziaGiocoButton).performClick();

		Intent gioco = prossimaActivity(copertina);
		assertEquals(MainActivity.class.getName(), gioco.getComponent().getClassName());
		assertTrue(copertina.isFinishing());
		// Robolectric only records the started intent, so the game screen is built by hand from it
		// to check its first state.
		MainActivity partita = Robolectric.buildActivity(MainActivity.class, gioco).setup().get();
		// The bankroll text is trimmed before comparing, just as cassa() in GiocoTestBase trims
		// it.
		assertEquals("200", testo(partita.findViewById(R.id.cassaTextView)).trim());
		assertEquals("5", testo(partita.findViewById(R.id.puntataTextView)));
	}

	@Test
	public void votaPaginaSviluppatoreEVersioneCompletaApronoIlLoroIndirizzo() {
		CoverActivity copertina = apriCopertina();

		copertina.findViewById(R.id.coverVotaButton).performClick();
		// Each intent is taken with getNextStartedActivity right after its click, so the three
		// intents line up with the three buttons.
		Intent vota = prossimaActivity(copertina);
		copertina.findViewById(R.id.coverPaginaSviluppatoreButton).performClick();
		Intent sviluppatore = prossimaActivity(copertina);
		copertina.findViewById(R.id.coverFullVersion).performClick();
		Intent versioneCompleta = prossimaActivity(copertina);

		assertEquals(Intent.ACTION_VIEW, vota.getAction());
		assertEquals("market://details?id=com.selvalia.slotmachineformen", vota.getDataString());
		assertEquals(Intent.ACTION_VIEW, sviluppatore.getAction());
		assertTrue(sviluppatore.getDataString().contains("/store/apps/developer?id="));
		assertEquals(Intent.ACTION_VIEW, versioneCompleta.getAction());
		assertEquals(copertina.getString(R.string.fullVersionUrl), versioneCompleta.getDataString());
		// Three clicks create three players, and the first plays the generic button sound.
		assertEquals(3, suoniEseguiti().size());
		assertEquals(R.raw.audio_suono, (int) suoniEseguiti().get(0));
		assertTrue(!copertina.isFinishing());
	}
}
