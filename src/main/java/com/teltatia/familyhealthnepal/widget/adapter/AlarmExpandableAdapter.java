/*
 * Feeds an ExpandableListView with alarms grouped under string keys. fromToDateList fixes the
 * order of the groups, and each key looks up its child list in alarmMap. Group rows show the key
 * with '#' turned into spaces. Child rows show one AlarmModelExpandable's time, name and dose,
 * plus delete and edit buttons. Delete hands the alarm id to the DeleteClickListener given through
 * setOnDeleteClickListener. Edit opens a MaterialDialog whose confirm button writes the new name
 * and dose to the row model, to the stored Alarm and to the row's TextViews.
 */
package com.teltatia.familyhealthnepal.widget.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.model.Alarm;
import com.teltatia.familyhealthnepal.model.AlarmModelExpandable;
import com.teltatia.familyhealthnepal.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AlarmExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Children keyed by the same strings that fromToDateList holds. getChildrenCount and getChild
     * use the looked-up list directly, so every key in the list needs an entry here.
     */
    private HashMap<String, List<AlarmModelExpandable>> alarmMap;
    /**
     * Group order: group n is the n-th string here. getGroupId returns that same position.
     */
    private ArrayList<String> fromToDateList;
    /**
     * Receives alarm ids from the delete buttons. It is assigned only through
     * setOnDeleteClickListener, so it has to be set before a delete tap.
     */
    DeleteClickListener deleteClickListener;

    /**
     * Inputs of the most recently opened edit dialog. They are reassigned on each edit tap and
     * read by that dialog's confirm callback.
     */
    EditText etMedicineDose, etMedicineName;

    public AlarmExpandableAdapter(Context context, HashMap<String, List<AlarmModelExpandable>> alarmMap,
                                  ArrayList<String> fromToDateList) {
        this.context = context;
        this.alarmMap = alarmMap;
        this.fromToDateList = fromToDateList;
    }

    @Override
    public int getGroupCount() {
        return this.fromToDateList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Resolves the group's key first, then counts that key's list. With keys [k0, k1] and k1
        // mapping to three alarms, group 1 has three children.
        return this.alarmMap.get(this.fromToDateList.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.fromToDateList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.alarmMap.get(this.fromToDateList.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids, so an id changes when the list order changes; hasStableIds
        // returns false to match.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups: the first child of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        String title = (String) getGroup(groupPosition);
        // Inflates only when no recycled row is offered. A recycled row keeps its old text and
        // indicator until the steps below overwrite them.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.expandable_header_view, parent, false);
        }
        ImageView ecIndicator = (ImageView) convertView.findViewById(R.id.expand_collapse_indicator);
        TextView headerTextView = (TextView) convertView.findViewById(R.id.expandable_header_text_view);
        // Key "null#null" is shown as "other". That replacement has no '#', so the next step
        // leaves it unchanged.
        if (title.equals("null#null")) {
            title = "other";
        }
        // Each '#' becomes three spaces, so key "A#B" is shown as "A   B".
        title = title.replace("#", "   ");
        headerTextView.setText(title);
        if (isExpanded) {
            ecIndicator.setImageResource(R.drawable.expand);
        } else
            ecIndicator.setImageResource(R.drawable.collapse);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Final so the click listeners and the dialog callback below can capture this row's model.
        final AlarmModelExpandable alarmModel = (AlarmModelExpandable) getChild(groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.expandable_child_view, parent, false);
        }
        final TextView tvAlarmName = (TextView) convertView.findViewById(R.id.expandable_child_alarm_name_text_view);
        final TextView tvMedicineDose = (TextView) convertView.findViewById(R.id.expandable_child_alarm_name_dose_text_view);
        TextView tvAlarmTime = (TextView) convertView.findViewById(R.id.expandable_child_alarm_time_text_view);
        ImageView delete = (ImageView) convertView.findViewById(R.id.expandable_delete);
        ImageView edit = (ImageView) convertView.findViewById(R.id.expandable_edit);

        // All three texts are set on every bind, because a recycled row would otherwise show the
        // previous alarm's values.
        tvAlarmTime.setText(AppUtil.getAmPmTime(alarmModel.getAlarm_date_time()));
        tvAlarmName.setText(alarmModel.getAlarm_name());
        tvMedicineDose.setText(alarmModel.getMedicine_dose());

        // A new listener is set on each bind and replaces the old one, so a recycled row acts on
        // the alarm it now shows.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes only the model id; removing the alarm and refreshing the list are left to
                // the listener.
                deleteClickListener.getDeleteItem(alarmModel.getId());
            }
        });

        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("info:", alarmModel.toString());
                // Builds the dialog from the dialog_health_cal layout. The positive button commits
                // the edit, and cancel just closes.
                MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                        .title(context.getResources().getString(R.string.med_edit_current))
                        .customView(R.layout.dialog_health_cal, true)
                        .positiveText(context.getResources().getString(R.string.health_positive))
                        .negativeText(android.R.string.cancel)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Reads the shared EditText fields at confirm time. They point at
                                // this dialog's inputs because they are assigned after build() and
                                // before show().
                                alarmModel.setAlarm_name(etMedicineName.getText().toString());
                                alarmModel.setMedicine_dose(etMedicineDose.getText().toString());
                                String newAlarmName = alarmModel.getAlarm_name();
                                String newMedicineDose = alarmModel.getMedicine_dose();

                                // Loads the stored Alarm by the model's id, which
                                // AppUtil.safeLongToInt turns into an int. Only name and dose are
                                // overwritten before save().
                                Alarm alarm = Alarm.getAlarmById(AppUtil.safeLongToInt(alarmModel.getId()));
                                alarm.setAlarmName(newAlarmName);
                                alarm.setMedicineDose(newMedicineDose);
                                alarm.save();

                                // Updates the TextViews captured at bind time, so the visible row
                                // changes without a data-set refresh.
                                tvAlarmName.setText(newAlarmName);
                                tvMedicineDose.setText(newMedicineDose);
                            }
                        })
                        .build();
                // et_description holds the dose and et_title the name. Both must be looked up
                // after build() so the confirm callback above finds them.
                etMedicineDose = (EditText) materialDialog.getCustomView().findViewById(R.id.et_description);
                etMedicineName = (EditText) materialDialog.getCustomView().findViewById(R.id.et_title);
                etMedicineName.setHint(context.getResources().getString(R.string.medicine_name));
                etMedicineDose.setHint(context.getResources().getString(R.string.medicine_dose));
                // Prefills the inputs with the alarm's current name and dose.
                etMedicineName.setText(alarmModel.getAlarm_name());
                etMedicineDose.setText(alarmModel.getMedicine_dose());
                materialDialog.show();
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    /**
     * callback for the delete button of an alarm row
     */
    public interface DeleteClickListener {
        /**
         * Called with the id of the AlarmModelExpandable whose delete button was tapped.
         */
        void getDeleteItem(long deleteItem);
    }

    /**
     * method to set delete interface
     */
    public void setOnDeleteClickListener(DeleteClickListener deleteClickListener) {
        // Only one listener is held; a later call replaces the earlier one.
        this.deleteClickListener = deleteClickListener;
    }
}
