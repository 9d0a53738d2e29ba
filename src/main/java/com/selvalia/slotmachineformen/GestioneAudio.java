/*
 * Toggles the global sound-effect and music flags held in MainActivity and recolors the toggle
 * button to match the new state.
 */
package com.selvalia.slotmachineformen;

import android.widget.Button;

public class GestioneAudio {

    AbilitaDisabilita abilitaDisabilita=new AbilitaDisabilita();

    GestioneAudio() {}

    public void gestisciAudioSuoni(Button bottone) {

        if (MainActivity.suoni) {
            MainActivity.suoni = false;
            // The button stays enabled in both branches; only its text color changes, with
            // AUDIO_NON_ABILITATO shown after switching off.
            abilitaDisabilita.abilitaBottoni(bottone, MainActivity.AUDIO_NON_ABILITATO);

        } else {
            MainActivity.suoni = true;
            abilitaDisabilita.abilitaBottoni(bottone, MainActivity.AUDIO_ABILITATO);
        }

    }

    public void gestisciAudioMusic(Button bottone) {

        if (MainActivity.musica) {
            MainActivity.musica = false;
            abilitaDisabilita.abilitaBottoni(bottone, MainActivity.AUDIO_NON_ABILITATO);

        } else {
            MainActivity.musica = true;
            abilitaDisabilita.abilitaBottoni(bottone, MainActivity.AUDIO_ABILITATO);
        }
    }







}
