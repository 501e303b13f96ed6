/*
 * Lists pill reminder alarms in a RecyclerView, one row each with name, dose and time, and lets
 * the user rename or delete an alarm from its row. Stored names carry a trailing "##" marker that
 * rows strip for display and renames add back. An alarm time is a '#'-separated string whose third
 * field is the clock time in H:mm form. Rows show that time as hh:mm AM/PM, and together with the
 * name it is the key for the alarm's database row. A delete updates the database, the Alarm store
 * and the list, then notifies AlarmServiceBroadcastReceiver.
 */
package com.teltatia.familyhealthnepal.widget.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.database.Database;
import com.teltatia.familyhealthnepal.model.Alarm;
import com.teltatia.familyhealthnepal.util.AlarmServiceBroadcastReceiver;
import com.teltatia.familyhealthnepal.util.AppUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AlarmAdapter extends RecyclerView.Adapter<AlarmAdapter.ViewHolder> {

    /**
     * A copy filled in the constructor, so later changes to the caller's list don't reach the
     * adapter. addItem and deleteItem keep it in step with what is shown.
     */
    ArrayList<Alarm> alarmArrayList = new ArrayList<>();
    Database db;

    private Context context;
    /**
     * A scratch value shared by every row's click handlers; each handler sets it before use.
     */
    String alarmName;

    public AlarmAdapter(Context context, List<Alarm> alarmArrayList) {
        this.alarmArrayList.addAll(alarmArrayList);
        db = new Database(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row context, used by the holders' dialogs and the broadcast. The database instead
        // uses the context given to the constructor.
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_alarm_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String alarmname = alarmArrayList.get(position).getAlarmName();

        // Any name containing "##" loses its last two characters, so "Vitamin C##" shows as
        // "Vitamin C".
        if (alarmname.contains("##")) {
            alarmname = alarmname.substring(0, alarmname.length() - 2);
        }
        holder.tvAlarmName.setText(alarmname);
        holder.tvMedicineDose.setText(alarmArrayList.get(position).getMedicineDose());

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("H:mm");
            // An alarm time with fewer than three '#' fields throws out of this method, since only
            // ParseException is caught. A third field that does not parse as H:mm leaves a
            // recycled time view with its previous text.
            Date dateObj = sdf.parse(alarmArrayList.get(position).getAlarmTime().split("#")[2]);
            // "K:mm a" gives hours 0 to 11, so 14:05 becomes "2:05 PM" and 00:30 becomes "0:30
            // AM", in English whatever the device's language, as the split below needs.
            String time = new SimpleDateFormat("K:mm a", Locale.ENGLISH).format(dateObj);
            // Split into hour:minute and the AM/PM marker.

            String ampm = time.substring(time.length() - 2);
            // Drops the space and the marker: "2:05 PM" gives hm "2:05" and ampm "PM".
            String hm = time.substring(0, time.length() - 3);

            int[] timeArray = new int[2];

            int i = 0;
            for (String _hm : hm.split(":")) {
                timeArray[i] = Integer.parseInt(_hm);
                i += 1;
            }
            // K counts hours 0 to 11, so the midnight and noon hours come out as 0. Showing them
            // as 12 turns "0:30 AM" into "12:30 AM".
            if(timeArray[0]==0)
            {
               timeArray[0] = 12;
            }
            // Both parts are zero-padded, so 14:05 is shown as "02:05 PM".
            holder.tvAlarmTime.setText(String.format("%02d",timeArray[0])+":"+String.format("%02d",timeArray[1])+" " + ampm);
        } catch (final ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return alarmArrayList.size();
    }


    /**
     * An inner class, so its click handlers can reach the adapter's list, database and context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_alarm_name)
        TextView tvAlarmName;
        @Bind(R.id.tv_medicine_dose)
        TextView tvMedicineDose;
        @Bind(R.id.btn_del)
        ImageButton btnDel;
        @Bind(R.id.tv_alarm_time)
        TextView tvAlarmTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            tvAlarmName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so the alarm matches the row's
                    // current place after inserts or removals.
                    alarmName = alarmArrayList.get(getAdapterPosition()).getAlarmName();
                    // Drops the last two characters, the marker, so the dialog starts with the
                    // plain name.
                    alarmName = alarmName.substring(0, alarmName.length() - 2);
                    new MaterialDialog.Builder(context)
                            .title(context.getResources().getString(R.string.pill_medication_label))
                            .inputType(InputType.TYPE_CLASS_TEXT)
                            .positiveText(context.getResources().getString(R.string.ok))
                            .alwaysCallInputCallback()
                            .input("", alarmName, false, new MaterialDialog.InputCallback() {
                                @Override
                                public void onInput(MaterialDialog dialog, CharSequence input) {
                                    // An empty name disables OK and changes nothing stored.
                                    if (TextUtils.isEmpty(input)) {
                                        dialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
                                    } else {
                                        dialog.getActionButton(DialogAction.POSITIVE).setEnabled(true);
                                        Alarm alarm = alarmArrayList.get(getAdapterPosition());
                                        // Its alarm_table row, where the alert screen finds the
                                        // names, takes the new name too.
                                        String[] range = alarm.getAlarmTime().split("#");
                                        // Each non-empty edit deletes the row under the name saved
                                        // by the previous edit and inserts one under the new name
                                        // with the same three time fields. The alarm's name is
                                        // updated afterwards, so the next edit finds the row just
                                        // inserted.
                                        db.open();
                                        db.deleteRowFromAlarmPillRemainder(alarm.getAlarmName(), range[2]);
                                        db.insertDataIntoAlarm(input.toString() + "##", range[0], range[1], range[2]);
                                        db.close();
                                        // The marker is added back so the stored name keeps the
                                        // form this adapter strips for display.
                                        alarm.setAlarmName(input.toString() + "##");
                                        alarm.save();
                                        tvAlarmName.setText(input.toString());
                                    }
                                }
                            }).show();
                }
            });
            btnDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new MaterialDialog.Builder(context)
                            .title(context.getResources().getString(R.string.pill_delete_reminder))
                            .content(context.getResources().getString(R.string.pill_content))
                            .positiveText(context.getResources().getString(R.string.pill_delete_yes))
                            .negativeText(context.getResources().getString(R.string.pill_delete_no))
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                                    // The database row is matched by the full stored name, marker
                                    // included, and the row's time.
                                    db.open();
                                    // The name and time have to be read while the alarm is still
                                    // at this position, before deleteItem removes it from the
                                    // list.
                                    alarmName = alarmArrayList.get(getAdapterPosition()).getAlarmName();
                                    db.deleteRowFromAlarmPillRemainder(alarmName,
                                            alarmArrayList.get(getAdapterPosition()).getAlarmTime().split("#")[2]);
                                    db.close();
                                    deleteItem(getAdapterPosition());
                                    // The explicit intent, with no permission required, reaches
                                    // AlarmServiceBroadcastReceiver once the alarm is gone from
                                    // both the database and the Alarm store.
                                    context.sendBroadcast(new Intent(context, AlarmServiceBroadcastReceiver.class),null);
                                }
                            })
                            .show();
                }
            });
        }
    }

    /**
     * Removes the alarm from the Alarm store by its id, narrowed to int by AppUtil.safeLongToInt,
     * then from the list.
     */
    private void deleteItem(int index) {
        long id = alarmArrayList.get(index).getId();
        Alarm.deleteAlarm(AppUtil.safeLongToInt(id));
        alarmArrayList.remove(index);
        notifyItemRemoved(index);
        // notifyItemRemoved animates the removal. The range change then rebinds the rows from
        // index on, whose positions moved up by one.
        notifyItemRangeChanged(index, alarmArrayList.size());
    }


    /**
     * Appends to the end and notifies the new last position, so only that row is bound.
     */
    public void addItem(Alarm alarm) {
        alarmArrayList.add(alarm);
        notifyItemInserted(alarmArrayList.size() - 1);
        notifyItemChanged(alarmArrayList.size() - 1, alarmArrayList.size());
    }


}
