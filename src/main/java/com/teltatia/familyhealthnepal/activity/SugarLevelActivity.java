/*
 * Shows saved sugar level readings and keeps the list in step with entries made in
 * SugarLevelDialog. onCreate loads all readings and builds the adapter. The fab opens a blank
 * dialog, and a row tap opens one pre-filled from that row. A SugarLevelEvent received through
 * Otto either updates the stored reading with the same date and reloads, or saves a new reading
 * and appends it; in both cases the adapter is then rebuilt over list.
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
import com.teltatia.familyhealthnepal.model.SugarLevel;
import com.teltatia.familyhealthnepal.util.SugarLevelDialog;
import com.teltatia.familyhealthnepal.widget.adapter.SugarLevelAdapter;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class SugarLevelActivity extends BaseActivity implements RecyclerItemClickListener.OnItemClickListener {

    @Bind(R.id.btn_reminder_fab)
    FloatingActionButton btnReminderFab;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private SugarLevelAdapter adapter;

    ArrayList<SugarLevel> list;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setBackgroundColor(getResources().getColor(R.color.red));
        toolbar.setTitle(R.string.title_sugar_level);
        // The list must be loaded before resetAdapter wraps it.
        initialieList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, this));
        resetAdapter();
    }


    private void initialieList() {

        // Starting with an empty list keeps list non-null if the query throws
        // CursorIndexOutOfBoundsException, so the screen shows no rows instead of failing.
        list = new ArrayList<>();
        try {
            // The cast relies on getAllSugarLevel returning an ArrayList.
            list = (ArrayList<SugarLevel>) SugarLevel.getAllSugarLevel();
        } catch (CursorIndexOutOfBoundsException cIo) {
            cIo.printStackTrace();
        }
    }

    private void resetAdapter() {
        // A fresh adapter is built over list each time, so any change to list shows only after
        // this call.
        adapter = new SugarLevelAdapter(list);

        recyclerView.setAdapter(adapter);
    }


    @Override
    public int resourceLayoutId() {
        return R.layout.activity_blood_pressure;
    }

    @OnClick(R.id.btn_reminder_fab)
    void onshowCLicked() {
        // Empty strings and -1f fill the dialog for a new reading.
        new SugarLevelDialog(SugarLevelActivity.this, "", "", "", "", -1f, "");
    }


    @Subscribe
    public void getSugarlevel(Events.SugarLevelEvent sugarLevelEvent) {

        try {
            if (sugarLevelEvent != null) {
                SugarLevel sugarLevel = sugarLevelEvent.getSugarLevel();

                // The date identifies a record, so a reading whose date already exists replaces
                // that entry instead of adding another.
                if (SugarLevel.isSugarLevelPresent(sugarLevel.getDate())) {
                    SugarLevel.updateSugarLevel(sugarLevel.getPatientName(), sugarLevel.getSugarType(), sugarLevel.getUnit(), sugarLevel.getRange(), sugarLevel.getSugarLevel(), sugarLevel.getDate());
                    // Reloading picks up the updated row from storage, since the in-memory entry
                    // itself was not changed.
                    initialieList();
                } else {
                    sugarLevel.save();
                    // A new reading is appended to the current list without reloading from
                    // storage.
                    list.add(sugarLevel);

                }

                resetAdapter();
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    @Override
    public void onItemClick(RecyclerView rv, View view, int position) {
        // position indexes list directly, which matches because the adapter was built over the
        // same list.
        SugarLevel sl = list.get(position);
        new SugarLevelDialog(SugarLevelActivity.this, sl.getPatientName(), sl.getSugarType(), sl.getUnit(), sl.getRange(), sl.getSugarLevel(), sl.getDate());

    }
}
