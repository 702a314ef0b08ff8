/*
 * Generates random WPA2 keys on one screen and shows ads around that. on_wpa reads which of four
 * radio buttons is checked and picks a length: 8, 20, 63, or a typed value from 8 to 63.
 * generarWPA then draws that many characters from CHARACTERS using one SecureRandom. Facebook
 * banner and interstitial ads are created in onCreate and on clicks. onAdLoaded shows the
 * interstitial held in the field, onError falls back to a StartAppAd ad, and onDestroy releases
 * both Facebook ads.
 */
package com.obviro.wifipassphrasekeygen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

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

public class DoneWPA2 extends AppCompatActivity implements  InterstitialAdListener {

    /**
     * Built at field initialisation from this; in this class it is used only in onBackPressed,
     * while the other ad calls go through the static StartAppAd.showAd.
     */
    private StartAppAd startAppAd  = new StartAppAd(this);
    private RadioButton opc1, opc2, opc3,opc4;
    private TextView keywpa;
    private EditText numchar;
    Activity activity = this;
    Context c = this;
    private AdView adView; //Facebook banner
    private InterstitialAd interstitialAd;  //Facebook intersticial
    /**
     * One SecureRandom instance, shared by every generarWPA call.
     */
    private final SecureRandom random = new SecureRandom();
    /**
     * The 88-character set that keys are drawn from: digits, upper and lower case, and specials.
     */
    private static final String CHARACTERS = "0123456789"+"ABCDEFGHIJKLMNOPQRSTUVWXYZ"+"abcdefghijklmnopqrstuvwxyz"+",;.:-_{}[]*+-/¿¡?'=)(%#@|!";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialised and its splash disabled before the layout is inflated, on every
        // creation of this activity.
        StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();
        setContentView(R.layout.activity_done_wpa2);

        //FACEBOOK BANNER
        adView = new AdView( this, "YOUR_FB_BANNER_PLACEMENT_ID_1", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container3);
        // The banner is attached to banner_container3 before loadAd is called; onDestroy later
        // destroys this same adView.
        adContainer.addView(adView);
        adView.loadAd();

        ImageView obrirCap = findViewById(R.id.imagePatras22);
        obrirCap.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent i = new Intent(DoneWPA2.this, Capdins.class);
                startActivity(i);
                // Here an interstitial is requested only when NoAds.get() returns true, after the
                // new activity has been started; the logo listener below requests one
                // unconditionally.
                if (NoAds.get()) {
                    loadInterstitialAd();
                }
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });

        ImageView obrirCap2 = findViewById(R.id.imagePlus22);
        obrirCap2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent i = new Intent(DoneWPA2.this, Capfora.class);
                startActivity(i);

                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });

        ImageView logo = findViewById(R.id.imageButtonLogo22);
        logo.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                loadInterstitialAd();
            }
        });

        //get Elements Id

        opc1 = findViewById(R.id.opcio1);
        opc2 = findViewById(R.id.opcio2);
        opc3 = findViewById(R.id.opcio3);
        opc4 = findViewById(R.id.opcio4);

        numchar = findViewById(R.id.length);
        keywpa = findViewById(R.id.key_wpa);

    }

    public void on_wpa(View v){
        if (NoAds.get()) {
            loadInterstitialAd();
        }


        // The result panel is swapped in before any validation, so it shows even when a toast
        // below reports a bad length.
        LinearLayout resultWPA2_out = findViewById(R.id.btn_wpa);
        resultWPA2_out.setVisibility(View.GONE);
        LinearLayout resultWPA2_in = findViewById(R.id.btn_wpa2);
        resultWPA2_in.setVisibility(View.VISIBLE);

        // Checks run in the order opc1, opc2, opc3, opc4 and the first checked one wins; with none
        // checked the err_3 toast is shown and keywpa keeps its old text.
        if (opc1.isChecked()) {
            keywpa.setText(generarWPA(8));
        }else if  (opc2.isChecked()){
            keywpa.setText(generarWPA(20));
        }else if (opc3.isChecked())
        {
            keywpa.setText(generarWPA(63));
        }else if (opc4.isChecked())
        {
            // Integer.valueOf does not trim, so " 12", "" or "abc" all throw and become 0 through
            // the catch, while "+12" parses to 12.
            String str = numchar.getText().toString();
            Integer val;
            try {
                val = Integer.valueOf(str);
            } catch (NumberFormatException e) {
                // Unparseable length falls through to the range error
                val = 0;
            }
            // val is never null here, since valueOf either returns a value or throws; the range is
            // inclusive, so 8 and 63 pass while 7 and 64 give the err_2 toast.
            if (val >= 8 && val <= 63) {
                keywpa.setText(generarWPA(val));
            } else
            {
                Toast.makeText(this, getString(R.string.err_2), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, getString(R.string.err_3), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * numCh must be non-null because it unboxes in the loop test; 0 or a negative value returns an
     * empty string. Each step takes nextDouble() in [0, 1), scales it by the set size 88 and
     * truncates, giving an index from 0 to 87. For example 0.5 gives 44, which is 'i', since
     * digits sit at 0-9, upper case at 10-35 and lower case at 36-61.
     */
    public String generarWPA(Integer numCh) {
        String pass = "";
        int longitud = CHARACTERS.length();
        for (int i = 0; i < numCh; i++) {
            int r = (int) (random.nextDouble() * longitud);
            pass = pass + CHARACTERS.substring(r, r + 1);
        }
        return pass;
    }

    public void on_menu(View c){
        Intent menu = new Intent();
        menu.setClass(this, PassPhrase.class);
        startActivity(menu);
        // The ad is shown after startActivity for PassPhrase has been called.
        StartAppAd.showAd(this);
    }

    @Override
    public void onBackPressed() {
        // startAppAd.onBackPressed is called first, and only when NoAds.get() returns true;
        // super.onBackPressed then runs in every case.
        if (NoAds.get()) {
            startAppAd.onBackPressed();
        }
        super.onBackPressed();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    //Facebook intersticial
    private void loadInterstitialAd() {
        // Each call destroys the earlier instance before it replaces the field, so onAdLoaded and
        // onDestroy act on the most recent one.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_1");
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }


    //Facebook intersticial
    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();

    }


    //Facebook intersticial
    @Override
    public void onAdClicked(Ad ad) {
    }


    //Facebook intersticial
    @Override
    public void onError(Ad ad, AdError error) {

        // When the interstitial fails to load, a StartAppAd ad is shown instead; the failed
        // InterstitialAd stays in the field until the next load or onDestroy.
        StartAppAd.showAd(this);

    }


    //Facebook intersticial
    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    //Facebook intersticial
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    //Facebook intersticial
    @Override
    public void onLoggingImpression(Ad ad) {
    }

    //Facebook intersticial
    @Override
    protected void onDestroy() {
        // adView is assigned in onCreate, but interstitialAd stays null until some click calls
        // loadInterstitialAd, hence the separate checks.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

}
