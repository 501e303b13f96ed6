/*
 * Binds one alarm row's name, dose and time text views and its delete button to the AlarmAdapter
 * ViewHolder fields by id, failing with the quoted field name if any is missing from the row. No
 * listeners are attached here, since the holder sets its own. unbind nulls the four fields.
 */
package com.teltatia.familyhealthnepal.widget.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class AlarmAdapter$ViewHolder$$ViewBinder<T extends AlarmAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_alarm_name, "field 'tvAlarmName'");
    target.tvAlarmName = finder.castView(view, R.id.tv_alarm_name, "field 'tvAlarmName'");
    view = finder.findRequiredView(source, R.id.tv_medicine_dose, "field 'tvMedicineDose'");
    target.tvMedicineDose = finder.castView(view, R.id.tv_medicine_dose, "field 'tvMedicineDose'");
    // btn_del is cast to ImageButton, the type of the btnDel field.
    view = finder.findRequiredView(source, R.id.btn_del, "field 'btnDel'");
    target.btnDel = finder.castView(view, R.id.btn_del, "field 'btnDel'");
    view = finder.findRequiredView(source, R.id.tv_alarm_time, "field 'tvAlarmTime'");
    target.tvAlarmTime = finder.castView(view, R.id.tv_alarm_time, "field 'tvAlarmTime'");
  }

  @Override public void unbind(T target) {
    target.tvAlarmName = null;
    target.tvMedicineDose = null;
    target.btnDel = null;
    target.tvAlarmTime = null;
  }
}
