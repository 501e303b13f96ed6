/*
 * Shows one follow-up record, named by three intent extras, fetched from the server and copied
 * into the local database for offline use. onCreate reads the extras, hides the content, starts
 * the spinner and calls fetchData. Online, a FollowupGetTask runs and its result arrives through
 * onFollowupDetailResultEvent, while an error event falls back to the cache. Offline, the cache is
 * read directly. The content stays hidden until setUpDetailToView shows a record from the server
 * or the cache. The activity registers on the EventBus in onCreate and unregisters in onDestroy.
 */
package com.teltatia.familyhealthnepal.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.request.FollowupGetTask;
import com.teltatia.familyhealthnepal.database.Database;
import com.teltatia.familyhealthnepal.model.LoginData;
import com.teltatia.familyhealthnepal.model.followupdetail.FollowupDetailData;
import com.teltatia.familyhealthnepal.model.followupdetail.FollowupDetailItem;
import com.teltatia.familyhealthnepal.util.AppLog;
import com.teltatia.familyhealthnepal.util.AppText;
import com.teltatia.familyhealthnepal.util.AppUtil;
import com.squareup.otto.Subscribe;

public class FollowupDetailActivity extends AppCompatActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_index_number)
    TextView tvIndexNumber;
    @Bind(R.id.tv_ip_number)
    TextView tvIpNumber;
    @Bind(R.id.tv_followup_date)
    TextView tvFollowupDate;
    @Bind(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @Bind(R.id.tv_dept_name)
    TextView tvDeptName;
    @Bind(R.id.tv_history_present_illness)
    TextView tvHistoryPresentIllness;
    @Bind(R.id.tv_plan)
    TextView tvPlan;
    @Bind(R.id.tv_note)
    TextView tvNote;
    @Bind(R.id.tv_next_followup_date)
    TextView tvNextFollowupDate;

    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.progress)
    ProgressBar progressBar;
    @Bind(R.id.main_layout)
    FrameLayout mainLayout;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Together these three values key the cached row. recordId is passed through Integer.parseInt
     * on every database call, so it must hold a decimal integer.
     */
    private String recordType, recordId, followupId;
    Database db;
    private FollowupDetailData followupDetailData;
    private FollowupDetailItem followupDetailItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_followup_detail);
        db = new Database(this);
        db.open();
        // This registration is paired with EventBus.unregister in onDestroy.
        EventBus.register(this);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The action bar uses PagerActivity.SCRIM_COLOR as its background.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(PagerActivity.SCRIM_COLOR));

        // Kept invisible until setUpDetailToView has some record to show.
        mainLayout.setVisibility(View.INVISIBLE);
        // Without extras there is no record to load, so the activity closes.
        if (getIntent().getExtras() != null) {
            recordId = getIntent().getStringExtra("RECORD_ID");
            recordType = getIntent().getStringExtra("RECORD_TYPE");
            followupId = getIntent().getStringExtra("FOLLOWUP_ID");
            AppLog.i(this, recordId + " " + recordType + " " + followupId);
        } else {
            // finish() only schedules closing, so onCreate stops here.
            finish();
            return;
        }

        // Pull-to-refresh repeats the same online-or-cache fetch.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });

        // Posted to the view's queue so the spinner is switched on after the current onCreate
        // work, rather than during it.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
        fetchData();
    }

    private void fetchData() {
        // Online, this only starts the request; the screen is filled when the result event
        // arrives.
        if (AppUtil.isNetworkConnected(this)) {
            new FollowupGetTask().getFollowupRecord(AppText.API_KEY,
                    LoginData.getUserData().getAccessToken(), recordId, recordType, followupId);
        } else {
            stopRefreshing();
            Snackbar.make(scrollView, getString(R.string.error_internet_not_connected), Snackbar
                    .LENGTH_SHORT).show();
            loadFromCache();
        }
    }

    /**
     * Hides the progress bar as well, then clears the swipe spinner now and again after 100 ms, so
     * a queued setRefreshing(true) from onCreate is also undone.
     */
    private void stopRefreshing() {
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 100);

    }

    private void loadFromCache() {
        // A null result means nothing is cached for this key, and the content stays invisible.
        FollowupDetailItem followupDetailItem = db.getFollowUpDetail(Integer.parseInt(recordId),
                recordType, followupId);
        if (followupDetailItem != null) {
            setUpDetailToView(followupDetailItem.getIndexNumber(), followupDetailItem.getIpNumber
                    (), followupDetailItem.getFollowupDate(), followupDetailItem.getHospital(),
                    followupDetailItem.getDepartment(), followupDetailItem.getPlan(),
                    followupDetailItem.getPatientHistory(), followupDetailItem.getNote(),
                    followupDetailItem.getNextFollowup());
            Log.i("cacheStatus", "data set from cache");
        }
    }

    @Subscribe
    public void onFollowupDetailResultEvent(Events.FollowupDetailEvent event) {
        // Both indicators are cleared before the checks, so they stop even when the event carries
        // no usable data.
        swipeRefreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
        if (event != null && event.getFollowupDetailData() != null) {
            followupDetailData = event.getFollowupDetailData();
            // Requires a non-null embedded part and a non-empty item list; only the first item is
            // used.
            if (followupDetailData.getEmbedded() != null && followupDetailData.getEmbedded()
                    .getItem() != null && !followupDetailData.getEmbedded().getItem().isEmpty()) {
                followupDetailItem = followupDetailData.getEmbedded().getItem().get(0);

                // Any existing row for this key is deleted before the insert, so the cache holds
                // at most one row per recordId, recordType and followupId.
                if (db.getFollowUpDetail(Integer.parseInt(recordId), recordType, followupId) !=
                        null) {
                    db.deleteRowFromFollowUpDetail(Integer.parseInt(recordId), recordType,
                            followupId);
                    Log.i("status", "were data");
                }
                // The argument order here, with history, hospital and department before the two
                // dates, differs from setUpDetailToView's order, so each position must be checked
                // when changing either call.
                db.insertRowIntoFollowUpDetail(Integer.parseInt(recordId), recordType, followupId
                        , followupDetailItem.getIndexNumber(), followupDetailItem.getIpNumber(),
                        followupDetailItem.getPatientHistory(), followupDetailItem.getHospital(),
                        followupDetailItem.getDepartment(), followupDetailItem.getFollowupDate(),
                        followupDetailItem.getNextFollowup(), followupDetailItem.getPlan(),
                        followupDetailItem.getNote());

                Log.d("hospital", String.valueOf(followupDetailItem.getHospital()));
                setUpDetailToView(followupDetailItem.getIndexNumber(), followupDetailItem
                        .getIpNumber(), followupDetailItem.getFollowupDate(), followupDetailItem
                        .getHospital(), followupDetailItem.getDepartment(), followupDetailItem
                        .getPlan(), followupDetailItem.getPatientHistory(), followupDetailItem
                        .getNote(), followupDetailItem.getNextFollowup());
            }
        }
    }

    /**
     * Makes the content visible and fills every field. The index, IP, follow-up date and next
     * follow-up values go through format strings, while the other fields are set as they are.
     */
    private void setUpDetailToView(String indexNumber, String ipNumber, String followupDate, String
            hospital, String department, String plan, String patientHistory, String note, String
                                           nextFollowup) {
        mainLayout.setVisibility(View.VISIBLE);
        // String.valueOf turns a null index or IP number into the text "null" before it is
        // formatted.
        tvIndexNumber.setText(String.format(getString(R.string.text_index_number), String.valueOf
                (indexNumber)));
        tvIpNumber.setText(String.format(getString(R.string.text_ip_number), String.valueOf
                (ipNumber)));
        tvFollowupDate.setText(String.format(getString(R.string.text_followup_date), followupDate));
        tvHospitalName.setText(hospital);
        tvDeptName.setText(department);
        tvPlan.setText(plan);
        tvHistoryPresentIllness.setText(patientHistory);
        tvNote.setText(note);
        tvNextFollowupDate.setText(String.format(getString(R.string.ac_next_follow_up),
                nextFollowup));
    }

    @Subscribe
    public void onErrorEvent(Events.ErrorEvent event) {
        // Hides the progress bar and spinner, then shows any cached copy of the record, if one
        // exists.
        stopRefreshing();
        if (event != null) {
            loadFromCache();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            // If we got here, the user's action was not recognized.
            // Invoke the superclass to handle it.
            return super.onOptionsItemSelected(item);
        }
        // Respond to the action bar's Up/Home button
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops bus events from reaching this activity after its views have been
        // unbound below.
        super.onDestroy();
        EventBus.unregister(this);
        ButterKnife.unbind(this);
    }
}
