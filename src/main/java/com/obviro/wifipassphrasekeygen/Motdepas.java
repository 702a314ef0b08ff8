/*
 * Generates a random password from character groups the user picks, with several ad networks
 * around it. on_password checks the typed length (8 to 63) and reads four toggles for upper case,
 * lower case, digits and specials. generarPassword builds a pool from the selected groups and
 * draws from it with one SecureRandom. An AppBrain InterstitialBuilder is preloaded in onCreate
 * and shown on Capdins navigation and on back press, and a Facebook interstitial is loaded from
 * the logo. StartAppAd covers password generation, the menu and Facebook load errors.
 */
package com.obviro.wifipassphrasekeygen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;

import com.appbrain.AdId;
import com.appbrain.InterstitialBuilder;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.security.SecureRandom;

import dev.fep.noadslib.NoAds;

public class Motdepas extends AppCompatActivity implements InterstitialAdListener {


    private StartAppAd startAppAd  = new StartAppAd(this);
    private InterstitialBuilder interstitialBuilder;
    /**
     * opc1, opc2, opc4 and opc5 map, in that order, to the upper case, lower case, digit and
     * special groups in generarPassword.
     */
    private ToggleButton opc1, opc2, opc4,opc5;
    private TextView keypassword;
    private EditText numchar;
    Activity activity = this;
    /**
     * Copies of the toggle states, refreshed on each on_password call once the length check has
     * passed.
     */
    private boolean majus,minus,numbers,especials;
    private AdView adView; //Facebook banner
    private InterstitialAd interstitialAd;
    private final SecureRandom random = new SecureRandom();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();
        setContentView(R.layout.activity_motdepas);

        //FACEBOOK BANNER
        adView = new AdView( this, "YOUR_FB_BANNER_PLACEMENT_ID_2", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container4);
        adContainer.addView(adView);
        adView.loadAd();

        ImageView obrirCap = findViewById(R.id.imagePatras33);
        obrirCap.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Motdepas.this, Capdins.class);
                startActivity(i);

                if (NoAds.get()) {
                    // interstitialBuilder is assigned later in onCreate, but this listener only
                    // runs on a click after onCreate has returned, so the builder is set by then.
                    interstitialBuilder.show(Motdepas.this);
                }

                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });


        ImageView obrirCap2 = findViewById(R.id.imagePlus33);
        obrirCap2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Motdepas.this, Capfora.class);
                startActivity(i);

                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });

        AdId adId = AdId.custom("YOUR_APPBRAIN_AD_ID");
        // Built and preloaded once per creation; the Capdins listener and onBackPressed both reuse
        // this same builder.
        interstitialBuilder = InterstitialBuilder.create()
                .setAdId(adId);
        interstitialBuilder.preload(this);

        ImageView logo = findViewById(R.id.imageButtonLogo33);
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadInterstitialAd();

            }
        });

        //get Elements Id
        opc1 = findViewById(R.id.toggle1);
        opc2 = findViewById(R.id.toggle2);
        opc4 = findViewById(R.id.toggle4);
        opc5 = findViewById(R.id.toggle5);

        numchar = findViewById(R.id.num_length);
        keypassword = findViewById(R.id.key_password);

    }

    public void on_password(View v){
        // A StartAppAd ad is shown on every press, before the length is even checked.
        StartAppAd.showAd(this);

        // The result panel is swapped in before validation, so it stays shown even when a toast
        // rejects the input.
        LinearLayout resultPassword_out = findViewById(R.id.btn_password);
        resultPassword_out.setVisibility(View.GONE);
        LinearLayout resultPassword_in = findViewById(R.id.btn_password2);
        resultPassword_in.setVisibility(View.VISIBLE);

        //get Value length
        String str = numchar.getText().toString();
        Integer val;
        try {
            val = Integer.valueOf(str);
        } catch (NumberFormatException e) {
            // Unparseable length falls through to the range error
            val = 0;
        }

        // The check returns early, so the toggles are read only for a length from 8 to 63; for
        // example "64" shows err_2 and leaves keypassword unchanged.
        if (val < 8 || val > 63) {
            Toast.makeText(this, getString(R.string.err_2), Toast.LENGTH_LONG).show();
            return;
        }

        //Get combinations of characters.

        majus = opc1.isChecked();
        minus = opc2.isChecked();
        numbers = opc4.isChecked();
        especials = opc5.isChecked();


        // This guard keeps generarPassword from getting an empty pool, where longitud would be 0,
        // r would be 0 and substring(0, 1) would throw.
        if (!majus && !minus && !numbers && !especials) {

            Toast.makeText(this,R.string.mustmake, Toast.LENGTH_LONG).show();

        }
        else {
            String pass = generarPassword(val, majus, minus, numbers, especials);
            keypassword.setText(pass);
        }

    }

    /**
     * Preconditions: every flag is non-null, since each one unboxes in its if test, and at least
     * one is true. Groups are appended in a fixed order: upper case, lower case, digits, specials.
     */
    public String generarPassword(Integer numCh, Boolean mj, Boolean mn, Boolean num, Boolean esp) {
        String caracterPermessos = "";

        //Password generator
        String password_kit = "";
        if (mj) {
            caracterPermessos = caracterPermessos + "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        }

        if (mn) {
            caracterPermessos = caracterPermessos + "abcdefghijklmnopqrstuvwxyz";
        }

        if (num) {
            caracterPermessos = caracterPermessos + "0123456789";
        }

        if (esp) {
            caracterPermessos = caracterPermessos + ",;.:-_{}[]*+-/¿¡?'=)(%#@|!";
        }

        // Each index is nextDouble() in [0, 1) times the pool size, truncated. With only lower
        // case and digits the pool has 36 characters, so a draw of 0.9 gives r = 32, which falls
        // in the digit part (26 to 35) and picks '6'.
        int longitud = caracterPermessos.length();
        for (int j = 0; j < numCh; j++) {
            int r = (int) (random.nextDouble() * longitud);
            password_kit = password_kit + caracterPermessos.substring(r, r + 1);
        }
        return password_kit;
    }

    public void on_menu(View c){
        Intent menu = new Intent();
        // Unlike on_menu in DoneWPA2, this one opens Capdins; the StartAppAd ad follows
        // startActivity.
        menu.setClass(this, Capdins.class);
        startActivity(menu);
        StartAppAd.showAd(this);
    }

    @Override
    public void onBackPressed() {
        if (NoAds.get()) {
            // The AppBrain interstitial is shown before super.onBackPressed, and only when
            // NoAds.get() returns true.
            interstitialBuilder.show(this);
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void loadInterstitialAd() {
        // Called only from the logo listener; each tap destroys the earlier instance and then
        // replaces it.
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

        // StartAppAd takes over whenever the Facebook interstitial fails to load.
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

    //Faceboox banner
    @Override
    protected void onDestroy() {
        // interstitialAd is null unless the logo was tapped at least once, while adView is created
        // in onCreate.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

}
