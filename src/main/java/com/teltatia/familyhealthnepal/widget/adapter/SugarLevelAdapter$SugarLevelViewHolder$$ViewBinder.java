/*
 * Wires the six TextView fields of SugarLevelAdapter.SugarLevelViewHolder to views found by id in
 * a row's view tree, and clears them again. bind runs when the holder's constructor calls
 * ButterKnife.bind. unbind nulls the same six fields, so the holder stops referencing the row's
 * views.
 */
package com.teltatia.familyhealthnepal.widget.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class SugarLevelAdapter$SugarLevelViewHolder$$ViewBinder<T extends SugarLevelAdapter.SugarLevelViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView looks up the id under source and fails with an
   * error naming the quoted field if the id is absent. castView then casts the found view to the
   * field's TextView type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_patient_name, "field 'patientNametv'");
    target.patientNametv = finder.castView(view, R.id.tv_patient_name, "field 'patientNametv'");
    view = finder.findRequiredView(source, R.id.sugar_type, "field 'sugarTypeTextView'");
    target.sugarTypeTextView = finder.castView(view, R.id.sugar_type, "field 'sugarTypeTextView'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'unit'");
    target.unit = finder.castView(view, R.id.tv_unit, "field 'unit'");
    view = finder.findRequiredView(source, R.id.tv_range, "field 'range'");
    target.range = finder.castView(view, R.id.tv_range, "field 'range'");
    view = finder.findRequiredView(source, R.id.sugar_level_text_view, "field 'sugarLevelTextView'");
    target.sugarLevelTextView = finder.castView(view, R.id.sugar_level_text_view, "field 'sugarLevelTextView'");
    view = finder.findRequiredView(source, R.id.blood_pressure_date, "field 'date'");
    target.date = finder.castView(view, R.id.blood_pressure_date, "field 'date'");
  }

  @Override public void unbind(T target) {
    target.patientNametv = null;
    target.sugarTypeTextView = null;
    target.unit = null;
    target.range = null;
    target.sugarLevelTextView = null;
    target.date = null;
  }
}
