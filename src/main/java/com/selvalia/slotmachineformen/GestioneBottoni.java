/*
 * Recomputes which game controls are usable after a change to the bet, the cash or the drawn
 * cards. The checks share nothing beyond what they read from the cash and bet TextViews and the
 * static fields of MainActivity, so each starts by reloading both numbers through caricaCampi.
 * gestioneBottoni runs them in a fixed order in which later checks can override the enable state
 * set by earlier ones.
 */
package com.selvalia.slotmachineformen;

public class GestioneBottoni {
   VerificaVincita verificaVincita=new VerificaVincita();
    GestioneTieniCarta gestioneTieniCarta=new GestioneTieniCarta();
    PrendiDatiOggetti prendiDatiOggetti=new PrendiDatiOggetti();
    MettiDatiOggetti mettiDatiOggetti=new MettiDatiOggetti();
    AbilitaDisabilita abilitaDisabilita=new AbilitaDisabilita();
    GestioneCassa gestioneCassa=new GestioneCassa();
    /**
     * Values cached from the TextViews by caricaCampi; they go stale as soon as another check
     * rewrites the bet text.
     */
    int cassaAttuale,puntataAttuale,puntataDaFare;
    GestioneRaddoppia gestioneRaddoppia=new GestioneRaddoppia();
    GestioneJolly gestioneJolly=new GestioneJolly();

    GestioneBottoni() {}

    public void caricaCampi(){
        //carica i campi a seconda di cosa c'è scritto sui textview

        cassaAttuale=prendiDatiOggetti.getCassaTextView();
        puntataAttuale=prendiDatiOggetti.getPuntataTextView();


    }
    /**
     * A remaining count of 0 disables the double-up button; any other value enables it with the
     * special-button color.
     */
    public void controlloBottoneRaddoppia() {
        //controlla bottone raddoppia
        if(gestioneRaddoppia.estraiValoreBottoneRaddoppia()==0)
            abilitaDisabilita.disabilitaBottoni(MainActivity.raddoppiaButton,MainActivity.COLORE_BOTTONI_SPECIALI_DISABILITATO);
        else
            abilitaDisabilita.abilitaBottoni(MainActivity.raddoppiaButton,MainActivity.COLORE_BOTTONI_SPECIALI_ABILITATO);


    }


    public void controlloBottoneJolly(){
        //controlla bottone jolly
        if(gestioneJolly.estraiValoreBottoneJolly()==0)
            abilitaDisabilita.disabilitaBottoni(MainActivity.jollyButton,MainActivity.COLORE_BOTTONI_SPECIALI_DISABILITATO);
        else
            abilitaDisabilita.abilitaBottoni(MainActivity.jollyButton,MainActivity.COLORE_BOTTONI_SPECIALI_ABILITATO);



    }


    public void controlloPuntataMassima(){
        //controlla puntata massima
        caricaCampi();

        // PUNTATA_MASSIMA is the highest bet, so "+" is disabled at or above it.
        if(puntataAttuale>=MainActivity.PUNTATA_MASSIMA)
            abilitaDisabilita.disabilitaBottoni(MainActivity.piuButton,MainActivity.COLORE_PUNTATA_DISABILITATA);
        else
        {

            // Below the maximum, "+" is locked only in the first round (no card held), while the
            // game is running and a pair is showing; a tris re-enables it regardless, and with
            // neither nothing changes.
            if(!gestioneCassa.controllaSecondoGiro())
                if(!MainActivity.finePartita)
                    if(verificaVincita.verificaCoppia(MainActivity.numeroEstratto[0],MainActivity.numeroEstratto[1],MainActivity.numeroEstratto[2]))
                        abilitaDisabilita.disabilitaBottoni(MainActivity.piuButton,MainActivity.COLORE_PUNTATA_DISABILITATA);
            if(verificaVincita.verificaTris(MainActivity.numeroEstratto[0],MainActivity.numeroEstratto[1],MainActivity.numeroEstratto[2]))
                abilitaDisabilita.abilitaBottoni(MainActivity.piuButton,MainActivity.COLORE_PUNTATA_ABILITATA);
        }






    }

    public void controlloRapportoTraPuntataECassa(){
        //controlla rapporto tra puntata e cassa
        caricaCampi();
        // When the bet reaches the cash it is clamped down, e.g. cash 30 and bet 50 give a bet of
        // 30; with no cash left both bet buttons go off, and "+" is disabled in every case of this
        // branch.
        if(puntataAttuale>=cassaAttuale)
        {

            puntataDaFare=cassaAttuale;
            if(cassaAttuale>0)
                mettiDatiOggetti.setPuntataTextView(puntataDaFare);

            else
            {
                abilitaDisabilita.disabilitaBottoni(MainActivity.piuButton,MainActivity.COLORE_PUNTATA_DISABILITATA);
                abilitaDisabilita.disabilitaBottoni(MainActivity.menoButton,MainActivity.COLORE_PUNTATA_DISABILITATA);

            }
            abilitaDisabilita.disabilitaBottoni(MainActivity.piuButton,MainActivity.COLORE_PUNTATA_DISABILITATA);

        }


    }

