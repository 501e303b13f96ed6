/*
 * Connects the six TextView fields of DischargeAdapter.ViewHolder to their views by id, and nulls
 * them in unbind.
 */
package com.teltatia.familyhealthnepal.widget.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class DischargeAdapter$ViewHolder$$ViewBinder<T extends DischargeAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView looks up each id in source and fails with the quoted field description if
     * it is missing. castView casts the view to the field's type. tv_hospital_name also appears in
     * the checkup row, but lookups stay within the given source.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_index_number, "field 'tvIndexNumber'");
        target.tvIndexNumber = finder.castView(view, R.id.tv_index_number, "field 'tvIndexNumber'");
        view = finder.findRequiredView(source, R.id.tv_ip_number, "field 'tvIpNumber'");
        target.tvIpNumber = finder.castView(view, R.id.tv_ip_number, "field 'tvIpNumber'");
        view = finder.findRequiredView(source, R.id.tv_topic, "field 'tvTopic'");
        target.tvTopic = finder.castView(view, R.id.tv_topic, "field 'tvTopic'");
        view = finder.findRequiredView(source, R.id.tv_hospital_name, "field 'tvHospitalName'");
        target.tvHospitalName = finder.castView(view, R.id.tv_hospital_name, "field 'tvHospitalName'");
        view = finder.findRequiredView(source, R.id.tv_age, "field 'tvAge'");
        target.tvAge = finder.castView(view, R.id.tv_age, "field 'tvAge'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    }

    /**
     * Clears every bound field so the holder releases the row's views.
     */
    @Override public void unbind(T target) {
        target.tvIndexNumber = null;
        target.tvIpNumber = null;
        target.tvTopic = null;
        target.tvHospitalName = null;
        target.tvAge = null;
        target.tvDate = null;
    }
}
