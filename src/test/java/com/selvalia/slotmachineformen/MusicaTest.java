/*
 * Drives the Background_music service directly and checks MainActivity's pause handling. The first
 * test checks that repeated start commands share one looping player, which destroy releases. The
 * second fakes the ActivityManager process list and the screen state. Pausing must stop the
 * service when the game has left the foreground or the screen is off, but not when moving to the
 * info screen.
 */
package com.selvalia.slotmachineformen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.PowerManager;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Job 16: the background music and when the game stops it. */
public class MusicaTest extends GiocoTestBase {

	@Test
	public void ilServizioRipeteIlMotivoConUnSoloPlayerFinoAlloStop() {
		apriGioco();
		Intent servizio = shadowOf(app()).getNextStartedService();
		// The players created while opening the game are dropped, so index 0 is the music player.
		playerCreati.clear();

		ServiceController<Background_music> musica =
				Robolectric.buildService(Background_music.class, servizio).create().startCommand(0, 1);
		MediaPlayer motivo = playerCreati.get(0);
		assertEquals(List.of(R.raw.musica_sottofondo), suoniEseguiti());
		assertTrue(motivo.isPlaying());
		assertTrue(motivo.isLooping());

		// A second start command finds the player already set and creates no new one.
		musica.startCommand(0, 2);
		assertEquals(1, playerCreati.size());

		musica.destroy();
		// Destroy stops and releases the player, which Robolectric reports as END.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(motivo).getState());
	}

	@Test
	public void laMusicaSiFermaFuoriDalGiocoOASchermoSpento_nonTraLeSchermate() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity.infoButton.performClick();
		// Moving to the info screen pauses and stops the game, yet the music service must not be
		// stopped.
		controller.pause().stop();
		assertNull(shadowOf(app()).getNextStoppedService());

		// the player went back to the home screen: the system no longer has the game in front
		RunningAppProcessInfo processo = new RunningAppProcessInfo(app().getPackageName(), 1, null);
		// A cached importance means applicazioneInBackground finds no foreground process with the
		// package name, so it returns true and the next pause stops the service.
		processo.importance = RunningAppProcessInfo.IMPORTANCE_CACHED;
		ActivityManager activityManager = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(activityManager).setProcesses(List.of(processo));
		controller.restart().resume().pause();
		assertEquals(Background_music.class.getName(),
				shadowOf(app()).getNextStoppedService().getComponent().getClassName());

		processo.importance = RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
		// Back in the foreground but with the screen off, pausing still stops the service, so the
		// screen state is checked apart from the process check.
		shadowOf((PowerManager) app().getSystemService(Context.POWER_SERVICE)).setIsScreenOn(false);
		controller.resume().pause();
		assertEquals(Background_music.class.getName(),
				shadowOf(app()).getNextStoppedService().getComponent().getClassName());
	}
}
