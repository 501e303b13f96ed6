/*
 * Lists the user's surgery history and opens a detail screen for a tapped entry. Once the view is
 * created it sets up a vertical list. It then requests surgeries from the server, or reads them
 * from the local database when offline. A successful reply replaces the surgery table with the new
 * items and shows them. An error shows a toast and falls back to the database. surgeryItems is
 * whatever list the adapter shows, and clicks index into it.
 */
package com.teltatia.familyhealthnepal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.RecyclerItemClickListener;
import com.teltatia.familyhealthnepal.activity.SurgeryDetailActivity;
import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.request.SurgeryGetTask;
import com.teltatia.familyhealthnepal.database.Database;
import com.teltatia.familyhealthnepal.model.LoginData;
import com.teltatia.familyhealthnepal.model.surgery.SurgeryData;
import com.teltatia.familyhealthnepal.model.surgery.SurgeryItem;
import com.teltatia.familyhealthnepal.util.AppLog;
import com.teltatia.familyhealthnepal.util.AppText;
import com.teltatia.familyhealthnepal.util.AppUtil;
import com.teltatia.familyhealthnepal.widget.SpacesItemDecoration;
import com.teltatia.familyhealthnepal.widget.adapter.SurgeryAdapter;
import com.squareup.otto.Subscribe;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SurgeryHistoryFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SurgeryHistoryFragment extends Fragment implements RecyclerItemClickListener.OnItemClickListener {

    /**
     * Scratch fields overwritten for each item while server results are copied into the database.
     */
    int ipNumber, recordId, indexNumber;
    String checkupDate, follupDate, department, hospital, surgeon, links;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.progress)
    ProgressBar progressBar;
    /**
     * Opened in onCreate and used both to store the server reply and to read the offline list.
     */
    Database db;
    private SurgeryGetTask surgeryGetTask;
    private List<SurgeryItem> surgeryItems;

    public SurgeryHistoryFragment() {
    }

    public static SurgeryHistoryFragment newInstance(String param1, String param2) {
        final SurgeryHistoryFragment fragment = new SurgeryHistoryFragment();
        final Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = new Database(getActivity());
        db.open();
        setHasOptionsMenu(false);
        // Sets the host activity's title each time this fragment is created.
        getActivity().setTitle(getString(R.string.title_fragment_surgery_history));
        if (getArguments() != null) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_admission_history, container, false);
        ButterKnife.bind(this, view);
        // The fragment is registered with each view made and unregistered in onDestroyView.
        EventBus.register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Taps on rows are routed back to this fragment's onItemClick.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(16));
        // Runs after the list is configured, so any adapter set later lands on a ready
        // RecyclerView.
        fetchData();
    }

    private void fetchData() {
        // Offline, the spinner is hidden and a snackbar shown before the database copy loads.
        // Online, the spinner stays until a bus handler hides it.
        if (AppUtil.isNetworkConnected(getContext())) {
            surgeryGetTask = new SurgeryGetTask();
            surgeryGetTask.get(AppText.API_KEY, LoginData.getUserData().getAccessToken());
        } else {
            progressBar.setVisibility(View.GONE);
            Snackbar.make(recyclerView, getString(R.string.error_internet_not_connected), Snackbar.LENGTH_SHORT).show();
            loadFromCache();
        }
    }

    /**
     * Handles the server's surgery list by hiding the spinner and, when data is present, showing
     * the embedded items. A non-empty list first clears the surgery table and inserts every item,
     * so the database mirrors the latest reply. An empty list leaves the stored rows untouched but
     * is still shown.
     */
    @Subscribe
    public void onSurgeryListResultEvent(Events.SurgeryListEvent event) {
        AppLog.i(this, "onAdmissionListResultEvent");
        progressBar.setVisibility(View.GONE);
        if (event != null) {
            final SurgeryData surgeryData = event.getSurgeryData();
            if (surgeryData != null) {
                AppLog.i(this, "Populating admission history data.");
                surgeryItems = surgeryData.getEmbedded().getSurgeryItems();
                if (surgeryItems.size() > 0) {
                    db.deleteAllDataFromSurgeryHistoryTable();
                    for (int i = 0; i < surgeryItems.size(); i++) {
                        SurgeryItem si = surgeryItems.get(i);
                        recordId = si.getRecordId();
                        checkupDate = si.getCheckupDate();
                        follupDate = si.getFollowupDate();
                        indexNumber = si.getIndexNumber();
                        ipNumber = si.getIpNumber();
                        department = si.getDepartment();
                        hospital = si.getHospital();
                        surgeon = si.getSurgeon();
                        // links is stored as an empty string for every row.
                        links = "";

                        db.insertIntoSurgeryTable(recordId, checkupDate, follupDate, indexNumber, ipNumber, department,
                                hospital, surgeon, links);

                    }
                }
                setRecyclerView(surgeryItems);
            }
        }
    }

    private void setRecyclerView(List<SurgeryItem> surgeryItems) {
        recyclerView.setAdapter(new SurgeryAdapter(surgeryItems));
    }

    /**
     * Any error hides the spinner and shows the message when the event is non-null, then shows the
     * database copy instead.
     */
    @Subscribe
    public void onErrorResultEvent(Events.ErrorEvent event) {
        progressBar.setVisibility(View.GONE);
        if (event != null) {
            Toast.makeText(getActivity(), "Error: " + event.getError(), Toast.LENGTH_SHORT).show();
        }
        loadFromCache();
    }

    private void loadFromCache() {
        // Replaces surgeryItems as well, so clicks after a fallback load index this database list.
        surgeryItems = db.getAllDataFromSurgeryHistoryTable();
        setRecyclerView(surgeryItems);
    }

    @Override
    public void onItemClick(RecyclerView rv, View view, int position) {
        final Intent intent = new Intent(getContext(), SurgeryDetailActivity.class);
        // Sends the tapped row's record id under key ID; position indexes surgeryItems, the list
        // the adapter was given.
        intent.putExtra("ID", surgeryItems.get(position).getRecordId());
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Pending requests are cancelled before the bus registration is dropped;
        // ButterKnife.unbind comes last and nulls recyclerView and progressBar.
        if (surgeryGetTask != null) {
            surgeryGetTask.cancelAll();
        }
        EventBus.unregister(this);
        ButterKnife.unbind(this);
    }
}
