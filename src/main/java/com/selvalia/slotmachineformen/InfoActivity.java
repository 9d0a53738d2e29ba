package com.selvalia.slotmachineformen;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.selvalia.slotmachineformen.manager.BannerManager;

public class InfoActivity extends Activity 
{
	ImageView istruzione1ImageView;
	Button infoVotaButton,infoTornaIndietroButton;
	Intent infoVotaAttivita,backIntent;
	GestoreSuoni gestoreSuoni;
	GestioneChiusura gestioneChiusura;
	GestioneGrandezzaFoto gestioneGrandezzaFoto;
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) 
	{
        getMenuInflater().inflate(R.menu.activity_info, menu);
        return true;
    }
	
	/**
	 * One listener serves both buttons and picks the action by view id; the cast to Button holds
	 * because the listener is set only on those two buttons.
	 */
	View.OnClickListener btnclickInfo= new View.OnClickListener() 
    {
          @Override
          public void onClick(View btn) 
          {
        	  Button b= (Button) btn;
        	  
        	  if (b.getId()== R.id.infoVotaButton) 
        	  {
        		  startActivity(infoVotaAttivita);
        		  gestoreSuoni.eseguiSuonoBottone(R.raw.vota_suono, getApplicationContext(), 1);
        	  } 
        	  if (b.getId()== R.id.infoTornaIndietroButton) 
        	  {
        		  gestoreSuoni.eseguiSuonoBottone(R.raw.vota_suono, getApplicationContext(), 1);
        		  finish();
        	  } 
          }
    };

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		gestioneChiusura = new GestioneChiusura();
		
		new BannerManager(this,R.id.adsIstruzioniActivity,R.id.linearLayoutContenitoreBannerCoverIstruzioniActivity);
		
		gestoreSuoni = new GestoreSuoni();
		
		backIntent = new Intent(InfoActivity.this,MainActivity.class);
		infoVotaButton =(Button) findViewById(R.id.infoVotaButton);
		infoTornaIndietroButton =(Button) findViewById(R.id.infoTornaIndietroButton);
		
		infoVotaAttivita = new Intent(Intent.ACTION_VIEW);
		infoVotaAttivita.setData(Uri.parse("market://details?id=" + this.getPackageName()));
		
		infoVotaButton.setOnClickListener(btnclickInfo);
		infoTornaIndietroButton.setOnClickListener(btnclickInfo);
		
		istruzione1ImageView = (ImageView)findViewById(R.id.istruzione1ImageView);
        gestioneGrandezzaFoto = new GestioneGrandezzaFoto();
        // The source is 240 high by 480 wide, one per row, with 20 pixels of margin, so on a
        // 1080-pixel screen the image becomes 1060 by 530.
        gestioneGrandezzaFoto.impostaGrandezzaFotoPartendoDaDimensioni(240, 480, istruzione1ImageView,1,20);
	}
	
    @Override
    protected void onResume() {
            super.onResume();

             
            if (MainActivity.musica)
            {
            	startService(MainActivity.musica_backGround);
            	
            }
    }
    
    @Override
    protected void onStop() {
            super.onStop();
            
            gestioneChiusura.chiudi(MainActivity.context,InfoActivity.this,MainActivity.musica_backGround);

    }
    
    @Override
    protected void onPause() {
            super.onPause();
            
            // Because onPause runs before onStop, chiudi is called from both when the screen is
            // left.
            gestioneChiusura.chiudi(MainActivity.context,InfoActivity.this,MainActivity.musica_backGround);

    }
}
