/*
 * Shows a patient's medications in four lists (checkup, admission, surgery and discharge) and
 * keeps reminder alarms in step with them. The lists come from the server when online and from a
 * local database otherwise. fetchData starts a request whose result reaches
 * onMedicationListResultEvent through the event bus. For each type, that handler clears the cached
 * rows and alarms; the matching toggleAlarm method then saves one alarm per dose time for items
 * with alerts on, writes one cache row per item and sets the list's adapter. The offline and error
 * paths pass cached lists to the same toggle methods with isFromServer false, which only sets
 * adapters. Alarm names end in a type tag (C#, A#, S# or D#) that later cleanups match on.
 */
package com.teltatia.familyhealthnepal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.CustomInterface.MedicationInterface;
import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.request.MedicationGetTask;
import com.teltatia.familyhealthnepal.database.Database;
import com.teltatia.familyhealthnepal.model.Alarm;
import com.teltatia.familyhealthnepal.model.LoginData;
import com.teltatia.familyhealthnepal.model.medication.Admission_Medication;
import com.teltatia.familyhealthnepal.model.medication.Checkup_Medication;
import com.teltatia.familyhealthnepal.model.medication.Discharge_Medication;
import com.teltatia.familyhealthnepal.model.medication.MedicationData;
import com.teltatia.familyhealthnepal.model.medication.Medication_Record;
import com.teltatia.familyhealthnepal.model.medication.Surgery_Medication;
import com.teltatia.familyhealthnepal.util.AlarmFactory;
import com.teltatia.familyhealthnepal.util.AlarmServiceBroadcastReceiver;
import com.teltatia.familyhealthnepal.util.AppText;
import com.teltatia.familyhealthnepal.util.AppUtil;
import com.teltatia.familyhealthnepal.widget.adapter.MedicationAdmissionAdapter;
import com.teltatia.familyhealthnepal.widget.adapter.MedicationCheckupAdapter;
import com.teltatia.familyhealthnepal.widget.adapter.MedicationDischargeAdapter;
import com.teltatia.familyhealthnepal.widget.adapter.MedicationSurgeryAdapter;
import com.squareup.otto.Subscribe;

import java.util.List;

