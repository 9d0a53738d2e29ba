/*
 * Shows on a card view the image at index numeroRandom of the chosen photo group.
 */
package com.selvalia.slotmachineformen;

import android.widget.ImageView;

public class AssociaCarta {
    public void associaCarta(int numeroRandom, ImageView carta){

        carta.setImageResource(MainActivity.listaCarte[MainActivity.gruppoFotoScelto][numeroRandom]);
    }


}
