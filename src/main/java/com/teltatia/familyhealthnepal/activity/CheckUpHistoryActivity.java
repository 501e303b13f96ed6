/*
 * Lists the user's checkup records. When online, the list comes from a network request; otherwise
 * it comes from the local database. fetchData starts an asynchronous CheckupGetTask whose outcome
 * reaches the @Subscribe handlers as an event: a result replaces the stored checkup table and is
 * shown, while an error shows the stored rows instead. checkupItemList is shared by every path and
 * by onItemClick, which maps a tapped position to a record id. The database stays open from
 * onCreate until onDestroy.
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
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.RecyclerItemClickListener;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.request.CheckupGetTask;
import com.teltatia.familyhealthnepal.database.Database;
import com.teltatia.familyhealthnepal.model.LoginData;
import com.teltatia.familyhealthnepal.model.checkup.CheckupData;
import com.teltatia.familyhealthnepal.model.checkup.CheckupItem;
import com.teltatia.familyhealthnepal.util.AppLog;
import com.teltatia.familyhealthnepal.util.AppText;
import com.teltatia.familyhealthnepal.util.AppUtil;
import com.teltatia.familyhealthnepal.widget.adapter.CheckupAdapter;
import com.squareup.otto.Subscribe;

import java.util.List;

public class CheckUpHistoryActivity extends BaseActivity implements RecyclerItemClickListener.OnItemClickListener {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Opened in onCreate and closed in onDestroy; the offline, result and error paths all read or
     * write it in between.
     */
    Database db;
    private CheckupGetTask checkupGetTask;
    /**
     * Holds the list last passed to the adapter; onItemClick indexes it by adapter position, so it
     * must always be replaced together with the adapter.
     */
    private List<CheckupItem> checkupItemList;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // toolbar and the bound views are not set up in this class, so this relies on
        // super.onCreate having run first.
        toolbar.setBackgroundColor(getResources().getColor(R.color.checkup_color));
        toolbar.setTitle(R.string.title_checkup_history);
        db = new Database(this);
        db.open();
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
        fetchData();

    }

    @Override
    public int resourceLayoutId() {
        // This screen reuses the admission history layout, which therefore must provide both ids
        // required by the binder.
        return R.layout.activity_admission_history;
    }

    private void refresh() {
        // Posting delays setRefreshing(true) until the view's queue runs, so the call also works
        // from onCreate before layout has happened.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    private void fetchData() {
        if (AppUtil.isNetworkConnected(this)) {
            checkupGetTask = new CheckupGetTask();
            // No data comes back here; the response arrives later through onCheckupListResultEvent
            // or onErrorEvent.
            checkupGetTask.get(AppText.API_KEY, LoginData.getUserData().getAccessToken());
            refresh();
        } else {
            stoppingRefresing();
            Snackbar.make(recyclerView, getString(R.string.error_internet_not_connected), Snackbar.LENGTH_SHORT).show();
            // Offline, the screen shows whatever rows the last successful fetch stored.
            checkupItemList = db.getCheckupList();
            populateListView(checkupItemList);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onCheckupListResultEvent(Events.CheckupEvent event) {
        stoppingRefresing();
        if (event != null) {
            CheckupData checkupData = event.getCheckupResponse().getData();
            if (checkupData != null) {
                AppLog.i(this, "Populating checkup data.");
                checkupItemList = checkupData.getEmbedded().getItems();
                // With 3 items, the table is cleared and 3 rows are inserted. With 0 items, the
                // stored rows are kept, but the screen is still given the empty list.
                if (checkupItemList.size() > 0) {
                    db.deleteAllFromCheckupListTable();
                    for (int i = 0; i < checkupItemList.size(); i++) {
                        CheckupItem ci = checkupItemList.get(i);
                        db.insertIntoCheckupHistory(ci.getRecordId(), ci.getCheckupDate(), ci.getFollowupDate(), ci.getIndexNumber(), ci.getDepartment(), ci.getHospital(), ci.getDoctor());
                    }
                }
                populateListView(checkupItemList);
            }
        }
    }

    private void populateListView(List<CheckupItem> checkupItemList) {
        // A new adapter is built on every load rather than updating the existing one.
        recyclerView.setAdapter(new CheckupAdapter(checkupItemList));
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onErrorEvent(Events.ErrorEvent event) {
        stoppingRefresing();
        if (event != null) {
            // A failed request falls back to the cached rows, like the offline branch.
            checkupItemList = db.getCheckupList();
            populateListView(checkupItemList);
        }
    }

    @Override
    public void onItemClick(RecyclerView rv, View view, int position) {

        Intent intent = new Intent(this, PagerActivity.class);
        // PagerActivity reads these extras under these exact keys; "checkup" marks both the record
        // type and the source screen.
        intent.putExtra("ID", checkupItemList.get(position).getRecordId());
        intent.putExtra("RECORD_TYPE", "checkup");
        intent.putExtra("FROM", "checkup");
        startActivity(intent);
    }


    /**
     * The spinner is cleared at once and again 100 ms later. The second call undoes a
     * setRefreshing(true) that refresh() posted but that had not run before the first call.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // The database is closed last, after the views are unbound.
        db.close();
    }
}
