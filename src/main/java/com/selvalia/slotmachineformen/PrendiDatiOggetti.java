/*
 * Reads cash and bet back as ints by trimming and parsing the text views' text, so non-numeric
 * text throws NumberFormatException; the fields keep the last value read.
 */
package com.selvalia.slotmachineformen;

public class PrendiDatiOggetti {
	
	int ritornaCassaTextView,ritornaPuntataTextView;
	
	public int getCassaTextView()
	{
		ritornaCassaTextView = Integer.valueOf(MainActivity.cassaTextView.getText().toString().trim());
		return ritornaCassaTextView;
	}
	
	public int getPuntataTextView()
	{
		ritornaPuntataTextView = Integer.valueOf(MainActivity.puntataTextView.getText().toString().trim());
		return ritornaPuntataTextView;
	}
}
