/*
 * Wires the four text views of one investigation video row into an
 * InvestigationVideoAdapter.ViewHolder. bind finds each required id and casts it into the field of
 * the same name, and unbind clears them again.
 */
package com.teltatia.familyhealthnepal.widget.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.teltatia.familyhealthnepal.R;

public class InvestigationVideoAdapter$ViewHolder$$ViewBinder<T extends com.teltatia.familyhealthnepal.widget.adapter.InvestigationVideoAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_investigation_name, "field 'tvInvestigationName'");
    target.tvInvestigationName = finder.castView(view, R.id.tv_investigation_name, "field 'tvInvestigationName'");
    view = finder.findRequiredView(source, R.id.tv_hospital_name, "field 'tvHospitalName'");
    target.tvHospitalName = finder.castView(view, R.id.tv_hospital_name, "field 'tvHospitalName'");
    // tv_description must be in the inflated row layout, or bind fails at this lookup.
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.tv_description, "field 'tvDescription'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
  }

  /**
   * Clears exactly the four fields bind set.
   */
  @Override public void unbind(T target) {
    target.tvInvestigationName = null;
    target.tvHospitalName = null;
    target.tvDescription = null;
    target.tvDate = null;
  }
}
