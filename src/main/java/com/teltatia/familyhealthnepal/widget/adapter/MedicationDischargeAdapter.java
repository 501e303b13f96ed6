/*
 * Lists discharge medication entries in a RecyclerView and toggles each entry's alarm from its
 * checkbox. onBindViewHolder fills a row from the list entry at its position. When the checkbox is
 * clicked and the network is up, MedicationAlertTask posts the flipped alert status. When offline,
 * the entry's Alarm objects and alarm-table rows are removed or created, and the flipped status
 * goes into the medication table and a sync table. Both paths refresh the MedicationActivity, and
 * the offline path also broadcasts to AlarmServiceBroadcastReceiver. Every database helper opens
 * the Database, makes one call and closes it again.
 */
package com.teltatia.familyhealthnepal.widget.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.activity.MedicationActivity;
import com.teltatia.familyhealthnepal.controller.MedicationAlertTask;
import com.teltatia.familyhealthnepal.database.Database;
import com.teltatia.familyhealthnepal.model.Alarm;
import com.teltatia.familyhealthnepal.model.LoginData;
import com.teltatia.familyhealthnepal.model.medication.Discharge_Medication;
import com.teltatia.familyhealthnepal.util.AlarmFactory;
import com.teltatia.familyhealthnepal.util.AlarmServiceBroadcastReceiver;
import com.teltatia.familyhealthnepal.util.AppText;
import com.teltatia.familyhealthnepal.util.AppUtil;

import java.util.List;

public class MedicationDischargeAdapter extends RecyclerView.Adapter<MedicationDischargeAdapter.ViewHolder> {

    /**
     * Set only in onCreateViewHolder, from the parent. The click handler casts it to
     * MedicationActivity, so the list must be shown inside that activity.
     */
    private Context context;
    //initialization for database of android
    Database db;
    /**
     * Scratch value shared by deleteItem and insertItem. It is overwritten on each call and holds
     * the drug name plus "D#".
     */
    String alarmName;
    int medication_id;
    List<Discharge_Medication> dischargeMedications;
    String medication_from;

    /**
     * The context passed here only builds the Database. The context field stays null until the
     * first onCreateViewHolder.
     */
    public MedicationDischargeAdapter(Context context, List<Discharge_Medication> dischargeMedications) {
        this.dischargeMedications = dischargeMedications;
        db =  new Database(context);
    }

    @Override
    public MedicationDischargeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_medication_alert, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(MedicationDischargeAdapter.ViewHolder holder, int position) {
        holder.tvDrug.setText(dischargeMedications.get(position).getDrug());
        holder.tvDose.setText(dischargeMedications.get(position).getDose());
        // Clearing before appending stops a reused row from keeping the previous entry's times.
        // For example, times "08:00" and "20:00" show as "08:00,\t20:00", and an empty list leaves
        // the view blank.
        holder.tvallTime.setText("");
        for (int i = 0; i < dischargeMedications.get(position).getTimeList().size(); i++) {
            if (i == 0) {
                holder.tvallTime.append(dischargeMedications.get(position).getTimeList().get(i));
            } else {
                holder.tvallTime.append(",\t");
                holder.tvallTime.append(dischargeMedications.get(position).getTimeList().get(i));
            }
        }
        String fromDate = dischargeMedications.get(position).getFromDate();
        String toDate = dischargeMedications.get(position).getToDate();
        // A null or empty date empties the view, so a reused row shows no other row's date.
        holder.tvFromDate.setText(fromDate);
        holder.tvToDate.setText(toDate);
        holder.note.setText(dischargeMedications.get(position).getNote());
        // setChecked does not run the click listener, so binding a row never sends an update.
        holder.alert.setChecked(dischargeMedications.get(position).getAlertStatus());

    }

