/*
 * Tracks which cards are held through MainActivity.cartaImageViewPresa, one flag per card. A held
 * card is shown with the transparent alpha coefficient, and the bet buttons are locked while any
 * card is held.
 */
package com.selvalia.slotmachineformen;

import android.widget.ImageView;

public class GestioneTieniCarta {
	
	PrendiDatiOggetti prendiDatiOggetti = new PrendiDatiOggetti();
	AbilitaDisabilita abilitaDisabilita = new AbilitaDisabilita();
	GestioneBottoni gestioneBottoni;
	
	int cassaAttuale;
	int puntataAttuale;
	int puntataDaFare;
	
	GestioneTieniCarta()
	{

	}
	
	public void reimpostacartaImageViewPresa()
	{
		for (int i=0; i<MainActivity.cartaImageViewPresa.length; i++)
		{
			MainActivity.cartaImageViewPresa[i]=false;
		}
	}
	
	/**
	 * Flips the flag at numeroButtonTieni and sets the matching alpha; numeroButtonTieni must be a
	 * valid index into cartaImageViewPresa.
	 */
	public void gestioneTieniCarta(ImageView imageViewTieni,int numeroButtonTieni)
	{
		if (MainActivity.cartaImageViewPresa[numeroButtonTieni])
	    {
	        MainActivity.cartaImageViewPresa[numeroButtonTieni] = false;
	        abilitaDisabilita.gestisciAlphaImageView(imageViewTieni,MainActivity.COEFFICENTE_CARTA_NON_TRASPARENTE);
	    }
	    else
	    {
	        MainActivity.cartaImageViewPresa[numeroButtonTieni] = true;
	        abilitaDisabilita.gestisciAlphaImageView(imageViewTieni,MainActivity.COEFFICENTE_CARTA_TRASPARENTE);
	    }
	}
	
	public boolean controlloCartaTenuta()
	{
		boolean cartaTenuta = false;
		
		for(int i=0;i<MainActivity.cartaImageViewPresa.length;i++)
		{
			    if(MainActivity.cartaImageViewPresa[i])
			    {
			       cartaTenuta = true;
			    }
		}
		return cartaTenuta;
	}
	
	/**
	 * When no card is held, both bet buttons are enabled first and the maximum, minimum and cash
	 * checks run after. Those checks therefore have the last word and may disable a button again.
	 */
	public void disabilitaPuntata()
	{
		if (controlloCartaTenuta())
		{
			abilitaDisabilita.disabilitaBottoni(MainActivity.menoButton, MainActivity.COLORE_PUNTATA_DISABILITATA);
			abilitaDisabilita.disabilitaBottoni(MainActivity.piuButton, MainActivity.COLORE_PUNTATA_DISABILITATA);
		}
		else
		{
			abilitaDisabilita.abilitaBottoni(MainActivity.menoButton, MainActivity.COLORE_PUNTATA_ABILITATA);
			abilitaDisabilita.abilitaBottoni(MainActivity.piuButton, MainActivity.COLORE_PUNTATA_ABILITATA);
			
			gestioneBottoni = new GestioneBottoni();
			
			gestioneBottoni.controlloPuntataMassima();
			gestioneBottoni.controlloPuntataMinima();
			gestioneBottoni.controlloRapportoTraPuntataECassa();
		}
	}
}
