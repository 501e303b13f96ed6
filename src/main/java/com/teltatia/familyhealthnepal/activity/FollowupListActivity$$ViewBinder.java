/*
 * Copies the five views FollowupListActivity uses out of its view hierarchy into the activity's
 * fields, and clears them again. bind looks up each id through the Finder, which fails when a
 * required view is absent, and casts the view to the field's type. unbind sets every one of those
 * fields back to null, so the activity keeps no reference to its old views.
 */
package com.teltatia.familyhealthnepal.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class FollowupListActivity$$ViewBinder<T extends FollowupListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each id names the target field, so a missing view or a view
   * of the wrong type is reported by field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_container, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.progress = null;
  }
}
