/*
 * Writes cash and bet to their text views; the trailing space after the cash is removed by
 * PrendiDatiOggetti's trim.
 */
package com.selvalia.slotmachineformen;

public class MettiDatiOggetti {
	
	public void setCassaTextView(int valore)
	{
		MainActivity.cassaTextView.setText(valore+" ");
	}
	
	public void setPuntataTextView(int valore)
	{
		MainActivity.puntataTextView.setText(String.valueOf(valore));
	}
}