public class MedicationActivity extends BaseActivity
        implements MedicationInterface {
    /**
     * Filled by the generated binder's bind and set to null by its unbind: one list per medication
     * type, plus the pull-to-refresh container.
     */
    @Bind(R.id.recyclerViewCheckup)
    RecyclerView recyclerViewCheckup;
    @Bind(R.id.recyclerViewAdmission)
    RecyclerView recyclerViewAdmission;
    @Bind(R.id.recyclerViewSurgery)
    RecyclerView recyclerViewSurgery;
    @Bind(R.id.recyclerViewDischarge)
    RecyclerView recyclerViewDischarge;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Hold the last server record and lists; the four lists are also refilled from the cache. Each
     * toggle method shows whichever list it is passed.
     */
    private Medication_Record medRecord;
    private List<Checkup_Medication> checkupMedications;
    private List<Admission_Medication> admissionMedications;
    private List<Surgery_Medication> surgeryMedications;
    private List<Discharge_Medication> dischargeMedications;
    /**
     * Opened in onCreate before the first fetch and closed in onDestroy. The result handler, the
     * toggle methods, the alarm setters and the cache loader all read or write through it.
     */
    Database db;
    /**
     * Keys under which medication rows are deleted and read back. Each must equal the type literal
     * that the matching toggle method inserts, so a row written as checkup is found again by the
     * checkup cache read; changing only one side leaves cached rows unreachable.
     */
    String type_checkup = "checkup";
    String type_admission = "admission";
    String type_surgery = "surgery";
    String type_discharge = "discharge";
    private MedicationData medData;

    @Override
    public int resourceLayoutId() {
        return R.layout.activity_medication_alert_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs first because the lines below use toolbar and the bound lists, which must be ready
        // by then.
        super.onCreate(savedInstanceState);

        toolbar.setBackgroundColor(getResources().getColor(R.color.medication_color));
        toolbar.setTitle(R.string.title_medication);

        // Opened before fetchData below, whose offline path reads the cache straight away.
        db = new Database(this);
        db.open();

        // Each list gets its own LinearLayoutManager, because a RecyclerView layout manager can be
        // attached to only one RecyclerView; sharing one would fail.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerViewCheckup.setLayoutManager(layoutManager);
        // Tells the list that its own size does not change with adapter contents, so content
        // updates need not resize it.
        recyclerViewCheckup.setHasFixedSize(true);
        recyclerViewCheckup.setItemAnimator(new DefaultItemAnimator());

        RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(this);
        recyclerViewAdmission.setLayoutManager(layoutManager1);
        recyclerViewAdmission.setHasFixedSize(true);
        recyclerViewAdmission.setItemAnimator(new DefaultItemAnimator());

        RecyclerView.LayoutManager layoutManager2 = new LinearLayoutManager(this);
        recyclerViewSurgery.setLayoutManager(layoutManager2);
        recyclerViewSurgery.setHasFixedSize(true);
        recyclerViewSurgery.setItemAnimator(new DefaultItemAnimator());

        RecyclerView.LayoutManager layoutManager3 = new LinearLayoutManager(this);
        recyclerViewDischarge.setLayoutManager(layoutManager3);
        recyclerViewDischarge.setHasFixedSize(true);
        recyclerViewDischarge.setItemAnimator(new DefaultItemAnimator());

        // Pull-to-refresh runs the same fetch as the first load, so it also falls back to the
        // cache when offline.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });

        // First load; it needs db open and all four lists configured, as done above.
        fetchData();
    }

    /**
     * Shows the spinner through post, so the call runs from the view's message queue rather than
     * inside onCreate, where the first fetch calls this before the container has been laid out.
     */
    private void refresh() {
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    /**
     * Online, it takes the logged-in user's access token, shows the spinner and starts the
     * request. Nothing is returned here; the screen updates when a list or error event reaches the
     * handlers below. Offline, it stops the spinner and shows the cached lists, leaving alarms as
     * they are.
     */
    private void fetchData() {
        if (AppUtil.isNetworkConnected(this)) {
            String acessToken = LoginData.getUserData().getAccessToken();
            refresh();
            new MedicationGetTask().getMedicationList(AppText.API_KEY, acessToken);
        } else {
            stoppingRefresing();
            loadDataFromCache();
        }
    }

    /**
     * Server result. For each type, a non-empty list replaces that type's cached rows and alarms,
     * and a null or empty list clears them and the list on screen. A null event, data or record
     * changes nothing except the spinner.
     */
    @Subscribe
    public void onMedicationListResultEvent(Events.MedicationListEvent event) {

        // Stopped before any null check, so the spinner ends even when the event carries nothing.
        swipeRefreshLayout.setRefreshing(false);

        if (event != null) {
            if (event.getMedicationData() != null) {
                medData = event.getMedicationData();

                if (medData.getRecord() != null) {
                    medRecord = medData.getRecord();
                    // Each type below is handled on its own, so one type coming back empty leaves
                    // the others alone. A non-empty list deletes the cached rows for the type and
                    // the database alarm rows for its tag; the toggle call then replaces the saved
                    // alarms and shows the list.
                    if (medRecord.getCheckupList() != null && !medRecord.getCheckupList().isEmpty()) {
                        checkupMedications = medRecord.getCheckupList();
                        // An exception here is printed and swallowed, so the other three types and
                        // the final broadcast still run.
                        try {
                            db.deleteRowFromMedication(type_checkup);
                            db.deleteRowFromAlarm("C#");
                            toggleAlarmCheckup(checkupMedications, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // An empty or missing list clears the screen and the cache for this type.
                        // It then removes each saved alarm whose name contains C# unless the name
                        // also contains ##. For example, a name ending in C# is removed, while a
                        // name holding ## is kept.
                        recyclerViewCheckup.setAdapter(null);
                        db.deleteRowFromMedication(type_checkup);
                        db.deleteRowFromAlarm("C#");
                        List<Alarm> previousAlarm = Alarm.getAll();
                        for (int i = 0; i < previousAlarm.size(); i++) {
                            if (!previousAlarm.get(i).getAlarmName().contains("##")) {
                                if (previousAlarm.get(i).getAlarmName().contains("C#")) {
                                    // Alarm ids are long; safeLongToInt narrows each one to the
                                    // int passed to deleteAlarm.
                                    Alarm.deleteAlarm(AppUtil.safeLongToInt(previousAlarm.get(i).getId()));
                                }
                            }
                        }
                    }
                    // Same replace-or-clear steps as for checkup, with type admission and tag A#.
                    if (medRecord.getAdmissionList() != null && !medRecord.getAdmissionList().isEmpty()) {
                        admissionMedications = medRecord.getAdmissionList();
                        try {
                            db.deleteRowFromMedication(type_admission);
                            db.deleteRowFromAlarm("A#");
                            toggleAlarmAdmission(admissionMedications, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        recyclerViewAdmission.setAdapter(null);
                        db.deleteRowFromMedication(type_admission);
                        db.deleteRowFromAlarm("A#");
                        List<Alarm> previousAlarm = Alarm.getAll();
                        for (int i = 0; i < previousAlarm.size(); i++) {
                            if (!previousAlarm.get(i).getAlarmName().contains("##")) {
                                if (previousAlarm.get(i).getAlarmName().contains("A#")) {
                                    Alarm.deleteAlarm(AppUtil.safeLongToInt(previousAlarm.get(i).getId()));
                                }
                            }
                        }
                    }

                    // Same steps with type surgery and tag S#.
                    if (medRecord.getSurgeryList() != null && !medRecord.getSurgeryList().isEmpty()) {
                        surgeryMedications = medRecord.getSurgeryList();
                        try {
                            db.deleteRowFromMedication(type_surgery);
                            db.deleteRowFromAlarm("S#");
                            toggleAlarmSurgery(surgeryMedications, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        recyclerViewSurgery.setAdapter(null);
                        db.deleteRowFromMedication(type_surgery);
                        db.deleteRowFromAlarm("S#");
                        List<Alarm> previousAlarm = Alarm.getAll();
                        for (int i = 0; i < previousAlarm.size(); i++) {
                            if (!previousAlarm.get(i).getAlarmName().contains("##")) {
                                if (previousAlarm.get(i).getAlarmName().contains("S#")) {
                                    Alarm.deleteAlarm(AppUtil.safeLongToInt(previousAlarm.get(i).getId()));
                                }
                            }
                        }
                    }
                    // Same steps with type discharge and tag D#.
                    if (medRecord.getDischargeList() != null && !medRecord.getDischargeList().isEmpty()) {
                        dischargeMedications = medRecord.getDischargeList();

                        try {
                            db.deleteRowFromMedication(type_discharge);
                            db.deleteRowFromAlarm("D#");
                            toggleAlarmDischarge(dischargeMedications, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    } else {
                        recyclerViewDischarge.setAdapter(null);
                        db.deleteRowFromMedication(type_discharge);
                        db.deleteRowFromAlarm("D#");
                        List<Alarm> previousAlarm = Alarm.getAll();
                        for (int i = 0; i < previousAlarm.size(); i++) {
                            if (!previousAlarm.get(i).getAlarmName().contains("##")) {
                                if (previousAlarm.get(i).getAlarmName().contains("D#")) {
                                    Alarm.deleteAlarm(AppUtil.safeLongToInt(previousAlarm.get(i).getId()));
                                }
                            }
                        }

                    }
                    // The schedule follows the alarms removed above too, not only those made.
                    sendBroadcast(new Intent(this, AlarmServiceBroadcastReceiver.class), null);
                }
            }
        }
    }

    /**
     * Shows checkup medications. When isFromServer is true, it also rebuilds their alarms and
     * cache rows from the list. It first removes saved alarms tagged C#, except names containing
     * ##. Then, for each medication, it saves one alarm per time entry and inserts one cache row
     * holding all its times. With false, as from loadDataFromCache, only the adapter is set, so
     * cached data never creates alarms. isFromServer is a Boolean unboxed by the if, so it must
     * not be null.
     */
    private void toggleAlarmCheckup(List<Checkup_Medication> checkupMedications, Boolean isFromServer) {
        // Both fetch paths end in these toggle methods, so the spinner is stopped here.
        stoppingRefresing();
        List<Alarm> previousAlarm = Alarm.getAll();

        if (isFromServer){
            // In the handler's non-empty branch, this loop is the only removal of saved Alarm
            // entries before new ones are saved. Without it, a repeated fetch would double the
            // alarms instead of replacing them.
            for (int i = 0; i < previousAlarm.size(); i++) {
                if (!previousAlarm.get(i).getAlarmName().contains("##")){
                if (previousAlarm.get(i).getAlarmName().contains("C#")) {
                    Alarm.deleteAlarm(AppUtil.safeLongToInt(previousAlarm.get(i).getId()));
                }
                }
            }

            for (int alarmGroupCount = 0; alarmGroupCount < checkupMedications.size(); alarmGroupCount++) {
                Checkup_Medication cmi = checkupMedications.get(alarmGroupCount);
                StringBuilder timeBuilder = new StringBuilder();

                String medication_from = cmi.getMedicationFrom();
                Boolean alert_status = cmi.getAlertStatus();
                int medicationId = cmi.getMedicationId();
                String drug = cmi.getDrug();
                String dose = cmi.getDose();
                String frequency = cmi.getFrequency();
                String route = cmi.getRoute();
                String fromDate = cmi.getFromDate();
                String toDate = cmi.getToDate();
                String type = "checkup";
                String note = cmi.getNote();

                // The C# tag is appended in setCheckupAlarm, so alarmName is still the bare drug
                // name here.
                String alarmName = drug;

                // One alarm per time entry: a medication with times 08:00 and 20:00 gives two
                // alarm calls and one row. getTimeArray turns each time into an array whose first
                // two entries are passed on as hour and minute.
                for (int t = 0; t < checkupMedications.get(alarmGroupCount).getTimeList().size(); t++) {
                    String time = checkupMedications.get(alarmGroupCount).getTimeList().get(t);
                    timeBuilder.append(time + "#");

                    Log.d("time is :", time);
                    int[] timeArray = AppUtil.getTimeArray(time);
                    // setCheckupAlarm saves nothing when alert_status is false. The time is still
                    // added to the row, so the cache keeps every time.
                    setCheckupAlarm(fromDate, toDate, timeArray[0], timeArray[1], alarmName, dose, alert_status);
                    Log.i("amarm", fromDate + "/" + toDate + "/" + timeArray[0] + "/" + timeArray[1] + "/" + alarmName);
                }

                //insert into db after all time done.
                String times = timeBuilder.toString();
                // Drops the trailing #: times 08:00 and 20:00 build 08:00#20:00#, which becomes
                // 08:00#20:00. An empty time list stays empty.
                times = times.substring(0, Math.max(times.lastIndexOf("#"), 0));
                // The type literal checkup must equal type_checkup, the key used by the delete and
                // the cache read.
                db.insertIntoMedication(type, medication_from, alert_status, medicationId, drug, dose, frequency, route, times,
                        fromDate, toDate, note);
            }
        }

        // Runs on both paths; the list shown is whatever was passed in, from the server or the
        // cache.
        MedicationCheckupAdapter adapterCheck = new MedicationCheckupAdapter(this, checkupMedications);
        recyclerViewCheckup.setAdapter(adapterCheck);
    }


    /**
     * Admission counterpart of toggleAlarmCheckup: the same steps with tag A#, type admission, and
     * the admission list and adapter.
     */
    private void toggleAlarmAdmission(List<Admission_Medication> admissionMedications, Boolean isFromServer) {
        stoppingRefresing();
        List<Alarm> previousAlarm = Alarm.getAll();
        if (isFromServer) {
            for (int i = 0; i < previousAlarm.size(); i++) {
                if (!previousAlarm.get(i).getAlarmName().contains("##")){
                if (previousAlarm.get(i).getAlarmName().contains("A#")) {
                    Alarm.deleteAlarm(AppUtil.safeLongToInt(previousAlarm.get(i).getId()));
                }
                }

            }

            for (int alarmGroupCount = 0; alarmGroupCount < admissionMedications.size(); alarmGroupCount++) {
                Admission_Medication ami = admissionMedications.get(alarmGroupCount);
                StringBuilder timeBuilder = new StringBuilder();

                String medication_from = ami.getMedicationFrom();
                Boolean alert_status = ami.getAlertStatus();
                int medicationId = ami.getMedicationId();
                String drug = ami.getDrug();
                String dose = ami.getDose();
                String frequency = ami.getFrequency();
                String route = ami.getRoute();
                String fromDate = ami.getFromDate();
                String toDate = ami.getToDate();
                String type = "admission";
                String note = ami.getNote();

                String alarmName = drug;

                for (int t = 0; t < admissionMedications.get(alarmGroupCount).getTimeList().size(); t++) {
                    String time = admissionMedications.get(alarmGroupCount).getTimeList().get(t);
                    timeBuilder.append(time + "#");

                    Log.d("time is :", time);
                    int[] timeArray = AppUtil.getTimeArray(time);
                    // setAdmissionAlarm saves an alarm tagged A#, and only when alert_status is
                    // true.
                    setAdmissionAlarm(fromDate, toDate, timeArray[0], timeArray[1], alarmName, dose, alert_status);
                    Log.i("amarm", fromDate + "/" + toDate + "/" + timeArray[0] + "/" + timeArray[1] + "/" + alarmName);
                }

                //insert into db after all time done.
                String times = timeBuilder.toString();
                // Drops the trailing # as in the checkup method; an empty time list leaves an
                // empty string.
                times = times.substring(0, Math.max(times.lastIndexOf("#"), 0));
                db.insertIntoMedication(type, medication_from, alert_status, medicationId, drug, dose, frequency, route, times,
                        fromDate, toDate, note);
            }
        }

        MedicationAdmissionAdapter adapterAdmission = new MedicationAdmissionAdapter(this, admissionMedications);
        recyclerViewAdmission.setAdapter(adapterAdmission);
    }

    /**
     * Surgery counterpart of toggleAlarmCheckup: the same steps with tag S#, type surgery, and the
     * surgery list and adapter.
     */
    private void toggleAlarmSurgery(List<Surgery_Medication> surgeryMedications, Boolean isFromServer) {
        stoppingRefresing();
        List<Alarm> previousAlarm = Alarm.getAll();
        if (isFromServer) {
            for (int i = 0; i < previousAlarm.size(); i++) {
                if (!previousAlarm.get(i).getAlarmName().contains("##")){
                if (previousAlarm.get(i).getAlarmName().contains("S#")) {
                    Alarm.deleteAlarm(AppUtil.safeLongToInt(previousAlarm.get(i).getId()));
                }
                }
            }

            for (int alarmGroupCount = 0; alarmGroupCount < surgeryMedications.size(); alarmGroupCount++) {
                Surgery_Medication smi = surgeryMedications.get(alarmGroupCount);
                StringBuilder timeBuilder = new StringBuilder();

                String medication_from = smi.getMedicationFrom();
                Boolean alert_status = smi.getAlertStatus();
                int medicationId = smi.getMedicationId();
                String drug = smi.getDrug();
                String dose = smi.getDose();
                String frequency = smi.getFrequency();
                String route = smi.getRoute();
                String fromDate = smi.getFromDate();
                String toDate = smi.getToDate();
                // Must equal type_surgery so the cache read finds these rows.
                String type = "surgery";
                String note = smi.getNote();

                String alarmName = drug;

                for (int t = 0; t < surgeryMedications.get(alarmGroupCount).getTimeList().size(); t++) {
                    String time = surgeryMedications.get(alarmGroupCount).getTimeList().get(t);
                    timeBuilder.append(time + "#");

                    Log.d("time is :", time);
                    int[] timeArray = AppUtil.getTimeArray(time);
                    setSurgeryAlarm(fromDate, toDate, timeArray[0], timeArray[1], alarmName, dose, alert_status);
                    Log.i("amarm", fromDate + "/" + toDate + "/" + timeArray[0] + "/" + timeArray[1] + "/" + alarmName);
                }

                //insert into db after all time done.
                String times = timeBuilder.toString();
                times = times.substring(0, Math.max(times.lastIndexOf("#"), 0));
                db.insertIntoMedication(type, medication_from, alert_status, medicationId, drug, dose, frequency, route, times,
                        fromDate, toDate, note);
            }
        }

        MedicationSurgeryAdapter adapterSurgery = new MedicationSurgeryAdapter(this, surgeryMedications);

        recyclerViewSurgery.setAdapter(adapterSurgery);

    }

    /**
     * Discharge counterpart of toggleAlarmCheckup: the same steps with tag D#, type discharge, and
     * the discharge list and adapter.
     */
    private void toggleAlarmDischarge(List<Discharge_Medication> dischargeMedications, Boolean isFromServer) {
        stoppingRefresing();
        List<Alarm> previousAlarm = Alarm.getAll();


        if (isFromServer) {
            for (int i = 0; i < previousAlarm.size(); i++) {
                if (!previousAlarm.get(i).getAlarmName().contains("##")){
                if (previousAlarm.get(i).getAlarmName().contains("D#")) {
                    Alarm.deleteAlarm(AppUtil.safeLongToInt(previousAlarm.get(i).getId()));
                }
                }
            }

            for (int alarmGroupCount = 0; alarmGroupCount < dischargeMedications.size(); alarmGroupCount++) {
                Discharge_Medication dmi = dischargeMedications.get(alarmGroupCount);
                StringBuilder timeBuilder = new StringBuilder();

                String medication_from = dmi.getMedicationFrom();
                Boolean alert_status = dmi.getAlertStatus();
                int medicationId = dmi.getMedicationId();
                String drug = dmi.getDrug();
                String dose = dmi.getDose();
                String frequency = dmi.getFrequency();
                String route = dmi.getRoute();
                String fromDate = dmi.getFromDate();
                String toDate = dmi.getToDate();
                // Must equal type_discharge so the cache read finds these rows.
                String type = "discharge";
                String note = dmi.getNote();

                String alarmName = drug;

                for (int t = 0; t < dischargeMedications.get(alarmGroupCount).getTimeList().size(); t++) {
                    String time = dischargeMedications.get(alarmGroupCount).getTimeList().get(t);
                    timeBuilder.append(time + "#");

                    Log.d("time is :", time);
                    int[] timeArray = AppUtil.getTimeArray(time);
                    setDischargeAlarm(fromDate, toDate, timeArray[0], timeArray[1], alarmName, dose, alert_status);
                    Log.i("amarm", fromDate + "/" + toDate + "/" + timeArray[0] + "/" + timeArray[1] + "/" + alarmName);
                }

                //insert into db after all time done.
                String times = timeBuilder.toString();
                times = times.substring(0, Math.max(times.lastIndexOf("#"), 0));
                db.insertIntoMedication(type, medication_from, alert_status, medicationId, drug, dose, frequency, route, times,
                        fromDate, toDate, note);
            }
        }

        MedicationDischargeAdapter adapterDischarge = new MedicationDischargeAdapter(this, dischargeMedications);

        recyclerViewDischarge.setAdapter(adapterDischarge);

    }

    /**
     * Saves one reminder, and only if alert_status is true. It builds the time through
     * AlarmFactory, stores an Alarm named after the drug plus C#, mirrors it as a row in the
     * database alarm table and notifies the alarm receiver. alert_status is unboxed by the if, so
     * a null value throws.
     */
    private void setCheckupAlarm(String fromDate, String toDate, int hour, int minute,
                                 String alarmName, String dose, Boolean alert_status) {
        if (alert_status) {
            AlarmFactory alarmFactory = new AlarmFactory();

            alarmFactory.setAlarmActive(true);

            // Hour and minute are joined without padding: with fromDate F, toDate T, hour 8 and
            // minute 5, the string is F#T#8:5.
            alarmFactory.setAlarmTime(fromDate + "#" +
                    toDate + "#" + String.valueOf(hour) + ":" + String.valueOf(minute));

            Log.d("alarmTIme", alarmFactory.getAlarmTimeString());
            // The time stored on the Alarm is fromDate#toDate# followed by the factory's time
            // string.
            final Alarm alarm = new Alarm(alarmFactory.getAlarmName(), dose, alarmFactory.isAlarmActive(),
                    fromDate + "#" + toDate + "#" + alarmFactory.getAlarmTimeString(),
                    alarmFactory.getAlarmTonePath(), alarmFactory.getVibrate(), null);
            // Renamed after construction so the name is the drug plus the type tag; Paracetamol
            // becomes ParacetamolC#. The cleanup loops find checkup alarms by this C#.
            alarm.setAlarmName(alarmName + "C#");
            alarm.save();
            String maintime = alarmFactory.getAlarmTimeString();
            // The database row gets the same tagged name, and the result handler clears this table
            // by the tag C# alone.
            db.insertDataIntoAlarm(alarmName + "C#", fromDate,
                    toDate, maintime);

            // Sent after each saved alarm, so a medication with two times sends two broadcasts.
            // The server path adds one more at the end of the result handler.
            Intent i = new Intent(this, AlarmServiceBroadcastReceiver.class);
            sendBroadcast(i, null);
        }
    }

    /**
     * Same as setCheckupAlarm, with tag A#.
     */
    private void setAdmissionAlarm(String fromDate, String toDate, int hour, int minute,
                                   String alarmName, String dose, Boolean alert_status) {
        if (alert_status) {
            AlarmFactory alarmFactory = new AlarmFactory();

            alarmFactory.setAlarmActive(true);

            alarmFactory.setAlarmTime(fromDate + "#" +
                    toDate + "#" + String.valueOf(hour) + ":" + String.valueOf(minute));

            Log.d("alarmTIme", alarmFactory.getAlarmTimeString());
            final Alarm alarm = new Alarm(alarmFactory.getAlarmName(), dose, alarmFactory.isAlarmActive(),
                    fromDate + "#" + toDate + "#" + alarmFactory.getAlarmTimeString(),
                    alarmFactory.getAlarmTonePath(), alarmFactory.getVibrate(), null);
            alarm.setAlarmName(alarmName + "A#");
            alarm.save();
            String maintime = alarmFactory.getAlarmTimeString();
            db.insertDataIntoAlarm(alarmName + "A#", fromDate,
                    toDate, maintime);

            Intent i = new Intent(this, AlarmServiceBroadcastReceiver.class);
            sendBroadcast(i, null);
        }
    }

    /**
     * Same as setCheckupAlarm, with tag S#.
     */
    private void setSurgeryAlarm(String fromDate, String toDate, int hour, int minute,
                                 String alarmName, String dose, Boolean alert_status) {
        if (alert_status) {
            AlarmFactory alarmFactory = new AlarmFactory();

            alarmFactory.setAlarmActive(true);

            alarmFactory.setAlarmTime(fromDate + "#" +
                    toDate + "#" + String.valueOf(hour) + ":" + String.valueOf(minute));

            Log.d("alarmTIme", alarmFactory.getAlarmTimeString());
            final Alarm alarm = new Alarm(alarmFactory.getAlarmName(), dose, alarmFactory.isAlarmActive(),
                    fromDate + "#" + toDate + "#" + alarmFactory.getAlarmTimeString(),
                    alarmFactory.getAlarmTonePath(), alarmFactory.getVibrate(), null);
            alarm.setAlarmName(alarmName + "S#");
            alarm.save();
            String maintime = alarmFactory.getAlarmTimeString();
            db.insertDataIntoAlarm(alarmName + "S#", fromDate,
                    toDate, maintime);

            Intent i = new Intent(this, AlarmServiceBroadcastReceiver.class);
            sendBroadcast(i, null);
        }
    }

    /**
     * Same as setCheckupAlarm, with tag D#.
     */
    private void setDischargeAlarm(String fromDate, String toDate, int hour, int minute,
                                   String alarmName, String dose, Boolean alert_status) {
        if (alert_status) {
            AlarmFactory alarmFactory = new AlarmFactory();

            alarmFactory.setAlarmActive(true);

            alarmFactory.setAlarmTime(fromDate + "#" +
                    toDate + "#" + String.valueOf(hour) + ":" + String.valueOf(minute));

            Log.d("alarmTIme", alarmFactory.getAlarmTimeString());
            final Alarm alarm = new Alarm(alarmFactory.getAlarmName(), dose, alarmFactory.isAlarmActive(),
                    fromDate + "#" + toDate + "#" + alarmFactory.getAlarmTimeString(),
                    alarmFactory.getAlarmTonePath(), alarmFactory.getVibrate(), null);
            alarm.setAlarmName(alarmName + "D#");
            alarm.save();
            String maintime = alarmFactory.getAlarmTimeString();
            db.insertDataIntoAlarm(alarmName + "D#", fromDate, toDate, maintime);

            Intent i = new Intent(this, AlarmServiceBroadcastReceiver.class);
            sendBroadcast(i, null);
        }
    }

    /**
     * The server has taken an alert toggle, so the list is fetched again: the refresh the adapter
     * asks for with the toggle runs alongside it and can be answered with the old status.
     */
    @Subscribe
    public void onMedicationAlertEvent(Events.MedicationAlertEvent event) {
        fetchData();
    }

    /**
     * Any non-null error event shows the cached lists, and the toggle methods called there stop
     * the spinner. Alarms and cache rows are left unchanged.
     */
    @Subscribe
    public void onErrorEvent(Events.ErrorEvent event) {
        if (event != null) {
            loadDataFromCache();
        }
    }

    /**
     * Reads each type's rows by its key and passes them on with isFromServer false, so only the
     * four adapters are set; no alarm, row or broadcast is made. Each call touches only its own
     * list, so their order does not matter.
     */
    private void loadDataFromCache() {

        checkupMedications = db.getAllDataFromMedicationCheckup(type_checkup);
        admissionMedications = db.getAllDataFromMedicationAdmission(type_admission);
        surgeryMedications = db.getAllDataFromMedicationSurgery(type_surgery);
        dischargeMedications = db.getAllDataFromMedicationDischarge(type_discharge);

        toggleAlarmCheckup(checkupMedications, false);
        toggleAlarmAdmission(admissionMedications, false);
        toggleAlarmSurgery(surgeryMedications, false);
        toggleAlarmDischarge(dischargeMedications, false);
    }

    /**
     * Clears the spinner now and again 100 ms later, on a Handler bound to the calling thread. A
     * setRefreshing(true) that refresh() posted earlier, but that runs after the first call, is
     * therefore still undone.
     */
    private void stoppingRefresing() {
        swipeRefreshLayout.setRefreshing(false);
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 100);
    }


    @Override
    public void onDestroy() {
        // ButterKnife.unbind runs the binder's unbind, which nulls the five views; the database
        // opened in onCreate is closed last.
        super.onDestroy();
        ButterKnife.unbind(this);
        db.close();
    }

    /**
     * Callback of MedicationInterface. It runs the same fetch as a swipe, with the same offline
     * fallback to the cache.
     */
    @Override
    public void refreshData() {
        fetchData();
    }
}
