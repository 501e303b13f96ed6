/*
 * Fills a pill-reminder row holder with its name text, delete button and time text, each looked up
 * by id and cast to the field's type, and nulls all three on unbind.
 */
package com.teltatia.familyhealthnepal.widget.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class PillReminderAdapter$ViewHolder$$ViewBinder<T extends PillReminderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, putting the quoted field description in its
    // message.
    view = finder.findRequiredView(source, R.id.tv_alarm_name, "field 'tvAlarmName'");
    target.tvAlarmName = finder.castView(view, R.id.tv_alarm_name, "field 'tvAlarmName'");
    view = finder.findRequiredView(source, R.id.btn_del, "field 'btnDel'");
    target.btnDel = finder.castView(view, R.id.btn_del, "field 'btnDel'");
    view = finder.findRequiredView(source, R.id.tv_alarm_time, "field 'tvAlarmTime'");
    target.tvAlarmTime = finder.castView(view, R.id.tv_alarm_time, "field 'tvAlarmTime'");
  }

  @Override public void unbind(T target) {
    target.tvAlarmName = null;
    target.btnDel = null;
    target.tvAlarmTime = null;
  }
}
