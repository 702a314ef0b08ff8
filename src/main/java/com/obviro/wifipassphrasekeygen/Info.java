/*
 * Shows an information screen and drives several ad paths from it. onCreate calls MyAds.Load and,
 * when NoAds.get() returns true, starts loading a Facebook interstitial at once. Clicks then go to
 * Capdins, go back, or show an interstitial through MyAds or a fresh Facebook load. onAdLoaded
 * shows whatever interstitial the field holds, onError falls back to StartAppAd.showAd, and
 * onDestroy destroys the last instance.
 */
package com.obviro.wifipassphrasekeygen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.ferran.myadslib.volley.MyAds;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import dev.fep.noadslib.NoAds;

public class Info extends AppCompatActivity implements InterstitialAdListener {

    StartAppAd startAppAd  = new StartAppAd(this);
    Context c = this;
    Activity activity = this;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();
        setContentView(R.layout.activity_info);

        // MyAds.Load runs unconditionally before any listener is set, so every ShowInterstitial
        // call in the click handlers below comes after it.
        MyAds.Load(this);
        if (NoAds.get()) {
            loadInterstitialAd();
        }


        ImageView obrirCap = findViewById(R.id.patras3);
        obrirCap.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {



                Intent i = new Intent(Info.this, Capdins.class);
                startActivity(i);

                if (NoAds.get()) {
                    // Called after startActivity for Capdins, and only when NoAds.get() returns
                    // true; the publiFree handler shows it without that check.
                    MyAds.ShowInterstitial(Info.this);
                }
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });


        ImageView loadads = findViewById(R.id.imageGoogle3);
        loadads.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Each tap starts a new Facebook load, and loadInterstitialAd first destroys any
                // instance still held from onCreate or an earlier tap.
                loadInterstitialAd();

            }
        });

        ImageView backbtn = findViewById(R.id.palante3);
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // onBackPressed normally finishes this activity, so the transition set right after
                // applies to the closing animation.
                onBackPressed();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });


        LinearLayout btnshow = findViewById(R.id.publiFree);
        btnshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MyAds.ShowInterstitial(Info.this);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });

    }

    @Override
    public void onBackPressed() {
        if (NoAds.get()) {
            // startAppAd.onBackPressed is called first, and only when NoAds.get() returns true;
            // super.onBackPressed then runs in every case.
            startAppAd.onBackPressed();
        }
        super.onBackPressed();
    }


    //Faceboox intersticial
    private void loadInterstitialAd() {
        // Several loads can happen on one screen (once in onCreate plus once per imageGoogle3
        // tap), so the old instance is destroyed before the field is replaced.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_2");
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }


    //Faceboox intersticial
    @Override
    public void onAdLoaded(Ad ad) {

        interstitialAd.show();

    }


    //Faceboox intersticial
    @Override
    public void onAdClicked(Ad ad) {
    }


    //Faceboox intersticial
    @Override
    public void onError(Ad ad, AdError error) {

        // A failed Facebook load is replaced by a StartAppAd ad; no retry is made.
        StartAppAd.showAd(this);

    }


    //Faceboox intersticial
    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    //Faceboox intersticial
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    //Faceboox intersticial
    @Override
    public void onLoggingImpression(Ad ad) {
    }

    //Faceboox intersticial
    @Override
    protected void onDestroy() {

        // interstitialAd is null only if NoAds.get() was false in onCreate and the imageGoogle3
        // button was never tapped.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

}
