/*
 * Connects the five TextView fields of MedicationInvestAdapter.ViewHolder to the row's views by id
 * during ButterKnife.bind, and sets them back to null in unbind.
 */
package com.teltatia.familyhealthnepal.widget.adapter.gallery;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class MedicationInvestAdapter$ViewHolder$$ViewBinder<T extends MedicationInvestAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView fails with an error citing the quoted field if the id is
   * absent under source. castView fails if the view found is not a TextView. The row layout must
   * therefore carry all five ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.all_time, "field 'tvallTime'");
    target.tvallTime = finder.castView(view, R.id.all_time, "field 'tvallTime'");
    view = finder.findRequiredView(source, R.id.tv_drug, "field 'tvDrug'");
    target.tvDrug = finder.castView(view, R.id.tv_drug, "field 'tvDrug'");
    view = finder.findRequiredView(source, R.id.tv_dose, "field 'tvDose'");
    target.tvDose = finder.castView(view, R.id.tv_dose, "field 'tvDose'");
    view = finder.findRequiredView(source, R.id.tv_from_date, "field 'tvFromDate'");
    target.tvFromDate = finder.castView(view, R.id.tv_from_date, "field 'tvFromDate'");
    view = finder.findRequiredView(source, R.id.tv_to_date, "field 'tvToDate'");
    target.tvToDate = finder.castView(view, R.id.tv_to_date, "field 'tvToDate'");
  }

  @Override public void unbind(T target) {
    target.tvallTime = null;
    target.tvDrug = null;
    target.tvDose = null;
    target.tvFromDate = null;
    target.tvToDate = null;
  }
}
