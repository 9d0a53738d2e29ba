package com.selvalia.slotmachineformen;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvalia.slotmachineformen.manager.BannerManager;

/**
 * Lets the player pick one of two options against an option drawn at random, reports the outcome
 * to the caller, then closes by itself 1.5 seconds after the answer.
 */
public class Raddoppio extends Activity {
	public TextView textViewSopraFoto;
	ImageView indovinaRaddoppioImageView;
	public Button[] opzioniButtonOggettiButtonReali;
	int numeroEstratto;
	Intent resultIntent;
	public String rispostaEstratta;
	GestioneProvaRaddoppia gestioneProvaRaddoppia;
	AbilitaDisabilita abilitaDisabilita;
	GestioneChiusura gestioneChiusura;
	Button nonProvoRaddoppio;
	GestioneGrandezzaFoto gestioneGrandezzaFoto;
	Activity activity;
	GestoreSuoni gestoreSuoni;
	private Handler chiusuraATempoHandler;

	/*
	 * Runnable utilizzato per chiudere l'activity con un delay all'interno del
	 * suo handler
	 */
	Runnable chiusuraATempoTask = new Runnable() {
		@Override
		public void run() {
			// Runs on the main looper after the delay; it relies on the activity field set in
			// onCreate.
			activity.finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_raddoppio);
		activity = this;
		gestoreSuoni = new GestoreSuoni();
		new BannerManager(this, R.id.adsRaddoppioActivity,R.id.linearLayoutContenitoreBannerRaddoppioActivity);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		textViewSopraFoto = (TextView) findViewById(R.id.raddoppioTextView);
		indovinaRaddoppioImageView = (ImageView) findViewById(R.id.indovinaRaddoppioImageView);
		nonProvoRaddoppio = (Button) findViewById(R.id.provaRaddoppioNonProvoRaddoppio);
		abilitaDisabilita = new AbilitaDisabilita();
		gestioneChiusura = new GestioneChiusura();
		/*
		 * viene visualizzato il testo dell'opzione e il corrispondente nome
		 * della foto; si può mettere il massimo di opzioni che si vuole
		 */
		String[] opzioniRisposta = { getString(R.string.raddoppioOpzione1) ,getString(R.string.raddoppioOpzione2)};
		// array con gli id dei button dell'xml
		int[] opzioniButtonOggetti = { R.id.raddoppiaButton1, R.id.raddoppiaButton2 };
		
		// creo l'array che conterrà ogni button
		opzioniButtonOggettiButtonReali = new Button[opzioniRisposta.length];

		// assegna al pulsante di risposta la sua foto
		int[] opzioniFoto = { R.drawable.raddoppio_foto1, R.drawable.raddoppio_foto2};
		
		// per ogni tasto setta il suo id, con quello nell'array corrispondente e anche il click
		Btnclick btnclick = new Btnclick(opzioniButtonOggetti, opzioniRisposta, opzioniFoto);
		// setto l'id e il click di ogni bottone
		for (int i = 0; i < opzioniRisposta.length; i++) {
			// The answer texts, button ids and photos are matched by index, so the three arrays
			// must keep the same length and order.
			opzioniButtonOggettiButtonReali[i] = (Button) findViewById(opzioniButtonOggetti[i]);
			opzioniButtonOggettiButtonReali[i].setText(opzioniRisposta[i]);
			opzioniButtonOggettiButtonReali[i].setOnClickListener(btnclick);
		}
		// setto il click nel bottone "Non provo raddoppio"
		nonProvoRaddoppio.setOnClickListener(btnclick);

		// estrae a sorte il numero e la risposta corrispondente
		gestioneProvaRaddoppia = new GestioneProvaRaddoppia();
		// The returned value indexes both opzioniRisposta and opzioniFoto, so it must be between 0
		// and length - 1.
		numeroEstratto = gestioneProvaRaddoppia.estraiNumeroPerRisposta(opzioniRisposta.length);
		rispostaEstratta = opzioniRisposta[numeroEstratto];
		gestioneGrandezzaFoto = new GestioneGrandezzaFoto();
		gestioneGrandezzaFoto.impostaGrandezzaFotoPartendoDaDimensioni(200, 440, indovinaRaddoppioImageView, 1, 20);
		// Filled only when an option is chosen; declining never calls setResult, so the caller
		// gets the default cancelled result.
		resultIntent = new Intent();

	}

