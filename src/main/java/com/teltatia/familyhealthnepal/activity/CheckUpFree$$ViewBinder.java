/*
 * Binds the free-user checkup screen after the base binder runs. It stores the recycler view and
 * the floating button in the activity and sends button clicks to onBtnAddNewCheckupClicked through
 * a debounced listener. The button is found under btn_reminder_fab, the id the activity's @OnClick
 * names. unbind nulls both fields after the base clears its own.
 */
package com.teltatia.familyhealthnepal.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teltatia.familyhealthnepal.R;

public class CheckUpFree$$ViewBinder<T extends CheckUpFree> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.btn_reminder_fab, "field 'btnAddNewCheckup' and method 'onBtnAddNewCheckupClicked'");
    target.btnAddNewCheckup = finder.castView(view, R.id.btn_reminder_fab, "field 'btnAddNewCheckup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onBtnAddNewCheckupClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.recyclerView = null;
    target.btnAddNewCheckup = null;
  }
}
