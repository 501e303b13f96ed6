/*
 * Shows a full-screen form for one checkup record and, once every field holds text, posts it on
 * the app event bus as a CheckupFreeUserEvent and closes. Views come from ButterKnife binding in
 * onCreateView, which also registers the fragment with EventBus; onDestroyView undoes both. Both
 * date icons open the same date picker with this fragment as listener. CLICKED_BUTTON records
 * which icon was tapped, so onDateSet writes the chosen date into the matching label.
 */
package com.teltatia.familyhealthnepal.util;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.model.checkup.CheckupModelFreeUser;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Locale;

public class AddNewCheckupDetailDialog extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    @Bind(R.id.tv_index_number)
    TextView textViewINumber;

    @Bind(R.id.et_hospital)
    EditText etHospital;

    @Bind(R.id.et_ward)
    EditText etWard;

    @Bind(R.id.img_checkup_date)
    ImageView btnCheckupDate;
    
    @Bind(R.id.img_followup_date)
    ImageView btnFollowupDate;

    @Bind(R.id.tv_checkup_date)
    TextView tvCheckupDate;
    
    @Bind(R.id.tv_followup_date)
    TextView tvFollowUpDate;
    
    @Bind(R.id.et_doctor)
    EditText etDoctor;

    @Bind(R.id.et_department)
    EditText etDepartment;

    @Bind(R.id.et_follow_up_note)
    EditText etFollowupNote;

    @Bind(R.id.et_history)
    EditText etHistory;

    @Bind(R.id.et_plan)
    EditText etPlan;

    @Bind(R.id.btn_cancel)
    Button btnCancel;

    @Bind(R.id.btn_add_new_checkup)
    Button btnAddNewCheckup;

    // 1 = checkup date picker, 2 = follow-up date picker
    private int CLICKED_BUTTON = 0;
    Context context;

    /**
     * A snapshot of the form, read again from the views on each add click. It keeps the last
     * values read even when validation fails.
     */
    String hospital, ward, checkupdate, followupdate, doctor, department, followupnote,
            history, plan;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent, fullscreen, titleless theme makes the dialog cover the whole screen
        // rather than float in a small window.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.checkup_detail_entry_form, container, false);
        // requestFeature must run before the dialog's content is set, and DialogFragment sets that
        // content only after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        ButterKnife.bind(this, rootView);
        // Paired with unregister in onDestroyView, so the fragment does not stay on the bus after
        // its views are gone.
        EventBus.register(this);
        return rootView;
    }
    @OnClick(R.id.btn_cancel)
    public void onBtnCancelClicked() {
        dismiss();
    }

    @OnClick(R.id.btn_add_new_checkup)
    public void onBtnAddNewCheckupClicked(){

        hospital = etHospital.getText().toString();
        ward = etWard.getText().toString();
        checkupdate = tvCheckupDate.getText().toString();
        followupdate = tvFollowUpDate.getText().toString();
        doctor = etDoctor.getText().toString();
        department = etDepartment.getText().toString();
        followupnote = etFollowupNote.getText().toString();
        history = etHistory.getText().toString();
        plan = etPlan.getText().toString();

        // Checks run in form order and only the first empty field is reported. With hospital
        // filled and ward blank, the user sees only the ward message. TextUtils.isEmpty treats a
        // field of only spaces as filled.
        if (TextUtils.isEmpty(hospital)) {
            showToast(getResources().getString(R.string.hospital_required));
        } else if (TextUtils.isEmpty(ward)) {
            showToast(getResources().getString(R.string.ward_required));
        } else if (TextUtils.isEmpty(checkupdate)) {
            showToast(getResources().getString(R.string.checkup_date_required));
        } else if (TextUtils.isEmpty(followupdate)) {
            showToast(getResources().getString(R.string.followup_date_required));
        } else if (TextUtils.isEmpty(doctor)) {
            showToast(getResources().getString(R.string.doctor_required));
        } else if (TextUtils.isEmpty(department)) {
            showToast(getResources().getString(R.string.department_required));
        } else if (TextUtils.isEmpty(followupnote)) {
            showToast(getResources().getString(R.string.followup_note_required));
        } else if (TextUtils.isEmpty(history)) {
            showToast(getResources().getString(R.string.history_required));
        } else if (TextUtils.isEmpty(plan)) {
            showToast(getResources().getString(R.string.plan_required));
        } else {
            Log.i("checkupdialog", "went here");
            // The leading 1 is a constant passed to the model. All other values go in exactly as
            // typed, without trimming.
            CheckupModelFreeUser checkupModel = new CheckupModelFreeUser(1, hospital, ward,checkupdate, followupdate, doctor, department, followupnote,history, plan);
            // Dismissal comes only after posting, so a failed validation leaves the dialog open
            // with the input intact.
            EventBus.post(new Events.CheckupFreeUserEvent(checkupModel));
            this.dismiss();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, so no handler that touches them may run after this
        // point.
        ButterKnife.unbind(this);
        EventBus.unregister(this);
    }

    private void showDatePicker(){
        // The picker always opens on today's date, not on a date picked earlier.
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        // The result comes back through onDateSet because this fragment was passed as the
        // listener.
        dpd.show(getFragmentManager(), "Datepickerdialog");
    }

    @OnClick(R.id.img_checkup_date)
    public void onCheckupDateClicked() {
        // Set before the picker opens so onDateSet knows which label to fill. The value stays
        // until the other icon is tapped.
        CLICKED_BUTTON = 1;
        showDatePicker();
    }

    @OnClick(R.id.img_followup_date)
    public void onFollowUpDateClicked() {
        CLICKED_BUTTON = 2;
        showDatePicker();
    }

    private void showToast(String msg){
        // getActivity supplies the context, so this only works while the fragment is attached.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the year, then the zero-padded month and day, with " - " between them. Month 0, day 5
     * gives "<year> - 01 - 05". While CLICKED_BUTTON is still 0, nothing is written.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based
        if (CLICKED_BUTTON == 1){
            tvCheckupDate.setText(year + " - " + String.format(Locale.ENGLISH, "%02d", monthOfYear + 1) + " - " +
                    String.format(Locale.ENGLISH, "%02d", dayOfMonth));
        }else if (CLICKED_BUTTON == 2){
            tvFollowUpDate.setText(year + " - " + String.format(Locale.ENGLISH, "%02d", monthOfYear + 1) + " - " +
                    String.format(Locale.ENGLISH, "%02d", dayOfMonth));
        }
    }
}
