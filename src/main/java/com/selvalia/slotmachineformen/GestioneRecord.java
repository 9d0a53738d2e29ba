/*
 * Compares the cash shown in cassaTextView with MainActivity.recordAttuale, and only a strictly
 * higher value counts; impostaNuovoRecord copies the cash into the record.
 */
package com.selvalia.slotmachineformen;

public class GestioneRecord {

	PrendiDatiOggetti prendiDatiOggetti = new PrendiDatiOggetti();
	
	GestioneRecord()
	{
		
	}
	
	public boolean controllaRecord()
	{
		boolean recordSuperato = false;
		
		if (prendiDatiOggetti.getCassaTextView()>MainActivity.recordAttuale)
		{
			recordSuperato = true;
		}
		
		return recordSuperato;
	}
	
	public void impostaNuovoRecord()
	{
		MainActivity.recordAttuale = prendiDatiOggetti.getCassaTextView();
	}
}
