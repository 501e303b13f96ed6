/*
 * Shows a two-step dialog for entering a blood sugar reading and posts the result on the app's
 * event bus. The constructor builds and shows the dialog and registers it with EventBus, which
 * onDetachedFromWindow later undoes. An empty patient name sets up a new entry with defaults;
 * otherwise the given reading is loaded for editing. The unit spinner chooses which set of
 * reference range texts appears. The first page picks the fasting, random or post-meal type, Next
 * copies that type and its range text into fields, and Set checks the name and level before
 * getData builds a SugarLevel and posts it.
 */
package com.teltatia.familyhealthnepal.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.model.SugarLevel;
import com.teltatia.familyhealthnepal.widget.spinner.NiceSpinner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SugarLevelDialog extends Dialog implements AdapterView.OnItemSelectedListener {
    @Bind(R.id.dialog_cancel)
    TextView btnCancel;
    @Bind(R.id.dialog_set)
    TextView btnSet;
    @Bind(R.id.patient_name_edit_text)
    AutoCompleteTextView nameField;
    @Bind(R.id.spinner_sugar_level_unit)
    NiceSpinner niceSpinner;
    @Bind(R.id.tv_fasting_range)
    TextView tvFastingRange;
    @Bind(R.id.tv_random_range)
    TextView tvRandomRange;
    @Bind(R.id.tv_ppbs_range)
    TextView tvPPBSRange;
    @Bind(R.id.radio_group_layout)
    LinearLayout radioLayout;
    @Bind(R.id.sugar_level_layout)
    LinearLayout sugarlevellayout;

    @Bind(R.id.rb_sugar_type_Fasting)
    RadioButton rbSugarFasting;
    @Bind(R.id.rb_sugar_type_Random)
    RadioButton rbSugarRandom;
    @Bind(R.id.rb_sugar_type_pp)
    RadioButton rbSugarPP;
    @Bind(R.id.sugar_level_edit_text)
    AutoCompleteTextView sugarLevelField;

    /**
     * Stays "" when no account name can be read.
     */
    private String fullName = "";
    /**
     * Null for a new entry and filled at save time; an edit keeps the date it was given.
     */
    private String date = null;
    private String unit;
    private String sugarType;
    private String range = null;
    private float sugarLevel;
    private List<String> unitList;

    public SugarLevelDialog(Context context, String patientName,String sugarType,String unit,String range,float sugarLevel,String date) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sugar_level);
        // Must follow setContentView, because the bound views are looked up in that layout.
        ButterKnife.bind(this);
        EventBus.register(this);
        unitList = AppText.getSugarLevelUnits();
        niceSpinner.attachDataSource(unitList);
        niceSpinner.setOnItemSelectedListener(this);

        if(TextUtils.isEmpty(patientName)) {
            // New entries default to the second unit, so the list needs at least two entries;
            // position 1 also selects the second set of range texts.
            this.unit = unitList.get(1);
            niceSpinner.setSelectedIndex(unitList.indexOf(this.unit));
            populateDataForSelectedSpinnerItem(unitList.indexOf(this.unit));
            try {
                Account account = AppUtil.getAccount(AccountManager.get(getContext()));
                String accountname = account.name;
                // Keeps the text before the last "@", so "user@host" becomes "user". With no "@",
                // lastIndexOf gives -1 and substring throws; the catch below absorbs that, and a
                // missing account, and leaves the name empty.
                accountname = accountname.substring(0, accountname.lastIndexOf("@"));
                fullName = accountname;
            }catch(Exception e) {
                e.printStackTrace();
            }
            nameField.setText(fullName);

        } else {
            this.unit = unit;
            this.range = range;
            this.date = date;
            nameField.setText(patientName);
            // If the given unit is not in the list, indexOf yields -1 and
            // populateDataForSelectedSpinnerItem leaves the range texts unchanged.
            niceSpinner.setSelectedIndex(unitList.indexOf(unit));
            populateDataForSelectedSpinnerItem(unitList.indexOf(unit));

            // All three buttons are cleared first so that exactly one is checked after the chain
            // below.
            rbSugarFasting.setChecked(false);
            rbSugarRandom.setChecked(false);
            rbSugarPP.setChecked(false);

            if(sugarType.equals(getContext().getResources().getString(R.string.sugar_type_pp))) {
                rbSugarPP.setChecked(true);
            } else if(sugarType.equals(getContext().getResources().getString(R.string.sugar_type_random))) {
                rbSugarRandom.setChecked(true);
            }else {
                rbSugarFasting.setChecked(true);
            }
            // A level of 110 is shown as "110.0".
            sugarLevelField.setText(String.valueOf(sugarLevel));

        }

        // The dialog shows itself, so callers only construct it.
        show();
    }

    @OnClick(R.id.btnNext)
    public void onBtnNextClicked() {
        // Switches from the type page to the level page and records the chosen type with the range
        // text shown for it at that moment, so the range matches the unit selected when Next is
        // pressed.
        radioLayout.setVisibility(View.GONE);
        sugarlevellayout.setVisibility(View.VISIBLE);
        if(rbSugarPP.isChecked()) {
            sugarType = getContext().getResources().getString(R.string.sugar_type_pp);
            range = tvPPBSRange.getText().toString();
        } else if(rbSugarRandom.isChecked()){
            sugarType = getContext().getResources().getString(R.string.sugar_type_random);
            range = tvRandomRange.getText().toString();
        } else {
            sugarType = getContext().getResources().getString(R.string.sugar_type_fasting);
            range = tvFastingRange.getText().toString();
        }
    }

    @OnClick(R.id.dialog_set)
    public void onDialogSetClicked() {
        // The name is checked before the level, so only one error shows at a time; getData runs
        // only when both fields have text.
        if (TextUtils.isEmpty(nameField.getText().toString())) {
            nameField.setError(getContext().getResources().getString(R.string.patient_not_entered));
        }else if (TextUtils.isEmpty(sugarLevelField.getText().toString())){
            sugarLevelField.setError(getContext().getResources().getString(R.string.field_empty));
        }else {
        getData();
        }
    }

    @OnClick(R.id.dialog_cancel)
    public void onDialogCancelClicked() {
        dismiss();
    }

    @OnClick(R.id.btnBack)
    public void onBtnBackClicked() {
        radioLayout.setVisibility(View.VISIBLE);
        sugarlevellayout.setVisibility(View.INVISIBLE);
    }

    private void getData() {
        fullName = nameField.getText().toString();
        try {
            sugarLevel = Float.parseFloat(sugarLevelField.getText().toString());
        } catch (NumberFormatException e) {
            sugarLevelField.setError(getContext().getResources().getString(R.string.field_empty));
            return;
        }
        if (date == null) {
            // A new entry is stamped with the current time as year-month-day and 24-hour time to
            // the second.
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            date=sdf.format(new Date(System.currentTimeMillis()));
        }
        SugarLevel slevel = new SugarLevel(fullName,sugarType,unit, range, sugarLevel, date);
        // Listeners get the reading through the event bus, and the dialog is dismissed only after
        // the event is posted.
        EventBus.post(new Events.SugarLevelEvent(slevel));
        dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Balances the register call in the constructor, so a detached dialog stops receiving
        // events.
        EventBus.unregister(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Keeps unit in step with the spinner, so the next save uses the newly chosen unit.
        unit = unitList.get(position);
        populateDataForSelectedSpinnerItem(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    private void populateDataForSelectedSpinnerItem(int position) {
        // Only positions 0 and 1 have range texts; any other position, including -1, changes
        // nothing.
        switch(position) {
            case 0:
                tvFastingRange.setText(getContext().getResources().getString(R.string.sugar_type_fasting_range1));
                tvRandomRange.setText(getContext().getResources().getString(R.string.sugar_type_random_range1));
                tvPPBSRange.setText(getContext().getResources().getString(R.string.sugar_type_pp_range1));
                break;
            case 1:
                tvFastingRange.setText(getContext().getResources().getString(R.string.sugar_type_fasting_range2));
                tvRandomRange.setText(getContext().getResources().getString(R.string.sugar_type_random_range2));
                tvPPBSRange.setText(getContext().getResources().getString(R.string.sugar_type_pp_range2));
                break;
        }
    }
}
