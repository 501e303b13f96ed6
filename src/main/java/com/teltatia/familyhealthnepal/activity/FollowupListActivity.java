/*
 * Shows the follow-ups of one record, chosen by the RECORD_ID and RECORD_TYPE extras, in a
 * swipe-to-refresh list. When online, fetchData starts a network request whose outcome comes back
 * later on the event bus, to onFollowupListResultEvent or onErrorEvent. When offline, it falls
 * straight back to the local database. A non-empty response replaces the record's cached rows
 * before it is shown, and the error paths end in loadFromCache. followupItems holds the list last
 * given to the adapter, so onItemClick can turn a tapped position into a follow-up id for the
 * detail screen.
 */
package com.teltatia.familyhealthnepal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.RecyclerItemClickListener;
import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.request.FollowupGetTask;
import com.teltatia.familyhealthnepal.database.Database;
import com.teltatia.familyhealthnepal.model.LoginData;
import com.teltatia.familyhealthnepal.model.followup.FollowupData;
import com.teltatia.familyhealthnepal.model.followup.FollowupItem;
import com.teltatia.familyhealthnepal.util.AppLog;
import com.teltatia.familyhealthnepal.util.AppText;
import com.teltatia.familyhealthnepal.util.AppUtil;
import com.teltatia.familyhealthnepal.widget.adapter.FollowupAdapter;
import com.squareup.otto.Subscribe;

import java.util.List;

public class FollowupListActivity extends AppCompatActivity implements RecyclerItemClickListener.OnItemClickListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.progress)
    ProgressBar progress;
    /**
     * Passed on unchanged to FollowupDetailActivity, and parsed with Integer.parseInt for every
     * database call, so it must be numeric.
     */
    private String recordId;
    private String recordType;
    private List<FollowupItem> followupItems;
    Database db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investigation_list);
        db = new Database(this);
        db.open();
        // Registration has to happen before fetchData runs below, because the request's result
        // reaches this screen only through the subscriber methods.
        EventBus.register(this);

        ButterKnife.bind(this);
        // Setting toolbar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        if (getIntent().getExtras() != null) {
            recordId = getIntent().getStringExtra("RECORD_ID");
            recordType = getIntent().getStringExtra("RECORD_TYPE");
            AppLog.i(this, recordId + " " + recordType);
        } else {
            finish();
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, this));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                fetchData();
            }
        });

        // Posted rather than called directly, so the spinner is switched on once the view has been
        // laid out.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }

        });

        fetchData();
    }

    private void fetchData() {
        // Check if network is available
        if (AppUtil.isNetworkConnected(this)) {

            // The access token is read from the logged-in user's data, so a user must already be
            // stored in LoginData when this runs.
            new FollowupGetTask().getFollowupList(AppText.API_KEY,
                    LoginData.getUserData().getAccessToken(), recordId, recordType);
        } else {
            stopRefreshing();

            Snackbar.make(recyclerView, getString(R.string.error_internet_not_connected), Snackbar.LENGTH_SHORT).show();
            loadFromCache();
        }
    }

    private void stopRefreshing() {
        progress.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        Handler handler = new Handler();

        // The second, delayed reset also clears the indicator when the Runnable posted in onCreate
        // runs after this call, as happens when fetchData finds no network during onCreate itself.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);

            }
        }, 100);
    }

    private void loadFromCache() {
        try {

            // If parsing recordId or the query throws, the catch below leaves followupItems and
            // the adapter as they were.
            followupItems = db.getFollowUpList(Integer.parseInt(recordId), recordType);

            recyclerView.setAdapter(new FollowupAdapter(followupItems));

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Subscribe
    public void onFollowupListResultEvent(Events.FollowupListEvent followupListResultEvent) {
        // The indicator is cleared whatever the payload turns out to be.
        progress.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        if (followupListResultEvent != null) {
            FollowupData followupData = followupListResultEvent.getFollowupResponse().getData();
            // A response without data stops here and leaves both the list and the cache untouched.
            if (followupData != null) {
                AppLog.i(this, "Populating checkup data.");
                followupItems = followupData.getEmbedded().getFollowupItems();

                if (followupItems != null && !followupItems.isEmpty()) {

                    // The delete runs only when a cached list already exists, and always before
                    // the inserts below.
                    if ((db.getFollowUpList(Integer.parseInt(recordId), recordType)) != null) {
                        db.deleteRowFromFollowUPTable(Integer.parseInt(recordId), recordType);
                    }

                    for (int i = 0; i < followupItems.size(); i++) {

                        FollowupItem fi = followupItems.get(i);

                        // Each item is stored under the record id and type it was fetched for,
                        // with an empty string as the last argument.
                        db.insertDataIntoFollowUpTable(Integer.parseInt(recordId), recordType, fi.getFollowupId(), fi.getFollowupDate(), fi.getHospital(), fi.getDoctor(), fi.getDepartment(), "");

                    }

                    recyclerView.setAdapter(new FollowupAdapter(followupItems));
                } else {
                    // An empty response is handled like an error, so the screen shows whatever is
                    // cached for this record instead.
                    onErrorEvent(new Events.ErrorEvent("Records are empty."));
                }
            }
        }

    }

    @Subscribe
    public void onErrorEvent(Events.ErrorEvent event) {
        // A null event still stops the spinner but skips the cache read.
        stopRefreshing();
        // Error loading data from API. Hence, data should be loaded from local storage instead.
        if (event != null) {
            loadFromCache();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching this activity once its views are unbound on
        // the next line.
        EventBus.unregister(this);
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(RecyclerView rv, View v, int pos) {
        Intent intent = new Intent(this, FollowupDetailActivity.class);
        intent.putExtra("RECORD_ID", recordId);
        intent.putExtra("RECORD_TYPE", recordType);
        // pos indexes the list behind the current adapter, so it picks the tapped follow-up, whose
        // id is sent as a string.
        intent.putExtra("FOLLOWUP_ID", String.valueOf(followupItems.get(pos).getFollowupId()));
        startActivity(intent);
    }
}
