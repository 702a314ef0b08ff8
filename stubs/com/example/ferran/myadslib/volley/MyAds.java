package com.example.ferran.myadslib.volley;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the maker's own ad library: no network; ShowInterstitial writes one log line that
 * names the ad.
 */
public class MyAds {

    public static void Load(Context context) {
    }

    public static void ShowInterstitial(Context context) {
        Log.i("MyAds", "MyAds interstitial on " + context.getClass().getSimpleName());
    }
}
