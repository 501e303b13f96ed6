/*
 * Shows the user's discharge summaries, fetched from the server and copied into the local database
 * so the list can still be shown offline. fetchData starts a DischargeGetTask, and the list
 * reaches the screen only through the @Subscribe handlers once a list or error event arrives. With
 * no network, or on an error event, the cached rows are shown instead. Tapping a row requests that
 * record's HTML detail, caches it under the row's id and opens DoctorDetail with it; offline, the
 * cached detail is opened instead. The database is opened in onCreate and closed in onDestroy, and
 * the id field links a tap to the detail handlers.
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.RecyclerItemClickListener;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.request.DischargeGetTask;
import com.teltatia.familyhealthnepal.database.Database;
import com.teltatia.familyhealthnepal.model.LoginData;
import com.teltatia.familyhealthnepal.model.dischargedetail.followupdetail.DischargeDetailData;
import com.teltatia.familyhealthnepal.model.dischargesummary.DischargeData;
import com.teltatia.familyhealthnepal.model.dischargesummary.DischargeItem;
import com.teltatia.familyhealthnepal.util.AppLog;
import com.teltatia.familyhealthnepal.util.AppText;
import com.teltatia.familyhealthnepal.util.AppUtil;
import com.teltatia.familyhealthnepal.widget.adapter.DischargeAdapter;
import com.squareup.otto.Subscribe;

import java.util.List;

public class DischargeSummaryActivity extends BaseActivity implements RecyclerItemClickListener
        .OnItemClickListener {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * onItemClick reads the tapped row from this list by adapter position, so it should hold the
     * same items the adapter was built from.
     */
    private List<DischargeItem> dischargeItems;
    Database db;
    /**
     * Kept after a list fetch so that onItemClick can reuse the same task for the detail request.
     */
    private DischargeGetTask dischargeGetTask;

    /**
     * Shown while a detail request is pending; either the detail result handler or the error
     * handler dismisses it.
     */
    private MaterialDialog progressDialog;

    /**
     * The strings hold the values of the row being written in the cache loop and are overwritten
     * on every pass. id holds the tapped record's id for onItemClick and the detail handlers.
     */
    String indexNumber, ipNumber, ward, patientName, age, admissionDate, hospital;
    int id;
    private String clickedPatientName;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setBackgroundColor(getResources().getColor(R.color.discharge_color));
        toolbar.setTitle(R.string.title_discharge);

        // Opened here for every handler below, and closed in onDestroy.
        db = new Database(this);
        db.open();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Passing this as the listener routes row taps to onItemClick.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, this));

        // Pull-to-refresh runs the same online-or-cache path as the first load.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });

        fetchData();
    }

    @Override
    public int resourceLayoutId() {
        return R.layout.activity_admission_history;
    }

    private void refresh() {
        // post queues the call on the view's message queue rather than running it now, while the
        // activity is still being created.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    private void fetchData() {
        // get returns nothing here; the rows appear only when a list or error event reaches the
        // handlers below.
        if (AppUtil.isNetworkConnected(this)) {
            dischargeGetTask = new DischargeGetTask();
            dischargeGetTask.get(AppText.API_KEY, LoginData.getUserData().getAccessToken());
            refresh();
        } else {
            // Offline path: stop the spinner, tell the user, then show whatever rows are cached.
            stoppingRefresing();
            Snackbar.make(recyclerView, getString(R.string.error_internet_not_connected), Snackbar
                    .LENGTH_SHORT).show();
            loadDataFromCache();
        }
    }

    @Subscribe
    public void onDischargeListResultEvent(Events.DischargeListEvent event) {
        // The spinner is stopped first, so it also stops when the event or its data is null.
        stoppingRefresing();

        if (event != null) {
            DischargeData dischargeData = event.getDischargeData();
            if (dischargeData != null) {
                AppLog.i(this, "Populating checkup data.");
                dischargeItems = dischargeData.getEmbedded().getItems();
                Log.d("Reached Here", "Reached Here");
                // The cache is cleared only when the new list has rows, so an empty server
                // response keeps the old cache. With 3 items, the table is emptied and then gets 3
                // inserts, each keyed by the item's own id.
                if (dischargeItems.size() > 0) {
                    db.deleteAllDataFromDischargeSummaryTable();
                    for (int i = 0; i < dischargeItems.size(); i++) {
                        DischargeItem di = dischargeItems.get(i);
                        int rowId = di.getId();
                        indexNumber = di.getIndexNumber();
                        ipNumber = di.getIpNumber();
                        ward = di.getWard();
                        patientName = di.getPatientName();
                        age = di.getAge();
                        admissionDate = di.getAdmissionDate();
                        hospital = di.getHospital();
                        db.insertIntoDischargeSummaryTable(rowId, indexNumber, ipNumber, ward,
                                patientName, age, admissionDate, hospital, "");
                    }
                }
                // Set even for an empty list, so an empty response clears the screen while the
                // cache still holds the earlier rows.
                recyclerView.setAdapter(new DischargeAdapter(dischargeItems));
            }
        }
    }

    /**
     * Also serves a failed detail request: the spinner and any open progress dialog are dismissed
     * before falling back to the cached list.
     */
    @Subscribe
    public void onErrorEvent(Events.ErrorEvent event) {
        stoppingRefresing();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Falls back to cached rows only for a non-null event; the spinner and dialog are cleared
        // either way.
        if (event != null) {
            loadDataFromCache();
        }
    }

    /**
     * Replaces the adapter only when the cache has rows. Any exception thrown while checking or
     * showing them is printed, and the screen is left as it was.
     */
    private void loadDataFromCache() {
        dischargeItems = db.getAllDataFromDischargeSummary();
        try {
            if (dischargeItems.size() > 0) {
                recyclerView.setAdapter(new DischargeAdapter(dischargeItems));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(RecyclerView rv, View view, int position) {
        // The id and name are captured before branching, so the online request, the offline lookup
        // and the later detail handler all use this row's id.
        id = dischargeItems.get(position).getId();
        Log.d("datas", String.valueOf(id));
        clickedPatientName = dischargeItems.get(position).getPatientName();
        if (AppUtil.isNetworkConnected(this)) {
            progressDialog = new MaterialDialog.Builder(this)
                    .title("Opening " + clickedPatientName + "'s record")
                    .content("Please wait...")
                    .progress(true, 0)
                    .show();
            // The list may have come from the cache while offline, so no task exists yet
            if (dischargeGetTask == null) {
                dischargeGetTask = new DischargeGetTask();
            }
            // The response comes back through onDiscargeDetailResultEvent, which reads the id
            // field set above.
            dischargeGetTask.getRecord(AppText.API_KEY, LoginData.getUserData().getAccessToken(),
                    String.valueOf(id));
        } else {
            Snackbar.make(recyclerView, getString(R.string.error_internet_not_connected), Snackbar
                    .LENGTH_SHORT).show();
            // Offline, the detail is served from the copy saved the last time this record was
            // opened online.
            loadDetailFromCache();
        }
    }

    private void loadDetailFromCache() {
        // Opens the detail screen only when some cached HTML exists for this id; otherwise the tap
        // shows just the snackbar.
        String detail = db.getDoctorDetail(id);
        if (detail.length() > 0) {
            launchDetailActivity(detail);
        }
    }

    @Subscribe
    public void onDiscargeDetailResultEvent(Events.DischargeRecordEvent event) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // The cached copy is replaced only when the returned HTML is non-empty, but the detail
        // screen is opened even when it is empty.
        if (event != null && event.getData() != null) {
            DischargeDetailData data = event.getData();
            String detail = data.getEmbedded().getItem();
            if (detail.length() > 0) {
                // Deleting before inserting keeps a single cached detail per record id.
                db.deleteFromDoctorDetail(id);
                db.insertIntoDoctorDetail(id, detail);
            }
            launchDetailActivity(detail);
        }
    }

    /**
     * Stops the spinner now and again 100 ms later, so a setRefreshing(true) that refresh() posted
     * and that runs after this call is also undone.
     */
    private void stoppingRefresing() {
        swipeRefreshLayout.setRefreshing(false);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 100);
    }

    private void launchDetailActivity(String detail) {
        Intent docIntent = new Intent(this, DoctorDetail.class);
        // DoctorDetail reads this extra under the same "detail" key.
        docIntent.putExtra("detail", detail);
        startActivity(docIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view fields, and the database is closed last; after this, no
        // handler may use db.
        ButterKnife.unbind(this);
        db.close();
    }

}
