/*
 * Builds the settings screen, where the player toggles sound effects and background music, starts
 * a new game, clears the record or goes back. onCreate loads the layout, creates the helper
 * objects, marks the audio buttons disabled when MainActivity's flags are off and attaches one
 * shared listener to all five buttons. Btnclick plays a click sound and then acts on the clicked
 * button's id by updating MainActivity's static state and writing the new values through
 * GestionePreferences. onResume restarts the background music service, and both onPause and onStop
 * pass the same music intent to GestioneChiusura.chiudi.
 */
package com.selvalia.slotmachineformen;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import com.selvalia.slotmachineformen.manager.BannerManager;

/**
 * Settings screen. The buttons are fields of each instance, so they go with the screen they
 * belong to.
 */
public class SettingsActivity extends Activity {

    /**
     * Assigned in onCreate by findViewById; Btnclick reads suoniButton and musicaButton to change
     * their labels.
     */
    public Button suoniButton,musicaButton,nuovaPartitaButton,tornaIndietro,cancellaRecordButton;

    /**
     * Created in onCreate and used later by Btnclick and the lifecycle callbacks.
     */
    GestioneAudio gestioneAudio;
    GestionePreferences gestionePreferences;
    GestioneChiusura gestioneChiusura;
    AbilitaDisabilita abilitaDisabilita;
    InizializzaGioco inizializzaGioco;
    PrendiDatiOggetti prendiDatiOggetti;
    GestoreSuoni gestoreSuoni;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        //Imposto l'orientamento su portrait
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                         
        gestoreSuoni=new GestoreSuoni();

        // The constructor runs generateBanner at once, so no reference is kept; it looks views up
        // by id, so it must come after setContentView.
        new BannerManager(SettingsActivity.this,R.id.adsImpostazioniActivity,  R.id.linearLayoutContenitoreBannerImpostazioniActivity);

        gestioneAudio=new GestioneAudio();
        // Built on MainActivity.context rather than this activity, so every preference write in
        // this screen goes through that shared context.
        gestionePreferences=new GestionePreferences(MainActivity.context);
        abilitaDisabilita= new AbilitaDisabilita();
        // A single listener serves all five buttons and tells them apart by view id.
        Btnclick btnclick = new Btnclick();
        inizializzaGioco=new InizializzaGioco();
        prendiDatiOggetti =new PrendiDatiOggetti();
        gestioneChiusura=new GestioneChiusura();

        //Gestisco La visibilità dei suoni nel caso ci fossero suono abilitati o disabilitati
        suoniButton=(Button) findViewById(R.id.suoniButton);
        // Only the disabled state is applied here; when the flag is true the button keeps the look
        // and text it has in the layout.
        if(! MainActivity.suoni){
            abilitaDisabilita.abilitaBottoni(suoniButton, MainActivity.AUDIO_NON_ABILITATO);
            suoniButton.setText(getString(R.string.suoniButtonDisabled));
        }

        musicaButton=(Button) findViewById(R.id.musicaButton);

        if(! MainActivity.musica){
            abilitaDisabilita.abilitaBottoni(musicaButton, MainActivity.AUDIO_NON_ABILITATO);
            musicaButton.setText(getString(R.string.musicaButtonDisabled));
        }

        nuovaPartitaButton=(Button) findViewById(R.id.nuovaPartitaButton);
        tornaIndietro=(Button) findViewById(R.id.tornaIndietroButton);
        cancellaRecordButton=(Button) findViewById(R.id.cancellaRecordButton);

