/*
 * Updates the cash shown on screen after a round is won or lost, and during the double-up gamble.
 * Cash and bet are read from the TextViews, cassaFinale is computed by the result methods and
 * written back through stampaCassa, so vittoria or sconfitta must run first.
 */
package com.selvalia.slotmachineformen;

public class GestioneCassa {
    //gestisce la cassa in base alla vincita o alla sconfitta
    int cassaAttuale;
    int cassaFinale;
    PrendiDatiOggetti prendiDatiOggetti=new PrendiDatiOggetti();
    MettiDatiOggetti mettiDatiOggetti=new MettiDatiOggetti();
    int puntata;
    int sommaVinta;
    GestioneRaddoppia gestioneRaddoppia=new GestioneRaddoppia();
    GestioneJolly gestioneJolly=new GestioneJolly();

    GestioneCassa() {}

    public boolean controllaSecondoGiro()

    {
        //se almeno una carta è stata tenuta c è il secondo giro, quindi restituisce true
        boolean esitoSecondoGiro=false;

        // True if at least one card is marked as held; an empty array gives false.
        for(int i=0;i<MainActivity.cartaImageViewPresa.length;i++)
        {
            if(MainActivity.cartaImageViewPresa[i])
                esitoSecondoGiro=true;

        }

        return esitoSecondoGiro;
    }

    public void gestioneCassa(boolean vittoria){
        cassaAttuale=prendiDatiOggetti.getCassaTextView();
        puntata=prendiDatiOggetti.getPuntataTextView();

        if(vittoria)//vittoria
            vittoria();
        else//sconfitta
            sconfitta();

        stampaCassa();
        if(controllaSecondoGiro()) {
            // Clears the second-round flag after paying out; the held-card array is left as it is.
            MainActivity.secondoGiro = false;
        }

    }
    public void vittoria(){
        // Example: a bet of 10 and a gross win of 30 store ammontareVincita 30 and add the net 20
        // to the cash; in a second round the gross is first reduced by integer division, and a
        // double multiplies it and uses up one double.
        sommaVinta=puntata*MainActivity.COEFFICENTE_VITTORIA;

        if(controllaSecondoGiro())
            sommaVinta/=MainActivity.DIVISORE_SECONDO_GIRO;

        if(MainActivity.raddoppia)
        {
            sommaVinta*=MainActivity.VALORE_RADDOPPIO;
            gestioneRaddoppia.fissaValoreBottoneRaddoppia(gestioneRaddoppia.scalaNumeroRaddoppiDisponibili());//rimuovo un raddoppio dai disponibili
        }
        if(MainActivity.jolly)
            gestioneJolly.fissaValoreBottoneJolly(gestioneJolly.scalaNumeroJollyDisponibili());
        MainActivity.ammontareVincita=sommaVinta;

        sommaVinta-=puntata;
        cassaFinale=cassaAttuale+sommaVinta;


    }


    public void sconfitta(){
        cassaFinale=cassaAttuale-puntata;

    }

    public void stampaCassa(){
        mettiDatiOggetti.setCassaTextView(cassaFinale);


    }

    public void aggiuntiVincitaProvaRaddoppio(){
        cassaAttuale=prendiDatiOggetti.getCassaTextView();

        int sommaVintaPrimaDelRaddoppio=MainActivity.ammontareVincita;
        // Gamble won: with a stored win of 20 and factor 2 it becomes 40 and the cash rises by the
        // difference, 20.
        int sommaFinaleVinta=MainActivity.VALORE_PROVA_RADDOPPIO*(MainActivity.ammontareVincita);
        MainActivity.ammontareVincita=sommaFinaleVinta;

        cassaFinale=(cassaAttuale+sommaFinaleVinta)-sommaVintaPrimaDelRaddoppio;

        stampaCassa();


    }

    public void detraiVincitaProvaRaddoppio(){
        cassaAttuale=prendiDatiOggetti.getCassaTextView();

        // Gamble lost: the whole stored win is taken back from the cash.
        cassaFinale=cassaAttuale-MainActivity.ammontareVincita;

        stampaCassa();




    }
}
