/*
 * Connects the four TextView fields of CheckupAdapter.ViewHolder to their views by id, and nulls
 * them in unbind.
 */
package com.teltatia.familyhealthnepal.widget.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class CheckupAdapter$ViewHolder$$ViewBinder<T extends CheckupAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the quoted field description if an id is absent from source.
     * castView casts the found view to the field's type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_hospital_name, "field 'tvHospitalName'");
        target.tvHospitalName = finder.castView(view, R.id.tv_hospital_name, "field 'tvHospitalName'");
        view = finder.findRequiredView(source, R.id.tv_dept_name, "field 'tvDeptName'");
        target.tvDeptName = finder.castView(view, R.id.tv_dept_name, "field 'tvDeptName'");
        view = finder.findRequiredView(source, R.id.tv_checkup_date, "field 'tvCheckupDate'");
        target.tvCheckupDate = finder.castView(view, R.id.tv_checkup_date, "field 'tvCheckupDate'");
        view = finder.findRequiredView(source, R.id.tv_followup_date, "field 'tvFollowupDate'");
        target.tvFollowupDate = finder.castView(view, R.id.tv_followup_date, "field 'tvFollowupDate'");
    }

    /**
     * Releases each bound view reference held by the holder.
     */
    @Override public void unbind(T target) {
        target.tvHospitalName = null;
        target.tvDeptName = null;
        target.tvCheckupDate = null;
        target.tvFollowupDate = null;
    }
}
