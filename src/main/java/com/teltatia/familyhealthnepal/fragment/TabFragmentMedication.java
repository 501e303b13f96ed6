/*
 * Shows one medical record's medication list. When the network is up the list comes from the
 * server; otherwise it is read from a local database cache. fetchData starts an
 * InvestigationGetTask request whose reply comes back as an event on the shared EventBus.
 * onMedicationListResultEvent then replaces this record's cached rows and shows the list, while
 * onErrorEvent and the offline path show whatever the cache holds. The record id and type are read
 * from the host PagerActivity in onCreate, and the bus registration lasts from onCreate to
 * onDestroy.
 */
package com.teltatia.familyhealthnepal.fragment;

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
import com.teltatia.familyhealthnepal.activity.PagerActivity;
import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.request.InvestigationGetTask;
import com.teltatia.familyhealthnepal.database.Database;
import com.teltatia.familyhealthnepal.model.LoginData;
import com.teltatia.familyhealthnepal.model.medicationdetail.MedicationDetailData;
import com.teltatia.familyhealthnepal.model.medicationdetail.MedicationDetailEmbedded;
import com.teltatia.familyhealthnepal.model.medicationdetail.MedicationDetailItem;
import com.teltatia.familyhealthnepal.util.AppText;
import com.teltatia.familyhealthnepal.util.AppUtil;
import com.teltatia.familyhealthnepal.widget.adapter.gallery.MedicationInvestAdapter;
import com.squareup.otto.Subscribe;

import java.util.List;

public class TabFragmentMedication extends Fragment implements RecyclerItemClickListener.OnItemClickListener {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;

    private MedicationDetailData medData;
    private MedicationDetailEmbedded medEmbedded;
    /**
     * Items last handed to the adapter, taken from the latest non-empty server reply or from the
     * cache.
     */
    private List<MedicationDetailItem> medicationItems;

    /**
     * Opened in onCreate and used for this record's cached medication rows.
     */
    Database db;
    /**
     * recordId must parse as a decimal int, because every cache query and write passes it through
     * Integer.parseInt.
     */
    private String recordId;
    private String recordType;

    public TabFragmentMedication() {

    }

    public static TabFragmentMedication newInstance() {
        return new TabFragmentMedication();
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
        View rootView = inflater.inflate(R.layout.pager_fragment_medication, container, false);
        // Fills the @Bind fields, so recyclerView and swipeRefreshLayout can be used from
        // onViewCreated on.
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
        // The first call clears a spinner that is already showing. This second clear, 100 ms
        // later, turns off a spinner switched on by a startRefresing runnable that was still
        // queued when stop ran.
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
        // The list's own size does not depend on its contents, so item changes do not force the
        // RecyclerView to remeasure itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Taps are routed to onItemClick, which ignores them in this tab.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), this));

        // Pull-to-refresh runs the same fetch as the initial load below.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });

        fetchData();

    }

    @Override
    public void onItemClick(RecyclerView rv, View view, int position) {
    }

    private void fetchData() {
        // When online, the result arrives later as a MedicationDetailEvent or an ErrorEvent. When
        // offline, a Snackbar appears and the cached rows are shown at once.
        if (AppUtil.isNetworkConnected(getActivity())) {
            startRefresing();
            new InvestigationGetTask().getMedication(AppText.API_KEY, LoginData.getUserData().getAccessToken(), ((PagerActivity) getActivity()).recordId, recordType);
        } else {
            stopRefresing();
            Snackbar.make(recyclerView, getString(R.string.error_internet_not_connected), Snackbar.LENGTH_SHORT).show();
            loadFromCache();
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onMedicationListResultEvent(Events.MedicationDetailEvent event) {
        // Stops the spinner whatever the reply holds.
        swipeRefreshLayout.setRefreshing(false);

        if (event != null) {
            if (event.getMedicationData() != null) {
                medData = event.getMedicationData();

                if (medData.getEmbedded() != null) {
                    medEmbedded = medData.getEmbedded();

                    // Only a non-empty item list changes anything; a null or empty reply leaves
                    // both the shown list and the cache as they were.
                    if (medEmbedded.getMedicationItems() != null && !medEmbedded.getMedicationItems().isEmpty()) {
                        medicationItems = medEmbedded.getMedicationItems();
                        try {
                            // Old rows for this record id and type are deleted before
                            // Medicationlist writes the new ones, so the cache holds only the
                            // latest reply. If parsing the id or any database call throws, the
                            // stack trace is printed and the list is not shown.
                            db.deleteRowFromMedicationInvestigation(Integer.parseInt(((PagerActivity) getActivity()).recordId), recordType);
                            Medicationlist(medicationItems, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        }
    }

    /**
     * Shows the given items. When isFromServer is true, it first writes each item into this
     * record's medication cache. Only the server path passes true, and prescribers_link is always
     * written as an empty string.
     */
    private void Medicationlist(List<MedicationDetailItem> medicationItemList, Boolean isFromServer) {
        stopRefresing();


        if (isFromServer) {

            for (int i = 0; i < medicationItemList.size(); i++) {
                MedicationDetailItem mi = medicationItemList.get(i);
                int medication_id = mi.getMedicationId();
                String drug = mi.getDrug();
                String dose = mi.getDose();
                String frequency = mi.getFrequency();
                String route = mi.getRoute();
                String from_date = mi.getFromDate();
                String to_date = mi.getToDate();
                StringBuilder sb_time = new StringBuilder();
                String time ="";
                String prescribers_link ="";

                // times are stored joined by '#'
                int size = mi.getTime().size();
                for (int j = 0; j < size; j++) {
                    time = mi.getTime().get(j);
                    sb_time.append(time + "#");
                    Log.d("time is :", time);
                }
                String timedata = sb_time.toString();
                // Drops the trailing separator: the times ["08:00", "20:00"] build "08:00#20:00#",
                // which is cut to "08:00#20:00". With no times the builder stays empty,
                // lastIndexOf returns -1, and the stored value is "".
                if (timedata.lastIndexOf("#") >= 0) {
                    timedata = timedata.substring(0, timedata.lastIndexOf("#"));
                }

                db.insertIntoMedication_investigation(
                        Integer.parseInt(((PagerActivity) getActivity()).recordId),
                        recordType, medication_id, drug, dose, frequency, route, timedata, from_date, to_date, prescribers_link);


            }

        }
        // The adapter gets the server list itself, not the rows just written.
        recyclerView.setAdapter(new MedicationInvestAdapter(medicationItemList));

    }


    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onErrorEvent(Events.ErrorEvent event) {
        // Any ErrorEvent on the bus triggers the cache fallback, because the handler does not
        // check which request failed.
        if (event != null) {
            stopRefresing();
            loadFromCache();
        }

    }

    private void loadFromCache() {
        stopRefresing();
        // Reads and shows the cached rows for this record id and type; parseInt throws
        // NumberFormatException here if recordId is not numeric.
        medicationItems = db.getAllDataFromMedicationInvestigation(Integer.parseInt(recordId), recordType);
        recyclerView.setAdapter(new MedicationInvestAdapter(medicationItems));
    }
}
