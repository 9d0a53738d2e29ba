/*
 * Gives a LinearLayout a wrap-content height and a width equal to the screen width divided by
 * layoutPerRiga, minus the side margins; for example, 1080/2-20 gives 520.
 */
package com.selvalia.slotmachineformen;

import android.widget.LinearLayout;

public class GestioneGrandezzaOggetti {
	
	public void impostaLarghezzaLayout(LinearLayout layout,int layoutPerRiga,int margineLateraleTotale)
	{
		int larghezzaSchermo = MainActivity.larghezzaSchermo;
		int larghezzaLayout = (larghezzaSchermo/layoutPerRiga) - margineLateraleTotale;
		LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(larghezzaLayout,LinearLayout.LayoutParams.WRAP_CONTENT);
		layout.setLayoutParams(parms);
		
	}
	
	
}