    public void controlloRapportoTraPuntataEPuntataMinima(){
        //controlla rapporto tra puntata e puntata minima
        caricaCampi();
        // A bet of 5 or less disables minus, so the bet cannot be lowered further.
        if(puntataAttuale<=5)
            abilitaDisabilita.disabilitaBottoni(MainActivity.menoButton,MainActivity.COLORE_PUNTATA_DISABILITATA);



    }

    public void controlloPuntataMinima(){
        //controlla puntata minima
        caricaCampi();
        if(puntataAttuale<=5)
            abilitaDisabilita.disabilitaBottoni(MainActivity.menoButton,MainActivity.COLORE_PUNTATA_DISABILITATA);
        else
        {

            if(!gestioneCassa.controllaSecondoGiro())
                if(!MainActivity.finePartita)
                    if(verificaVincita.verificaCoppia(MainActivity.numeroEstratto[0],MainActivity.numeroEstratto[1],MainActivity.numeroEstratto[2]))
                        abilitaDisabilita.disabilitaBottoni(MainActivity.menoButton,MainActivity.COLORE_PUNTATA_DISABILITATA);
            if(verificaVincita.verificaTris(MainActivity.numeroEstratto[0],MainActivity.numeroEstratto[1],MainActivity.numeroEstratto[2]))
                abilitaDisabilita.abilitaBottoni(MainActivity.menoButton,MainActivity.COLORE_PUNTATA_ABILITATA);
        }

        // Runs last so that an empty cash leaves minus disabled even after a tris re-enabled it
        // above.
        if(cassaAttuale<=0)
            abilitaDisabilita.disabilitaBottoni(MainActivity.menoButton,MainActivity.COLORE_PUNTATA_DISABILITATA);



    }

    public void controlloFinePartita(){
        //controllo se è finita la partita
        caricaCampi();
        // Zero or negative cash ends the game: the spin button is relabeled to start a new game,
        // cards and special buttons are locked, and the ricomincia and finePartita flags are set.
        if(cassaAttuale<=0) {
            //disabilito le carte
            MainActivity.giraCartaButton.setText(MainActivity.testoIniziaNuovaPartita);
            MainActivity.ricomincia = true;
            abilitaDisabilita.disabilitaImageView(MainActivity.listaImageView);

            abilitaDisabilita.disabilitaBottoni(MainActivity.raddoppiaButton, MainActivity.COLORE_BOTTONI_SPECIALI_DISABILITATO);
            abilitaDisabilita.disabilitaBottoni(MainActivity.jollyButton, MainActivity.COLORE_BOTTONI_SPECIALI_DISABILITATO);


            MainActivity.finePartita=true;

        }
    }

    public void controlloSecondoGiroPerGestioneBottoniTieni(){
        //controlla se è scattato il secondo giro, in tal caso disabilito le carte
        caricaCampi();
        // Once any card is held, the cards are disabled, given the
        // COEFFICENTE_CARTA_NON_TRASPARENTE alpha and stripped of their background color, so no
        // further card can be tapped this round.
        if(gestioneCassa.controllaSecondoGiro())
        {
            //disabilito le carte
            abilitaDisabilita.disabilitaImageView(MainActivity.listaImageView);
            abilitaDisabilita.gestisciAlphaImageView(MainActivity.listaImageView,MainActivity.COEFFICENTE_CARTA_NON_TRASPARENTE);
            abilitaDisabilita.gestisciColoreBordoTrasparenteImageView(MainActivity.listaImageView);


        }





    }


    /**
     * Order matters: each later check reloads the bet clamped by
     * controlloRapportoTraPuntataECassa, and the end-of-game and held-card checks come last so
     * nothing after them re-enables what they lock.
     */
    public void gestioneBottoni(){
        controlloBottoneRaddoppia();
        controlloBottoneJolly();
        controlloPuntataMassima();
        controlloRapportoTraPuntataECassa();
        controlloRapportoTraPuntataEPuntataMinima();
        controlloPuntataMinima();
        controlloFinePartita();
        controlloSecondoGiroPerGestioneBottoniTieni();




    }

    public void gestisciCarteDisabilitate(){

        // The first card alone decides; if it is disabled, every card is re-enabled and the
        // held-card state is reset through GestioneTieniCarta.
        if(!MainActivity.listaImageView[0].isEnabled())//immagine carta disabilitata
        {

            abilitaDisabilita.abilitaImageView(MainActivity.listaImageView);

            gestioneTieniCarta.reimpostacartaImageViewPresa();
        }




    }








}
