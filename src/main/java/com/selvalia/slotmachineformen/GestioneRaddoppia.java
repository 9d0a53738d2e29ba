/*
 * Mirrors the joker logic for the double feature: MainActivity.raddoppia holds the on/off state,
 * and raddoppiaButton's text holds the remaining count.
 */
package com.selvalia.slotmachineformen;

public class GestioneRaddoppia {
	SelezionatoNonSelezionato selezionatoNonSelezionato = new SelezionatoNonSelezionato();
	
	GestioneRaddoppia()
	{
		
	}
	
	public void eseguiClickRaddoppia()
	{
		if (MainActivity.raddoppia)
		{
			MainActivity.raddoppia = false;
			selezionatoNonSelezionato.selezionaDeselezionaBottoni(MainActivity.raddoppiaButton, MainActivity.COLORE_BOTTONI_SPECIALI_NON_PREMUTI);
			
		}
		else
		{
			MainActivity.raddoppia = true;
			selezionatoNonSelezionato.selezionaDeselezionaBottoni(MainActivity.raddoppiaButton, MainActivity.COLORE_BOTTONI_SPECIALI_PREMUTI);
				
		}
	}
	
	/**
	 * Toggles only while the parsed count is above zero, so with "(0)" on the button a click
	 * changes nothing.
	 */
	public void gestioneRaddoppia()
	{
		if (estraiValoreBottoneRaddoppia()>0)
			eseguiClickRaddoppia();
	}
	
	public int aumentaNumeroRaddoppiDisponibili()
	{
		int NumeroRaddoppiDisponibili = estraiValoreBottoneRaddoppia();
		NumeroRaddoppiDisponibili++;
		return NumeroRaddoppiDisponibili;
		
	}
	
	public int scalaNumeroRaddoppiDisponibili()
	{
		int NumeroRaddoppiDisponibili = estraiValoreBottoneRaddoppia();
		NumeroRaddoppiDisponibili--;
		return NumeroRaddoppiDisponibili;
	}
	
	/**
	 * Takes the text between the first "(" and the first ")", so the label prefix must not contain
	 * parentheses. With no brackets subSequence throws, and a non-number inside throws
	 * NumberFormatException. For example, "X (3)" yields 3.
	 */
	public int estraiValoreBottoneRaddoppia()
	{
		String testoBottoneRaddoppia = MainActivity.raddoppiaButton.getText().toString().trim();
		int inizio = testoBottoneRaddoppia.indexOf("(");
		int fine = testoBottoneRaddoppia.indexOf(")");
		CharSequence valoreEstratto = testoBottoneRaddoppia.subSequence(inizio+1,fine);
		String valoreConvertito = valoreEstratto.toString().trim();
		return Integer.valueOf(valoreConvertito);
		
	}
	
	public void fissaValoreBottoneRaddoppia(int valore)
	{
		MainActivity.raddoppiaButton.setText(MainActivity.testoBottoneRaddoppia+" ("+String.valueOf(valore)+")");
	}
}
