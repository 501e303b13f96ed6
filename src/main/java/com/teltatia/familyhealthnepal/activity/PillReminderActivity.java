/*
 * Lists pill reminders and creates new ones. On create it opens the database and shows stored
 * alarms whose names contain "##". The fab opens a time-and-date-range dialog, and its callback
 * turns each chosen time into a separate alarm. Each alarm is saved as an Alarm record, written to
 * the database's alarm data, appended to the adapter and followed by a broadcast to
 * AlarmServiceBroadcastReceiver. db is opened in onCreate, before setAlarm can run.
 */
package com.teltatia.familyhealthnepal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.database.Database;
import com.teltatia.familyhealthnepal.model.Alarm;
import com.teltatia.familyhealthnepal.util.AlarmFactory;
import com.teltatia.familyhealthnepal.util.AlarmServiceBroadcastReceiver;
import com.teltatia.familyhealthnepal.util.TimeWithDateRangeSelectorDialog;
import com.teltatia.familyhealthnepal.widget.SpacesItemDecoration;
import com.teltatia.familyhealthnepal.widget.adapter.AlarmAdapter;

import java.util.ArrayList;
import java.util.List;

public class PillReminderActivity extends BaseActivity implements TimeWithDateRangeSelectorDialog.TimeWithDateRangeListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;


    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_error)
    TextView tvError;
    private AlarmAdapter alarmAdapter;
    private List<Alarm> alarmList;
    /**
     * alarmListAll holds every stored alarm, while alarmList holds only the "##"-tagged subset
     * handed to the adapter.
     */
    private List<Alarm> alarmListAll;
    private TimeWithDateRangeSelectorDialog timeWithDateRangeSelectorDialog;
    Database db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the toolbar calls below, because the bound fields are null
        // until then.
        ButterKnife.bind(this);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        toolbar.setTitle(R.string.title_pill_reminder);
        // The database opened here is the one setAlarm writes every new reminder into.
        db = new Database(this);
        db.open();


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new SpacesItemDecoration(8));

        // pill reminder alarms are the ones whose name carries the "##" tag
        alarmListAll = Alarm.getAll();
        alarmList = new ArrayList<>();
        for (int i = 0; i < alarmListAll.size(); i++) {
            if (alarmListAll.get(i).getAlarmName().contains("##")) {
                alarmList.add(alarmListAll.get(i));
            }
        }

        alarmAdapter = new AlarmAdapter(this, alarmList);
        recyclerView.setAdapter(alarmAdapter);

    }

    @OnClick(R.id.fab)
    void onFabButtonClick() {
        TimeWithDateRangeSelectorDialog tdDialog = new TimeWithDateRangeSelectorDialog();
        tdDialog.setOnTimeWithDateRangeListener(this);
        // The dialog reports back through onTimeDateRangeReceived because this activity is set as
        // its listener.
        tdDialog.show(getFragmentManager(), "Tii");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean value = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's home button closes the screen; every other item falls through to
                // the base class.
                finish();
                value = true;
                break;
            default:
                value = super.onOptionsItemSelected(item);
                break;
        }
        return value;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound view references after the base teardown.
        ButterKnife.unbind(this);
    }

    @Override
    public int resourceLayoutId() {
        return R.layout.layout_pill_reminder;
    }



    /**
     * Builds, stores and announces one reminder for a single time of day. It is called once per
     * time chosen in the dialog.
     */
    private void setAlarm(String fromDate, String toDate, int hour, int min, String alarmName, String doseString) {


        AlarmFactory alarmFactory = new AlarmFactory();
        alarmFactory.setAlarmActive(true);
        // Hour and minute are zero-padded to two digits. For example, hour 7 and minute 5 with
        // dates A and B give "A#B#07:05".
        alarmFactory.setAlarmTime(fromDate + "#" + toDate + "#" + String.format("%02d", hour) + ":" + String.format("%02d", min));

        Log.d("alarmTIme", alarmFactory.getAlarmTimeString());
        Alarm alarm = new Alarm(alarmFactory.getAlarmName(), doseString, alarmFactory.isAlarmActive(), fromDate + "#" + toDate + "#" + alarmFactory.getAlarmTimeString(), alarmFactory.getAlarmTonePath(), alarmFactory.getVibrate(), null);
        // Appending "##" replaces the factory's name and is the tag onCreate filters on, so a
        // reminder saved without it would not be listed here.
        alarm.setAlarmName(alarmName + "##");

        alarm.save();

        String maintime = alarmFactory.getAlarmTimeString();

        // The same tagged name, the dates and the time string are also inserted through db.
        db.insertDataIntoAlarm(alarmName + "##", fromDate, toDate, maintime);


        // Adding to the adapter shows the new reminder without reloading the whole list.
        alarmAdapter.addItem(alarm);

        // The broadcast is sent after the save, once per alarm created.
        this.sendBroadcast(new Intent(this, AlarmServiceBroadcastReceiver.class), null);
    }


    @Override
    public void onTimeDateRangeReceived(String dateFrom, String dateTo, List<String> time, String alarmName, String doseDescription) {

        // Each entry is split on ":", so "08:30" gives hour 8 and minute 30, and a non-numeric
        // part throws NumberFormatException. An empty list creates no alarms.
        for (int i = 0; i < time.size(); i++) {
            String[] timee = time.get(i).split(":");
            int hr = Integer.parseInt(timee[0]);
            int min = Integer.parseInt(timee[1]);
            setAlarm(dateFrom, dateTo, hr, min, alarmName, doseDescription);
            Log.i("pillreminder", dateFrom + "/" + dateTo + "/" + hr + "/" + min + "/" + alarmName);


        }


    }


}
