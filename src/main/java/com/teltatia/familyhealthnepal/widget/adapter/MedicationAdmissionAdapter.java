/*
 * Shows one row per admission medication, with its drug, dose, joined dose times, date range, note
 * and an alert checkbox, and toggles that medication's alert when the box is clicked. With a
 * network connection, the toggle goes to the server through MedicationAlertTask. Without one, it
 * is applied locally: alarms for each dose time are created or removed, the stored alert flag is
 * flipped, a sync row is written, and AlarmServiceBroadcastReceiver is sent a broadcast. The click
 * listener and the private helpers share the adapter's context, db and scratch fields. Each local
 * helper opens and closes db around its own writes.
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
import com.teltatia.familyhealthnepal.model.medication.Admission_Medication;
import com.teltatia.familyhealthnepal.util.AlarmFactory;
import com.teltatia.familyhealthnepal.util.AlarmServiceBroadcastReceiver;
import com.teltatia.familyhealthnepal.util.AppText;
import com.teltatia.familyhealthnepal.util.AppUtil;

import java.util.List;

public class MedicationAdmissionAdapter extends RecyclerView.Adapter<MedicationAdmissionAdapter.ViewHolder> {
    /**
     * Set only in onCreateViewHolder from the parent view, not from the constructor argument. The
     * click handler casts it to MedicationActivity, so the list must be shown inside that
     * activity.
     */
    private Context context;
    List<Admission_Medication> admissionMedications;
     /**
      * Built from the constructor's context. Each helper opens it before writing and closes it
      * afterwards.
      */
     Database db;
    /**
     * These scratch fields are rewritten by the helpers, and each is assigned in the helper that
     * reads it before it is read.
     */
    String alarmName;
    int medication_id;
    String medication_from;


    /**
     * Keeps the list and creates the Database helper; the context argument is used for nothing
     * else.
     */
    public MedicationAdmissionAdapter(Context context, List<Admission_Medication> admissionMedications) {

        this.admissionMedications = admissionMedications;
        db = new Database(context);
    }


    @Override
    public MedicationAdmissionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Assigned before the holder is built, so the listener created in its constructor finds a
        // context when the row is clicked.
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_medication_alert, parent, false);

        return new ViewHolder(v);
    }

    /**
     * Fills every view of the row from the item at position, so a reused row keeps nothing from
     * its previous item.
     */
    @Override
    public void onBindViewHolder(MedicationAdmissionAdapter.ViewHolder holder, int position) {
        holder.tvDrug.setText(admissionMedications.get(position).getDrug());
        holder.tvDose.setText(admissionMedications.get(position).getDose());
        // Cleared first, as a reused row still holds the times of the row it showed before.
        holder.tvallTime.setText("");
        // Joins the times with a comma and a tab: ["8:00", "20:00"] shows as 8:00, then a tab,
        // then 20:00. An empty list leaves the view blank.
        for (int i = 0; i < admissionMedications.get(position).getTimeList().size(); i++) {
            if (i == 0) {
                holder.tvallTime.append(admissionMedications.get(position).getTimeList().get(i));
            } else {
                holder.tvallTime.append(",\t");
                holder.tvallTime.append(admissionMedications.get(position).getTimeList().get(i));
            }
        }
        String fromDate = admissionMedications.get(position).getFromDate();
        String toDate = admissionMedications.get(position).getToDate();

        // A null or empty date empties the view, so a reused row shows no other row's date.
        holder.tvFromDate.setText(fromDate);

        holder.tvToDate.setText(toDate);
        holder.note.setText(admissionMedications.get(position).getNote());
        // setChecked does not run the OnClickListener set in ViewHolder, so binding a row never
        // triggers a toggle.
        holder.alert.setChecked(admissionMedications.get(position).getAlertStatus());
    }

    /**
     * Holds a row's views and attaches the listener that toggles the alert for whatever item the
     * row shows at click time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_drug)
        TextView tvDrug;
        @Bind(R.id.tv_dose)
        TextView tvDose;
        @Bind(R.id.all_time)
        TextView tvallTime;
        @Bind(R.id.tv_from_date)
        TextView tvFromDate;
        @Bind(R.id.tv_to_date)
        TextView tvToDate;
        @Bind(R.id.tv_note)
        TextView note;
        @Bind(R.id.alert_image)
        CheckBox alert;


        public ViewHolder(View view) {
            super(view);
            // Must run before the listener is attached, because alert stays null until it is
            // bound.
            ButterKnife.bind(this, view);
            alert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Takes the server path when a network is connected and the local path
                    // otherwise; a single click never takes both.
                    if (AppUtil.isNetworkConnected(context)) {
                        String acessToken = LoginData.getUserData().getAccessToken();
                        String alert_status;
                        String status;
                        // The checkbox has already flipped itself by the time onClick runs, so the
                        // decision reads the item's stored status, not the view.
                        status = String.valueOf(admissionMedications.get(getAdapterPosition()).getAlertStatus());
                        if (status == "false") {                   /*if   this checkup has alert on .If we click the alert button..it'll be on or
                            viceversa*/
                            alert_status = "1";
                        } else {
                            alert_status = "0";
                        }
                        // Sends the medication id as text, its source and the status string chosen
                        // above, then asks the activity to reload.
                        new MedicationAlertTask().post(AppText.API_KEY, acessToken, String.valueOf(admissionMedications.get(getAdapterPosition()).getMedicationId()), admissionMedications.get(getAdapterPosition()).getMedicationFrom(), alert_status);
                        ((MedicationActivity) context).refreshData();

                    } else {
                        // An alert that is on is turned off, and one that is off is turned on.
                        if (admissionMedications.get(getAdapterPosition()).getAlertStatus()) {
                            deleteItem(getAdapterPosition());
                            // deleteItem and insertItem leave the item unchanged, so this call and
                            // the next one still read the old status and store its negation.
                            updateMedicaitonList(getAdapterPosition());
                            insertSyncMedication(getAdapterPosition());
                            ((MedicationActivity) context).refreshData();
                            // An explicit broadcast to AlarmServiceBroadcastReceiver with no
                            // receiver permission, sent only after all the local writes.
                            context.sendBroadcast(new Intent(context,
                                    AlarmServiceBroadcastReceiver.class), null);


                        } else {
                            // Creates one alarm per dose time before the flag and the sync row are
                            // written.
                            insertItem(getAdapterPosition());
                            updateMedicaitonList(getAdapterPosition());
                            insertSyncMedication(getAdapterPosition());
                            ((MedicationActivity) context).refreshData();
                            context.sendBroadcast(new Intent(context,
                                    AlarmServiceBroadcastReceiver.class), null);
                        }

                    }
                }
            });
        }
    }

    /**
     * The name must match the one built in insertItem ("A#" suffix) so the alarm-table rows and
     * the Alarms are found. Entries of one drug share it, so the entry's dates pick its own.
     */
    private void deleteItem(int position) {

        alarmName = admissionMedications.get(position).getDrug() + "A#";
        db.open();
        db.deleteRowFromAlarmTable(alarmName, admissionMedications.get(position).getFromDate(), admissionMedications.get(position).getToDate());
        db.close();

        // Scans every saved Alarm. The prefix keeps its trailing '#', so with dates F and T it
        // matches F#T#8:30 but not an alarm whose to date is T followed by more characters.
        List<Alarm> previousAlarm = Alarm.getAll();
        for (int i = 0; i < previousAlarm.size(); i++) {
            if (previousAlarm.get(i).getAlarmName().equals(alarmName) && previousAlarm.get(i).getAlarmTime()
                    .startsWith(admissionMedications.get(position).getFromDate() + "#" + admissionMedications.get(position).getToDate() + "#")) {
                // The long id is converted with safeLongToInt because deleteAlarm takes an int.
                Alarm.deleteAlarm(AppUtil.safeLongToInt(previousAlarm.get(i).getId()));
            }
        }
    }

    /**
     * Creates one Alarm and one alarm-table row for each dose time. Each is tagged with the drug
     * name plus "A#" and the entry's dates, which is what deleteItem later matches. An empty time
     * list creates nothing.
     */
    private void insertItem(int position) {
        alarmName = admissionMedications.get(position).getDrug() + "A#";
        StringBuilder timeBuilder = new StringBuilder();
        for (int t = 0; t < admissionMedications.get(position).getTimeList().size(); t++) {
            String time = admissionMedications.get(position).getTimeList().get(t);
            timeBuilder.append(time + "#");
            Log.d("time is :", time);

            // With timeArray {8, 5} and dates F and T, the factory time becomes F#T#8:5, because
            // String.valueOf adds no zero padding.
            int[] timeArray = AppUtil.getTimeArray(time);
            AlarmFactory alarmFactory = new AlarmFactory();

            alarmFactory.setAlarmActive(true);
            alarmFactory.setAlarmTime(admissionMedications.get(position).getFromDate() + "#" + admissionMedications.get(position).getToDate() + "#" + String.valueOf(timeArray[0]) + ":" + String.valueOf(timeArray[1]));
            Log.d("alarmTIme", alarmFactory.getAlarmTimeString());
            // The stored time string starts with F#T#, the prefix that deleteItem looks for.
            Alarm alarm = new Alarm(alarmFactory.getAlarmName(), admissionMedications.get(position).getDose(), alarmFactory.isAlarmActive(), admissionMedications.get(position).getFromDate() + "#" + admissionMedications.get(position).getToDate() + "#" + alarmFactory.getAlarmTimeString(), alarmFactory.getAlarmTonePath(), alarmFactory.getVibrate(), null
            );
            // Replaces the factory's name with the drug plus "A#" after the Alarm is built.
            alarm.setAlarmName(alarmName);
            alarm.save();

            String maintime = alarmFactory.getAlarmTimeString();
            // Opened and closed once for each dose time.
            db.open();
            db.insertDataIntoAlarm(alarmName, admissionMedications.get(position).getFromDate(), admissionMedications.get(position).getToDate(), maintime);
            db.close();

        }
    }

    /**
     * Stores the negation of the item's in-memory alert status for its medication id, so true is
     * written as false and false as true. The item itself is not changed.
     */
    public void updateMedicaitonList(int position) {
        medication_id = admissionMedications.get(position).getMedicationId();
        Boolean alert_status = admissionMedications.get(position).getAlertStatus();
        Boolean alertStatus;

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
     * Records the medication id, its source and the same negated status in the sync table. Because
     * it reads the item before any reload, it agrees with updateMedicaitonList.
     */
    public void insertSyncMedication(int position) {
        medication_id = admissionMedications.get(position).getMedicationId();
        medication_from = admissionMedications.get(position).getMedicationFrom();
        Boolean alert_status = admissionMedications.get(position).getAlertStatus();
        Boolean alertStatus;

        if (alert_status) {
            alertStatus = false;
        } else {
            alertStatus = true;
        }
        db.open();
        db.insertIntoSyncMedication(medication_id, medication_from, alertStatus);
        db.close();

    }


    @Override
    public int getItemCount() {
        // Counts the list given to the constructor.
        return admissionMedications.size();
    }

}
