package com.teltatia.familyhealthnepal.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.teltatia.familyhealthnepal.R;

/**
 * Shows one discharge summary, passed in as an HTML string in the "detail" extra.
 */
public class DoctorDetail extends AppCompatActivity {
    CustomWebView webView;
    private String detail;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_doctor_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);


        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Discharge Summary");
        webView = (CustomWebView) findViewById(R.id.webview);

        detail = getIntent().getStringExtra("detail");

        webView.getSettings().setJavaScriptEnabled(true);
        // The HTML is rendered inline with JavaScript enabled; the string is taken as-is from the
        // intent, as text, so a % or # in it is not read as URL encoding.
        webView.loadDataWithBaseURL(null, detail, "text/html", "UTF-8", null);
        webView.getSettings().setUseWideViewPort(true);
        // A 1 percent initial scale opens the page as far zoomed out as the wide view port allows.
        webView.setInitialScale(1);


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }

        // Respond to the action bar's Up/Home button
        finish();
        return true;
    }

}
