/*
 * Binds the blood pressure screen after the base binder runs. It finds the floating button and the
 * recycler view by id and stores both in the activity, and a debounced listener sends button
 * clicks to onshowCLicked. unbind clears both fields once the base has cleared its own.
 */
package com.teltatia.familyhealthnepal.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teltatia.familyhealthnepal.R;

public class BloodPressureActivity$$ViewBinder<T extends BloodPressureActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.btn_reminder_fab, "field 'btnReminderFab' and method 'onshowCLicked'");
    target.btnReminderFab = finder.castView(view, R.id.btn_reminder_fab, "field 'btnReminderFab'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onshowCLicked();
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.btnReminderFab = null;
    target.recyclerView = null;
  }
}
