/*
 * Fills the two view fields of InvestigationVideoDetail after the parent binder has filled its
 * own, and clears them again on unbind. Each lookup is required, so a layout that lacks either id
 * makes bind fail, naming the quoted field.
 */
package com.teltatia.familyhealthnepal.activity;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class InvestigationVideoDetail$$ViewBinder<T extends InvestigationVideoDetail> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.fab, "field 'fab'");
    target.fab = finder.castView(view, R.id.fab, "field 'fab'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * The parent unbind runs first, then both fields are nulled so the activity holds no views after
   * teardown.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.fab = null;
    target.recyclerView = null;
  }
}
