/*
 * An activity whose onCreate only calls the superclass, so it sets no layout.
 */
package com.teltatia.familyhealthnepal.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;

public class Test extends AppCompatActivity {

    /**
     * Never assigned by the code shown, so both fields stay null.
     */
    ImageView blurImageView;
    Button btnBlur;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
