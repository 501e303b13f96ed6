/*
 * Shows the follow-ups of the record selected in the host PagerActivity, from the server when
 * online and from the local Database otherwise. fetchData starts a FollowupGetTask whose outcome
 * arrives later on the app's EventBus as a FollowupListEvent or an ErrorEvent. The subscriber
 * methods stop the refresh spinner, rewrite the cached rows for this record id and type, and put a
 * new FollowupAdapter on the list. onItemClick indexes followupItems by the tapped position, so it
 * relies on that field holding the list last given to the adapter.
 */
package com.teltatia.familyhealthnepal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.RecyclerItemClickListener;
import com.teltatia.familyhealthnepal.activity.FollowupDetailActivity;
import com.teltatia.familyhealthnepal.activity.PagerActivity;
import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.request.FollowupGetTask;
import com.teltatia.familyhealthnepal.database.Database;
import com.teltatia.familyhealthnepal.model.LoginData;
import com.teltatia.familyhealthnepal.model.followup.FollowupData;
import com.teltatia.familyhealthnepal.model.followup.FollowupItem;
import com.teltatia.familyhealthnepal.model.followup.FollowupResponse;
import com.teltatia.familyhealthnepal.util.AppLog;
import com.teltatia.familyhealthnepal.util.AppText;
import com.teltatia.familyhealthnepal.util.AppUtil;
import com.teltatia.familyhealthnepal.widget.adapter.FollowupAdapter;
import com.squareup.otto.Subscribe;

import java.util.List;

public class TabFragmentFollowUp extends Fragment implements RecyclerItemClickListener.OnItemClickListener {
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set from the server response or the cache; onItemClick reads from it by adapter position.
     */
    private List<FollowupItem> followupItems;
    /**
     * Opened in onCreate and used both to read the cached follow-ups and to rewrite them after a
     * fetch.
     */
    Database db;

    /**
     * Both values are copied from the host PagerActivity in onCreate and key the server request as
     * well as the cached rows.
     */
    private String recordType;
    private String recordId;

    public static TabFragmentFollowUp newInstance() {

        return new TabFragmentFollowUp();

    }

    /**
     * The host activity must be a PagerActivity, otherwise the casts throw ClassCastException. The
     * bus registration made here lasts until onDestroy, so results are delivered over the
     * fragment's whole life.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = new Database(getActivity());
        db.open();
        EventBus.register(this);
        recordId = ((PagerActivity) getActivity()).recordId;
        recordType = ((PagerActivity) getActivity()).recordType;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the imaging tab's layout; the binder only needs its recyclerView and
        // swipe_container ids.
        View rootView = inflater.inflate(R.layout.pager_fragment_imaging, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;

    }

    /**
     * Sets up the list and pull-to-refresh, then loads once right away; each pull runs the same
     * fetch again.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // RecyclerItemClickListener detects taps and reports them back to onItemClick.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), this));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
        fetchData();
    }

    /**
     * Posting to the view's queue, rather than calling setRefreshing directly, runs the call after
     * work the view already has pending.
     */
    private void startRefreing() {
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    /**
     * Clears the spinner now and again 100 ms later; the second clear covers a setRefreshing(true)
     * still queued by startRefreing, as when an offline or fast result arrives before that post
     * runs. new Handler() uses the calling thread's Looper, so this must run on a thread that has
     * one.
     */
    private void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 100); //Milliseconds
    }

    /**
     * Online, it shows the spinner and sends the request, and an event handler fills the list
     * later. Offline, it shows a Snackbar and fills the list from the cache at once.
     */
    private void fetchData() {

        if (AppUtil.isNetworkConnected(getActivity())) {
            startRefreing();
            new FollowupGetTask().getFollowupList(AppText.API_KEY, LoginData.getUserData().getAccessToken(), ((PagerActivity) getActivity()).recordId, recordType);
        } else {
            stopRefreshing();
            Snackbar.make(recyclerView, getString(R.string.error_internet_not_connected), Snackbar.LENGTH_SHORT).show();
            loadFromCache();
        }
    }

    private void loadFromCache() {
        stopRefreshing();
        try {
            // parseInt needs recordId to be a decimal string; a null or non-numeric id, or any
            // Database failure, is caught below and leaves the current list in place.
            followupItems = db.getFollowUpList(Integer.parseInt(recordId), recordType);
            recyclerView.setAdapter(new FollowupAdapter(followupItems));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called through the bus when the follow-up request answers. A null event is ignored, and null
     * data leaves the list as it was. A null response throws inside the try and shows the cache.
     * An empty or null item list goes through onErrorEvent to the cache as well.
     */
    @Subscribe
    public void onFollowupListResultEvent(Events.FollowupListEvent event) {
        stopRefreshing();

        if (event != null) {
            FollowupResponse followupResponse = event.getFollowupResponse();
            try {
                if (followupResponse.getData() != null) {
                    FollowupData followupData = followupResponse.getData();
                    if (followupData != null) {
                        AppLog.i(this, "Populating checkup data.");

                        // If getEmbedded() returns null, the NullPointerException is caught below
                        // and the stored list is shown.
                        followupItems = followupData.getEmbedded().getFollowupItems();
                        if (followupItems != null && !followupItems.isEmpty()) {

                            // Replace the cached follow-ups of this record with the fresh list
                            if (db.getFollowUpList(Integer.parseInt(recordId), recordType) != null) {
                                // Removing the old rows first means a refresh replaces this
                                // record's follow-ups instead of adding to them.
                                db.deleteRowFromFollowUPTable(Integer.parseInt(((PagerActivity) getActivity()).recordId), recordType);
                            }
                            for (int i = 0; i < followupItems.size(); i++) {
                                FollowupItem fi = followupItems.get(i);
                                // Each item is stored under this record id and type, with an empty
                                // string in the last column.
                                db.insertDataIntoFollowUpTable(Integer.parseInt(((PagerActivity) getActivity()).recordId), recordType, fi.getFollowupId(), fi.getFollowupDate(), fi.getHospital(), fi.getDoctor(), fi.getDepartment(), "");
                                Log.d("hospital", String.valueOf(fi.getHospital()));
                            }
                            // The fresh server list is shown directly, not reloaded from the
                            // cache.
                            recyclerView.setAdapter(new FollowupAdapter(followupItems));
                        } else {
                            // An empty result is handled like a failure, so the cached list is
                            // shown instead.
                            onErrorEvent(new Events.ErrorEvent("Records are empty."));
                        }
                    }
                }
            } catch (NullPointerException npe) {
                npe.printStackTrace();
                loadFromCache();
            }

        }
    }

    /**
     * Otto delivers each posted ErrorEvent to every registered subscriber, so an error from
     * another request also reloads this tab from the cache.
     */
    @Subscribe
    public void onErrorEvent(Events.ErrorEvent event) {
        stopRefreshing();
        if (event != null) {
            loadFromCache();
        }
    }

    /**
     * Opens the detail screen for the tapped follow-up, passing the record id, type and follow-up
     * id as string extras; position must lie within followupItems.
     */
    @Override
    public void onItemClick(RecyclerView rv, View view, int position) {

        Intent intent = new Intent(getActivity(), FollowupDetailActivity.class);
        intent.putExtra("RECORD_ID", recordId);
        intent.putExtra("RECORD_TYPE", recordType);
        intent.putExtra("FOLLOWUP_ID", String.valueOf(followupItems.get(position).getFollowupId()));
        startActivity(intent);


    }

}
