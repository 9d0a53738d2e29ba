/*
 * Resets the board for a new game. It clears secondoGiro, shows the starting image on every card
 * with the cards disabled and opaque, and sets the cash to MainActivity.CASSA. It then re-enables
 * the bet buttons and restores the double and joker counters.
 */
package com.selvalia.slotmachineformen;

import android.graphics.Color;

public class InizializzaGioco {
	
	MettiDatiOggetti mettiDatiOggetti = new MettiDatiOggetti();
	GiraCarta giraCarta;
	GestioneBottoni gestioneBottoni = new GestioneBottoni();
	AbilitaDisabilita abilitaDisabilita = new AbilitaDisabilita();
	
	InizializzaGioco()
	{
		
	}

	public void inizializzaGioco()
	{
		MainActivity.piuButton.setEnabled(true);
	    MainActivity.piuButton.setTextColor(Color.parseColor(MainActivity.COLORE_PUNTATA_ABILITATA));
	    
	    MainActivity.secondoGiro = false;
	    for(int i=0;i<MainActivity.cartaImageViewPresa.length;i++)
	    {
	    	MainActivity.cartaImageViewPresa[i]=false;
	    }
	    
	    for(int i=0;i<MainActivity.listaImageView.length;i++)
	    {
	    	MainActivity.listaImageView[i].setImageResource(R.drawable.inizio);
	    	MainActivity.listaImageView[i].setEnabled(false);
	    	abilitaDisabilita.gestisciAlphaImageView(MainActivity.listaImageView[i], MainActivity.COEFFICENTE_CARTA_NON_TRASPARENTE);
	    	
	    	abilitaDisabilita.gestisciColoreBordoTrasparenteImageView(MainActivity.listaImageView);
	    	
	    }
	    
	    mettiDatiOggetti.setCassaTextView(MainActivity.CASSA);
	    
	    // The flags cleared above are now all set to true, and this true state is the one the new
	    // game starts with.
	    for(int i=0;i<MainActivity.cartaImageViewPresa.length;i++)
	    {
	    	MainActivity.cartaImageViewPresa[i]=true;
	    }
	    
	    abilitaDisabilita.abilitaBottoni(MainActivity.menoButton, MainActivity.COLORE_PUNTATA_ABILITATA);
	    abilitaDisabilita.abilitaBottoni(MainActivity.piuButton, MainActivity.COLORE_PUNTATA_ABILITATA); 
	    
	    // These run after both buttons are enabled, so the minimum and maximum bet checks decide
	    // the buttons' final state.
	    gestioneBottoni.controlloPuntataMinima();
	    gestioneBottoni.controlloPuntataMassima();
	    
	    // The label format "text (n)" is the one that estraiValoreBottoneRaddoppia and
	    // estraiValoreBottoneJolly parse back.
	    MainActivity.raddoppiaButton.setText(MainActivity.testoBottoneRaddoppia+" ("+String.valueOf(MainActivity.NUMERO_POSSIBILITA_RADDOPPIO)+")");
	    abilitaDisabilita.abilitaBottoni(MainActivity.raddoppiaButton, MainActivity.COLORE_BOTTONI_SPECIALI_ABILITATO); 
	    
	    MainActivity.jollyButton.setText(MainActivity.testoBottoneJolly+" ("+String.valueOf(MainActivity.NUMERO_POSSIBILITA_JOLLY)+")");
	    abilitaDisabilita.abilitaBottoni(MainActivity.jollyButton, MainActivity.COLORE_BOTTONI_SPECIALI_ABILITATO); 
	   
	}
}
