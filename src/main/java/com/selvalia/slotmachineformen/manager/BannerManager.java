package com.selvalia.slotmachineformen.manager;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.selvalia.slotmachineformen.MainActivity;
import com.selvalia.slotmachineformen.R;

/**
 * Classe di servizio che genera il banner.
 * Se l'app non e' in versione full carica l'AdView,
 * altrimenti svuota il contenitore del banner.
 */
public class BannerManager {

    private Activity activity;
    private  int idAdv;
    private int idLayoutContenitoreBanner;

    /**
     * The banner is generated straight from the constructor, and findViewById needs the layout, so
     * create this after setContentView.
     */
    public BannerManager(Activity activity,int idAdv, int idLayoutContenitoreBanner){
        this.activity=activity;
        this.idAdv=idAdv;
        this.idLayoutContenitoreBanner=idLayoutContenitoreBanner;
        generateBanner();
    }

    public void generateBanner(){

    // In the full version MobileAds is never initialized and no request is made.
    if( ! MainActivity.versioneFull) {

            // Inizializzo e carico il banner
            MobileAds.initialize(
                activity.getApplicationContext(),
                activity.getString(R.string.banner_app_ad_id)
            );
            AdView mAdView = (AdView) activity.findViewById(idAdv);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

        }else{

         // Versione full, rimuovo il contenitore del banner
         LinearLayout bannerLinearLayout= (LinearLayout) activity.findViewById(idLayoutContenitoreBanner);
         // Only the children are removed; the container itself stays in the layout.
         bannerLinearLayout.removeAllViews();
        }

    }



}
