package com.selvalia.slotmachineformen;

/**
 * Evaluates one spin of three values. Only three equal values count as a win.
 */
public class VerificaVincita {

    GestioneCassa gestioneCassa;
    GestioneTieniCarta gestioneTieniCarta;
    GestioneRaddoppia gestioneRaddoppia;
    GestioneJolly gestioneJolly;
    GestioneBottoni gestioneBottoni;

    VerificaVincita(){
        gestioneCassa=new GestioneCassa();
        gestioneTieniCarta=new GestioneTieniCarta();
        gestioneRaddoppia=new GestioneRaddoppia();
        gestioneJolly=new GestioneJolly();
    }

    /**
     * Metodo che controlla se ho scoperto una coppia e ritorno
     * un booleano che lo indica
     */
    public boolean  verificaCoppia(  int numero1, int numero2, int numero3){
        boolean coppia =false;

        // This is also true when all three values are equal, so every tris is also a coppia.
        if(numero1 ==numero2 ||
                numero1 ==numero3||
                numero2 ==numero3
           ) {
            coppia=true;
        }

        return coppia;
    }

    /**
     * Metodo che controlla se ho scoperto un tris e ritorno
     * un booleano che lo indica
     */
    public boolean  verificaTris(  int numero1, int numero2, int numero3){
        boolean tris =false;

        if(numero1 ==numero2 &&
                numero2 ==numero3) {
            tris=true;
        }

        return tris;
    }


    /**
     * Controlla se ho vinto o meno
     *
     */
    public boolean  verificaVincita(  int numero1, int numero2, int numero3){

        // Win: cash goes up, the images are disabled, and raddoppi and jolly counts rise only if
        // no jolly was used this spin. Loss: each count drops only if its flag was set, then cash
        // goes down.
        boolean esitoVittoria=false;

        //Se I numeri sono uguali ho vinto
        if(numero1 ==numero2 &&
           numero2 ==numero3) {

            //Aumento la cassa
            gestioneCassa.gestioneCassa(true);

            //Dopo una vincita disabilito le immagini
            for(int i=0; i< MainActivity.listaImageView.length;i++){
                MainActivity.listaImageView[i].setEnabled(false);
            }

            //Se non ho usato il jolly, aumento la disponibilità di raddoppi e/o jolly
            if ( ! MainActivity.jolly){
            //Riaggiorno il bottone Raddoppi
                gestioneRaddoppia.fissaValoreBottoneRaddoppia(gestioneRaddoppia.aumentaNumeroRaddoppiDisponibili());

            //Riveiffico se ho Jolly da utilizzare
                gestioneJolly.fissaValoreBottoneJolly(gestioneJolly.aumentaNumeroJollyDisponibili());

            }

            //Ho vinto
            esitoVittoria=true;

        }//Ho Perso Giro
        else{
            //Scalo I puntaggi di Raddoppi e Jolly
            if( MainActivity.raddoppia){

                //Gestisco Raddoppi
                gestioneRaddoppia.fissaValoreBottoneRaddoppia( gestioneRaddoppia.scalaNumeroRaddoppiDisponibili());
            }

            if( MainActivity.jolly){
                //Gestisco Jolly
                gestioneJolly.fissaValoreBottoneJolly(gestioneJolly.scalaNumeroJollyDisponibili());

            }

            //Abbasso la cassa
            gestioneCassa.gestioneCassa(false);

        }

        //Resetto jolly e raddoppi
        MainActivity.raddoppia=false;
        // Both flags are cleared on win and on loss, so each one applies to a single spin only.
        MainActivity.jolly=false;


        return esitoVittoria;
    }
}
