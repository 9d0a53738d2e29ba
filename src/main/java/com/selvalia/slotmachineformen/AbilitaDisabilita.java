/*
 * Switches Android buttons and image views between enabled and disabled, optionally recoloring
 * them, and sets image alpha and backgrounds. The class holds no state, so any instance can be
 * shared or created per caller. Each operation comes as a single-view overload and an array
 * overload, and most also have a variant that takes a color string. Color strings go through
 * Color.parseColor, so they must be a form it accepts, such as "#RRGGBB", or it throws
 * IllegalArgumentException.
 */
package com.selvalia.slotmachineformen;

import android.graphics.Color;
import android.widget.Button;
import android.widget.ImageView;

public class AbilitaDisabilita {



      /**
       * Only flips the enabled flag; the text color stays whatever it was, unlike the overload
       * that takes a color.
       */
      public void disabilitaBottoni(Button Bottone)
      {
        Bottone.setEnabled(false);



      }

    public void abilitaBottoni(Button bottone)
    {

        bottone.setEnabled(true);

    }

    public void disabilitaBottoni(Button[] ArrayBottoni,String coloreTestoDisabilitato)
    {

        // Elements are handled in order and an empty array does nothing; a bad color string throws
        // after the first button has already been disabled, leaving the rest untouched.
        for(int i=0;i<ArrayBottoni.length;i++)
        {
            ArrayBottoni[i].setEnabled(false);
            ArrayBottoni[i].setTextColor(Color.parseColor(coloreTestoDisabilitato));
        }

    }

    public void disabilitaBottoni(Button Bottone,String coloreTestoDisabilitato)
    {

            Bottone.setEnabled(false);
            Bottone.setTextColor(Color.parseColor(coloreTestoDisabilitato));


    }
    public void abilitaBottoni(Button[] ArrayBottoni,String coloreTestoAbilitato)
    {

        for(int i=0;i<ArrayBottoni.length;i++)
        {
            ArrayBottoni[i].setEnabled(true);
            ArrayBottoni[i].setTextColor(Color.parseColor(coloreTestoAbilitato));


        }


    }
    public void abilitaBottoni(Button bottone,String coloreTestoAbilitato)
    {
            bottone.setEnabled(true);
            bottone.setTextColor(Color.parseColor(coloreTestoAbilitato));

    }

    public void abilitaImageView(ImageView[] ArrayImageView,String coloreImageViewAbilitata)
    {

            for(int i=0;i<ArrayImageView.length;i++)
            {
                ArrayImageView[i].setEnabled(true);

                // The color is applied as the view background, behind the image itself.
                ArrayImageView[i].setBackgroundColor(Color.parseColor(coloreImageViewAbilitata));
            }



    }

    public void abilitaImageView(ImageView[] ArrayImageView)
    {

            for(int i=0;i<ArrayImageView.length;i++) {
                ArrayImageView[i].setEnabled(true);


            }


    }

    public void abilitaImageView(ImageView imageView,String coloreImageViewAbilitata)
    {

        imageView.setEnabled(true);

        imageView.setBackgroundColor(Color.parseColor(coloreImageViewAbilitata));

    }

    public void abilitaImageView(ImageView imageView)
    {

        imageView.setEnabled(true);



    }
    public void disabilitaImageView(ImageView[] imageView,String coloreImageViewDisabilitata)
    {

        for(int i=0;i<imageView.length;i++)
        {
            imageView[i].setEnabled(false);

            imageView[i].setBackgroundColor(Color.parseColor(coloreImageViewDisabilitata));
        }


    }

    public void disabilitaImageView(ImageView[] imageView)
    {

        for(int i=0;i<imageView.length;i++)
         imageView[i].setEnabled(false);

    }

    public void disabilitaImageView(ImageView imageView,String coloreImageViewDisabilitata)
    {

            imageView.setEnabled(false);

            imageView.setBackgroundColor(Color.parseColor(coloreImageViewDisabilitata));


    }
    public void disabilitaImageView(ImageView imageView)
    {
            imageView.setEnabled(false);



    }

    /**
     * Uses ImageView.setAlpha(int), whose range is 0 (fully transparent) to 255 (opaque).
     */
    public void gestisciAlphaImageView(ImageView[] imageView,int valore)
    {
        for (int i=0;i<imageView.length;i++)
            imageView[i].setAlpha(valore);



    }

    public void gestisciAlphaImageView(ImageView imageView,int valore)
    {

        imageView.setAlpha(valore);



    }
    public void gestisciColoreBordoTrasparenteImageView(ImageView[] imageView)
    {

        for(int i=0;i<imageView.length;i++)
        {
            // Clears any background color set by the colored enable or disable overloads.
            imageView[i].setBackgroundColor(Color.TRANSPARENT);
        }





    }
}
