/*
 * Binds the fourteen views of the follow-up detail screen, from the toolbar to the swipe
 * container, by looking each up by id in the layout and casting it to its field's type. Unbind
 * sets every one of those fields back to null. The class implements ButterKnife.ViewBinder
 * directly rather than extending another binder, so nothing is bound or cleared before these
 * fields.
 */
package com.teltatia.familyhealthnepal.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

/**
 * No parent binder runs first, so the toolbar is bound here along with the other views.
 */
public class FollowupDetailActivity$$ViewBinder<T extends FollowupDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // Each pair looks up the view by id, which throws with the quoted field name if the id is
    // absent, then casts it to the field's type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The ten TextViews are set to formatted text later by the activity's setUpDetailToView.
    view = finder.findRequiredView(source, R.id.tv_index_number, "field 'tvIndexNumber'");
    target.tvIndexNumber = finder.castView(view, R.id.tv_index_number, "field 'tvIndexNumber'");
    view = finder.findRequiredView(source, R.id.tv_ip_number, "field 'tvIpNumber'");
    target.tvIpNumber = finder.castView(view, R.id.tv_ip_number, "field 'tvIpNumber'");
    view = finder.findRequiredView(source, R.id.tv_followup_date, "field 'tvFollowupDate'");
    target.tvFollowupDate = finder.castView(view, R.id.tv_followup_date, "field 'tvFollowupDate'");
    view = finder.findRequiredView(source, R.id.tv_hospital_name, "field 'tvHospitalName'");
    target.tvHospitalName = finder.castView(view, R.id.tv_hospital_name, "field 'tvHospitalName'");
    view = finder.findRequiredView(source, R.id.tv_dept_name, "field 'tvDeptName'");
    target.tvDeptName = finder.castView(view, R.id.tv_dept_name, "field 'tvDeptName'");
    view = finder.findRequiredView(source, R.id.tv_history_present_illness, "field 'tvHistoryPresentIllness'");
    target.tvHistoryPresentIllness = finder.castView(view, R.id.tv_history_present_illness, "field 'tvHistoryPresentIllness'");
    view = finder.findRequiredView(source, R.id.tv_plan, "field 'tvPlan'");
    target.tvPlan = finder.castView(view, R.id.tv_plan, "field 'tvPlan'");
    view = finder.findRequiredView(source, R.id.tv_note, "field 'tvNote'");
    target.tvNote = finder.castView(view, R.id.tv_note, "field 'tvNote'");
    view = finder.findRequiredView(source, R.id.tv_next_followup_date, "field 'tvNextFollowupDate'");
    target.tvNextFollowupDate = finder.castView(view, R.id.tv_next_followup_date, "field 'tvNextFollowupDate'");
    // The scroll view, progress bar, main layout and swipe container are what the activity shows,
    // hides or uses to signal progress.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_container, "field 'swipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {

    // Clears the same fourteen fields that bind set, so the activity keeps no references to views
    // after unbinding.
    target.toolbar = null;
    target.tvIndexNumber = null;
    target.tvIpNumber = null;
    target.tvFollowupDate = null;
    target.tvHospitalName = null;
    target.tvDeptName = null;
    target.tvHistoryPresentIllness = null;
    target.tvPlan = null;
    target.tvNote = null;
    target.tvNextFollowupDate = null;
    target.scrollView = null;
    target.progressBar = null;
    target.mainLayout = null;
    target.swipeRefreshLayout = null;
  }
}
