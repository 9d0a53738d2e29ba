package com.selvalia.slotmachineformen;

import android.widget.ImageView;

/**
 * Helpers for a guessing round: they show or hide a photo by setting its alpha to 255 or 0, draw a
 * random index from 0 to numeroRisposte-1, and compare answers with equals, which throws when
 * rispostaEsatta is null.
 */
public class GestioneProvaRaddoppia {
	
	public void svelaFoto(ImageView imageView)
	{
		imageView.setAlpha(255);
	}
	
	public void nascondiFoto(ImageView imageView)
	{
		imageView.setAlpha(0);
	}
	
	public int estraiNumeroPerRisposta(int numeroRisposte)
	{
	    return (int)(Math.random()*numeroRisposte);
	}
	
	public boolean controllaRisposta(String rispostaEsatta,String rispostaUtente)
	{
		boolean esito = false;
		
		if (rispostaEsatta.equals(rispostaUtente))
		{
			esito = true;
		}
		
		return esito;
	}
	
	public int estraiZeroOUno()
	{
	    return (int)(Math.random()*2);
	}
}