    /**
     * An inner, non-static class, so the listener can reach the adapter's list, context and helper
     * methods.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.all_time)
        TextView tvallTime;
        @Bind(R.id.tv_note)
        TextView note;
        @Bind(R.id.tv_drug)
        TextView tvDrug;
        @Bind(R.id.tv_dose)
        TextView tvDose;
        @Bind(R.id.tv_from_date)
        TextView tvFromDate;
        @Bind(R.id.tv_to_date)
        TextView tvToDate;
        @Bind(R.id.alert_image)
        CheckBox alert;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            alert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener decides from the list entry's stored status, not from the
                    // checkbox, which the click has already toggled.
                    if (AppUtil.isNetworkConnected(context)) {
                        String acessToken = LoginData.getUserData().getAccessToken();
                        //convert alert status boolean to int data to pass in the api
                        String alert_status;
                        // The API gets the flipped status as a string flag: a stored false becomes
                        // "1", anything else becomes "0".
                        if (String.valueOf(dischargeMedications.get(getAdapterPosition()).getAlertStatus()) == "false") {
                            alert_status = "1";
                        } else {
                            alert_status = "0";
                        }
                        // The online path changes no local alarms or tables; it only posts and
                        // then asks the activity to refresh.
                        new MedicationAlertTask().post(AppText.API_KEY, acessToken, String.valueOf(dischargeMedications.get(getAdapterPosition()).getMedicationId()), dischargeMedications.get(getAdapterPosition()).getMedicationFrom(), alert_status);
                        ((MedicationActivity) context).refreshData();
                    } else {
                        //to send the details of data to the local database if user is offline
                        if (dischargeMedications.get(getAdapterPosition()).getAlertStatus()) {
                            // All three helpers read the entry's unflipped status from the list,
                            // and none of them changes it. The alarms are removed, and both the
                            // table update and the sync row record false.
                            deleteItem(getAdapterPosition());
                            updateMedicaitonList(getAdapterPosition());
                            insertSyncMedication(getAdapterPosition());
                            ((MedicationActivity) context).refreshData();
                            context.sendBroadcast(new Intent(context, AlarmServiceBroadcastReceiver.class), null);
                        } else {
                            // The status was off, so one alarm is created for each of the entry's
                            // times, and both tables record true.
                            insertItem(getAdapterPosition());
                            updateMedicaitonList(getAdapterPosition());
                            insertSyncMedication(getAdapterPosition());
                            ((MedicationActivity) context).refreshData();
                            context.sendBroadcast(new Intent(context, AlarmServiceBroadcastReceiver.class), null);


                        }
                    }
                }
            });
        }
    }

    /**
     * Removes rows by name from the alarm table, then its Alarms. The name is the drug plus
     * "D#", shared by discharge entries of the same drug, so the entry's dates pick its own.
     */
    private void deleteItem(int pos) {
        //genereate alarm name using the calss chosen
        alarmName = dischargeMedications.get(pos).getDrug() + "D#";
        //delete  item both in from alarm table and alarm list
        db.open();
        // Table rows are matched on the name plus both dates. Because the name alone is shared by
        // every discharge entry of the same drug, the dates keep other entries' rows.
        db.deleteRowFromAlarmTable(alarmName, dischargeMedications.get(pos).getFromDate(), dischargeMedications.get(pos).getToDate());
        db.close();
        // Each Alarm's time string starts with "fromDate#toDate#" (see insertItem). For dates F
        // and T, only Alarms named drug plus "D#" whose time starts with "F#T#" are deleted.
        List<Alarm> previousAlarm = Alarm.getAll();
        for (int i = 0; i < previousAlarm.size(); i++) {
            if (previousAlarm.get(i).getAlarmName().equals(alarmName) && previousAlarm.get(i).getAlarmTime()
                    .startsWith(dischargeMedications.get(pos).getFromDate() + "#" + dischargeMedications.get(pos).getToDate() + "#")) {
                // Alarm ids are longs, but deleteAlarm takes an int, so the id goes through
                // safeLongToInt.
                Alarm.deleteAlarm(AppUtil.safeLongToInt(previousAlarm.get(i).getId()));
            }
        }
    }


