package com.selvalia.slotmachineformen;

import android.content.Context;
import android.media.MediaPlayer;

public class GestoreSuoni 
{   
    private MediaPlayer mediaPlayer;
    static MediaPlayer mpBottoni, mpVittoria;
        
    /**
     * Plays a sound only while MainActivity.suoni is set. tipo values 1 and 2 behave the same, and
     * any other value plays nothing. Every call creates a new MediaPlayer,
     * released when its sound ends.
     */
    public void eseguiSuonoBottone(int suono,Context context,int tipo)
    {
        if(MainActivity.suoni)
        {
           if(tipo == 1)
           {
        	   mediaPlayer = MediaPlayer.create(context, suono);
               mediaPlayer.setOnCompletionListener(MediaPlayer::release);
               mediaPlayer.start();
           }
           if(tipo == 2)
           {
        	   mediaPlayer = MediaPlayer.create(context, suono);
               mediaPlayer.setOnCompletionListener(MediaPlayer::release);
               mediaPlayer.start();
           }
           
         
        }    
    }
}
