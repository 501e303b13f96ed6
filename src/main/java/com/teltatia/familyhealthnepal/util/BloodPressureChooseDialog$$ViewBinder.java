/*
 * Connects the blood pressure dialog's layout to its fields and click handlers. bind looks up each
 * required view by id in the given source and casts it into the matching field on the target. For
 * the cancel button, the set button and the six plus/minus buttons, it also attaches a click
 * listener that calls the target's handler. unbind clears the same twelve fields. The dialog calls
 * bind through ButterKnife.bind in its constructor after setContentView, and unbind when it is
 * detached from its window.
 */
package com.teltatia.familyhealthnepal.util;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teltatia.familyhealthnepal.R;

public class BloodPressureChooseDialog$$ViewBinder<T extends com.teltatia.familyhealthnepal.util.BloodPressureChooseDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per dialog. Each findRequiredView throws if the id is absent from source, and the
   * quoted text names the field and method in that error, so every listed view must exist in the
   * layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_cancel, "field 'btnCancel' and method 'onDialogCancelClicked'");
    target.btnCancel = finder.castView(view, R.id.dialog_cancel, "field 'btnCancel'");
    // DebouncingOnClickListener ignores a second click that arrives before the main thread has
    // finished with the first, then forwards the click to the dialog's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDialogCancelClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_set, "field 'btnSet' and method 'onDialogSetClicked'");
    target.btnSet = finder.castView(view, R.id.dialog_set, "field 'btnSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDialogSetClicked();
      }
    });
    // The name field and the three value fields are only assigned, with no listener; the dialog
    // attaches its own text watchers to the value fields.
    view = finder.findRequiredView(source, R.id.nameField, "field 'nameField'");
    target.nameField = finder.castView(view, R.id.nameField, "field 'nameField'");
    view = finder.findRequiredView(source, R.id.high_plus, "field 'btnHighPlus' and method 'onHighPlusClicked'");
    target.btnHighPlus = finder.castView(view, R.id.high_plus, "field 'btnHighPlus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onHighPlusClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.low_plus, "field 'btnLowPlus' and method 'onLowPlusClicked'");
    target.btnLowPlus = finder.castView(view, R.id.low_plus, "field 'btnLowPlus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLowPlusClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.pulse_plus, "field 'btnPulsePlus' and method 'onPulsePlusClicked'");
    target.btnPulsePlus = finder.castView(view, R.id.pulse_plus, "field 'btnPulsePlus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPulsePlusClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.high_minus, "field 'btnHighMinus' and method 'onHighMinusClicked'");
    target.btnHighMinus = finder.castView(view, R.id.high_minus, "field 'btnHighMinus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onHighMinusClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.low_minus, "field 'btnLowMinus' and method 'onLowMinusClicked'");
    target.btnLowMinus = finder.castView(view, R.id.low_minus, "field 'btnLowMinus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLowMinusClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.pulse_minus, "field 'btnPulseMinus' and method 'onPulseMinusClicked'");
    target.btnPulseMinus = finder.castView(view, R.id.pulse_minus, "field 'btnPulseMinus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPulseMinusClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.high_value, "field 'etViewHighValue'");
    target.etViewHighValue = finder.castView(view, R.id.high_value, "field 'etViewHighValue'");
    view = finder.findRequiredView(source, R.id.low_value, "field 'etViewLowValue'");
    target.etViewLowValue = finder.castView(view, R.id.low_value, "field 'etViewLowValue'");
    view = finder.findRequiredView(source, R.id.pluse_value, "field 'etViewPulseValue'");
    target.etViewPulseValue = finder.castView(view, R.id.pluse_value, "field 'etViewPulseValue'");
  }

  /**
   * Nulls every field set in bind so the dialog drops its references to the views; the click
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.btnCancel = null;
    target.btnSet = null;
    target.nameField = null;
    target.btnHighPlus = null;
    target.btnLowPlus = null;
    target.btnPulsePlus = null;
    target.btnHighMinus = null;
    target.btnLowMinus = null;
    target.btnPulseMinus = null;
    target.etViewHighValue = null;
    target.etViewLowValue = null;
    target.etViewPulseValue = null;
  }
}
