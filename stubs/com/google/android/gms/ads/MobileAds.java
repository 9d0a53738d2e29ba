/*
 * Stand-in for the ad service's MobileAds (com.google.android.gms.ads), which no registry here
 * serves: it lets the game's banner code run and connects to no ad server.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
