/*
 * Opens each screen reachable from the main screen's buttons through apri. apri clicks the button,
 * checks the target of the started intent and builds that activity from it. The tests then check
 * the record display, group browsing and unlocking, the info screen's rate link, the sound and
 * music switches, and the new-game and record resets. Effects are read back from MainActivity's
 * static state and the saved preferences.
 */
package com.selvalia.slotmachineformen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 10 to 13: the screens that the main screen's buttons open. */
public class SchermateTest extends GiocoTestBase {

	private MainActivity gioco;

	/**
	 * Generic over the screen class, so each test gets the concrete activity and can read its
	 * fields.
	 */
	private <T extends Activity> T apri(Button bottone, Class<T> schermata) {
		bottone.performClick();
		Intent intent = prossimaActivity(gioco);
		assertEquals(schermata.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(schermata, intent).setup().get();
	}

	private String preferenza(String chiave) {
		return preferenze().getString(chiave, null);
	}

	@Test
	public void ilRecordMostraIPuntiEIndietroChiude() {
		gioco = apriGioco();
		// Set on the static field before opening, and the Record screen must show this value.
		MainActivity.recordAttuale = 740;

		Record record = apri(MainActivity.recordButton, Record.class);

		assertEquals("740 punti", testo(record.findViewById(R.id.mostraRecord)));
		record.findViewById(R.id.recordTornaIndietroButton).performClick();
		assertTrue(record.isFinishing());
	}

	@Test
	public void sceltaFotoScorreIGruppi_soloUnGruppoSbloccatoSiPuoScegliere() {
		gioco = apriGioco();
		MainActivity.recordAttuale = 600;
		SceltaFoto scelta = apri(MainActivity.sceltaFotoButton, SceltaFoto.class);
		ImageView foto = scelta.findViewById(R.id.immagineCategoria);
		assertEquals("Gruppo 1", testo(scelta.findViewById(R.id.textTitoloCategoria)));

		// Back from group 1 wraps around to group 20. At record 600 that group is locked: dimmed
		// to alpha 50, not clickable, and showing the 9500 points it needs.
		scelta.findViewById(R.id.buttonPrecedente).performClick();
		assertEquals("Gruppo 20", testo(scelta.findViewById(R.id.textTitoloCategoria)));
		assertEquals(R.drawable.categoria_foto20, idImmagine(foto));
		assertEquals(50, foto.getImageAlpha());
		assertFalse(foto.isEnabled());
		assertEquals("Porta il record a 9500 punti", testo(scelta.findViewById(R.id.textPuntiNecessari)));

		// Two steps forward go 20 → 1 → 2. At record 600, group 2 is unlocked, shown at full alpha
		// and clickable.
		scelta.findViewById(R.id.buttonProssimo).performClick();
		scelta.findViewById(R.id.buttonProssimo).performClick();
		assertEquals("Gruppo 2", testo(scelta.findViewById(R.id.textTitoloCategoria)));
		assertEquals(255, foto.getImageAlpha());
		assertTrue(foto.isEnabled());

		// Choosing closes the screen and saves index 1 for "Gruppo 2", so the next spin draws from
		// listaCarte[1].
		foto.performClick();
		assertTrue(scelta.isFinishing());
		assertEquals("1", preferenza("gruppoFotoScelto"));
		MainActivity.giraCartaButton.performClick();
		assertEquals(MainActivity.listaCarte[1][MainActivity.numeroEstratto[0]], idImmagine(MainActivity.carta1ImageView));
	}

	@Test
	public void infoMostraLIstruzioneVotaEIndietro() {
		gioco = apriGioco();
		InfoActivity info = apri(MainActivity.infoButton, InfoActivity.class);

		assertEquals(R.drawable.istruzioni, idImmagine(info.findViewById(R.id.istruzione1ImageView)));
		info.findViewById(R.id.infoVotaButton).performClick();
		Intent vota = prossimaActivity(info);
		assertEquals(Intent.ACTION_VIEW, vota.getAction());
		assertEquals("market://details?id=com.selvalia.slotmachineformen", vota.getDataString());
		info.findViewById(R.id.infoTornaIndietroButton).performClick();
		assertTrue(info.isFinishing());
	}

	@Test
	public void suoniEMusicaSiSpengonoESiRiaccendono() {
		gioco = apriGioco();
		SettingsActivity impostazioni = apri(MainActivity.settingsButton, SettingsActivity.class);
		// The services started while opening the game are cleared, so the next started service
		// comes from the music switch.
		shadowOf(app()).clearStartedServices();

		impostazioni.suoniButton.performClick();
		assertEquals("Suoni disattivati", testo(impostazioni.suoniButton));
		// Off is shown with a pink text color and on with white. Each change is saved at once as
		// "true" or "false".
		assertEquals(Color.parseColor("#F1ADCB"), impostazioni.suoniButton.getCurrentTextColor());
		assertFalse(MainActivity.suoni);
		assertEquals("false", preferenza("gestioneSuoni"));
		impostazioni.suoniButton.performClick();
		assertEquals("Suoni attivi", testo(impostazioni.suoniButton));
		assertEquals(Color.WHITE, impostazioni.suoniButton.getCurrentTextColor());
		assertEquals("true", preferenza("gestioneSuoni"));

		// Turning music off stops Background_music, and turning it back on starts it again.
		impostazioni.musicaButton.performClick();
		assertEquals(Background_music.class.getName(),
				shadowOf(app()).getNextStoppedService().getComponent().getClassName());
		assertEquals("Musica disattivata", testo(impostazioni.musicaButton));
		assertEquals("false", preferenza("gestioneMusica"));
		impostazioni.musicaButton.performClick();
		assertEquals(Background_music.class.getName(),
				shadowOf(app()).getNextStartedService().getComponent().getClassName());
		assertEquals("Musica attiva", testo(impostazioni.musicaButton));
		assertEquals("true", preferenza("gestioneMusica"));

		impostazioni.findViewById(R.id.tornaIndietroButton).performClick();
		assertTrue(impostazioni.isFinishing());
	}

	@Test
	public void nuovaPartitaECancellaRecordRipartonoESalvano() {
		gioco = apriGioco();
		// A reduced bankroll and no jokers left show that a new game resets both to 200 and 4 and
		// saves them at once.
		MainActivity.cassaTextView.setText("35 ");
		MainActivity.jollyButton.setText("Jolly (0)");
		SettingsActivity impostazioni = apri(MainActivity.settingsButton, SettingsActivity.class);

		impostazioni.nuovaPartitaButton.performClick();
		assertEquals(200, cassa());
		assertEquals("Jolly (4)", testo(MainActivity.jollyButton));
		assertEquals("Raddoppia (4)", testo(MainActivity.raddoppiaButton));
		assertEquals("200", preferenza("cassaUltimaPartita"));
		assertEquals("4", preferenza("Jolly"));

		MainActivity.recordAttuale = 900;
		MainActivity.gruppoFotoScelto = 3;
		// Clearing the record brings it back to 200 and the chosen group back to 0, and both are
		// saved.
		impostazioni.findViewById(R.id.cancellaRecordButton).performClick();
		assertEquals(200, MainActivity.recordAttuale);
		assertEquals(0, MainActivity.gruppoFotoScelto);
		assertEquals("200", preferenza("Record"));
		assertEquals("0", preferenza("gruppoFotoScelto"));
	}
}
