/*
 * Keeps the joker state in MainActivity: the on/off flag is MainActivity.jolly, and the remaining
 * count lives only in jollyButton's text as "label (n)", from which it is parsed back.
 */
package com.selvalia.slotmachineformen;

public class GestioneJolly {
	SelezionatoNonSelezionato selezionatoNonSelezionato = new SelezionatoNonSelezionato();
	
	GestioneJolly()
	{
		
	}
	
	/**
	 * The result matches the zero-based position of the card left out of a matching pair. It is -1
	 * for three equal cards and -2 when all three differ. Later checks override earlier ones, so
	 * (4,4,7) gives 2 and (5,7,7) gives 0.
	 */
	public int assegnaJolly(int carta1,int carta2,int carta3)
	{
		int applicaJolly = -2;
		
		if (carta1 == carta2)
		{
			applicaJolly = 2;
		}
			
		if (carta1 == carta3)
		{
			applicaJolly = 1;
		}
		
		if (carta2 == carta3)
		{
			applicaJolly = 0;
		}
		
		if (carta1 == carta2 && carta2 == carta3)
		{
			applicaJolly = -1;
		}
			
		return applicaJolly;
	
	}
	
	public void gestioneJolly()
	{
		if (estraiValoreBottoneJolly()>0)
			eseguiClickJolly();
	}
	
	public void eseguiClickJolly()
	{
		if (MainActivity.jolly)
		{
			MainActivity.jolly = false;
			selezionatoNonSelezionato.selezionaDeselezionaBottoni(MainActivity.jollyButton, MainActivity.COLORE_BOTTONI_SPECIALI_NON_PREMUTI);
			
		}
		else
		{
			MainActivity.jolly = true;
			selezionatoNonSelezionato.selezionaDeselezionaBottoni(MainActivity.jollyButton, MainActivity.COLORE_BOTTONI_SPECIALI_PREMUTI);
			
		}
	}
	
	/**
	 * Only computes the new count; the caller must pass it to fissaValoreBottoneJolly for the
	 * button to show it.
	 */
	public int aumentaNumeroJollyDisponibili()
	{
		int NumeroJollyDisponibili = estraiValoreBottoneJolly();
		NumeroJollyDisponibili++;
		return NumeroJollyDisponibili;
		
	}
	
	public int scalaNumeroJollyDisponibili()
	{
		int NumeroJollyDisponibili = estraiValoreBottoneJolly();
		NumeroJollyDisponibili--;
		return NumeroJollyDisponibili;
	}
	
	public int estraiValoreBottoneJolly()
	{
		String testoBottoneJolly = MainActivity.jollyButton.getText().toString().trim();
		int inizio = testoBottoneJolly.indexOf("(");
		int fine = testoBottoneJolly.indexOf(")");
		CharSequence valoreEstratto = testoBottoneJolly.subSequence(inizio+1,fine);
		String valoreConvertito = valoreEstratto.toString().trim();
		return Integer.valueOf(valoreConvertito);
		
	}
	
	public void fissaValoreBottoneJolly(int valore)
	{
		MainActivity.jollyButton.setText(MainActivity.testoBottoneJolly+" ("+String.valueOf(valore)+")");
	}
}
