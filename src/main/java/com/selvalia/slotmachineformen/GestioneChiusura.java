/*
 * Stops a service when the app leaves the foreground or the screen turns off, and saves the
 * current game to preferences.
 */
package com.selvalia.slotmachineformen;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

public class GestioneChiusura {
    /**
     * Built from MainActivity.context when this object is created, so that context must already be
     * set at that point.
     */
    GestionePreferences gestionePreferences=new GestionePreferences(MainActivity.context);
    PrendiDatiOggetti prendiDatiOggetti=new PrendiDatiOggetti();
    GestioneJolly gestioneJolly=new GestioneJolly();
    GestioneRaddoppia gestioneRaddoppia=new GestioneRaddoppia();

    GestioneChiusura() {}

    public void chiudi(Context contextIntent, Context visualizzato, Intent intent) {

        if(GestioneApplicazioneInBackground.applicazioneInBackground(visualizzato))//fermo tutto se l app è tornata alla home
            contextIntent.stopService(intent);
        else
        {
            PowerManager powerManager = (PowerManager)visualizzato.getSystemService(Context.POWER_SERVICE);
            // A screen that is off counts as leaving too, so the service is stopped even while the
            // app is still the visible one.
            boolean schermoAcceso = powerManager.isScreenOn();
            if(!schermoAcceso)
                contextIntent.stopService(intent);



        }




    }

    /**
     * Every value is stored as a string under a fixed key, so readers must parse the values back
     * to numbers.
     */
    public void salvaDati(){
        //salvo i dati della partita in corso

        gestionePreferences.scriviPreference("cassaUltimaPartita", String.valueOf(prendiDatiOggetti.getCassaTextView()));
        gestionePreferences.scriviPreference("Jolly", String.valueOf(gestioneJolly.estraiValoreBottoneJolly()));
        gestionePreferences.scriviPreference("Raddoppi", String.valueOf(gestioneRaddoppia.estraiValoreBottoneRaddoppia()));
        gestionePreferences.scriviPreference("Record", String.valueOf(MainActivity.recordAttuale));



    }
}
