/*
 * Connects the seven views of a medication row to the matching fields of
 * MedicationCheckupAdapter.ViewHolder by resource id, and clears the same fields again in unbind.
 */
package com.teltatia.familyhealthnepal.widget.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class MedicationCheckupAdapter$ViewHolder$$ViewBinder<T extends MedicationCheckupAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up and then cast to its field's type. findRequiredView throws if the id is
   * not in the row, and castView throws if the view has another type; both put the quoted field
   * name in the message. A missing view therefore stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.all_time, "field 'tvallTime'");
    target.tvallTime = finder.castView(view, R.id.all_time, "field 'tvallTime'");
    view = finder.findRequiredView(source, R.id.tv_note, "field 'note'");
    target.note = finder.castView(view, R.id.tv_note, "field 'note'");
    view = finder.findRequiredView(source, R.id.tv_drug, "field 'tvDrug'");
    target.tvDrug = finder.castView(view, R.id.tv_drug, "field 'tvDrug'");
    view = finder.findRequiredView(source, R.id.tv_dose, "field 'tvDose'");
    target.tvDose = finder.castView(view, R.id.tv_dose, "field 'tvDose'");
    view = finder.findRequiredView(source, R.id.tv_from_date, "field 'tvFromDate'");
    target.tvFromDate = finder.castView(view, R.id.tv_from_date, "field 'tvFromDate'");
    view = finder.findRequiredView(source, R.id.tv_to_date, "field 'tvToDate'");
    target.tvToDate = finder.castView(view, R.id.tv_to_date, "field 'tvToDate'");
    view = finder.findRequiredView(source, R.id.alert_image, "field 'alert'");
    target.alert = finder.castView(view, R.id.alert_image, "field 'alert'");
  }

  /**
   * Sets to null every field that bind filled, so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvallTime = null;
    target.note = null;
    target.tvDrug = null;
    target.tvDose = null;
    target.tvFromDate = null;
    target.tvToDate = null;
    target.alert = null;
  }
}
