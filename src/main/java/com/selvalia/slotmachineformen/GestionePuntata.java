package com.selvalia.slotmachineformen;

public class GestionePuntata {
	
	PrendiDatiOggetti prendiDatiOggetti = new PrendiDatiOggetti();
	MettiDatiOggetti mettiDatiOggetti = new MettiDatiOggetti();
	
	int puntataAttuale;
	int puntataFinale;
	
	GestionePuntata()
	{
		
	}
	
	/**
	 * The bet is held only in the text view. Each call reads it, moves it by
	 * COEFFICENTE_INCREMENTO_PUNTATA and writes it back, without checking any bound.
	 */
	public void piu()
	{
		puntataAttuale = prendiDatiOggetti.getPuntataTextView();
	    puntataFinale = puntataAttuale+MainActivity.COEFFICENTE_INCREMENTO_PUNTATA;
	    mettiDatiOggetti.setPuntataTextView(puntataFinale);
	}
	
	public void meno()
    {
		puntataAttuale = prendiDatiOggetti.getPuntataTextView();
	    puntataFinale = puntataAttuale-MainActivity.COEFFICENTE_INCREMENTO_PUNTATA;
	    mettiDatiOggetti.setPuntataTextView(puntataFinale);
    }
}
