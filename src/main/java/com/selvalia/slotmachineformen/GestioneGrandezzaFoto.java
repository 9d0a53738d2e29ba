/*
 * Sizes ImageViews from the screen width stored in MainActivity.larghezzaSchermo. Each method
 * builds LinearLayout.LayoutParams whose width is a share of the screen and whose height comes
 * from a fixed 1.5 ratio, from the image's own proportions, or from a multiplier the caller
 * passes. Every method reads that static field, so it must be set before any call. A fotoPerRiga
 * of zero throws ArithmeticException.
 */
package com.selvalia.slotmachineformen;

import android.widget.ImageView;
import android.widget.LinearLayout;

public class GestioneGrandezzaFoto {
	
	public void impostaGrandezzaFoto()
	{
		int larghezzaLogo = 0;
		int altezzaLogo = 0;
		int larghezzaSchermo = MainActivity.larghezzaSchermo;
		int altezzaSchermo = MainActivity.altezzaSchermo;
		
		// With a 1080-pixel screen each photo is 360 wide and 540 high, and the single parms
		// object is given to every view in listaImageView.
		int larghezzaFoto = larghezzaSchermo/3;
		int altezzaFoto = (int) (larghezzaFoto*1.5);
		
		LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(larghezzaFoto,altezzaFoto);
		
		for (int i=0; i<MainActivity.listaImageView.length; i++)
		{
			MainActivity.listaImageView[i].setLayoutParams(parms);
			
			if (i==0)
				MainActivity.listaImageView[i].setPadding(5, 5, 5, 5);
			if (i==1)
				MainActivity.listaImageView[i].setPadding(5, 5, 5, 5);
			if (i==2)
				MainActivity.listaImageView[i].setPadding(5, 5, 5, 5);
		}
		
		if (altezzaSchermo >= 740)
		{
			larghezzaLogo = larghezzaSchermo;
			altezzaLogo = (int) (larghezzaLogo/6.31);
		}
		
		parms = new LinearLayout.LayoutParams(larghezzaLogo,altezzaLogo);
	}
	
	/**
	 * Keeps the source aspect ratio: the width is the screen share minus the side margins, and the
	 * height is scaled from that width. With InfoActivity's call (240 high, 480 wide, one per row,
	 * 20 margin) on a 1080-pixel screen, the width is 1060, the ratio is 2.0 and the height is
	 * 530.
	 */
	public void impostaGrandezzaFotoPartendoDaDimensioni(int altezza,int larghezza,ImageView immagine,int fotoPerRiga,int marginilateraliTotali)
	{
		int larghezzaSchermo = MainActivity.larghezzaSchermo;
		
		int altezzaFoto = altezza;
		int larghezzaFoto = (larghezzaSchermo/fotoPerRiga)-marginilateraliTotali;
		
		if (larghezza>altezza)
		{
			double coefficienteRapporto = (double)larghezza/(double)altezza;
			double altezzaFotoDouble = (double)larghezzaFoto/coefficienteRapporto;
			altezzaFoto = (int)altezzaFotoDouble;
		}
		if (altezza>larghezza)
		{
			double coefficienteRapporto = (double)altezza/(double)larghezza;
			double altezzaFotoDouble = (double)larghezzaFoto*coefficienteRapporto;
			altezzaFoto = (int)altezzaFotoDouble;
		}
		if (altezza == larghezza)
		{
			altezzaFoto = larghezzaFoto;
		}
		
		LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(larghezzaFoto,altezzaFoto);
		immagine.setLayoutParams(parms);
	}
	
	/**
	 * The height is the width times xAltezza, cut to an int. For example, a 1080-pixel screen with
	 * 3 per row and margins of 10 and 10 gives 340 wide, and xAltezza 1.5 gives 510 high.
	 */
	public void impostaGrandezzaFotoPartendoDaLarghezza(double xAltezza,ImageView immagine,int fotoPerRiga,int margineLeft,int marginRight,int marginTop,int marginBottom)
	{
		int larghezzaSchermo = MainActivity.larghezzaSchermo;
		int larghezzaFoto = (larghezzaSchermo/fotoPerRiga) - (marginRight+margineLeft);
		int altezzaFoto = (int) ((double)larghezzaFoto*xAltezza);
		
		LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(larghezzaFoto,altezzaFoto);
		immagine.setLayoutParams(parms);
		parms.setMargins(margineLeft, marginTop, marginRight, marginBottom);
	}
	
	public void impostaGrandezzaFotoPartendoDaLarghezzaSenzaImpostareMargini(double xAltezza,ImageView immagine,int fotoPerRiga,int margineLateraleTotale)
	{
		int larghezzaSchermo = MainActivity.larghezzaSchermo;
		int larghezzaFoto = (larghezzaSchermo/fotoPerRiga) - margineLateraleTotale;
		int altezzaFoto = (int) ((double)larghezzaFoto*xAltezza);
		
		LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(larghezzaFoto,altezzaFoto);
		immagine.setLayoutParams(parms);
	}
}
