/*
 * Copies eleven views from the inflated MainActivity layout into the activity's fields, and clears
 * them again. bind looks up each id in source through the finder and casts the view to the field's
 * type. unbind nulls the same fields so the activity no longer holds the views. bind needs the
 * layout already set, as MainActivity.onCreate does before calling ButterKnife.bind.
 */
package com.teltatia.familyhealthnepal.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class MainActivity$$ViewBinder<T extends com.teltatia.familyhealthnepal.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent from the layout. A
    // layout that lacks any of these ids therefore fails at bind time instead of leaving a null
    // field. castView likewise fails if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'");
    target.collapsingToolbarLayout = finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'");
    view = finder.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.app_bar_layout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.user_info_bottom_layout, "field 'userInfoBottomLayout'");
    target.userInfoBottomLayout = finder.castView(view, R.id.user_info_bottom_layout, "field 'userInfoBottomLayout'");
    view = finder.findRequiredView(source, R.id.nav_view, "field 'navView'");
    target.navView = finder.castView(view, R.id.nav_view, "field 'navView'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.blur_image, "field 'blurImageView'");
    target.blurImageView = finder.castView(view, R.id.blur_image, "field 'blurImageView'");
    view = finder.findRequiredView(source, R.id.circleImageView, "field 'circleImageView'");
    target.circleImageView = finder.castView(view, R.id.circleImageView, "field 'circleImageView'");
    view = finder.findRequiredView(source, R.id.textView_full_name, "field 'textViewFullName'");
    target.textViewFullName = finder.castView(view, R.id.textView_full_name, "field 'textViewFullName'");
    view = finder.findRequiredView(source, R.id.textView_member_id, "field 'textViewMemberId'");
    target.textViewMemberId = finder.castView(view, R.id.textView_member_id, "field 'textViewMemberId'");
  }

  /**
   * Resets every field that bind assigns, so the two methods must list the same fields when a
   * bound view is added or removed.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.userInfoBottomLayout = null;
    target.navView = null;
    target.drawerLayout = null;
    target.container = null;
    target.blurImageView = null;
    target.circleImageView = null;
    target.textViewFullName = null;
    target.textViewMemberId = null;
  }
}