    /**
     * For each time in the entry's list, saves one Alarm and inserts one alarm-table row. Both
     * carry the name drug plus "D#" and the entry's dates, so deleteItem can find them again.
     */
    private void insertItem(int pos) {
        //genereate alarm name using the calss chosen
        alarmName = dischargeMedications.get(pos).getDrug() + "D#";
        StringBuilder timeBuilder = new StringBuilder();
        for (int i = 0; i < dischargeMedications.get(pos).getTimeList().size(); ++i) {
            String time = dischargeMedications.get(pos).getTimeList().get(i);
            timeBuilder.append(time + "#");
            Log.d("time is :", time);
            // Add alarm
            int[] timeArray = AppUtil.getTimeArray(time);
            AlarmFactory alarmFactory = new AlarmFactory();
            alarmFactory.setAlarmActive(true);
            // timeArray holds the hour at [0] and the minute at [1]. String.valueOf adds no
            // padding, so hour 8 and minute 5 give "F#T#8:5".
            alarmFactory.setAlarmTime(dischargeMedications.get(pos).getFromDate() + "#" + dischargeMedications.get(pos).getToDate() + "#" + String.valueOf(timeArray[0]) + ":" + String.valueOf(timeArray[1]));
            Log.d("alarmTIme", alarmFactory.getAlarmTimeString());
            // The stored time is "fromDate#toDate#" plus the factory's formatted time string;
            // deleteItem matches this prefix. The factory's name is replaced with alarmName before
            // saving.
            Alarm alarm = new Alarm(alarmFactory.getAlarmName(), dischargeMedications.get(pos).getDose(), alarmFactory.isAlarmActive(), dischargeMedications.get(pos).getFromDate() + "#" + dischargeMedications.get(pos).getToDate() + "#" + alarmFactory.getAlarmTimeString(), alarmFactory.getAlarmTonePath(), alarmFactory.getVibrate(), null);
            // Set Custom Name
            alarm.setAlarmName(alarmName);
            alarm.save();
            String maintime = alarmFactory.getAlarmTimeString();
            db.open();
            // The table row repeats the Alarm's formatted time, and the database is opened and
            // closed once per time.
            db.insertDataIntoAlarm(alarmName, dischargeMedications.get(pos).getFromDate(), dischargeMedications.get(pos).getToDate(), maintime);
            db.close();
        }
    }

    /**
     * Writes the opposite of the entry's stored status for its medication id. True becomes false
     * and false becomes true.
     */
    public void updateMedicaitonList(int pos) {
        medication_id = dischargeMedications.get(pos).getMedicationId();
        Boolean alertStatus;
        Boolean alert_status = dischargeMedications.get(pos).getAlertStatus();
        if (alert_status) {
            alertStatus = false;
        } else {
            alertStatus = true;
        }
        db.open();
        db.UpdateMedication(alertStatus, medication_id);
        db.close();
    }

    /**
     * Adds a sync-table row holding the id, the getMedicationFrom value and the flipped status,
     * computed the same way as in updateMedicaitonList.
     */
    public void insertSyncMedication(int pos) {
        medication_id = dischargeMedications.get(pos).getMedicationId();
        medication_from = dischargeMedications.get(pos).getMedicationFrom();
        Boolean alertStatus;
        Boolean alert_status = dischargeMedications.get(pos).getAlertStatus();
        if (alert_status) {
            alertStatus = false;
        } else {
            alertStatus = true;
        }
        //to send the details of data to the local database if user are offline
        db.open();
        db.insertIntoSyncMedication(medication_id, medication_from, alertStatus);
        db.close();

    }

    @Override
    public int getItemCount() {
        // One row per list entry, so the list passed to the constructor must not be null.
        return dischargeMedications.size();
    }
}
