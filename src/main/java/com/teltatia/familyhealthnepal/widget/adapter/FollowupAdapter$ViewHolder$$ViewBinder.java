/*
 * Wires the five views of one follow-up row into a FollowupAdapter.ViewHolder. bind looks up each
 * id in the source view and casts it into the holder field. unbind clears the same fields so the
 * holder no longer keeps those views. ButterKnife.bind in the holder's constructor is what leads
 * to bind running.
 */
package com.teltatia.familyhealthnepal.widget.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.teltatia.familyhealthnepal.R;

public class FollowupAdapter$ViewHolder$$ViewBinder<T extends com.teltatia.familyhealthnepal.widget.adapter.FollowupAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the row layout,
    // and the quoted text names the field in that failure message.
    view = finder.findRequiredView(source, R.id.main_layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.main_layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.tv_followup_date, "field 'tvFollowupDate'");
    target.tvFollowupDate = finder.castView(view, R.id.tv_followup_date, "field 'tvFollowupDate'");
    view = finder.findRequiredView(source, R.id.tv_hospital_name, "field 'tvHospitalName'");
    target.tvHospitalName = finder.castView(view, R.id.tv_hospital_name, "field 'tvHospitalName'");
    view = finder.findRequiredView(source, R.id.tv_doc_name, "field 'tvDocName'");
    target.tvDocName = finder.castView(view, R.id.tv_doc_name, "field 'tvDocName'");
    view = finder.findRequiredView(source, R.id.tv_dept_name, "field 'tvDeptName'");
    target.tvDeptName = finder.castView(view, R.id.tv_dept_name, "field 'tvDeptName'");
  }

  @Override public void unbind(T target) {
    // Nulls exactly the fields that bind filled, so a field added to bind needs a matching line
    // here.
    target.layout = null;
    target.tvFollowupDate = null;
    target.tvHospitalName = null;
    target.tvDocName = null;
    target.tvDeptName = null;
  }
}
