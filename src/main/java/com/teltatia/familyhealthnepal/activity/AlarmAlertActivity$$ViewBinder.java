/*
 * ButterKnife view binder for AlarmAlertActivity. It finds four required views by id, casts each
 * into the matching activity field, and wires the stop button's clicks to onDismissClick. Unbind
 * nulls the four fields but leaves the click listener attached to the view, and unlike the
 * admission binder there is no parent binder to call.
 */
package com.teltatia.familyhealthnepal.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teltatia.familyhealthnepal.R;

public class AlarmAlertActivity$$ViewBinder<T extends AlarmAlertActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.medication_linear, "field 'linear_medicine'");
    target.linear_medicine = finder.castView(view, R.id.medication_linear, "field 'linear_medicine'");
    view = finder.findRequiredView(source, R.id.medication_table_layout, "field 'table_layout'");
    target.table_layout = finder.castView(view, R.id.medication_table_layout, "field 'table_layout'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.btn_stop_alarm, "field 'btnStopAlarm' and method 'onDismissClick'");
    target.btnStopAlarm = finder.castView(view, R.id.btn_stop_alarm, "field 'btnStopAlarm'");
    // DebouncingOnClickListener lets rapid repeated taps trigger onDismissClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDismissClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.linear_medicine = null;
    target.table_layout = null;
    target.tvTime = null;
    target.btnStopAlarm = null;
  }
}
