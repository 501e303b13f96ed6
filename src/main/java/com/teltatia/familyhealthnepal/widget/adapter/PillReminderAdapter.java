/*
 * Lists saved pill-reminder alarms in a RecyclerView, showing each alarm's name and its time in
 * 12-hour form. The adapter keeps its own copy of the alarms. The holder's click handlers open
 * dialogs that either rename an alarm in place and save it, or delete it from storage and from the
 * list and then broadcast to AlarmServiceBroadcastReceiver. The handlers use the context saved in
 * onCreateViewHolder.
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
import com.teltatia.familyhealthnepal.model.Alarm;
import com.teltatia.familyhealthnepal.util.AlarmServiceBroadcastReceiver;
import com.teltatia.familyhealthnepal.util.AppUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PillReminderAdapter extends RecyclerView.Adapter<PillReminderAdapter.ViewHolder> {

    private Context context;
    /**
     * This is a private copy, so adding or removing items here leaves the caller's list unchanged,
     * and later changes to the caller's list are not seen.
     */
    ArrayList<Alarm> alarmArrayList = new ArrayList<>();

    public PillReminderAdapter(List<Alarm> alarmArrayList) {
        this.alarmArrayList.addAll(alarmArrayList);
    }


    @Override
    public PillReminderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_alarm_list_item, parent, false);
        return new PillReminderAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PillReminderAdapter.ViewHolder holder, int position) {
        holder.tvAlarmName.setText(alarmArrayList.get(position).getAlarmName());


        try {
            SimpleDateFormat sdf = new SimpleDateFormat("H:mm");
            // The stored time is split on '#', and its third field must be a 24-hour H:mm value
            // such as 14:05. Only a ParseException is caught, so a string with fewer than three
            // fields throws out of this method.
            Date dateObj = sdf.parse(alarmArrayList.get(position).getAlarmTime().split("#")[2]);
            // Worked example: 14:05 formats as 2:05 PM, which gives ampm PM and hm 2:05, and hm
            // then splits into hour 2 and minute 5.
            String time = new SimpleDateFormat("K:mm a", Locale.ENGLISH).format(dateObj);
            String ampm = time.substring(time.length() - 2);
            String hm = time.substring(0, time.length() - 3);
            int[] timeArray = new int[2];
            int i = 0;
            for (String _hm : hm.split(":")) {
                timeArray[i] = Integer.parseInt(_hm);
                i++;
            }
            // K counts hours from 0 to 11, so 00:30 comes out as 0:30 AM and is shown as 12:30 AM.
            if (timeArray[0] == 0) {
                timeArray[0] = 12;
            }
            holder.tvAlarmTime.setText(timeArray[0] + ":" + (timeArray[1] < 10 ? "0" : "") + timeArray[1] + " " + ampm);
        } catch (ParseException e) {
            // On a parse failure the time view keeps its previous text.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return alarmArrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_alarm_name)
        TextView tvAlarmName;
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
                    // The field is prefilled with the current name. alwaysCallInputCallback makes
                    // onInput run on every edit, so each non-empty change saves the alarm and
                    // updates the label at once, while an empty field only disables OK.
                    new MaterialDialog.Builder(context)
                            .title("Medication Label")
                            .inputType(InputType.TYPE_CLASS_TEXT)
                            .positiveText("OK")
                            .alwaysCallInputCallback()
                            .input("", alarmArrayList.get(getAdapterPosition()).getAlarmName(), false, new MaterialDialog.InputCallback() {
                                @Override
                                public void onInput(MaterialDialog dialog, CharSequence input) {
                                    if (TextUtils.isEmpty(input)) {
                                        dialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
                                    } else {
                                        dialog.getActionButton(DialogAction.POSITIVE).setEnabled(true);
                                        // The position is read again when the callback runs, so
                                        // the alarm changed is the one at this holder's current
                                        // position.
                                        Alarm alarm = alarmArrayList.get(getAdapterPosition());
                                        alarm.setAlarmName(input.toString());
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
                            .title("Delete Remainder?")
                            .content("Are you sure you want to delete this remainder?")
                            .positiveText("Yes")
                            .negativeText("No")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // The broadcast goes out only after the alarm has been removed
                                    // from storage and from the list.
                                    deleteItem(getAdapterPosition());
                                    context.sendBroadcast(new Intent(context, AlarmServiceBroadcastReceiver.class), null);

                                }
                            })
                            .show();
                }
            });
        }
    }

    /**
     * Deletes the stored alarm by its id, narrowed to int through AppUtil.safeLongToInt, then
     * removes the alarm from the copy and reports the removal. The range change then rebinds the
     * rows from the removed position onward.
     */
    private void deleteItem(int position) {
        long id = alarmArrayList.get(position).getId();
        Alarm.deleteAlarm(AppUtil.safeLongToInt(id));
        alarmArrayList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, alarmArrayList.size());
    }


    public void addItem(Alarm alarm) {
        alarmArrayList.add(alarm);
        notifyItemInserted(alarmArrayList.size() - 1);
        // The second argument is a payload object holding the new size, not an item count. With 3
        // alarms, adding one inserts at index 3 and marks index 3 changed with payload 4.
        notifyItemChanged(alarmArrayList.size() - 1, alarmArrayList.size());
    }

}
