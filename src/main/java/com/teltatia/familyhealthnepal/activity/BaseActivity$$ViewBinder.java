/*
 * Fills BaseActivity's toolbar field from the inflated layout on bind and clears it on unbind.
 */
package com.teltatia.familyhealthnepal.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

/**
 * Wires BaseActivity's toolbar to the inflated layout.
 */
public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout has no view with R.id.toolbar, so every layout a
    // BaseActivity uses must include one.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    // Nulling the field drops the activity's reference to the view.
    target.toolbar = null;
  }
}
