/*
 * Connects the five TextView fields of a BloodPressureViewHolder to their views by id, and clears
 * them again in unbind.
 */
package com.teltatia.familyhealthnepal.widget.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class BloodPressureAdapter$BloodPressureViewHolder$$ViewBinder<T extends BloodPressureAdapter.BloodPressureViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * For each field, findRequiredView looks up the id in source and fails with the quoted field
     * description when the view is missing. castView then casts the view to the field's type.
     * Names here must match the holder's fields.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_patient_name, "field 'patientnameTv'");
        target.patientnameTv = finder.castView(view, R.id.tv_patient_name, "field 'patientnameTv'");
        view = finder.findRequiredView(source, R.id.high_value, "field 'highSysValueTv'");
        target.highSysValueTv = finder.castView(view, R.id.high_value, "field 'highSysValueTv'");
        view = finder.findRequiredView(source, R.id.low_value, "field 'lowSysValueTv'");
        target.lowSysValueTv = finder.castView(view, R.id.low_value, "field 'lowSysValueTv'");
        view = finder.findRequiredView(source, R.id.pulse_value, "field 'pulseValueTv'");
        target.pulseValueTv = finder.castView(view, R.id.pulse_value, "field 'pulseValueTv'");
        view = finder.findRequiredView(source, R.id.blood_pressure_date, "field 'dateTv'");
        target.dateTv = finder.castView(view, R.id.blood_pressure_date, "field 'dateTv'");
    }

    /**
     * Nulls every bound field so the holder stops referencing the row's views.
     */
    @Override public void unbind(T target) {
        target.patientnameTv = null;
        target.highSysValueTv = null;
        target.lowSysValueTv = null;
        target.pulseValueTv = null;
        target.dateTv = null;
    }
}
