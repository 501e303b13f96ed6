/*
 * Lists stored blood pressure readings and lets the user add or edit them through a dialog.
 * onCreate loads the readings into list and builds an adapter over it. The floating button opens
 * an empty dialog, and tapping a row opens one filled with that reading. Results return as a
 * BloodPressureEvent on the Otto bus, and getBloodPressureObject then saves or updates the reading
 * and rebuilds the adapter. Row positions index into list, so it must keep the adapter's order.
 */
package com.teltatia.familyhealthnepal.activity;

import android.database.CursorIndexOutOfBoundsException;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.RecyclerItemClickListener;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.model.BloodPressureModel;
import com.teltatia.familyhealthnepal.util.BloodPressureChooseDialog;
import com.teltatia.familyhealthnepal.widget.adapter.BloodPressureAdapter;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class BloodPressureActivity extends BaseActivity implements RecyclerItemClickListener.OnItemClickListener {

    @Bind(R.id.btn_reminder_fab)
    FloatingActionButton btnReminderFab;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    private BloodPressureAdapter adapter;
    ArrayList<BloodPressureModel> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setBackgroundColor(getResources().getColor(R.color.red));
        toolbar.setTitle(R.string.title_blood_pressure);
        initializeList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, this));
        resetAdapter();
    }

    private void initializeList() {
        // Starting from an empty list means a CursorIndexOutOfBoundsException from the query
        // leaves list empty rather than null. Later add and get calls therefore still have a list
        // to work on.
        list = new ArrayList<>();
        try {
            list = (ArrayList) BloodPressureModel.getAllBloodPressureData();
        } catch (CursorIndexOutOfBoundsException cIo) {
            cIo.printStackTrace();
        }
    }

    private void resetAdapter() {
        // Each call builds a new adapter over the current list instead of notifying the old one.
        adapter = new BloodPressureAdapter(list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int resourceLayoutId() {
        return R.layout.activity_blood_pressure;
    }

    @OnClick(R.id.btn_reminder_fab)
    void onshowCLicked() {
        // Opens the dialog with zero readings and an empty name and date. onItemClick instead
        // passes a stored reading's values.
        new BloodPressureChooseDialog(this, 0, 0, 0, "", "");
    }

    @Subscribe
    public void getBloodPressureObject(Events.BloodPressureEvent bloodPressureEvent) {
        if (bloodPressureEvent != null) {
            BloodPressureModel bloodPressureModel = bloodPressureEvent.getBloodPressureModel();
            String name = bloodPressureModel.getName();
            int high = bloodPressureModel.getHighSys();
            int low = bloodPressureModel.getLowSys();
            int pulse = bloodPressureModel.getPulse();
            String date = bloodPressureModel.getDate();

            try {
                // An edited flag of 0 marks a new reading, which is saved and appended, so only
                // the adapter needs rebuilding. Otherwise the stored row is updated and the whole
                // list is reloaded from storage so the change shows.
                if (bloodPressureModel.getEdited() == 0) {
                    bloodPressureModel.save();
                    list.add(bloodPressureModel);
                    resetAdapter();
                } else {
                    BloodPressureModel.updateBloodPressure(name, high, low, pulse, date);
                    initializeList();
                    resetAdapter();
                }
            } catch (NullPointerException npe) {
                npe.printStackTrace();
            }
        }
    }

    @Override
    public void onItemClick(RecyclerView rv, View view, int position) {
        BloodPressureModel bp = list.get(position);
        new BloodPressureChooseDialog(this, bp.getHighSys(), bp.getLowSys(), bp.getPulse(),
                bp.getName(), bp.getDate());
    }
}
