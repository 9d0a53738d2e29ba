/*
 * Shows the player's current record, taken from MainActivity.recordAttuale, followed by the
 * localized points label, with one back button that plays a click sound and finishes the activity.
 * The screen is locked to portrait and hosts an ad banner. On resume the background music service
 * is started if MainActivity.musica is set, and on pause and on stop the closing helper runs with
 * the shared context and music intent.
 */
package com.selvalia.slotmachineformen;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selvalia.slotmachineformen.manager.BannerManager;

 public class Record extends Activity {

	TextView mostraRecord;
	Button recordTornaIndietroButton;
	GestioneChiusura gestioneChiusura;
	Btnclick btnclick;
	GestoreSuoni gestoreSuoni;
	GestionePreferences gestionePreferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_record);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		new BannerManager(this, R.id.adsRecordActivity,R.id.linearLayoutContenitoreBannerRecordActivity);
		mostraRecord = (TextView) findViewById(R.id.mostraRecord);
		gestoreSuoni = new GestoreSuoni();
		gestionePreferences = new GestionePreferences(MainActivity.context);
		// The text is set only once here, so a record that changes while this screen is open is
		// not shown until the activity is recreated.
		mostraRecord.setText(MainActivity.recordAttuale + " " + getString(R.string.punti));
		recordTornaIndietroButton = (Button) findViewById(R.id.recordTornaIndietroButton);
		btnclick = new Btnclick();
		recordTornaIndietroButton.setOnClickListener(btnclick);
		gestioneChiusura = new GestioneChiusura();
	}
	
	class Btnclick implements View.OnClickListener {

		@Override
		public void onClick(View bottone) {
			Button bottoneCliccato = (Button) bottone;
			// The sound plays before the id check; only the back button is registered with this
			// listener, so each click both sounds and finishes.
			gestoreSuoni.eseguiSuonoBottone(R.raw.audio_suono, getApplicationContext(), 1);
			if(bottoneCliccato.getId() == R.id.recordTornaIndietroButton){
				finish();
			}
		}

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
		// onPause also calls chiudi, so leaving the screen runs it twice, first from onPause and
		// then from here.
		gestioneChiusura.chiudi(MainActivity.context, this, MainActivity.musica_backGround);
	}

	@Override
	protected void onPause() {
		super.onPause();
		gestioneChiusura.chiudi(MainActivity.context, this, MainActivity.musica_backGround);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_record, menu);
		return true;
	}
}
