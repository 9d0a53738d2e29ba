/*
 * Lets the player browse photo categories one at a time and pick one. onCreate restores the last
 * chosen index from preferences, and setImageCategoria draws that index: the title, the image
 * found by name and the locked or unlocked state. The previous and next buttons move the static
 * indiceCategoria with wrap-around and redraw. Tapping an unlocked image stores its index in
 * preferences and in MainActivity.gruppoFotoScelto, then closes the activity.
 */
package com.selvalia.slotmachineformen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvalia.slotmachineformen.manager.BannerManager;
import com.selvalia.slotmachineformen.manager.ScreenManager;

public class SceltaFoto extends Activity {

	LinearLayout.LayoutParams layoutParamsChildLayout;
	LinearLayout parentLayout;
	LinearLayout childLayout;
	ImageView categoriaDrawable;
	TextView textNomeCategoria;
	TextView textPuntiNecessari;
	ButtonListener buttonListener;
	static int idCategoria;
	/**
	 * Zero-based index into both MainActivity.CATEGORIA_LIVELLO and MainActivity.SBLOCCO_LIVELLO;
	 * it is static and is overwritten from preferences on every onCreate.
	 */
	public static int indiceCategoria;
	Resources resources;
	GestioneChiusura gestioneChiusura;
	GestionePreferences gestionePreferences;
	/**
	 * Used both as the side of the square category image and as the width of the button row, so
	 * the two line up.
	 */
	int larghezzaElemento;
	Intent sceltaFotoIntentCompraGioco;
	GestoreSuoni gestoreSuoni;
	Activity activity;
	/*
	 * Questo attributo viene utilizzato per avere uno scorrimento di categorie
	 * che vengano reperite dalla classe MainActivity e quindi facilmente
	 * modificabili
	 */
	int numeroCategorie;
	/*
	 * Margini da utilizzare nella costruzione dinamica da Java utilizzando le
	 * dimensioni definite negli xml
	 */
	int topMargin, leftMargin, rightMargin, bottomMargin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scelta_foto);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		new BannerManager(this, R.id.adsSceltaFotoActivity, R.id.linearLayoutContenitoreBannerSceltaFotoActivity);
		// Bounds the wrap-around in ButtonListener; SBLOCCO_LIVELLO is read with the same index,
		// so it needs at least this many entries.
		numeroCategorie = MainActivity.CATEGORIA_LIVELLO.length;
		activity = this;
		gestoreSuoni = new GestoreSuoni();
		gestionePreferences = new GestionePreferences(MainActivity.context);
		gestioneChiusura = new GestioneChiusura();
		idCategoria = 1;
		// Risorse usate per caricare le immagini da cartella drawable
		resources = getResources();
		ScreenManager screenManager = new ScreenManager(this);
		int larghezzaDispositivo = screenManager.getScreenWidth();
		screenManager.getScreenHeight();
		// For example, a 1080 px wide screen gives an 880 px element.
		larghezzaElemento = larghezzaDispositivo - 200;
		parentLayout = (LinearLayout) findViewById(R.id.paginaSceltaFoto);
		parentLayout.getMeasuredWidth();
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Settaggio dei margini degli stili imageview
		layoutParamsChildLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParamsChildLayout.bottomMargin = (int) getResources().getDimension(R.dimen.sceltaFotoElementoBottomMargin);
		topMargin = 0;
		leftMargin = (int) getResources().getDimension(R.dimen.sceltaFotoElementoLeftMargin);
		rightMargin = (int) getResources().getDimension(R.dimen.sceltaFotoElementoRightMargin);
		bottomMargin = (int) getResources().getDimension(R.dimen.sceltaFotoElementoBottomMargin);
		Button buttonPrecedente = (Button) findViewById(R.id.buttonPrecedente);
		Button buttonProssimo = (Button) findViewById(R.id.buttonProssimo);

		buttonListener = new ButtonListener();
		buttonPrecedente.setOnClickListener(buttonListener);
		buttonProssimo.setOnClickListener(buttonListener);
		categoriaDrawable = (ImageView) findViewById(R.id.immagineCategoria);
		textPuntiNecessari = (TextView) findViewById(R.id.textPuntiNecessari);
		textNomeCategoria = (TextView) findViewById(R.id.textTitoloCategoria);

		// The preference is stored as a string and parsed back; when it is absent, the current
		// MainActivity.gruppoFotoScelto is the default. A non-numeric value makes Integer.valueOf
		// throw NumberFormatException.
		indiceCategoria = Integer.valueOf(gestionePreferences.leggiPreference("gruppoFotoScelto", String.valueOf(MainActivity.gruppoFotoScelto)));

		// Must run after categoriaDrawable is looked up above, because setImageCategoria uses it
		// directly.
		setImageCategoria();

		LinearLayout LinearLayoutBottoni = (LinearLayout) findViewById(R.id.layoutPulsantiSceltaFoto);
		android.widget.LinearLayout.LayoutParams LinearLayoutBottoniLayoutParam = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Uses the same left, right and bottom margins and the same width as the image, so the
		// buttons sit under it.
		LinearLayoutBottoniLayoutParam.setMargins((int) getResources().getDimension(R.dimen.sceltaFotoElementoLeftMargin), 0, (int) getResources().getDimension(
				R.dimen.sceltaFotoElementoRightMargin), (int) getResources().getDimension(R.dimen.sceltaFotoElementoBottomMargin));
		LinearLayoutBottoniLayoutParam.width = larghezzaElemento;
		LinearLayoutBottoni.setLayoutParams(LinearLayoutBottoniLayoutParam);

	}

	class ButtonListener implements View.OnClickListener {
		@Override
		public void onClick(View imageview) {
			gestoreSuoni.eseguiSuonoBottone(R.raw.audio_suono, getApplicationContext(), 1);
			imageview.getId();
			// Wraps at both ends: with 5 categories, previous at index 0 goes to 4, and next at
			// index 4 goes back to 0.
			if (imageview.getId() == R.id.buttonPrecedente) {
				if (indiceCategoria > 0) {
					indiceCategoria--;
				} else {
					indiceCategoria = numeroCategorie - 1;
				}
			}
			if (imageview.getId() == R.id.buttonProssimo) {
				if (indiceCategoria < numeroCategorie - 1) {
					indiceCategoria++;
				} else {
					indiceCategoria = 0;
				}
			}
			// Redraws after either button; a click from any other view redraws the same category.
			setImageCategoria();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_scelta_foto, menu);
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (MainActivity.musica) {
			startService(MainActivity.musica_backGround);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		gestioneChiusura.chiudi(MainActivity.context, this, MainActivity.musica_backGround);
	}

	@Override
	protected void onPause() {
		super.onPause();
		gestioneChiusura.chiudi(MainActivity.context, this, MainActivity.musica_backGround);
	}

	/**
	 * Each instance fixes the index it will save when it is created; setImageCategoria attaches a
	 * new one on every redraw, so the saved index matches the category on screen.
	 */
	public class ImageViewListener2 implements View.OnClickListener {
		// riferimento per storare l'indice dell'imageview alla quale è applicato
		// il listner

		int indiceImageView;

		public ImageViewListener2(int indice) {
			indiceImageView = indice;
		}

		@Override
		public void onClick(View imageview) {
			gestoreSuoni.eseguiSuonoBottone(R.raw.vota_suono, getApplicationContext(), 1);
			// Writes the same key that onCreate reads, so the next visit opens on the chosen
			// category.
			gestionePreferences.scriviPreference("gruppoFotoScelto", String.valueOf(indiceImageView));
			MainActivity.gruppoFotoScelto = indiceImageView;
			finish();
		}

	}

	public void setImageCategoria() {
		// i drawable delle categorie sono numerati a partire da 1
		int offsetCategoria = SceltaFoto.indiceCategoria + 1;
		int indice = SceltaFoto.indiceCategoria;

		textPuntiNecessari = (TextView) activity.findViewById(R.id.textPuntiNecessari);
		textNomeCategoria = (TextView) activity.findViewById(R.id.textTitoloCategoria);
		textNomeCategoria.setText(MainActivity.CATEGORIA_LIVELLO[indice]);
		// Aggiungo il drawable relativo alla categoria
		int idDrawable = activity.getResources().getIdentifier("categoria_foto" + offsetCategoria, "drawable", activity.getPackageName());
		categoriaDrawable.setImageResource(idDrawable);
		categoriaDrawable.setClickable(true);
		// Width and height are both set to larghezzaElemento to make the image square;
		// requestLayout is needed because the existing layout params are changed in place.
		categoriaDrawable.getLayoutParams().width = larghezzaElemento;
		categoriaDrawable.getLayoutParams().height = larghezzaElemento;
		categoriaDrawable.requestLayout();

		// impostazioni che riguardano lo sblocco delle categorie tramite
		// l'obbiettivo
		if ((MainActivity.recordAttuale < MainActivity.SBLOCCO_LIVELLO[indice] && !MainActivity.versioneFull)) {
			categoriaDrawable.setAlpha(50);
			categoriaDrawable.setEnabled(false);
			textPuntiNecessari.setText(getString(R.string.imposta_il_record_a) + " " + String.valueOf(MainActivity.SBLOCCO_LIVELLO[indice])
					+ " " + getString(R.string.punti));
		} else {
			categoriaDrawable.setAlpha(255);
			categoriaDrawable.setEnabled(true);
			textPuntiNecessari.setText(getString(R.string.categoria_sbloccata));
		}
		// Attached even when the image is locked, because the disabled state alone blocks
		// selection.
		ImageViewListener2 fotoCategoriaListener = new ImageViewListener2(indice);
		categoriaDrawable.setOnClickListener(fotoCategoriaListener);
	}

}
