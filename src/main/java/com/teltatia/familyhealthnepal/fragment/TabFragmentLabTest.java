/*
 * Shows the lab reports of the record selected in the host PagerActivity, using report type "lab"
 * for both the server request and the local cache. fetchData sends an InvestigationGetTask request
 * when online, and its outcome returns on the EventBus as an InvestigationListEvent or an
 * ErrorEvent. When offline it reads the cached rows at once. A non-empty result replaces this
 * record's cached lab rows and fills an InvestigationAdapter, while errors show the cache. Taps
 * open LabTestActivity for the item at the tapped position of labItems.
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
import com.teltatia.familyhealthnepal.activity.LabTestActivity;
import com.teltatia.familyhealthnepal.activity.PagerActivity;
import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.request.InvestigationGetTask;
import com.teltatia.familyhealthnepal.database.Database;
import com.teltatia.familyhealthnepal.model.LoginData;
import com.teltatia.familyhealthnepal.model.labtest.LabData;
import com.teltatia.familyhealthnepal.model.labtest.LabEmbedded;
import com.teltatia.familyhealthnepal.model.labtest.LabItem;
import com.teltatia.familyhealthnepal.util.AppText;
import com.teltatia.familyhealthnepal.util.AppUtil;
import com.teltatia.familyhealthnepal.widget.adapter.InvestigationAdapter;
import com.squareup.otto.Subscribe;

import java.util.List;

public class TabFragmentLabTest extends Fragment implements RecyclerItemClickListener.OnItemClickListener {
    /**
     * labItems is the list shown in the adapter and indexed by onItemClick; labEmbedded and
     * labData only hold the last response's parts.
     */
    private List<LabItem> labItems;
    private LabEmbedded labEmbedded;
    private LabData labData;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Opened in onCreate; holds the cached investigations that the loader and the result handler
     * read and rewrite.
     */
    Database db;

    public static TabFragmentLabTest newInstance() {

        return new TabFragmentLabTest();

    }

    private String recordId;
    private String recordType;
    /**
     * Fixed to "lab" in onCreate, which keeps these rows and requests apart from the imaging tab's
     * "imaging" ones.
     */
    private String labReportType;

    /**
     * The casts require the host to be a PagerActivity. The bus registration made here is undone
     * in onDestroy.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.register(this);
        db = new Database(getActivity());
        db.open();
        recordId = ((PagerActivity) getActivity()).recordId;
        recordType = ((PagerActivity) getActivity()).recordType;
        labReportType = "lab";

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the other two tabs, this one inflates the lab layout, which must contain
        // recyclerView and swipe_container.
        View rootView = inflater.inflate(R.layout.pager_fragment_lab, container, false);

        ButterKnife.bind(this, rootView);
        return rootView;

    }

    /**
     * Posting runs setRefreshing after work already queued on the view.
     */
    private void startRefresing() {
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    /**
     * Clears the spinner at once and again 100 ms later, in case a show request from
     * startRefresing is still queued. The Handler is tied to the calling thread's Looper.
     */
    private void stopRefresing() {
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
     * Configures the list and pull-to-refresh, then fetches once; each pull triggers fetchData
     * again.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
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
     * Sends the record id, type, report type, investigation id and title to LabTestActivity;
     * position must lie within labItems.
     */
    @Override
    public void onItemClick(RecyclerView rv, View view, int position) {
        LabItem labItem = labItems.get(position);
        Intent intent = new Intent(getActivity(), LabTestActivity.class);
        intent.putExtra("RECORD_ID", recordId);
        intent.putExtra("RECORD_TYPE", recordType);
        intent.putExtra("REPORT_TYPE", labReportType);
        intent.putExtra("INVESTIGATION_ID", String.valueOf(labItem.getInvestigationId()));
        intent.putExtra("TITLE", labItem.getTitle());
        startActivity(intent);


    }

    /**
     * Online, the spinner stays up until a bus event stops it. Offline, a Snackbar is shown and
     * the cache fills the list immediately.
     */
    private void fetchData() {
        if (AppUtil.isNetworkConnected(getActivity())) {
            startRefresing();
            new InvestigationGetTask().getLabTest(AppText.API_KEY, LoginData.getUserData().getAccessToken(), recordId, recordType, labReportType);
        } else {
            stopRefresing();
            Snackbar.make(recyclerView, getString(R.string.error_internet_not_connected), Snackbar.LENGTH_SHORT).show();
            loadFromCache();
        }
    }

    /**
     * Receives InvestigationListEvent only, so imaging results posted as ImagingListEvent do not
     * reach this tab. Null or empty results just stop the spinner and keep the current list.
     */
    @Subscribe
    public void onInvestigationListResultEvent(Events.InvestigationListEvent event) {
        stopRefresing();

        if (event != null) {
            if (event.getLabData() != null) {
                labData = event.getLabData();
                if (labData.getEmbedded() != null) {
                    labEmbedded = labData.getEmbedded();
                    if (labEmbedded.getItems() != null && !labEmbedded.getItems().isEmpty()) {
                        labItems = labEmbedded.getItems();
                        Log.i("labitems", labItems.size() + "");
                        try {
                            // Removing this record's lab rows before inserting means a refresh
                            // replaces the cache. Errors are only logged, and the fresh list is
                            // still displayed.
                            db.deleteFromInvestigation(Integer.parseInt(((PagerActivity) getActivity()).recordId), recordType, labReportType);
                            for (int i = 0; i < labItems.size(); i++) {
                                LabItem li = labItems.get(i);
                                // Stores each item under this record id, type and "lab", with an
                                // empty string in the last column.
                                db.insertIntoInvestigationTable(Integer.parseInt(recordId), recordType, labReportType, li.getInvestigationId(), li.getTitle(), li.getHospital(), li.getDoctor(), li.getDate(), "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        recyclerView.setAdapter(new InvestigationAdapter(labItems));
                    }
                }
            }
        }


    }

    /**
     * Any ErrorEvent posted on the bus reloads this tab from the cache, whichever request failed.
     */
    @Subscribe
    public void onErrorEvent(Events.ErrorEvent event) {
        if (event != null) {
            stopRefresing();
            loadFromCache();
        }
    }

    /**
     * recordId must parse as an integer or parseInt throws. The adapter is replaced with whatever
     * the cache query returns for this record and type.
     */
    private void loadFromCache() {
        stopRefresing();
        labItems = db.getInvestigations(Integer.parseInt(recordId), recordType, labReportType);
        recyclerView.setAdapter(new InvestigationAdapter(labItems));
    }

}
