/*
 * Wires the four text views of one investigation row into an InvestigationAdapter.ViewHolder. bind
 * finds each required id in the source view and casts it into the matching field. unbind sets
 * those same fields back to null.
 */
package com.teltatia.familyhealthnepal.widget.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.teltatia.familyhealthnepal.R;

public class InvestigationAdapter$ViewHolder$$ViewBinder<T extends com.teltatia.familyhealthnepal.widget.adapter.InvestigationAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail here, and the quoted label names the field in the
    // error.
    view = finder.findRequiredView(source, R.id.tv_investigation_name, "field 'tvInvestigationName'");
    target.tvInvestigationName = finder.castView(view, R.id.tv_investigation_name, "field 'tvInvestigationName'");
    view = finder.findRequiredView(source, R.id.tv_hospital_name, "field 'tvHospitalName'");
    target.tvHospitalName = finder.castView(view, R.id.tv_hospital_name, "field 'tvHospitalName'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_dr_name, "field 'tvDrName'");
    target.tvDrName = finder.castView(view, R.id.tv_dr_name, "field 'tvDrName'");
  }

  /**
   * Clears exactly the four fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.tvInvestigationName = null;
    target.tvHospitalName = null;
    target.tvDate = null;
    target.tvDrName = null;
  }
}
