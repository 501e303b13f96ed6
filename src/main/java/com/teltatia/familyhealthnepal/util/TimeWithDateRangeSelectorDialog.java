/*
 * A full-screen dialog collects a pill reminder: a from date and a to date picked through one
 * shared date picker, one or more times of day from a time picker, and a medicine name and dose.
 * The two date icons set CLICKED_BUTTON before opening the picker, so onDateSet knows which end of
 * the range to fill, and each time picked is appended to timeListPillRemainderList. On set, the
 * inputs are checked; if they pass, the range as yyyy-MM-dd strings, the time list, the name and
 * the dose go to the listener, which must be given through setOnTimeWithDateRangeListener before
 * then, and the dialog closes.
 */
package com.teltatia.familyhealthnepal.util;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltatia.familyhealthnepal.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TimeWithDateRangeSelectorDialog extends DialogFragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    @Bind(R.id.tv_from_date)
    TextView tvFromDate;
    @Bind(R.id.img_from_date)
    ImageView imgFromDate;
    @Bind(R.id.img_to_date)
    ImageView imgToDate;
    @Bind(R.id.tv_to_date)
    TextView tvToDate;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_add_time)
    Button addTime;
    @Bind(R.id.et_medicine_name)
    AutoCompleteTextView etMedicineName;
    @Bind(R.id.et_medicine_dose)
    AutoCompleteTextView etMedicineDose;

    /**
     * A year of 0 marks that end of the range as not yet picked. Months are held 1 to 12, as
     * onDateSet stores them.
     */
    private int from_year = 0;
    private int from_month = 0;
    private int from_day = 0;
    private int to_year = 0;
    private int to_month = 0;
    private int to_day = 0;
    private int hour_of_day = 12;
    private int minute = 0;
    /**
     * Set to 1 after the from icon and 2 after the to icon. onDateSet fills the from fields only
     * for 1; any other value fills the to fields.
     */
    private int CLICKED_BUTTON = 0;
    TimeWithDateRangeListener timeWithDateRangeListener;
    /**
     * Times in the order picked, each as hour:minute in 24-hour form without padding, so 9:05 is
     * stored as "9:5". Duplicates are kept and nothing removes entries. The list itself, not a
     * copy, is handed to the listener.
     */
    List<String> timeListPillRemainderList = new ArrayList<>();

    public interface TimeWithDateRangeListener {
        void onTimeDateRangeReceived(String fromDate, String toDate, List<String> timeList, String medicineName, String medicineDose);
    }

    public void setOnTimeWithDateRangeListener(TimeWithDateRangeListener timeWithDateRangeListener) {
        this.timeWithDateRangeListener = timeWithDateRangeListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, to take effect. The theme makes
        // the dialog fill the screen with no title bar.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.time_date_range_selector_layout, container, false);
        // The no-title feature must be requested before the window gets its content, so it is done
        // here before the view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The picker always opens on today's date, not on a date already chosen. Its result comes back
     * through onDateSet on this dialog.
     */
    private void showDatePicker() {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                TimeWithDateRangeSelectorDialog.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dpd.show(getFragmentManager(), "Datepickerdialog");
    }

    @OnClick(R.id.img_from_date)
    public void onFromDateClicked() {
        CLICKED_BUTTON = 1;
        showDatePicker();
    }

    @OnClick(R.id.img_to_date)
    public void onToDateClicked() {
        CLICKED_BUTTON = 2;
        showDatePicker();
    }

    @OnClick(R.id.tv_add_time)
    public void onTimeClicked() {

        Calendar now = Calendar.getInstance();
        // Opens on the current hour and minute in 12-hour mode (the false argument). The chosen
        // time arrives in onTimeSet.
        TimePickerDialog tpd = TimePickerDialog.newInstance(TimeWithDateRangeSelectorDialog.this,
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                false
        );
        tpd.vibrate(true);
        tpd.dismissOnPause(true);
        tpd.enableSeconds(false);

        tpd.setTitle(getResources().getString(R.string.pill_reminder_set_time));
        // Cancelling only logs; the time list is left as it was.
        tpd.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                AppLog.i(this, "Dialog was cancelled");
            }
        });

        tpd.show(getFragmentManager(), "TimePickerDialog");
    }

    @OnClick(R.id.tv_cancel_alarm)
    public void onCancelAlarmClicked() {
        this.dismiss();
    }

    /**
     * Dates are compared as packed numbers, year*10000+month*100+day. A from date of 2024-03-05
     * gives 20240305 and a to date of 2024-02-28 gives 20240228, which is smaller, so the check
     * fails. The same day for both ends passes.
     */
    @OnClick(R.id.tv_set_alarm)
    public void onSetAlarmClicked() {
        // The checks run in order: date range (both picked, the end not before the start), name,
        // dose, then at least one time. Only the first failing check shows a toast.
        if (from_year != 0 && to_year != 0
                && from_year * 10000 + from_month * 100 + from_day <= to_year * 10000 + to_month * 100 + to_day) {
            if (TextUtils.isEmpty(etMedicineName.getText().toString())) {
                Toast.makeText(getActivity(), getResources().getString(R.string.enter_medicine), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(etMedicineDose.getText().toString())) {
                Toast.makeText(getActivity(), getResources().getString(R.string.enter_medicine_dose), Toast.LENGTH_SHORT).show();
            } else if (timeListPillRemainderList.size() == 0) {
                Toast.makeText(getActivity(), getResources().getString(R.string.add_medicine_time), Toast.LENGTH_SHORT).show();
            } else {
                // Months and days are zero-padded in English digits, so year 2024, month 3, day 5
                // becomes "2024-03-05", the same text the date fields show.
                String fDate = from_year + "-" + String.format(Locale.ENGLISH, "%02d", from_month) + "-" + String.format(Locale.ENGLISH, "%02d", from_day);
                String tDate = to_year + "-" + String.format(Locale.ENGLISH, "%02d", to_month) + "-" + String.format(Locale.ENGLISH, "%02d", to_day);
                timeWithDateRangeListener.onTimeDateRangeReceived(fDate, tDate, timeListPillRemainderList, etMedicineName.getText().toString(), etMedicineDose.getText().toString());
                this.dismiss();
            }
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.select_data_range), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        if (CLICKED_BUTTON == 1) {
            from_day = dayOfMonth;
            // The picker was seeded from Calendar.MONTH, which counts months from 0, so 1 is added
            // to store January as 1.
            from_month = monthOfYear + 1;
            from_year = year;
            tvFromDate.setText(from_year + "-" + String.format(Locale.ENGLISH, "%02d", from_month) + "-" + String.format(Locale.ENGLISH, "%02d", from_day));
        } else {

            to_day = dayOfMonth;
            to_month = monthOfYear +1;
            to_year = year;
            tvToDate.setText(to_year + "-" + String.format(Locale.ENGLISH, "%02d", to_month) + "-" + String.format(Locale.ENGLISH, "%02d", to_day));


        }
    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int second) {
        hour_of_day = hourOfDay;
        this.minute = minute;
        String p_hour = String.valueOf(hourOfDay);
        String p_minute = String.valueOf(minute);
        timeListPillRemainderList.add(p_hour + ":" + p_minute);
        // The first time replaces the view's text and later ones are appended after a comma, so
        // picking 8:00 then 20:30 shows "8:0, 20:30".
        if (timeListPillRemainderList.size() == 1) {
            tvTime.setText(hourOfDay + ":" + minute);
        } else {
            tvTime.append(", " + hourOfDay + ":" + minute);
        }
    }

}
