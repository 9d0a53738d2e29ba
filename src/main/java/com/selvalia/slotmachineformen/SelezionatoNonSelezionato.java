/*
 * Sets a button's text color from a color string such as "#F1ADCB"; Color.parseColor throws
 * IllegalArgumentException on an unparseable value.
 */
package com.selvalia.slotmachineformen;

import android.graphics.Color;
import android.widget.Button;

public class SelezionatoNonSelezionato extends AbilitaDisabilita{
	
	public void selezionaDeselezionaBottoni(Button Bottone, String coloreTestoDaImpostare){
			
		Bottone.setTextColor(Color.parseColor(coloreTestoDaImpostare));

	}
}
