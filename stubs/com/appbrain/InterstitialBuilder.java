package com.appbrain;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for AppBrain's interstitial, which is not served: no network; show writes one log line
 * that names the ad.
 */
public class InterstitialBuilder {

    private AdId adId;

    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    public InterstitialBuilder setAdId(AdId adId) {
        this.adId = adId;
        return this;
    }

    public void preload(Context context) {
    }

    public void show(Context context) {
        Log.i("AppBrain", "AppBrain interstitial " + adId.name + " on " + context.getClass().getSimpleName());
    }
}
