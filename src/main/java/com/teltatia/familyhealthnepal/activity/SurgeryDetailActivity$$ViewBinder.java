/*
 * Connects the surgery detail screen's fields and click handlers to the views in its inflated
 * layout. In bind, each pair of finder calls looks up a view by id and casts it to the field's
 * declared type; the three button lookups also attach a click listener that calls the matching
 * screen method. The single local view variable is reused from one lookup to the next, so each
 * listener must be attached before the next lookup replaces it. unbind clears every field that
 * bind set, so it should only run after bind.
 */
package com.teltatia.familyhealthnepal.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teltatia.familyhealthnepal.R;

public class SurgeryDetailActivity$$ViewBinder<T extends com.teltatia.familyhealthnepal.activity.SurgeryDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once the layout has been set; source is the view tree to search. findRequiredView fails
   * at this point, using the given description, if an id is missing, so every listed id must exist
   * in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts the plain View to the field's type, for example Toolbar for toolbar, so a
    // layout element of a different class fails here rather than later.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_index_number, "field 'tvIndexNumber'");
    target.tvIndexNumber = finder.castView(view, R.id.tv_index_number, "field 'tvIndexNumber'");
    view = finder.findRequiredView(source, R.id.tv_surgery_date, "field 'tvSurgeryDate'");
    target.tvSurgeryDate = finder.castView(view, R.id.tv_surgery_date, "field 'tvSurgeryDate'");
    view = finder.findRequiredView(source, R.id.tv_hospital_name, "field 'tvHospitalName'");
    target.tvHospitalName = finder.castView(view, R.id.tv_hospital_name, "field 'tvHospitalName'");
    view = finder.findRequiredView(source, R.id.tv_doc_name, "field 'tvDocName'");
    target.tvDocName = finder.castView(view, R.id.tv_doc_name, "field 'tvDocName'");
    view = finder.findRequiredView(source, R.id.tv_dept_name, "field 'tvDeptName'");
    target.tvDeptName = finder.castView(view, R.id.tv_dept_name, "field 'tvDeptName'");
    view = finder.findRequiredView(source, R.id.tv_implant, "field 'tvImplant'");
    target.tvImplant = finder.castView(view, R.id.tv_implant, "field 'tvImplant'");
    view = finder.findRequiredView(source, R.id.tv_procedure, "field 'tvProcedure'");
    target.tvProcedure = finder.castView(view, R.id.tv_procedure, "field 'tvProcedure'");
    view = finder.findRequiredView(source, R.id.tv_anesthesia, "field 'tvAnesthesia'");
    target.tvAnesthesia = finder.castView(view, R.id.tv_anesthesia, "field 'tvAnesthesia'");
    view = finder.findRequiredView(source, R.id.tv_anesthesia_history, "field 'tvAnesthesiaHistory'");
    target.tvAnesthesiaHistory = finder.castView(view, R.id.tv_anesthesia_history, "field 'tvAnesthesiaHistory'");
    // The description names both the field and the method because this single view serves both and
    // the error should point to either.
    view = finder.findRequiredView(source, R.id.btn_investigation, "field 'btnInvestigation' and method 'onInvestigationClick'");
    target.btnInvestigation = finder.castView(view, R.id.btn_investigation, "field 'btnInvestigation'");
    // ButterKnife's debouncing listener drops repeat clicks until it re-enables itself on the main
    // thread, so a rapid double tap calls the target method once. target is final so the inner
    // class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onInvestigationClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_medication, "field 'btnMedication' and method 'onMedicationClick'");
    target.btnMedication = finder.castView(view, R.id.btn_medication, "field 'btnMedication'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onMedicationClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_followup, "field 'btnFollowup' and method 'onFollowupClick'");
    target.btnFollowup = finder.castView(view, R.id.btn_followup, "field 'btnFollowup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onFollowupClick();
      }
    });
    // The remaining fields are plain bindings with no listeners.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_container, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_note, "field 'tvNote'");
    target.tvNote = finder.castView(view, R.id.tv_note, "field 'tvNote'");
  }

  /**
   * Nulls the same nineteen fields that bind set, so the activity stops holding views after
   * teardown. Click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvIndexNumber = null;
    target.tvSurgeryDate = null;
    target.tvHospitalName = null;
    target.tvDocName = null;
    target.tvDeptName = null;
    target.tvImplant = null;
    target.tvProcedure = null;
    target.tvAnesthesia = null;
    target.tvAnesthesiaHistory = null;
    target.btnInvestigation = null;
    target.btnMedication = null;
    target.btnFollowup = null;
    target.scrollView = null;
    target.progress = null;
    target.mainLayout = null;
    target.swipeRefreshLayout = null;
    target.tvNote = null;
  }
}
