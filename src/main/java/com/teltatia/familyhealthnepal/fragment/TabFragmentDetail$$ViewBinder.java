/*
 * Connects each view field of a TabFragmentDetail to the view with the matching id in the inflated
 * layout, and clears those fields again. ButterKnife.bind(this, view) in the fragment's
 * onCreateView finds this class by its name and calls bind with the root view as source. unbind
 * reverses this and sets every bound field to null. bind must therefore run before any fragment
 * method touches its views. The field list here has to stay in step with the @Bind annotations on
 * the fragment.
 */
package com.teltatia.familyhealthnepal.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

/**
 * T is generic so subclasses of TabFragmentDetail can use the same bindings. The fragment's fields
 * are package-private, so this class, in the same package, can assign them directly.
 */
public class TabFragmentDetail$$ViewBinder<T extends TabFragmentDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found in two steps. findRequiredView looks up the id under source and throws an
   * exception naming the field if the layout has no such view. castView then casts the result to
   * the field's declared type, so a widget whose type changed in the layout fails here rather than
   * later. The quoted strings are used only in those error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; it only holds the found view between the two calls of each pair.
    View view;
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_container, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.hospital_text_view, "field 'hospitalTextView'");
    target.hospitalTextView = finder.castView(view, R.id.hospital_text_view, "field 'hospitalTextView'");
    view = finder.findRequiredView(source, R.id.ward_text_view, "field 'wardTextView'");
    target.wardTextView = finder.castView(view, R.id.ward_text_view, "field 'wardTextView'");
    // Ids and field names do not follow one pattern (index_number_value binds indexNumberTextView,
    // checkup_date_layout binds checkoutDateLayout), so the mapping rests only on this list, not
    // on naming.
    view = finder.findRequiredView(source, R.id.index_number_value, "field 'indexNumberTextView'");
    target.indexNumberTextView = finder.castView(view, R.id.index_number_value, "field 'indexNumberTextView'");
    view = finder.findRequiredView(source, R.id.ip_number_key, "field 'ipNumberKeyTextView'");
    target.ipNumberKeyTextView = finder.castView(view, R.id.ip_number_key, "field 'ipNumberKeyTextView'");
    view = finder.findRequiredView(source, R.id.ip_number_value, "field 'ipNumberTextView'");
    target.ipNumberTextView = finder.castView(view, R.id.ip_number_value, "field 'ipNumberTextView'");
    view = finder.findRequiredView(source, R.id.admission_date_value, "field 'admissionDateTimeTextView'");
    target.admissionDateTimeTextView = finder.castView(view, R.id.admission_date_value, "field 'admissionDateTimeTextView'");
    view = finder.findRequiredView(source, R.id.admission_date_layout, "field 'admissionDatelayout'");
    target.admissionDatelayout = finder.castView(view, R.id.admission_date_layout, "field 'admissionDatelayout'");
    view = finder.findRequiredView(source, R.id.checkup_date_layout, "field 'checkoutDateLayout'");
    target.checkoutDateLayout = finder.castView(view, R.id.checkup_date_layout, "field 'checkoutDateLayout'");
    view = finder.findRequiredView(source, R.id.followup_date_layout, "field 'followupDateLayout'");
    target.followupDateLayout = finder.castView(view, R.id.followup_date_layout, "field 'followupDateLayout'");
    view = finder.findRequiredView(source, R.id.admission_detail_tail_layout, "field 'admissionDetailTailLayout'");
    target.admissionDetailTailLayout = finder.castView(view, R.id.admission_detail_tail_layout, "field 'admissionDetailTailLayout'");
    view = finder.findRequiredView(source, R.id.checkup_detail_tail_layout, "field 'checkupDetailTailLayout'");
    target.checkupDetailTailLayout = finder.castView(view, R.id.checkup_detail_tail_layout, "field 'checkupDetailTailLayout'");
    // All admission and checkup views are bound every time, whichever record type is shown. Each
    // id must therefore exist in the layout, even though the fragment hides one of the two groups.
    view = finder.findRequiredView(source, R.id.admission_cheif_compain_value, "field 'cheifComplainTextView'");
    target.cheifComplainTextView = finder.castView(view, R.id.admission_cheif_compain_value, "field 'cheifComplainTextView'");
    view = finder.findRequiredView(source, R.id.admission_vitals_value, "field 'vitalTextView'");
    target.vitalTextView = finder.castView(view, R.id.admission_vitals_value, "field 'vitalTextView'");
    view = finder.findRequiredView(source, R.id.admission_history_of_present_illness_value, "field 'historyTextView'");
    target.historyTextView = finder.castView(view, R.id.admission_history_of_present_illness_value, "field 'historyTextView'");
    view = finder.findRequiredView(source, R.id.admission_general_examination_value, "field 'generalExaminationTextView'");
    target.generalExaminationTextView = finder.castView(view, R.id.admission_general_examination_value, "field 'generalExaminationTextView'");
    view = finder.findRequiredView(source, R.id.admission_provisional_diagnosis_value, "field 'provisionalDiagnosisTextView'");
    target.provisionalDiagnosisTextView = finder.castView(view, R.id.admission_provisional_diagnosis_value, "field 'provisionalDiagnosisTextView'");
    view = finder.findRequiredView(source, R.id.admission_plan_value, "field 'planTextView'");
    target.planTextView = finder.castView(view, R.id.admission_plan_value, "field 'planTextView'");
    view = finder.findRequiredView(source, R.id.admission_note_value, "field 'noteTextView'");
    target.noteTextView = finder.castView(view, R.id.admission_note_value, "field 'noteTextView'");
    view = finder.findRequiredView(source, R.id.checkup_date_value, "field 'checkupDateTextView'");
    target.checkupDateTextView = finder.castView(view, R.id.checkup_date_value, "field 'checkupDateTextView'");
    view = finder.findRequiredView(source, R.id.followup_date_value, "field 'followupDateTextView'");
    target.followupDateTextView = finder.castView(view, R.id.followup_date_value, "field 'followupDateTextView'");
    view = finder.findRequiredView(source, R.id.doctor_value, "field 'doctorValueTextView'");
    target.doctorValueTextView = finder.castView(view, R.id.doctor_value, "field 'doctorValueTextView'");
    view = finder.findRequiredView(source, R.id.department_value, "field 'departmentTextView'");
    target.departmentTextView = finder.castView(view, R.id.department_value, "field 'departmentTextView'");
    view = finder.findRequiredView(source, R.id.followup_note_value, "field 'followupNoteTextView'");
    target.followupNoteTextView = finder.castView(view, R.id.followup_note_value, "field 'followupNoteTextView'");
    view = finder.findRequiredView(source, R.id.history_value, "field 'checkupHistoryTextView'");
    target.checkupHistoryTextView = finder.castView(view, R.id.history_value, "field 'checkupHistoryTextView'");
    view = finder.findRequiredView(source, R.id.plan_value, "field 'checkupPlanTextView'");
    target.checkupPlanTextView = finder.castView(view, R.id.plan_value, "field 'checkupPlanTextView'");
  }

  /**
   * Sets all 27 bound fields to null so the fragment stops holding its old view tree. The fields
   * stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.swipeRefreshLayout = null;
    target.mainLayout = null;
    target.hospitalTextView = null;
    target.wardTextView = null;
    target.indexNumberTextView = null;
    target.ipNumberKeyTextView = null;
    target.ipNumberTextView = null;
    target.admissionDateTimeTextView = null;
    target.admissionDatelayout = null;
    target.checkoutDateLayout = null;
    target.followupDateLayout = null;
    target.admissionDetailTailLayout = null;
    target.checkupDetailTailLayout = null;
    target.cheifComplainTextView = null;
    target.vitalTextView = null;
    target.historyTextView = null;
    target.generalExaminationTextView = null;
    target.provisionalDiagnosisTextView = null;
    target.planTextView = null;
    target.noteTextView = null;
    target.checkupDateTextView = null;
    target.followupDateTextView = null;
    target.doctorValueTextView = null;
    target.departmentTextView = null;
    target.followupNoteTextView = null;
    target.checkupHistoryTextView = null;
    target.checkupPlanTextView = null;
  }
}
