/*
 * Wires the medication screen's views into the activity. bind first lets the parent binder fill
 * its own fields. It then looks up each required view by id in source and casts it into the
 * matching field of target. unbind lets the parent clear its fields first, then sets these five
 * back to null, so the activity keeps no reference to these views after teardown.
 */
package com.teltatia.familyhealthnepal.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class MedicationActivity$$ViewBinder<T extends MedicationActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is absent from source, so
   * binding stops at the first of these views the layout lacks.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.recyclerViewCheckup, "field 'recyclerViewCheckup'");
    target.recyclerViewCheckup = finder.castView(view, R.id.recyclerViewCheckup, "field 'recyclerViewCheckup'");
    view = finder.findRequiredView(source, R.id.recyclerViewAdmission, "field 'recyclerViewAdmission'");
    target.recyclerViewAdmission = finder.castView(view, R.id.recyclerViewAdmission, "field 'recyclerViewAdmission'");
    view = finder.findRequiredView(source, R.id.recyclerViewSurgery, "field 'recyclerViewSurgery'");
    target.recyclerViewSurgery = finder.castView(view, R.id.recyclerViewSurgery, "field 'recyclerViewSurgery'");
    view = finder.findRequiredView(source, R.id.recyclerViewDischarge, "field 'recyclerViewDischarge'");
    target.recyclerViewDischarge = finder.castView(view, R.id.recyclerViewDischarge, "field 'recyclerViewDischarge'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_container, "field 'swipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.recyclerViewCheckup = null;
    target.recyclerViewAdmission = null;
    target.recyclerViewSurgery = null;
    target.recyclerViewDischarge = null;
    target.swipeRefreshLayout = null;
  }
}
