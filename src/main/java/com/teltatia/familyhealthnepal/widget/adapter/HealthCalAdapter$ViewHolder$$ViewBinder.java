/*
 * Wires the six views of one health calendar row into a HealthCalAdapter.ViewHolder. bind finds
 * each required id and casts it into its field, and unbind nulls them again. The field tvTitle is
 * bound to the id tv_topic. dltEvent and editEvent receive the views whose click listeners the
 * holder sets right after binding.
 */
package com.teltatia.familyhealthnepal.widget.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.teltatia.familyhealthnepal.R;

public class HealthCalAdapter$ViewHolder$$ViewBinder<T extends com.teltatia.familyhealthnepal.widget.adapter.HealthCalAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    // Field name and id differ here, and the quoted label follows the field, so a failure message
    // names tvTitle, not tv_topic.
    view = finder.findRequiredView(source, R.id.tv_topic, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_topic, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.textView_desc, "field 'textViewDesc'");
    target.textViewDesc = finder.castView(view, R.id.textView_desc, "field 'textViewDesc'");
    view = finder.findRequiredView(source, R.id.textView_time, "field 'textViewTime'");
    target.textViewTime = finder.castView(view, R.id.textView_time, "field 'textViewTime'");
    view = finder.findRequiredView(source, R.id.dlt_event, "field 'dltEvent'");
    // The holder sets delete and edit listeners on these two views right after binding, so both
    // must be in the row layout or holder construction fails here.
    target.dltEvent = finder.castView(view, R.id.dlt_event, "field 'dltEvent'");
    view = finder.findRequiredView(source, R.id.edit_event, "field 'editEvent'");
    target.editEvent = finder.castView(view, R.id.edit_event, "field 'editEvent'");
  }

  @Override public void unbind(T target) {
    // Clears exactly the fields that bind set.
    target.tvDate = null;
    target.tvTitle = null;
    target.textViewDesc = null;
    target.textViewTime = null;
    target.dltEvent = null;
    target.editEvent = null;
  }
}
