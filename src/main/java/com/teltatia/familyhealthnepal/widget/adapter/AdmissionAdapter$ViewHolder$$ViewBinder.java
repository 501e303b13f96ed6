/*
 * Binds the five text views of one admission-history row to the ViewHolder fields by id, failing
 * with the quoted field name if the row layout lacks any of them. unbind sets those five fields
 * back to null. No listeners are attached, so nothing else is undone.
 */
package com.teltatia.familyhealthnepal.widget.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class AdmissionAdapter$ViewHolder$$ViewBinder<T extends AdmissionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView looks up the id under source, the row view the holder passes in, and
    // castView converts it to the field's TextView type.
    view = finder.findRequiredView(source, R.id.tv_index_number, "field 'tvIndexNumber'");
    target.tvIndexNumber = finder.castView(view, R.id.tv_index_number, "field 'tvIndexNumber'");
    view = finder.findRequiredView(source, R.id.tv_ip_number, "field 'tvIpNumber'");
    target.tvIpNumber = finder.castView(view, R.id.tv_ip_number, "field 'tvIpNumber'");
    view = finder.findRequiredView(source, R.id.tv_admission_date, "field 'tvAdmissionDate'");
    target.tvAdmissionDate = finder.castView(view, R.id.tv_admission_date, "field 'tvAdmissionDate'");
    view = finder.findRequiredView(source, R.id.tv_hospital_name, "field 'tvHospitalName'");
    target.tvHospitalName = finder.castView(view, R.id.tv_hospital_name, "field 'tvHospitalName'");
    view = finder.findRequiredView(source, R.id.tv_ward, "field 'tvWard'");
    target.tvWard = finder.castView(view, R.id.tv_ward, "field 'tvWard'");
  }

  @Override public void unbind(T target) {
    target.tvIndexNumber = null;
    target.tvIpNumber = null;
    target.tvAdmissionDate = null;
    target.tvHospitalName = null;
    target.tvWard = null;
  }
}
