package com.teltatia.familyhealthnepal.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

/**
 * Fills the view fields of MedicationActivity from its layout, after the base class binds its own.
 */
public class MedicationActivity$$ViewBinder<T extends MedicationActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is missing, so the layout must contain all five views.
    view = (View) finder.findRequiredView(source, R.id.recyclerViewCheckup, "field 'recyclerViewCheckup'");
    target.recyclerViewCheckup = (RecyclerView) finder.castView(view, R.id.recyclerViewCheckup, "field 'recyclerViewCheckup'");
    view = (View) finder.findRequiredView(source, R.id.recyclerViewAdmission, "field 'recyclerViewAdmission'");
    target.recyclerViewAdmission = (RecyclerView) finder.castView(view, R.id.recyclerViewAdmission, "field 'recyclerViewAdmission'");
    view = (View) finder.findRequiredView(source, R.id.recyclerViewSurgery, "field 'recyclerViewSurgery'");
    target.recyclerViewSurgery = (RecyclerView) finder.castView(view, R.id.recyclerViewSurgery, "field 'recyclerViewSurgery'");
    view = (View) finder.findRequiredView(source, R.id.recyclerViewDischarge, "field 'recyclerViewDischarge'");
    target.recyclerViewDischarge = (RecyclerView) finder.castView(view, R.id.recyclerViewDischarge, "field 'recyclerViewDischarge'");
    view = (View) finder.findRequiredView(source, R.id.swipe_container, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_container, "field 'swipeRefreshLayout'");
  }

  /**
   * Nulls the fields after the base class unbinds. The activity must not use them afterwards.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.recyclerViewCheckup = null;
    target.recyclerViewAdmission = null;
    target.recyclerViewSurgery = null;
    target.recyclerViewDischarge = null;
    target.swipeRefreshLayout = null;
  }
}
