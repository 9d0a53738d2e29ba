/*
 * Reads the current display's metrics once, when the object is built, and keeps its height and
 * width both in pixels and in density-independent units. The constructor must fetch the
 * WindowManager, fill displayMetrics and only then call the four setters, since each setter reads
 * displayMetrics.
 */
package com.selvalia.slotmachineformen.manager;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenManager {

    Context context;

    /**
     * All four sizes stay 0 until the constructor's setters run.
     */
    int screenDPHeight =0;
    int screenDPWidth=0;

    int screenHeight =0;
    int screenWidth=0;

    WindowManager windowmanager=null;
    DisplayMetrics displayMetrics;

    public ScreenManager(Context context) {
        this.context=context;

        // determine screen size
        this.displayMetrics = new DisplayMetrics();

        // Prendo il manager della finescra
        getWindowManager();

        // Relies on getWindowManager having set windowmanager, since the catch leaves it null.
        windowmanager.getDefaultDisplay().getMetrics(displayMetrics);

        // Order matters: these read displayMetrics, which holds real values only after getMetrics.
        setScreenDPHeight();
        setScreenDPWidth();
        setScreenHeight();
        setScreenWidth();
    }

    //Prendo il WindowManager e lo inserisco in un Try Catch
    //In caso di errore windowmanager resta null
    public void getWindowManager() {
        try {
            this.windowmanager = (WindowManager )context.getSystemService(Context.WINDOW_SERVICE);
        } catch(Exception e){

        }

    }

    public int getScreenDPHeight() {
        return screenDPHeight;
    }

    public void setScreenDPHeight() {
        // Pixels divided by density, rounded to the nearest int: for example 1794 / 2.625 =
        // 683.43, which gives 683.
        this.screenDPHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
    }

    public int getScreenDPWidth() {
        return screenDPWidth;
    }

    public void setScreenDPWidth() {
        this.screenDPWidth = Math.round(displayMetrics.widthPixels / displayMetrics.density);
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight() {
        this.screenHeight = displayMetrics.heightPixels;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth() {
        this.screenWidth = displayMetrics.widthPixels;
    }
}
