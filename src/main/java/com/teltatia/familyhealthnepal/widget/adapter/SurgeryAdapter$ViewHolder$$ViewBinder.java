/*
 * Binds the seven TextView fields of SurgeryAdapter.ViewHolder to views by id in an inflated row,
 * and clears them again. ButterKnife.bind in the holder constructor reaches bind, which fills
 * every field before onBindViewHolder writes any text. unbind sets the same fields back to null.
 */
package com.teltatia.familyhealthnepal.widget.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class SurgeryAdapter$ViewHolder$$ViewBinder<T extends SurgeryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each find must come before its cast. findRequiredView fails with an error naming the quoted
   * field when the id is missing from source, and castView fails the same way if the view is not a
   * TextView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_index_number, "field 'tvIndexNumber'");
    target.tvIndexNumber = finder.castView(view, R.id.tv_index_number, "field 'tvIndexNumber'");
    view = finder.findRequiredView(source, R.id.tv_ip_number, "field 'tvIpNumber'");
    target.tvIpNumber = finder.castView(view, R.id.tv_ip_number, "field 'tvIpNumber'");
    view = finder.findRequiredView(source, R.id.tv_checkup_date, "field 'tvCheckupDate'");
    target.tvCheckupDate = finder.castView(view, R.id.tv_checkup_date, "field 'tvCheckupDate'");
    view = finder.findRequiredView(source, R.id.tv_followup_date, "field 'tvFollowupDate'");
    target.tvFollowupDate = finder.castView(view, R.id.tv_followup_date, "field 'tvFollowupDate'");
    view = finder.findRequiredView(source, R.id.tv_hospital_name, "field 'tvHospitalName'");
    target.tvHospitalName = finder.castView(view, R.id.tv_hospital_name, "field 'tvHospitalName'");
    view = finder.findRequiredView(source, R.id.tv_dept_name, "field 'tvDeptName'");
    target.tvDeptName = finder.castView(view, R.id.tv_dept_name, "field 'tvDeptName'");
    view = finder.findRequiredView(source, R.id.tv_surgeon_name, "field 'tvSurgeonName'");
    target.tvSurgeonName = finder.castView(view, R.id.tv_surgeon_name, "field 'tvSurgeonName'");
  }

  @Override public void unbind(T target) {
    target.tvIndexNumber = null;
    target.tvIpNumber = null;
    target.tvCheckupDate = null;
    target.tvFollowupDate = null;
    target.tvHospitalName = null;
    target.tvDeptName = null;
    target.tvSurgeonName = null;
  }
}
