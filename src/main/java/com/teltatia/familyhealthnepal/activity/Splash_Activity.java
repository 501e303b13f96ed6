/*
 * Starts MainActivity as soon as it is created, after showing its layout.
 */
package com.teltatia.familyhealthnepal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.teltatia.familyhealthnepal.R;

/**
 * The launcher, and the screen MainActivity.restart() schedules after a language change: it goes
 * straight on to MainActivity.
 */
public class Splash_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // MainActivity is started before finish, and finishing keeps Back from returning to this
        // screen.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
