/*
 * Attaches the seven views of a surgery medication row to its holder. bind looks up each id as a
 * required view, casts it and assigns it to the holder field of the same name. unbind clears those
 * fields again, and ButterKnife.bind in the holder's constructor runs bind.
 */
package com.teltatia.familyhealthnepal.widget.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class MedicationSurgeryAdapter$ViewHolder$$ViewBinder<T extends MedicationSurgeryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail immediately, and the quoted field name appears in
    // the error message.
    view = finder.findRequiredView(source, R.id.all_time, "field 'tvallTime'");
    // The cast gives the field its declared TextView type.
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
    // This CheckBox is the view whose clicks toggle the entry's alarm.
    target.alert = finder.castView(view, R.id.alert_image, "field 'alert'");
  }

  /**
   * Nulls the seven fields bind assigned, so the holder no longer refers to the row's views.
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
