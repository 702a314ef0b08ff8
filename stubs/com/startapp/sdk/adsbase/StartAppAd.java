package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for StartApp's interstitial, which is not served: no network; each call that would show
 * an ad writes one log line that names it and the screen.
 */
public class StartAppAd {

    private final Context context;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public static void disableSplash() {
    }

    public static void showAd(Context context) {
        Log.i("StartAppAd", "StartApp interstitial on " + context.getClass().getSimpleName());
    }

    public void onBackPressed() {
        Log.i("StartAppAd", "StartApp back interstitial on " + context.getClass().getSimpleName());
    }
}
