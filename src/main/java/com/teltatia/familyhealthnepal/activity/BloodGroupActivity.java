/*
 * Lets the user pick a blood type from a spinner and keeps the choice in preferences. onCreate
 * loads the list of types, hands it to the spinner and preselects the saved value. Each later
 * selection writes the chosen type back and confirms it in a snackbar. The bloodtypes field holds
 * the same list the spinner shows, so a selected position indexes straight into it.
 */
package com.teltatia.familyhealthnepal.activity;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.util.AppText;
import com.teltatia.familyhealthnepal.util.PrefUtils;
import com.teltatia.familyhealthnepal.widget.spinner.NiceSpinner;

import java.util.List;

public class BloodGroupActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {
    @Bind(R.id.spinner_blood_group)
    NiceSpinner bloodGroupSpinner;
    private List<String> bloodtypes;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setBackgroundColor(getResources().getColor(R.color.gallery_color));
        toolbar.setTitle(R.string.title_blood_group);
        bloodtypes = AppText.getBloodTypes();
        bloodGroupSpinner.attachDataSource(bloodtypes);
        bloodGroupSpinner.setOnItemSelectedListener(this);
        // The saved value is found by its position in the list. indexOf returns -1 when the saved
        // string is not one of the types.
        bloodGroupSpinner.setSelectedIndex(bloodtypes.indexOf(PrefUtils.getBloodType(this)));
    }

    @Override
    public int resourceLayoutId() {
        return R.layout.activity_blood_group;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        PrefUtils.setBloodType(BloodGroupActivity.this, bloodtypes.get(position));
        Snackbar.make(bloodGroupSpinner, getResources().getString(R.string.blood_group_saved) + bloodtypes.get(position), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
