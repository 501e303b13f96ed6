/*
 * Wires the pill-reminder dialog's views and clicks from its inflated layout. bind looks up each
 * required view by id and casts it into the dialog's field. For the two date icons, the add-time
 * button and the cancel and set texts, it also attaches a debouncing click listener that calls the
 * matching dialog method. unbind nulls the eight view fields so the dialog stops holding the
 * views.
 */
package com.teltatia.familyhealthnepal.util;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teltatia.familyhealthnepal.R;

public class TimeWithDateRangeSelectorDialog$$ViewBinder<T extends TimeWithDateRangeSelectorDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing any of these ids fails here, with the quoted
   * field or method name in the error. source is the root view the dialog passes to
   * ButterKnife.bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_from_date, "field 'tvFromDate'");
    target.tvFromDate = finder.castView(view, R.id.tv_from_date, "field 'tvFromDate'");
    view = finder.findRequiredView(source, R.id.img_from_date, "field 'imgFromDate' and method 'onFromDateClicked'");
    target.imgFromDate = finder.castView(view, R.id.img_from_date, "field 'imgFromDate'");
    // DebouncingOnClickListener drops repeat clicks that come before it has re-enabled itself on
    // the main thread, so a quick double tap runs onFromDateClicked once rather than opening two
    // pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFromDateClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.img_to_date, "field 'imgToDate' and method 'onToDateClicked'");
    target.imgToDate = finder.castView(view, R.id.img_to_date, "field 'imgToDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onToDateClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_to_date, "field 'tvToDate'");
    target.tvToDate = finder.castView(view, R.id.tv_to_date, "field 'tvToDate'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_add_time, "field 'addTime' and method 'onTimeClicked'");
    target.addTime = finder.castView(view, R.id.tv_add_time, "field 'addTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTimeClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.et_medicine_name, "field 'etMedicineName'");
    target.etMedicineName = finder.castView(view, R.id.et_medicine_name, "field 'etMedicineName'");
    view = finder.findRequiredView(source, R.id.et_medicine_dose, "field 'etMedicineDose'");
    target.etMedicineDose = finder.castView(view, R.id.et_medicine_dose, "field 'etMedicineDose'");
    // The cancel and set texts are bound for their clicks only. The dialog keeps no field for
    // them, so unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.tv_cancel_alarm, "method 'onCancelAlarmClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCancelAlarmClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_set_alarm, "method 'onSetAlarmClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSetAlarmClicked();
      }
    });
  }

  /**
   * Clears only the fields. The click listeners stay on the views, and they still reach the dialog
   * through target.
   */
  @Override public void unbind(T target) {
    target.tvFromDate = null;
    target.imgFromDate = null;
    target.imgToDate = null;
    target.tvToDate = null;
    target.tvTime = null;
    target.addTime = null;
    target.etMedicineName = null;
    target.etMedicineDose = null;
  }
}
