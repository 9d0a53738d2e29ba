package com.selvalia.slotmachineformen;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.Toast;

/**
 * Mostra al giocatore le segnalazioni della partita (punti vinti, nuovo record, consigli) come
 * Toast sull'activity ricevuta.
 */
public class GestioneToast {
	
	Activity activity;
	
	GestioneToast(Activity activity, int posizioneToast, LayoutInflater inflater)
	{
		this.activity = activity;
	}
	
	public void scriviTestoToast(String testo)
	{
		Toast.makeText(activity, testo, Toast.LENGTH_LONG).show();
	}
}
