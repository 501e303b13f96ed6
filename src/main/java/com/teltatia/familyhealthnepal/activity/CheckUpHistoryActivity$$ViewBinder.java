/*
 * Binds the checkup history screen's list and pull-to-refresh container onto the activity after
 * the parent class has bound its own fields, and clears both references again on unbind.
 */
package com.teltatia.familyhealthnepal.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class CheckUpHistoryActivity$$ViewBinder<T extends com.teltatia.familyhealthnepal.activity.CheckUpHistoryActivity> extends com.teltatia.familyhealthnepal.activity.BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent bindings run first, so inherited fields are set before these two are bound.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails if the layout lacks this id, so the activity's layout must contain
    // both recyclerView and swipe_container.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_container, "field 'swipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields lets the destroyed activity release these views.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
