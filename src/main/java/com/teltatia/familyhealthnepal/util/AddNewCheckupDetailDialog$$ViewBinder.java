/*
 * Wires the views of the checkup entry layout into the fields of an AddNewCheckupDetailDialog and
 * sends four of them to its click handlers. bind looks up each id in the inflated source, casts
 * the view to the field's type and stores it. unbind clears the same fourteen fields afterward.
 * The dialog reaches these through ButterKnife.bind in onCreateView and ButterKnife.unbind in
 * onDestroyView, so bind has to run before any field or handler is used.
 */
package com.teltatia.familyhealthnepal.util;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teltatia.familyhealthnepal.R;

public class AddNewCheckupDetailDialog$$ViewBinder<T extends AddNewCheckupDetailDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view is reused for every lookup. findRequiredView fails instead of returning null
   * when an id is missing from the layout, and the quoted text names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_index_number, "field 'textViewINumber'");
    target.textViewINumber = finder.castView(view, R.id.tv_index_number, "field 'textViewINumber'");
    view = finder.findRequiredView(source, R.id.et_hospital, "field 'etHospital'");
    target.etHospital = finder.castView(view, R.id.et_hospital, "field 'etHospital'");
    view = finder.findRequiredView(source, R.id.et_ward, "field 'etWard'");
    target.etWard = finder.castView(view, R.id.et_ward, "field 'etWard'");
    // The date icon is both a field and a click target, so the same view is cast to ImageView and
    // also given a listener. The listener captures target, which is why the parameter is final.
    view = finder.findRequiredView(source, R.id.img_checkup_date, "field 'btnCheckupDate' and method 'onCheckupDateClicked'");
    target.btnCheckupDate = finder.castView(view, R.id.img_checkup_date, "field 'btnCheckupDate'");
    // DebouncingOnClickListener drops a repeat click that arrives right after an accepted one,
    // then forwards the accepted click to the dialog's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCheckupDateClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.img_followup_date, "field 'btnFollowupDate' and method 'onFollowUpDateClicked'");
    target.btnFollowupDate = finder.castView(view, R.id.img_followup_date, "field 'btnFollowupDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFollowUpDateClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_checkup_date, "field 'tvCheckupDate'");
    target.tvCheckupDate = finder.castView(view, R.id.tv_checkup_date, "field 'tvCheckupDate'");
    view = finder.findRequiredView(source, R.id.tv_followup_date, "field 'tvFollowUpDate'");
    target.tvFollowUpDate = finder.castView(view, R.id.tv_followup_date, "field 'tvFollowUpDate'");
    view = finder.findRequiredView(source, R.id.et_doctor, "field 'etDoctor'");
    target.etDoctor = finder.castView(view, R.id.et_doctor, "field 'etDoctor'");
    view = finder.findRequiredView(source, R.id.et_department, "field 'etDepartment'");
    target.etDepartment = finder.castView(view, R.id.et_department, "field 'etDepartment'");
    view = finder.findRequiredView(source, R.id.et_follow_up_note, "field 'etFollowupNote'");
    target.etFollowupNote = finder.castView(view, R.id.et_follow_up_note, "field 'etFollowupNote'");
    view = finder.findRequiredView(source, R.id.et_history, "field 'etHistory'");
    target.etHistory = finder.castView(view, R.id.et_history, "field 'etHistory'");
    view = finder.findRequiredView(source, R.id.et_plan, "field 'etPlan'");
    target.etPlan = finder.castView(view, R.id.et_plan, "field 'etPlan'");
    // The cancel and add buttons follow the same pattern: the field is assigned first, then a
    // debounced listener is attached that calls the matching dialog method.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onBtnCancelClicked'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBtnCancelClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add_new_checkup, "field 'btnAddNewCheckup' and method 'onBtnAddNewCheckupClicked'");
    target.btnAddNewCheckup = finder.castView(view, R.id.btn_add_new_checkup, "field 'btnAddNewCheckup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBtnAddNewCheckupClicked();
      }
    });
  }

  /**
   * Nulls every field that bind set, so the fragment keeps no view references after its view is
   * destroyed. The click listeners are not removed here.
   */
  @Override public void unbind(T target) {
    target.textViewINumber = null;
    target.etHospital = null;
    target.etWard = null;
    target.btnCheckupDate = null;
    target.btnFollowupDate = null;
    target.tvCheckupDate = null;
    target.tvFollowUpDate = null;
    target.etDoctor = null;
    target.etDepartment = null;
    target.etFollowupNote = null;
    target.etHistory = null;
    target.etPlan = null;
    target.btnCancel = null;
    target.btnAddNewCheckup = null;
  }
}
