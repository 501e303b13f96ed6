/*
 * ButterKnife view binder for AdmissionHistoryActivity. After the parent binder runs, it finds the
 * recycler view and the swipe container by id, casts them into the activity's fields, and nulls
 * those fields on unbind, after the parent's unbind.
 */
package com.teltatia.familyhealthnepal.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class AdmissionHistoryActivity$$ViewBinder<T extends AdmissionHistoryActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails, citing the quoted field description, if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_container, "field 'swipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
