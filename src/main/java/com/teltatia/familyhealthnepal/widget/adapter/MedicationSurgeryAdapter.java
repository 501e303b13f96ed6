/*
 * Shows surgery medication entries in a RecyclerView, each with a checkbox that switches its
 * alarm. A row is filled in onBindViewHolder from the entry at that position. On a click with a
 * network connection, MedicationAlertTask sends the flipped status. Without one, the entry's
 * Alarms and alarm-table rows are deleted or created, and the medication table and sync table get
 * the flipped status. Either way the MedicationActivity is refreshed, and offline the
 * AlarmServiceBroadcastReceiver is also signalled. Each helper opens and closes the Database
 * around a single call.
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
import com.teltatia.familyhealthnepal.model.medication.Surgery_Medication;
import com.teltatia.familyhealthnepal.util.AlarmFactory;
import com.teltatia.familyhealthnepal.util.AlarmServiceBroadcastReceiver;
import com.teltatia.familyhealthnepal.util.AppText;
import com.teltatia.familyhealthnepal.util.AppUtil;

import java.util.List;

public class MedicationSurgeryAdapter extends RecyclerView.Adapter<MedicationSurgeryAdapter.ViewHolder> {

    /**
     * Only assigned in onCreateViewHolder, and later cast to MedicationActivity, so the hosting
     * screen must be that activity.
     */
    private Context context;
    //initialization for database of android
    Database db;
    /**
     * Reused by deleteItem and insertItem, and set each time to the drug name plus "S#".
     */
    String alarmName;
    int medication_id;
    List<Surgery_Medication> surgeryMedications;
    String medication_from;

    /**
     * The context argument only creates the Database; the context field stays unset until a view
     * holder is created.
     */
    public MedicationSurgeryAdapter(Context context, List<Surgery_Medication> surgeryMedications) {
        this.surgeryMedications = surgeryMedications;
        db =  new Database(context);
    }

    private MedicationSurgeryAdapter adapter;

    @Override
    public MedicationSurgeryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Taken from the parent, then used by the click handler for the network check, the
        // activity refresh and the broadcast.
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_medication_alert, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(MedicationSurgeryAdapter.ViewHolder holder, int position) {
        holder.tvDrug.setText(surgeryMedications.get(position).getDrug());
        holder.tvDose.setText(surgeryMedications.get(position).getDose());
        // The row is emptied first because holders are reused. Times are joined with ",\t", so
        // "07:00" and "19:00" read "07:00,\t19:00".
        holder.tvallTime.setText("");
        for (int i = 0; i < surgeryMedications.get(position).getTimeList().size(); i++) {
            if (i == 0) {
                holder.tvallTime.append(surgeryMedications.get(position).getTimeList().get(i));
            } else {
                holder.tvallTime.append(",\t");
                holder.tvallTime.append(surgeryMedications.get(position).getTimeList().get(i));
            }
        }
        String fromDate = surgeryMedications.get(position).getFromDate();
        String toDate = surgeryMedications.get(position).getToDate();
        // A null or empty date empties the view, so a reused row shows no other row's date.
        holder.tvFromDate.setText(fromDate);
        holder.tvToDate.setText(toDate);
        holder.note.setText(surgeryMedications.get(position).getNote());
        // Only a click runs the listener, so setting the checked state here sends nothing.
        holder.alert.setChecked(surgeryMedications.get(position).getAlertStatus());

    }

    /**
     * Being an inner class gives the listener access to surgeryMedications, context and the
     * helpers.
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
                    // The branch uses the entry's stored status from the list; the checkbox state
                    // has already flipped by the time the click arrives.
                    if (AppUtil.isNetworkConnected(context)) {
                        String acessToken = LoginData.getUserData().getAccessToken();
                        //convert alert status boolean to int data to pass in the api
                        String alert_status;
                        // The flipped status is sent as text: a stored false sends "1", otherwise
                        // "0" is sent.
                        if (String.valueOf(surgeryMedications.get(getAdapterPosition()).getAlertStatus()) == "false") {
                            alert_status = "1";
                        } else {
                            alert_status = "0";
                        }
                        // Online, nothing local is touched; the post is followed only by an
                        // activity refresh.
                        new MedicationAlertTask().post(AppText.API_KEY, acessToken, String.valueOf(surgeryMedications.get(getAdapterPosition()).getMedicationId()), surgeryMedications.get(getAdapterPosition()).getMedicationFrom(), alert_status);
                        ((MedicationActivity) context).refreshData();
                    } else {
                        //to send the details of data to the local database if user is offline
                        if (surgeryMedications.get(getAdapterPosition()).getAlertStatus()) {
                            // The stored status is true, so the alarms are removed and false is
                            // written. Each helper reads the same unchanged status from the list.
                            deleteItem(getAdapterPosition());
                            updateMedicaitonList(getAdapterPosition());
                            insertSyncMedication(getAdapterPosition());
                            ((MedicationActivity) context).refreshData();
                            context.sendBroadcast(new Intent(context, AlarmServiceBroadcastReceiver.class), null);
                        } else {
                            // The stored status is false, so alarms are created for every time and
                            // true is written to both tables.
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
     * Deletes alarm-table rows by the name drug plus "S#", shared by same-drug surgery entries,
     * and by the entry's dates, then its Alarms.
     */
    private void deleteItem(int pos) {
        //genereate alarm name using the calss chosen
        alarmName = surgeryMedications.get(pos).getDrug() + "S#";
        //delete  item both in from alarm table and alarm list
        db.open();
        // Rows are matched on name and both dates. The name drug plus "S#" is the same for every
        // surgery entry of that drug, so the dates limit the deletion to this entry.
        db.deleteRowFromAlarmTable(alarmName, surgeryMedications.get(pos).getFromDate(), surgeryMedications.get(pos).getToDate());
        db.close();
        // Alarms are matched on their name and on the "fromDate#toDate#" prefix that insertItem
        // puts on their time. With dates F and T, the prefix is "F#T#".
        List<Alarm> previousAlarm = Alarm.getAll();
        for (int i = 0; i < previousAlarm.size(); i++) {
            if (previousAlarm.get(i).getAlarmName().equals(alarmName) && previousAlarm.get(i).getAlarmTime()
                    .startsWith(surgeryMedications.get(pos).getFromDate() + "#" + surgeryMedications.get(pos).getToDate() + "#")) {
                // safeLongToInt converts the long id into the int that deleteAlarm takes.
                Alarm.deleteAlarm(AppUtil.safeLongToInt(previousAlarm.get(i).getId()));
            }
        }
    }


    /**
     * Creates one saved Alarm and one alarm-table row per listed time. Each is tagged with drug
     * plus "S#" and the entry's dates, which deleteItem later matches.
     */
    private void insertItem(int pos) {
        //genereate alarm name using the calss chosen
        alarmName = surgeryMedications.get(pos).getDrug() + "S#";
        StringBuilder timeBuilder = new StringBuilder();
        for (int i = 0; i < surgeryMedications.get(pos).getTimeList().size(); ++i) {
            String time = surgeryMedications.get(pos).getTimeList().get(i);
            timeBuilder.append(time + "#");
            Log.d("time is :", time);
            // Add alarm
            int[] timeArray = AppUtil.getTimeArray(time);
            AlarmFactory alarmFactory = new AlarmFactory();
            alarmFactory.setAlarmActive(true);
            // The hour comes from timeArray[0] and the minute from [1], without padding: hour 21
            // and minute 0 give "F#T#21:0".
            alarmFactory.setAlarmTime(surgeryMedications.get(pos).getFromDate() + "#" + surgeryMedications.get(pos).getToDate() + "#" + String.valueOf(timeArray[0]) + ":" + String.valueOf(timeArray[1]));
            Log.d("alarmTIme", alarmFactory.getAlarmTimeString());
            // The time saved on the Alarm is the date prefix plus the factory's formatted string.
            // The factory's name is swapped for alarmName just before save.
            Alarm alarm = new Alarm(alarmFactory.getAlarmName(), surgeryMedications.get(pos).getDose(), alarmFactory.isAlarmActive(), surgeryMedications.get(pos).getFromDate() + "#" + surgeryMedications.get(pos).getToDate() + "#" + alarmFactory.getAlarmTimeString(), alarmFactory.getAlarmTonePath(), alarmFactory.getVibrate(), null);
            // Set Custom Name
            alarm.setAlarmName(alarmName);
            alarm.save();
            String maintime = alarmFactory.getAlarmTimeString();
            db.open();
            // The table row stores the same formatted time, and the database is opened and closed
            // once per listed time.
            db.insertDataIntoAlarm(alarmName, surgeryMedications.get(pos).getFromDate(), surgeryMedications.get(pos).getToDate(), maintime);
            db.close();
        }
    }

    /**
     * Saves the inverse of the entry's current status against its medication id.
     */
    public void updateMedicaitonList(int pos) {
        medication_id = surgeryMedications.get(pos).getMedicationId();
        Boolean alertStatus;
        Boolean alert_status = surgeryMedications.get(pos).getAlertStatus();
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
     * Inserts the id, the getMedicationFrom value and the inverted status into the sync table.
     */
    public void insertSyncMedication(int pos) {
        medication_id = surgeryMedications.get(pos).getMedicationId();
        medication_from = surgeryMedications.get(pos).getMedicationFrom();
        Boolean alertStatus;
        Boolean alert_status = surgeryMedications.get(pos).getAlertStatus();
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
        // The row count is the list size, so a null list would fail here.
        return surgeryMedications.size();
    }
}