        //Agiugo a ciascun Bottone il controllo dell'onclick
        musicaButton.setOnClickListener(btnclick);
        // Listeners are attached only after every button has been looked up, so none of the fields
        // is still null.
        suoniButton.setOnClickListener(btnclick);
        nuovaPartitaButton.setOnClickListener(btnclick);
        tornaIndietro.setOnClickListener(btnclick);
        cancellaRecordButton.setOnClickListener(btnclick);

    }



    /**
     * Al riavvio dell@app gestisco la musica di BackGround
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Music is started again on return because onPause and onStop hand the music intent to
        // chiudi.
        if( MainActivity.musica){
            startService(MainActivity.musica_backGround);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // chiudi also runs from onPause, so leaving the screen usually calls it twice with the
        // same arguments.
        gestioneChiusura.chiudi(MainActivity.context,this, MainActivity.musica_backGround);

    }

    @Override
    protected void onPause() {
        super.onPause();
        gestioneChiusura.chiudi(MainActivity.context,this, MainActivity.musica_backGround);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_settings, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    /**
     * Classe che controlla qual è il bottone che è stato cliccatp
     * e richiama il metodo adatto per gestirlo
     */
    class Btnclick implements View.OnClickListener {

        @Override
        public void onClick(View bottone) {

            Button bottoneCliccato= (Button) bottone;

            // The click sound plays before the id checks, so every button makes it, tornaIndietro
            // included.
            gestoreSuoni.eseguiSuonoBottone(  R.raw.audio_suono, getApplicationContext(), 1);

            // Il suoButton gestisco i suoni
            if (bottoneCliccato.getId() == R.id.suoniButton){

                // The label is chosen from the flag as it is before gestisciAudioSuoni runs: if
                // suoni is true, the button is set to the disabled text.
                if ( MainActivity.suoni){
                    suoniButton.setText(getString(R.string.suoniButtonDisabled));
                }
                else{
                    suoniButton.setText(getString(R.string.suoniButtonEnabled));
                }
                gestioneAudio.gestisciAudioSuoni(suoniButton);
                // Stored after gestisciAudioSuoni, so it saves whatever suoni holds once that call
                // returns, as "true" or "false".
                gestionePreferences.scriviPreference(  "gestioneSuoni", String.valueOf( MainActivity.suoni));

            }

            // Il musicaButton la musica
            if (bottoneCliccato.getId() == R.id.musicaButton){

                // The service is stopped or started here, and the flag is read before
                // gestisciAudioMusic runs; the preference on the next lines saves the value
                // afterwards.
                if (MainActivity.musica){
                    //Disattivo il service che gestisce la musica di BackGroung
                    stopService(MainActivity.musica_backGround);

                    musicaButton.setText(getString(R.string.musicaButtonDisabled));
                }
                else{
                    //Attivo il service che gestisce la musica di BackGroung
                    startService(MainActivity.musica_backGround);
                    musicaButton.setText(getString(R.string.musicaButtonEnabled));
                }
                gestioneAudio.gestisciAudioMusic(musicaButton);
                gestionePreferences.scriviPreference(  "gestioneMusica", String.valueOf( MainActivity.musica));
            }

            //Nuova partita: reinizializzo il gioco e salvo i valori iniziali
            if (bottoneCliccato.getId() == R.id.nuovaPartitaButton){
                // Resets the game, then saves the starting counts of jolly and doubles from the
                // constants.
                inizializzaGioco.inizializzaGioco();
                MainActivity.ricomincia=false;
                MainActivity.giraCartaButton.setText(getString(R.string.giraCartaButton));
                gestionePreferences.scriviPreference("Jolly",String.valueOf(MainActivity.NUMERO_POSSIBILITA_JOLLY));
                gestionePreferences.scriviPreference("Raddoppi",String.valueOf(MainActivity.NUMERO_POSSIBILITA_RADDOPPIO));
                // The cash is read back through prendiDatiOggetti after inizializzaGioco, so the
                // stored value is the one left after the reset.
                gestionePreferences.scriviPreference("cassaUltimaPartita",String.valueOf(prendiDatiOggetti.getCassaTextView()));
            }

            //Torna indietro alla schermata principale
            if (bottoneCliccato.getId() == R.id.tornaIndietroButton){
                // Closing this screen returns to the one below it and triggers onPause and onStop.
                finish();
            }

            // Runs the same steps as a new game, then also resets the record and the chosen photo
            // group.
            if (bottoneCliccato.getId() == R.id.cancellaRecordButton){
                inizializzaGioco.inizializzaGioco();
                MainActivity.ricomincia=false;
                MainActivity.giraCartaButton.setText(getString(R.string.giraCartaButton));
                gestionePreferences.scriviPreference("Jolly",String.valueOf(MainActivity.NUMERO_POSSIBILITA_JOLLY));
                gestionePreferences.scriviPreference("Raddoppi",String.valueOf(MainActivity.NUMERO_POSSIBILITA_RADDOPPIO));
                gestionePreferences.scriviPreference("cassaUltimaPartita",String.valueOf(prendiDatiOggetti.getCassaTextView()));
                // Both records restart from CASSA; only recordAttuale is written to preferences,
                // while recordPrecedente changes in memory only.
                MainActivity.recordAttuale=MainActivity.CASSA;
                MainActivity.gruppoFotoScelto=0;
                gestionePreferences.scriviPreference("gruppoFotoScelto",String.valueOf(0));
                gestionePreferences.scriviPreference("Record",String.valueOf(MainActivity.recordAttuale));
                MainActivity.recordPrecedente=MainActivity.CASSA;
            }



        }
    }
}
