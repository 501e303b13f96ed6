/*
 * Lists the user's hospital admission history in a pull-to-refresh list. It fetches from the
 * network when connected and falls back to a local database cache otherwise. fetchData sends the
 * request and shows the spinner, and results come back as bus events to the two @Subscribe
 * methods, one for data and one for errors. Data replaces the adapter and rewrites the cache
 * table, while an error or a missing connection shows cached rows instead. Tapping an item opens
 * PagerActivity with that item's record id, looked up in the list field that the adapter was built
 * from.
 */
package com.teltatia.familyhealthnepal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.RecyclerItemClickListener;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.request.AdmissionHistoryGetTask;
import com.teltatia.familyhealthnepal.database.Database;
import com.teltatia.familyhealthnepal.model.LoginData;
import com.teltatia.familyhealthnepal.model.admission.AdmissionHistoryData;
import com.teltatia.familyhealthnepal.model.admission.AdmissionHistoryItem;
import com.teltatia.familyhealthnepal.util.AppLog;
import com.teltatia.familyhealthnepal.util.AppText;
import com.teltatia.familyhealthnepal.util.AppUtil;
import com.teltatia.familyhealthnepal.widget.adapter.AdmissionAdapter;
import com.squareup.otto.Subscribe;

import java.util.List;

/**
 * Class to display admission history.
 */
public class AdmissionHistoryActivity extends BaseActivity implements RecyclerItemClickListener.OnItemClickListener {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Items backing the current adapter. onItemClick indexes this list by adapter position, so it
     * is reassigned whenever a new adapter is set.
     */
    private List<AdmissionHistoryItem> admissionHistoryArrayList;

    /**
     * Opened in onCreate and closed in onDestroy; it serves as the offline cache.
     */
    Database db;

    @Override
    public int resourceLayoutId() {
        return R.layout.activity_admission_history;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate must run first, because toolbar and the bound views are used right after
        // it.
        toolbar.setBackgroundColor(getResources().getColor(R.color.admission_history_color));
        toolbar.setTitle(R.string.title_admission_history);

        db = new Database(this);
        // Opened before the first fetchData, so the offline path can already read the cache.
        db.open();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Clicks come through this touch listener, which calls back onItemClick with the tapped
        // position.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, this));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });

        // Initial load; the same path runs on every pull-to-refresh.
        fetchData();
    }


    /**
     * Shows the refreshing indicator.
     */
    private void refresh() {
        // Posted to the view's message queue, so setRefreshing(true) runs on the UI thread after
        // any pending layout work.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    /**
     * Fetch data from web if internet is connected else use cache.
     */
    private void fetchData() {
        if (AppUtil.isNetworkConnected(AdmissionHistoryActivity.this)) {
            Log.i("network", "connected");
            // Needs a logged-in user, because the access token is read from LoginData's stored
            // user data.
            new AdmissionHistoryGetTask().get(AppText.API_KEY, LoginData.getUserData().getAccessToken());
            refresh();
        } else {
            // Offline path: the spinner stops, cached rows are shown if there are any, and a short
            // message appears anchored to the list.
            stoppingRefresing();
            loadFromCacheIfAvailable();
            Log.i("network", "not connected");
            Snackbar.make(recyclerView, getString(R.string.error_internet_not_connected), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        db.close();
    }

    /**
     * Callback to handle successful fetching of admission history data.
     */
    @Subscribe
    public void onAdmissionListResultEvent(Events.AdmissionHistoryEvent event) {
        // Stops the spinner first, so it stops even when the event carries no data.
        stoppingRefresing();

        AppLog.i(this, "onAdmissionListResultEvent");
        if (event != null) {
            AdmissionHistoryData historyData = event.getHistoryData();
            if (historyData != null) {
                AppLog.i(this, "Populating admission history data.");
                // Replaces the shown list, and this chain expects the embedded wrapper to be
                // present whenever historyData is non-null.
                this.admissionHistoryArrayList = historyData
                        .getAdmissionHistoryEmbedded()
                        .getAdmissionHistoryItems();

                recyclerView.setAdapter(new AdmissionAdapter(admissionHistoryArrayList));

                /**
                 Insert all data into cache
                 */
                if(admissionHistoryArrayList.size()>0)
                {
                    AdmissionHistoryItem admissionHistoryItems=null;
                    // Old rows are cleared before inserting, so the table mirrors the latest fetch
                    // instead of piling up repeats.
                    db.deleteAllDataFromAdmissionHistoryTable();
                    // An exception partway through the loop keeps the rows inserted so far, and
                    // because the table was already cleared, the cache then holds only part of the
                    // list.
                    try {
                        for(int i=0;i<admissionHistoryArrayList.size();i++)
                        {
                            admissionHistoryItems=admissionHistoryArrayList.get(i);
                            // The last argument is the same fixed URL string for every row.
                            db.insertIntoAdmissionHistoryTable(admissionHistoryItems.getRecordId(),admissionHistoryItems.getAdmissionDate(),
                                    admissionHistoryItems.getIndexNumber(),
                                    admissionHistoryItems.getIpNumber(),admissionHistoryItems.getWard(),
                                    admissionHistoryItems.getHospital(),"http://acmecaregroup.example");
                            Log.d("status","added "+(i+1)+" row");
                        }
                        Log.d("status","added all");
                    }
                    catch (Exception exception)
                    {
                        exception.printStackTrace();
                    }
                }
            }
        }
    }

    @Subscribe
    public void onFetchError(Events.ErrorEvent event) {
        stoppingRefresing();
        if (event != null) {
            // A non-null error event falls back to the cache, while a null one only stops the
            // spinner.
            loadFromCacheIfAvailable();
        }
    }

    private void loadFromCacheIfAvailable()
    {
        // Reads every cached row; when there are none, the adapter already on screen is left as it
        // is.
        admissionHistoryArrayList = db.getAllAdmissionHistory();
        if(admissionHistoryArrayList.size()>0)
        {
            Log.i("from","cache");
            try {
                recyclerView.setAdapter(new AdmissionAdapter(admissionHistoryArrayList));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onItemClick(RecyclerView rv, View view, int position) {

        // PagerActivity receives the record id, plus "admission" as both the record type and the
        // origin.
        Intent in = new Intent(this,PagerActivity.class);
        in.putExtra("ID", admissionHistoryArrayList.get(position).getRecordId());

        in.putExtra("RECORD_TYPE", "admission");
        in.putExtra("FROM", "admission");
        startActivity(in);
    }

    /**
     * Stops the refreshing indicator of swipeRefreshLayout.
     */
    private void stoppingRefresing() {
        // Turns the spinner off now and again 100 ms later. The second call overrides a
        // setRefreshing(true) that refresh() posted but that has not run yet.
        swipeRefreshLayout.setRefreshing(false);
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        },100);
    }
}
