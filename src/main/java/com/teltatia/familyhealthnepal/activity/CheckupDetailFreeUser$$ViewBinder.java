/*
 * Looks up eighteen views of the free-user checkup detail layout, assigns each to the activity
 * field of the same role, and sets them all back to null on unbind. Unlike the history screen's
 * binder, it has no parent binder to call, because its activity extends AppCompatActivity
 * directly.
 */
package com.teltatia.familyhealthnepal.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class CheckupDetailFreeUser$$ViewBinder<T extends com.teltatia.familyhealthnepal.activity.CheckupDetailFreeUser> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the view or activity searched. Each quoted string names the field in the error
   * reported when a view is missing or has the wrong type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // The toolbar is bound here as well, since this activity declares its own toolbar field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // castView converts each view to its field's declared type, for example LinearLayout for
    // main_layout. If the layout holds another view type under the id, binding fails.
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.hospital_text_view, "field 'hospitalTextView'");
    target.hospitalTextView = finder.castView(view, R.id.hospital_text_view, "field 'hospitalTextView'");
    view = finder.findRequiredView(source, R.id.ward_text_view, "field 'wardTextView'");
    target.wardTextView = finder.castView(view, R.id.ward_text_view, "field 'wardTextView'");
    // The id index_number_value goes to the field indexNumberTextView, so ids and field names do
    // not always match.
    view = finder.findRequiredView(source, R.id.index_number_value, "field 'indexNumberTextView'");
    target.indexNumberTextView = finder.castView(view, R.id.index_number_value, "field 'indexNumberTextView'");
    // ip_number_key is bound only so the activity can hide it.
    view = finder.findRequiredView(source, R.id.ip_number_key, "field 'ipNumberKeyTextView'");
    target.ipNumberKeyTextView = finder.castView(view, R.id.ip_number_key, "field 'ipNumberKeyTextView'");
    // These three RelativeLayout rows are shown or hidden as whole blocks by the activity.
    // checkup_date_layout is stored in checkoutDateLayout.
    view = finder.findRequiredView(source, R.id.admission_date_layout, "field 'admissionDatelayout'");
    target.admissionDatelayout = finder.castView(view, R.id.admission_date_layout, "field 'admissionDatelayout'");
    view = finder.findRequiredView(source, R.id.checkup_date_layout, "field 'checkoutDateLayout'");
    target.checkoutDateLayout = finder.castView(view, R.id.checkup_date_layout, "field 'checkoutDateLayout'");
    view = finder.findRequiredView(source, R.id.followup_date_layout, "field 'followupDateLayout'");
    target.followupDateLayout = finder.castView(view, R.id.followup_date_layout, "field 'followupDateLayout'");
    // Two CardView sections are bound, one for admission details and one for checkup details. The
    // activity shows exactly one of them.
    view = finder.findRequiredView(source, R.id.admission_detail_tail_layout, "field 'admissionDetailTailLayout'");
    target.admissionDetailTailLayout = finder.castView(view, R.id.admission_detail_tail_layout, "field 'admissionDetailTailLayout'");
    view = finder.findRequiredView(source, R.id.checkup_detail_tail_layout, "field 'checkupDetailTailLayout'");
    target.checkupDetailTailLayout = finder.castView(view, R.id.checkup_detail_tail_layout, "field 'checkupDetailTailLayout'");
    // From here on, the text views receive the record's values, and each is filled by setText in
    // the activity.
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
    // history_value is stored in checkupHistoryTextView and plan_value in checkupPlanTextView.
    view = finder.findRequiredView(source, R.id.history_value, "field 'checkupHistoryTextView'");
    target.checkupHistoryTextView = finder.castView(view, R.id.history_value, "field 'checkupHistoryTextView'");
    view = finder.findRequiredView(source, R.id.plan_value, "field 'checkupPlanTextView'");
    target.checkupPlanTextView = finder.castView(view, R.id.plan_value, "field 'checkupPlanTextView'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is cleared here, so a removed binding must be removed from both
    // methods.
    target.toolbar = null;
    target.mainLayout = null;
    target.hospitalTextView = null;
    target.wardTextView = null;
    target.indexNumberTextView = null;
    target.ipNumberKeyTextView = null;
    target.admissionDatelayout = null;
    target.checkoutDateLayout = null;
    target.followupDateLayout = null;
    target.admissionDetailTailLayout = null;
    target.checkupDetailTailLayout = null;
    target.checkupDateTextView = null;
    target.followupDateTextView = null;
    target.doctorValueTextView = null;
    target.departmentTextView = null;
    target.followupNoteTextView = null;
    target.checkupHistoryTextView = null;
    target.checkupPlanTextView = null;
  }
}
