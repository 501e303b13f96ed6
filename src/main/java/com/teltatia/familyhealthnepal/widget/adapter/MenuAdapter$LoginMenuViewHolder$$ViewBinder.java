/*
 * Fills the one card field of the holder that MenuAdapter uses for both its login and its seizure
 * rows, failing if the id is absent, and nulls that field again on unbind.
 */
package com.teltatia.familyhealthnepal.widget.adapter;

import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class MenuAdapter$LoginMenuViewHolder$$ViewBinder<T extends MenuAdapter.LoginMenuViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.single_menu_layout_bg, "field 'singleMenuLayoutBg'");
    target.singleMenuLayoutBg = finder.castView(view, R.id.single_menu_layout_bg, "field 'singleMenuLayoutBg'");
  }

  @Override public void unbind(T target) {
    target.singleMenuLayoutBg = null;
  }
}
