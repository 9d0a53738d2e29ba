/*
 * Runs the portrait start screen: it shows a banner, wires four buttons to one shared click
 * listener and prepares their view intents once in onCreate. A click plays a button sound and then
 * opens the store rating page, the developer page, a full-version URL from resources, or the game
 * screen. Starting the game also finishes this screen, so Back from the game does not return here.
 */
package com.selvalia.slotmachineformen;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import com.selvalia.slotmachineformen.manager.BannerManager;

public class CoverActivity extends Activity {
    /**
     * Static reference that is overwritten by every onCreate, so it always points to the latest
     * instance, and cleared when that instance is destroyed.
     */
    public static Activity coverActivity;
    Button votaButton,iniziaGiocoButton,paginaSviluppatoreButton,coverFullVersionButton;
    /**
     * One listener instance serves all four buttons and tells them apart by view id.
     */
    Btnclck btnclck;
    Intent coverIntentVotaAttivita;
    Intent coverIntentPagineSviluppatore;
    Intent IniziaGiocoIntent;
    Intent coverIntentFullVersione;
    GestioneChiusura gestioneChiusura;
    GestoreSuoni gestoreSuoni;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cover);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        gestoreSuoni=new GestoreSuoni();
        new BannerManager(this,R.id.adsCoverActivity,R.id.linearLayoutContenitoreBannerCoverActivity);
        coverActivity=this;
        btnclck=new Btnclck();
        votaButton=(Button)findViewById(R.id.coverVotaButton);
        votaButton.setOnClickListener(btnclck);
        paginaSviluppatoreButton=(Button)findViewById(R.id.coverPaginaSviluppatoreButton);
        paginaSviluppatoreButton.setOnClickListener(btnclck);
        iniziaGiocoButton=(Button)findViewById(R.id.coverIniziaGiocoButton);
        iniziaGiocoButton.setOnClickListener(btnclck);
        coverFullVersionButton=(Button)findViewById(R.id.coverFullVersion);
        coverFullVersionButton.setOnClickListener(btnclck);
        gestioneChiusura=new GestioneChiusura();
        coverIntentVotaAttivita=new Intent(Intent.ACTION_VIEW);
        // Built from the running package name, so the rating link points at whatever package this
        // build is installed as.
        coverIntentVotaAttivita.setData(Uri.parse("market://details?id=" + getPackageName()));
        coverIntentFullVersione=new Intent(Intent.ACTION_VIEW);
        coverIntentFullVersione.setData(Uri.parse(getString(R.string.fullVersionUrl)));
        coverIntentPagineSviluppatore=new Intent(Intent.ACTION_VIEW);
        coverIntentPagineSviluppatore.setData(Uri.parse("https://play.google.com/store/apps/developer?id=examplestudio"));
        // The intents are kept in fields and reused on every click rather than rebuilt.
        IniziaGiocoIntent=new Intent(this,MainActivity.class);



    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(coverActivity==this)
            coverActivity=null;
    }






    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_cover, menu);

        return true;
    }

    /**
     * Inner class so it can reach the activity's intents, sound helper, startActivity and finish.
     */
    class Btnclck implements View.OnClickListener {

        @Override
        public void onClick(View bottone) {
            // The sound plays before the id checks, so a click on any of the four buttons is
            // audible even when the started activity then takes over.
            gestoreSuoni.eseguiSuonoBottone(R.raw.audio_suono,CoverActivity.this.getApplicationContext(),1);



            // The ids are distinct, so at most one of these independent ifs matches per click.
            if(bottone.getId()==R.id.coverVotaButton)
            {
                startActivity(coverIntentVotaAttivita);

            }
            if(bottone.getId()==R.id.coverIniziaGiocoButton) {
                startActivity(IniziaGiocoIntent);
                // Finishing right after starting MainActivity removes the cover from the back
                // stack.
                finish();
            }
            if(bottone.getId()==R.id.coverPaginaSviluppatoreButton)
                startActivity(coverIntentPagineSviluppatore);
            if(bottone.getId()==R.id.coverFullVersion)
                startActivity(coverIntentFullVersione);



        }
    }
}
