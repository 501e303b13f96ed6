/*
 * Shows one lab report's header fields and an HTML test table for a record named by four intent
 * extras. With a network, it asks the investigation request task for the record and waits on the
 * event bus. A detail event replaces the cached row under the same four keys and displays the
 * item, while an error event falls back to the cache. Offline, it shows a snackbar and reads the
 * cache directly; a cache miss hides the main layout. Bus registration and view binding happen in
 * onCreate and are undone in onDestroy.
 */
package com.teltatia.familyhealthnepal.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.request.InvestigationGetTask;
import com.teltatia.familyhealthnepal.database.Database;
import com.teltatia.familyhealthnepal.model.LoginData;
import com.teltatia.familyhealthnepal.model.labReportDetail.InvestigationLabData;
import com.teltatia.familyhealthnepal.model.labReportDetail.LabReportItem;
import com.teltatia.familyhealthnepal.util.AppLog;
import com.teltatia.familyhealthnepal.util.AppText;
import com.teltatia.familyhealthnepal.util.AppUtil;
import com.squareup.otto.Subscribe;

public class LabTestActivity extends AppCompatActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.main_layout)
    FrameLayout mainLayout;
    @Bind(R.id.tv_topic)
    TextView topicTv;
    @Bind(R.id.tv_id)
    TextView tvId;
    @Bind(R.id.tv_hospital)
    TextView tvHospital;
    @Bind(R.id.tv_lab_tech)
    TextView tvLabTech;
    @Bind(R.id.tv_lab)
    TextView tvLab;
    @Bind(R.id.lab_report_webview)
    CustomWebView webView;
    /**
     * These four extras key both the server request and the cached row; recordId must parse as an
     * integer for every database call below.
     */
    private String recordId;
    private String recordType;
    private String reportType;
    private String investigationId;
    /**
     * Keeps the last received response so its embedded item stays reachable after the event
     * handler returns.
     */
    private InvestigationLabData investigationLabData;
    private LabReportItem labReportItem;

    Database db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout is inflated before ButterKnife.bind, which needs the views to exist to fill
        // the fields.
        setContentView(R.layout.lab_test_detail);

        db = new Database(LabTestActivity.this);
        db.open();

        // Registered before fetchData so that a response posted by the request task can reach the
        // subscriber methods.
        EventBus.register(this);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(PagerActivity.SCRIM_COLOR));

        if (getIntent().getExtras() != null) {
            recordId = getIntent().getStringExtra("RECORD_ID");
            recordType = getIntent().getStringExtra("RECORD_TYPE");
            reportType = getIntent().getStringExtra("REPORT_TYPE");
            investigationId = getIntent().getStringExtra("INVESTIGATION_ID");
            AppLog.i(LabTestActivity.this, recordId + " " + recordType + " " + reportType + " " + investigationId);
            // If TITLE is absent, string concatenation makes the title read "null Details".
            setTitle(getIntent().getStringExtra("TITLE") + " Details");
        } else {
            // With no extras there are no keys to query, so the activity closes and returns before
            // fetchData runs.
            finish();
            return;
        }
        fetchData();
    }

    private void fetchData() {
        if (AppUtil.isNetworkConnected(LabTestActivity.this)) {
            InvestigationGetTask investigationGetTask = new InvestigationGetTask();
            // Nothing is returned here; the result arrives later as a detail or error event
            // handled by the subscribers below.
            investigationGetTask.getLabRecord(AppText.API_KEY, LoginData.getUserData().getAccessToken(), recordId, recordType, reportType, investigationId);
        } else {

            Snackbar.make(mainLayout, getString(R.string.error_internet_not_connected), Snackbar.LENGTH_SHORT).show();
            loadFromCache();
        }
    }

    private void loadFromCache() {
        // No exception is caught here, so recordId must be numeric whenever the cache is read.
        labReportItem = db.getLabReportDetail(Integer.parseInt(recordId), recordType, reportType, investigationId);

        if (labReportItem != null) {
            setDetail(labReportItem.getId(), labReportItem.getTopic(), labReportItem.getHospital(),
                    labReportItem.getLabTechnician(), labReportItem.getLab(), labReportItem.getSubTopic(),
                    labReportItem.getUnit(), labReportItem.getReference(), labReportItem.getResult(), labReportItem.getTests());
        } else {
            // A cache miss leaves nothing to show, so the whole content area is hidden.
            mainLayout.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onInvestigationLabDetailResultEvent(Events.InvestigationLabDetailEvent event) {
        // An event that lacks data or an embedded item is ignored, leaving the screen unchanged
        // and the cache untouched.
        if (event != null && event.getInvestigationLabData() != null) {
            investigationLabData = event.getInvestigationLabData();
            if (investigationLabData.getEmbedded() != null && investigationLabData.getEmbedded().getItem() != null) {
                try {
                    labReportItem = investigationLabData.getEmbedded().getItem();
                    // Deleting and then inserting under the same four keys keeps one cached row
                    // per report, which loadFromCache later reads back.
                    db.deleteRowFromLabDetail(Integer.parseInt(recordId), recordType, reportType, investigationId);
                    db.insertRowIntoLabDetail(Integer.parseInt(recordId), recordType, reportType, investigationId,
                            labReportItem.getId(), labReportItem.getTopic(), labReportItem.getHospital(),
                            labReportItem.getLabTechnician(), labReportItem.getLab(), labReportItem.getSubTopic(),
                            labReportItem.getUnit(), labReportItem.getReference(), labReportItem.getResult(), labReportItem.getTests());

                    setDetail(labReportItem.getId(), labReportItem.getTopic(), labReportItem.getHospital(),
                            labReportItem.getLabTechnician(), labReportItem.getLab(), labReportItem.getSubTopic(),
                            labReportItem.getUnit(), labReportItem.getReference(), labReportItem.getResult(), labReportItem.getTests());

                } catch (Exception e) {
                    // Any failure in parsing, in the database writes or in setDetail ends here;
                    // labReportItem has already been replaced by the new item.
                    Snackbar.make(mainLayout, "Something went unexpectedly wrong.", Snackbar.LENGTH_LONG).show();
                    e.printStackTrace();
                }

            }
        }
    }

    private void setDetail(int id, String topic, String hospital, String lab_technician, String lab, String sub_topic, String unit, String reference, String result, String tests) {
        // Appending "" turns a null value into the text "null" rather than passing null to
        // setText.
        topicTv.setText(topic + "");
        topicTv.setTextColor(PagerActivity.SCRIM_COLOR);
        // Converting to a String matters, because setText with a bare int would treat the id as a
        // string resource id.
        tvId.setText(id + "");
        tvHospital.setText(hospital + "");
        tvLabTech.setText(lab_technician + "");
        tvLab.setText(lab + "");

        // JavaScript is enabled before the HTML is loaded so that any scripts in the tests markup
        // can run; the null base URL means there is no origin for relative links.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL(null, tests, "text/html", "UTF-8", null);
        webView.getSettings().setUseWideViewPort(true);
    }

    @Subscribe
    public void onErrorEvent(Events.ErrorEvent event) {
        if (event != null) {
            // Any ErrorEvent posted while this activity is registered triggers the cache fallback,
            // not only errors from this request.
            Log.e("error", event.getError());
            loadFromCache();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean success;
        // The toolbar's up arrow simply closes this screen instead of navigating to a declared
        // parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            success = true;
        } else {
            success = super.onOptionsItemSelected(item);
        }

        return success;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from calling the subscriber methods on a destroyed activity,
        // and unbind nulls the view fields through the binder.
        EventBus.unregister(this);
        ButterKnife.unbind(this);

    }

}
