package com.obviro.wifipassphrasekeygen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's menu and launcher: its three buttons open the WPA2 key, password and info screens.
 */
public class PassPhrase extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_phrase);
    }

    public void open_wpa(View v){
        startActivity(new Intent(this, DoneWPA2.class));
    }

    public void open_password(View v){
        startActivity(new Intent(this, Motdepas.class));
    }

    public void open_info(View v){
        startActivity(new Intent(this, Info.class));
    }
}
