package com.selvalia.slotmachineformen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * What the game's tests share: sounds that can be heard under Robolectric, the game's static state
 * as a fresh process has it, and the main screen opened as CoverActivity opens it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GiocoTestBase {

	final List<MediaPlayer> playerCreati = new ArrayList<>();

	@Before
	public void statoIniziale() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		ShadowMediaPlayer.setCreateListener((player, shadow) -> playerCreati.add(player));
		MainActivity.suoni = true;
		MainActivity.musica = true;
		MainActivity.raddoppia = false;
		MainActivity.jolly = false;
		MainActivity.versioneFull = false;
		MainActivity.finePartita = false;
		MainActivity.gruppoFotoScelto = 0;
		Arrays.fill(MainActivity.numeroEstratto, 0);
		Arrays.fill(MainActivity.cartaImageViewPresa, false);
	}

	Application app() {
		return RuntimeEnvironment.getApplication();
	}

	SharedPreferences preferenze() {
		return app().getSharedPreferences("MY_PREFERENCES", Context.MODE_PRIVATE);
	}

	MainActivity apriGioco() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** The R.raw sounds played so far, in order. */
	List<Integer> suoniEseguiti() {
		List<Integer> suoni = new ArrayList<>();
		for (MediaPlayer player : playerCreati) {
			suoni.add(shadowOf(player).getSourceResId());
		}
		return suoni;
	}

	/** As after a losing deal that showed a, b and c: the cards can be tapped, none is held. */
	static void mostraCarte(int a, int b, int c) {
		int[] carte = { a, b, c };
		for (int i = 0; i < 3; i++) {
			MainActivity.numeroEstratto[i] = carte[i];
			MainActivity.cartaImageViewPresa[i] = false;
			MainActivity.listaImageView[i].setEnabled(true);
		}
	}

	/** The cards show a, b and c and the player holds all three, so the next spin keeps them. */
	static void tieniTutte(int a, int b, int c) {
		mostraCarte(a, b, c);
		for (ImageView carta : MainActivity.listaImageView) {
			carta.performClick();
		}
	}

	static int idImmagine(ImageView immagine) {
		return shadowOf(immagine.getDrawable()).getCreatedFromResId();
	}

	static String testo(View view) {
		return ((TextView) view).getText().toString();
	}

	static int cassa() {
		return Integer.parseInt(MainActivity.cassaTextView.getText().toString().trim());
	}

	static void attendi(long millisecondi) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millisecondi));
	}

	static Intent prossimaActivity(android.app.Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}
}
