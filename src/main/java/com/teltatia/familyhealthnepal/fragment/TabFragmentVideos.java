/*
 * Shows a record's investigation videos. They are loaded from the server when the network is up
 * and from a local database cache otherwise. fetchData sends an InvestigationGetTask request whose
 * reply arrives on the EventBus either as a VideoListEvent or as an ErrorEvent. A VideoListEvent
 * rewrites this record's cached rows and shows the list; an ErrorEvent shows the cache instead.
 * Tapping a row opens InvestigationVideoDetail with that item's data, and the record id and type
 * come from the host PagerActivity in onCreate.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.RecyclerItemClickListener;
import com.teltatia.familyhealthnepal.activity.InvestigationVideoDetail;
import com.teltatia.familyhealthnepal.activity.PagerActivity;
import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.request.InvestigationGetTask;
import com.teltatia.familyhealthnepal.database.Database;
import com.teltatia.familyhealthnepal.model.LoginData;
import com.teltatia.familyhealthnepal.model.invest_video.LabVideoData;
import com.teltatia.familyhealthnepal.model.invest_video.LabVideoEmbedded;
import com.teltatia.familyhealthnepal.model.invest_video.LabVideos;
import com.teltatia.familyhealthnepal.util.AppText;
import com.teltatia.familyhealthnepal.util.AppUtil;
import com.teltatia.familyhealthnepal.widget.adapter.InvestigationVideoAdapter;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentVideos extends Fragment implements RecyclerItemClickListener.OnItemClickListener {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;

    private LabVideoData labData;
    private LabVideoEmbedded labEmbedded;
    /**
     * List currently shown. onItemClick indexes it by adapter position, so it must be the same
     * list the adapter holds, as each setAdapter call here ensures.
     */
    private List<LabVideos> labvideos;

    Database db;
    private String recordId;
    private String recordType;

    public TabFragmentVideos() {

    }

    public static TabFragmentVideos newInstance() {
        return new TabFragmentVideos();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.register(this);

        db = new Database(getActivity());
        db.open();
        // The cast requires the host to be a PagerActivity; any other host throws
        // ClassCastException here.
        recordId = ((PagerActivity) getActivity()).recordId;
        recordType = ((PagerActivity) getActivity()).recordType;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }

    @SuppressWarnings("ConstantConditions")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pager_fragment_imaging, container, false);
        // Fills the @Bind fields before onViewCreated uses them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void startRefresing() {
        // Posting puts setRefreshing(true) on the view's message queue instead of running it now.
        swipeRefreshLayout.post(new Runnable() {
            @Override public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    private void stopRefresing() {
        swipeRefreshLayout.setRefreshing(false);
        // The 100 ms delayed clear turns off a spinner switched on by a startRefresing runnable
        // that was still queued when this ran.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 100);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Row taps reach onItemClick with the adapter position.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), this));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });

        fetchData();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int position) {
        // The detail screen receives the item's name, record type, id and videos. The id goes as a
        // string, so 42 becomes "42". The raw ArrayList cast needs getVideos to return an
        // ArrayList at run time.
        Intent i = new Intent(getActivity(), InvestigationVideoDetail.class);
        i.putExtra("name", labvideos.get(position).getName());
        i.putExtra("record_type", recordType);
        i.putExtra("investigation_id", String.valueOf(labvideos.get(position).getInvestigation_id()));
        i.putParcelableArrayListExtra("videos", (ArrayList) labvideos.get(position).getVideos());
        startActivity(i);

    }

    private void fetchData() {
        // When online, the reply arrives later on the bus. When offline, a Snackbar appears and
        // the cache is shown at once.
        if (AppUtil.isNetworkConnected(getActivity())) {
            startRefresing();
            new InvestigationGetTask().getVideos(AppText.API_KEY, LoginData.getUserData().getAccessToken(), ((PagerActivity) getActivity()).recordId, recordType);
        } else {
            stopRefresing();
            Snackbar.make(recyclerView, getString(R.string.error_internet_not_connected), Snackbar.LENGTH_SHORT).show();
            loadFromCache();
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onVideoListResultEvent(Events.VideoListEvent event) {
        // This handler stops the spinner through stopRefresing, including its delayed second
        // clear.
        stopRefresing();


        if (event != null) {

            if (event.getLabVideoData() != null) {
                labData = event.getLabVideoData();

                if (labData.getEmbedded() != null) {
                    labEmbedded = labData.getEmbedded();

                    // A null or empty item list leaves both the shown list and the cache
                    // unchanged.
                    if (labEmbedded.getItems() != null && !labEmbedded.getItems().isEmpty()) {
                        labvideos = labEmbedded.getItems();
                        try {
                            // Old rows for this record id and type are removed first, so the cache
                            // holds only this reply. A parse or database failure is printed and
                            // ends the writes early.
                            db.deleteRowFromVideoInvestigation(Integer.parseInt(((PagerActivity) getActivity()).recordId), recordType);
                            for (int i = 0; i < labvideos.size(); i++) {
                                LabVideos li = labvideos.get(i);

                                // The video column of each cached row is written as an empty
                                // string.
                                String video = "";

                                db.insertDataIntoVideo_investigation(Integer.parseInt(((PagerActivity) getActivity()).recordId), recordType, li.getInvestigation_id(), li.getInvestigation_date(), li.getHospital(), li.getName(), li.getDescription(), video);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // This call sits outside the try, so the list is shown even if the cache
                        // update failed part way.
                        recyclerView.setAdapter(new InvestigationVideoAdapter(labvideos));
                    }
                }
            }
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onErrorEvent(Events.ErrorEvent event) {
        // Any ErrorEvent on the bus triggers the cache fallback, whichever request it came from.
        if (event != null) {
            stopRefresing();
            loadFromCache();
        }

    }


    private void loadFromCache() {
        stopRefresing();
        // Reads and shows the cached rows for this record; parseInt throws here if recordId is not
        // numeric.
        labvideos = db.getAllDataFromVideoInvestigation(Integer.parseInt(recordId), recordType);
        recyclerView.setAdapter(new InvestigationVideoAdapter(labvideos));
    }
}