	class Btnclick implements View.OnClickListener {
		int[] opzioniButtonOggetti;
		String[] opzioniRisposta;
		int[] opzioniFoto;

		Btnclick(int[] opzioniButtonOggetti, String[] opzioniRisposta, int[] opzioniFoto) {
			this.opzioniButtonOggetti = opzioniButtonOggetti;
			this.opzioniRisposta = opzioniRisposta;
			this.opzioniFoto = opzioniFoto;
		}

		@Override
		public void onClick(View bottone) {
			Button bottoneCliccato = (Button) bottone;
			// controllo se viene premuto il bottone "Non provo raddoppio"
			if(bottoneCliccato.getId() == R.id.provaRaddoppioNonProvoRaddoppio){
				// Declining plays its sound and closes without reporting an outcome.
				gestoreSuoni.eseguiSuonoBottone(R.raw.raddoppia_suono, getApplicationContext(), 1);
				finish();
			}
			// Every button is disabled on the first answer, so no second answer can be given
			// during the 1.5 second wait.
			for (int i = 0; i < opzioniButtonOggettiButtonReali.length; i++) {
				// Controllo il bottone premuto
				abilitaDisabilita.disabilitaBottoni(opzioniButtonOggettiButtonReali,"#F1ADCB");
				abilitaDisabilita.disabilitaBottoni(nonProvoRaddoppio, "#F1ADCB");
				if (bottoneCliccato.getId() == opzioniButtonOggetti[i]) {
					boolean esitoVittoria = gestioneProvaRaddoppia.controllaRisposta(rispostaEstratta, opzioniRisposta[i]);
					//vittoria
					String messaggioEsito;
					if (esitoVittoria) {
						messaggioEsito = getString(R.string.provaRaddoppioMessaggioIndovinato);
						gestoreSuoni.eseguiSuonoBottone(R.raw.vittoria, getApplicationContext(), 2);
					}// end --> if
					//sconfitta
					else {
						messaggioEsito = getString(R.string.provaRaddoppioMessaggioNonIndovinato);
						gestoreSuoni.eseguiSuonoBottone(R.raw.sconfitta, getApplicationContext(), 2);
					}// end --> else
					// stampo l'esito
					textViewSopraFoto.setText(messaggioEsito);
					// The outcome is sent as the string "true" or "false", so the caller has to
					// read it as a string.
					resultIntent.putExtra("Vittoria", String.valueOf(esitoVittoria));
					setResult(RESULT_OK, resultIntent);
					// scopre la foto completa
					gestioneProvaRaddoppia.svelaFoto(indovinaRaddoppioImageView);
					// Always shows the photo of the drawn option, whichever button was pressed.
					indovinaRaddoppioImageView.setImageResource(opzioniFoto[Raddoppio.this.numeroEstratto]);
					// chiude l'activity dopo 1,5 secondi
					chiusuraATempoHandler = new Handler(Looper.getMainLooper());
					// 1500 ms delay, so the outcome text and photo stay visible before the
					// activity closes.
					chiusuraATempoHandler.postDelayed(chiusuraATempoTask, 1500);
				}// end if
			}// end --> for

		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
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
		// onPause and onStop both run this, so leaving the screen closes and saves twice.
		gestioneChiusura.chiudi(MainActivity.context, this,MainActivity.musica_backGround);
		gestioneChiusura.salvaDati();
	}

	@Override
	protected void onPause() {
		super.onPause();
		gestioneChiusura.chiudi(MainActivity.context, this,MainActivity.musica_backGround);
		gestioneChiusura.salvaDati();

	}
}
