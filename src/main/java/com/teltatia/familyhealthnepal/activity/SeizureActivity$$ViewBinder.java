/*
 * Binds the seizure screen's views into a SeizureActivity instance and later releases them. bind
 * first lets the base binder fill its own fields, then, for each field in turn, looks the view up
 * by resource id in source, failing if it is absent, and casts it to the field's declared type
 * before storing it on the target. unbind runs the base unbind and then sets every one of the same
 * fields back to null. The two methods must list the same fields, because a field that is bound
 * but never cleared keeps a reference to its view after unbind.
 */
package com.teltatia.familyhealthnepal.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

/**
 * The bound T extends SeizureActivity lets this binder also serve subclasses of the activity.
 * Extending BaseActivity$$ViewBinder makes the base binder handle the fields declared higher up.
 * The target's fields are written directly. This compiles because those fields have no access
 * modifier and this class is in the same package as SeizureActivity.
 */
public class SeizureActivity$$ViewBinder<T extends SeizureActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * finder decides how ids are searched for inside source, and target receives every view found.
   * Bindings run in the order written. If one id cannot be found, the method throws at that line,
   * so every field below it stays unset while the fields above it already hold their views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Calling super first fills the base activity's own bound fields before any of this class's. A
    // failure there stops the whole bind before any of the lines below run.
    super.bind(finder, target, source);

    // One local is reused for every lookup; each view is held in it only until the next line
    // stores it on the target.
    View view;
    // findRequiredView throws an IllegalStateException when the id is not found in source. The
    // third argument is only used as text in that error message, so it should name the field being
    // filled.
    view = finder.findRequiredView(source, R.id.main_linear_layout, "field 'main_linear_layout'");
    // castView is generic and takes its result type from the assignment, here LinearLayout. If the
    // view in the layout has a different type, this line fails at run time even though it
    // compiles.
    target.main_linear_layout = finder.castView(view, R.id.main_linear_layout, "field 'main_linear_layout'");
    // The id here is swipe_container while the field is swipeRefreshLayout. The description text
    // follows the field name rather than the id, which is the name a reader will look for in
    // SeizureActivity.
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_container, "field 'swipeRefreshLayout'");
    // From here on every field is a TextView and every id has the same name as its field. Each
    // pair of lines repeats the same two steps shown above: a required lookup, then a cast.
    view = finder.findRequiredView(source, R.id.s_id, "field 's_id'");
    target.s_id = finder.castView(view, R.id.s_id, "field 's_id'");
    // The cast type is inferred from the field, so changing a field's type in SeizureActivity
    // changes the cast here without an edit to this file. The view in the layout must then have
    // the new type, or binding fails at run time.
    view = finder.findRequiredView(source, R.id.s_economic_status, "field 's_economic_status'");
    target.s_economic_status = finder.castView(view, R.id.s_economic_status, "field 's_economic_status'");
    view = finder.findRequiredView(source, R.id.s_education, "field 's_education'");
    target.s_education = finder.castView(view, R.id.s_education, "field 's_education'");
    view = finder.findRequiredView(source, R.id.s_occupation, "field 's_occupation'");
    target.s_occupation = finder.castView(view, R.id.s_occupation, "field 's_occupation'");
    // Each _detail field is bound as a separate TextView next to the field it follows. Both
    // lookups are required, so the layout must contain both ids even if one of them is never
    // shown.
    view = finder.findRequiredView(source, R.id.s_family_history, "field 's_family_history'");
    target.s_family_history = finder.castView(view, R.id.s_family_history, "field 's_family_history'");
    view = finder.findRequiredView(source, R.id.s_family_history_detail, "field 's_family_history_detail'");
    target.s_family_history_detail = finder.castView(view, R.id.s_family_history_detail, "field 's_family_history_detail'");
    view = finder.findRequiredView(source, R.id.s_driving, "field 's_driving'");
    target.s_driving = finder.castView(view, R.id.s_driving, "field 's_driving'");
    view = finder.findRequiredView(source, R.id.s_driving_detail, "field 's_driving_detail'");
    target.s_driving_detail = finder.castView(view, R.id.s_driving_detail, "field 's_driving_detail'");
    view = finder.findRequiredView(source, R.id.s_alcohol, "field 's_alcohol'");
    target.s_alcohol = finder.castView(view, R.id.s_alcohol, "field 's_alcohol'");
    // Names such as febrile_seziure are used exactly as spelled. The R.id constant is checked when
    // the code compiles, so a layout id renamed without updating this line breaks the build rather
    // than failing at run time.
    view = finder.findRequiredView(source, R.id.s_febrile_seziure, "field 's_febrile_seziure'");
    target.s_febrile_seziure = finder.castView(view, R.id.s_febrile_seziure, "field 's_febrile_seziure'");
    view = finder.findRequiredView(source, R.id.s_febrile_seziure_detail, "field 's_febrile_seziure_detail'");
    target.s_febrile_seziure_detail = finder.castView(view, R.id.s_febrile_seziure_detail, "field 's_febrile_seziure_detail'");
    view = finder.findRequiredView(source, R.id.s_past_history, "field 's_past_history'");
    target.s_past_history = finder.castView(view, R.id.s_past_history, "field 's_past_history'");
    view = finder.findRequiredView(source, R.id.s_past_history_others, "field 's_past_history_others'");
    target.s_past_history_others = finder.castView(view, R.id.s_past_history_others, "field 's_past_history_others'");
    // The three age fields are plain TextViews like the rest; any numbers they show arrive as text
    // set by the activity, so nothing here parses or checks them.
    view = finder.findRequiredView(source, R.id.s_first_seizure_age, "field 's_first_seizure_age'");
    target.s_first_seizure_age = finder.castView(view, R.id.s_first_seizure_age, "field 's_first_seizure_age'");
    view = finder.findRequiredView(source, R.id.s_second_seizure_age, "field 's_second_seizure_age'");
    target.s_second_seizure_age = finder.castView(view, R.id.s_second_seizure_age, "field 's_second_seizure_age'");
    view = finder.findRequiredView(source, R.id.s_last_seizure_age, "field 's_last_seizure_age'");
    target.s_last_seizure_age = finder.castView(view, R.id.s_last_seizure_age, "field 's_last_seizure_age'");
    view = finder.findRequiredView(source, R.id.s_seizure_frequency, "field 's_seizure_frequency'");
    target.s_seizure_frequency = finder.castView(view, R.id.s_seizure_frequency, "field 's_seizure_frequency'");
    view = finder.findRequiredView(source, R.id.s_seizure_frequency_value, "field 's_seizure_frequency_value'");
    target.s_seizure_frequency_value = finder.castView(view, R.id.s_seizure_frequency_value, "field 's_seizure_frequency_value'");
    view = finder.findRequiredView(source, R.id.s_seizure_status, "field 's_seizure_status'");
    target.s_seizure_status = finder.castView(view, R.id.s_seizure_status, "field 's_seizure_status'");
    // s_first_seizure and s_subsequent_seizure are bound like every other field. The activity
    // appends list text to these two views instead of setting it, but the binding itself is the
    // same.
    view = finder.findRequiredView(source, R.id.s_first_seizure, "field 's_first_seizure'");
    target.s_first_seizure = finder.castView(view, R.id.s_first_seizure, "field 's_first_seizure'");
    view = finder.findRequiredView(source, R.id.s_subsequent_seizure, "field 's_subsequent_seizure'");
    target.s_subsequent_seizure = finder.castView(view, R.id.s_subsequent_seizure, "field 's_subsequent_seizure'");
    view = finder.findRequiredView(source, R.id.s_aura, "field 's_aura'");
    target.s_aura = finder.castView(view, R.id.s_aura, "field 's_aura'");
    view = finder.findRequiredView(source, R.id.s_aura_type, "field 's_aura_type'");
    target.s_aura_type = finder.castView(view, R.id.s_aura_type, "field 's_aura_type'");
    view = finder.findRequiredView(source, R.id.s_prodromal, "field 's_prodromal'");
    target.s_prodromal = finder.castView(view, R.id.s_prodromal, "field 's_prodromal'");
    view = finder.findRequiredView(source, R.id.s_prodromal_type, "field 's_prodromal_type'");
    target.s_prodromal_type = finder.castView(view, R.id.s_prodromal_type, "field 's_prodromal_type'");
    view = finder.findRequiredView(source, R.id.s_prodromal_type_detail, "field 's_prodromal_type_detail'");
    target.s_prodromal_type_detail = finder.castView(view, R.id.s_prodromal_type_detail, "field 's_prodromal_type_detail'");
    view = finder.findRequiredView(source, R.id.s_self_control, "field 's_self_control'");
    target.s_self_control = finder.castView(view, R.id.s_self_control, "field 's_self_control'");
    view = finder.findRequiredView(source, R.id.s_self_control_type, "field 's_self_control_type'");
    target.s_self_control_type = finder.castView(view, R.id.s_self_control_type, "field 's_self_control_type'");
    view = finder.findRequiredView(source, R.id.s_self_control_detail, "field 's_self_control_detail'");
    target.s_self_control_detail = finder.castView(view, R.id.s_self_control_detail, "field 's_self_control_detail'");
    view = finder.findRequiredView(source, R.id.s_activity_before_seizure, "field 's_activity_before_seizure'");
    target.s_activity_before_seizure = finder.castView(view, R.id.s_activity_before_seizure, "field 's_activity_before_seizure'");
    view = finder.findRequiredView(source, R.id.s_postictal, "field 's_postictal'");
    target.s_postictal = finder.castView(view, R.id.s_postictal, "field 's_postictal'");
    view = finder.findRequiredView(source, R.id.s_postictal_other_detail, "field 's_postictal_other_detail'");
    target.s_postictal_other_detail = finder.castView(view, R.id.s_postictal_other_detail, "field 's_postictal_other_detail'");
    view = finder.findRequiredView(source, R.id.s_nocturnal, "field 's_nocturnal'");
    target.s_nocturnal = finder.castView(view, R.id.s_nocturnal, "field 's_nocturnal'");
    view = finder.findRequiredView(source, R.id.s_while_eating, "field 's_while_eating'");
    target.s_while_eating = finder.castView(view, R.id.s_while_eating, "field 's_while_eating'");
    view = finder.findRequiredView(source, R.id.s_triggering_factor, "field 's_triggering_factor'");
    target.s_triggering_factor = finder.castView(view, R.id.s_triggering_factor, "field 's_triggering_factor'");
    view = finder.findRequiredView(source, R.id.s_frothing, "field 's_frothing'");
    target.s_frothing = finder.castView(view, R.id.s_frothing, "field 's_frothing'");
    view = finder.findRequiredView(source, R.id.s_tongue_bite, "field 's_tongue_bite'");
    target.s_tongue_bite = finder.castView(view, R.id.s_tongue_bite, "field 's_tongue_bite'");
    view = finder.findRequiredView(source, R.id.s_tongue_bite_detail, "field 's_tongue_bite_detail'");
    target.s_tongue_bite_detail = finder.castView(view, R.id.s_tongue_bite_detail, "field 's_tongue_bite_detail'");
    view = finder.findRequiredView(source, R.id.s_other_injury, "field 's_other_injury'");
    target.s_other_injury = finder.castView(view, R.id.s_other_injury, "field 's_other_injury'");
    // The lookups do not depend on each other: each one uses the same source and none of them uses
    // an earlier result. Their order only decides which fields are already set when a lookup
    // throws.
    view = finder.findRequiredView(source, R.id.s_head_version, "field 's_head_version'");
    target.s_head_version = finder.castView(view, R.id.s_head_version, "field 's_head_version'");
    view = finder.findRequiredView(source, R.id.s_head_version_detail, "field 's_head_version_detail'");
    target.s_head_version_detail = finder.castView(view, R.id.s_head_version_detail, "field 's_head_version_detail'");
    view = finder.findRequiredView(source, R.id.s_body_distorting, "field 's_body_distorting'");
    target.s_body_distorting = finder.castView(view, R.id.s_body_distorting, "field 's_body_distorting'");
    view = finder.findRequiredView(source, R.id.s_incontinence, "field 's_incontinence'");
    target.s_incontinence = finder.castView(view, R.id.s_incontinence, "field 's_incontinence'");
    view = finder.findRequiredView(source, R.id.s_motion_arrest, "field 's_motion_arrest'");
    target.s_motion_arrest = finder.castView(view, R.id.s_motion_arrest, "field 's_motion_arrest'");
    view = finder.findRequiredView(source, R.id.s_am_automatism, "field 's_am_automatism'");
    target.s_am_automatism = finder.castView(view, R.id.s_am_automatism, "field 's_am_automatism'");
    view = finder.findRequiredView(source, R.id.s_dreamy_state, "field 's_dreamy_state'");
    target.s_dreamy_state = finder.castView(view, R.id.s_dreamy_state, "field 's_dreamy_state'");
    view = finder.findRequiredView(source, R.id.s_looking_around, "field 's_looking_around'");
    target.s_looking_around = finder.castView(view, R.id.s_looking_around, "field 's_looking_around'");
    view = finder.findRequiredView(source, R.id.s_cloth_picking, "field 's_cloth_picking'");
    target.s_cloth_picking = finder.castView(view, R.id.s_cloth_picking, "field 's_cloth_picking'");
    view = finder.findRequiredView(source, R.id.s_ictal_cocalization, "field 's_ictal_cocalization'");
    target.s_ictal_cocalization = finder.castView(view, R.id.s_ictal_cocalization, "field 's_ictal_cocalization'");
    view = finder.findRequiredView(source, R.id.s_ictal_cocalization_detail, "field 's_ictal_cocalization_detail'");
    target.s_ictal_cocalization_detail = finder.castView(view, R.id.s_ictal_cocalization_detail, "field 's_ictal_cocalization_detail'");
    view = finder.findRequiredView(source, R.id.s_cluster, "field 's_cluster'");
    target.s_cluster = finder.castView(view, R.id.s_cluster, "field 's_cluster'");
    view = finder.findRequiredView(source, R.id.s_status_epilepticus, "field 's_status_epilepticus'");
    target.s_status_epilepticus = finder.castView(view, R.id.s_status_epilepticus, "field 's_status_epilepticus'");
    // Fields are assigned directly on target rather than through setters, so no code in
    // SeizureActivity runs as they are set. The activity sees them only once bind has returned.
    view = finder.findRequiredView(source, R.id.s_consult_doctor, "field 's_consult_doctor'");
    target.s_consult_doctor = finder.castView(view, R.id.s_consult_doctor, "field 's_consult_doctor'");
    view = finder.findRequiredView(source, R.id.s_consult_doctor_name, "field 's_consult_doctor_name'");
    target.s_consult_doctor_name = finder.castView(view, R.id.s_consult_doctor_name, "field 's_consult_doctor_name'");
    view = finder.findRequiredView(source, R.id.s_eeg, "field 's_eeg'");
    target.s_eeg = finder.castView(view, R.id.s_eeg, "field 's_eeg'");
    view = finder.findRequiredView(source, R.id.s_eeg_detail, "field 's_eeg_detail'");
    target.s_eeg_detail = finder.castView(view, R.id.s_eeg_detail, "field 's_eeg_detail'");
    view = finder.findRequiredView(source, R.id.s_ct, "field 's_ct'");
    target.s_ct = finder.castView(view, R.id.s_ct, "field 's_ct'");
    view = finder.findRequiredView(source, R.id.s_ct_detail, "field 's_ct_detail'");
    target.s_ct_detail = finder.castView(view, R.id.s_ct_detail, "field 's_ct_detail'");
    view = finder.findRequiredView(source, R.id.s_mri, "field 's_mri'");
    target.s_mri = finder.castView(view, R.id.s_mri, "field 's_mri'");
    view = finder.findRequiredView(source, R.id.s_mri_detail, "field 's_mri_detail'");
    target.s_mri_detail = finder.castView(view, R.id.s_mri_detail, "field 's_mri_detail'");
    // Every id appears once in this method, so each field holds its own view. If two fields were
    // given the same id, both would refer to the same view.
    view = finder.findRequiredView(source, R.id.s_medication, "field 's_medication'");
    target.s_medication = finder.castView(view, R.id.s_medication, "field 's_medication'");
    view = finder.findRequiredView(source, R.id.s_medication_detail, "field 's_medication_detail'");
    target.s_medication_detail = finder.castView(view, R.id.s_medication_detail, "field 's_medication_detail'");
    view = finder.findRequiredView(source, R.id.s_response_past, "field 's_response_past'");
    target.s_response_past = finder.castView(view, R.id.s_response_past, "field 's_response_past'");
    view = finder.findRequiredView(source, R.id.s_response_present, "field 's_response_present'");
    target.s_response_present = finder.castView(view, R.id.s_response_present, "field 's_response_present'");
    view = finder.findRequiredView(source, R.id.s_defaulter, "field 's_defaulter'");
    target.s_defaulter = finder.castView(view, R.id.s_defaulter, "field 's_defaulter'");
    view = finder.findRequiredView(source, R.id.s_defaulter_detail, "field 's_defaulter_detail'");
    target.s_defaulter_detail = finder.castView(view, R.id.s_defaulter_detail, "field 's_defaulter_detail'");
    view = finder.findRequiredView(source, R.id.s_ncc, "field 's_ncc'");
    target.s_ncc = finder.castView(view, R.id.s_ncc, "field 's_ncc'");
    view = finder.findRequiredView(source, R.id.s_ncc_detail, "field 's_ncc_detail'");
    target.s_ncc_detail = finder.castView(view, R.id.s_ncc_detail, "field 's_ncc_detail'");
    view = finder.findRequiredView(source, R.id.s_intractibility, "field 's_intractibility'");
    target.s_intractibility = finder.castView(view, R.id.s_intractibility, "field 's_intractibility'");
    view = finder.findRequiredView(source, R.id.s_tonic, "field 's_tonic'");
    target.s_tonic = finder.castView(view, R.id.s_tonic, "field 's_tonic'");
    view = finder.findRequiredView(source, R.id.s_clonic, "field 's_clonic'");
    target.s_clonic = finder.castView(view, R.id.s_clonic, "field 's_clonic'");
    view = finder.findRequiredView(source, R.id.s_facial_twitching, "field 's_facial_twitching'");
    target.s_facial_twitching = finder.castView(view, R.id.s_facial_twitching, "field 's_facial_twitching'");
    view = finder.findRequiredView(source, R.id.s_facial_twitching_detail, "field 's_facial_twitching_detail'");
    target.s_facial_twitching_detail = finder.castView(view, R.id.s_facial_twitching_detail, "field 's_facial_twitching_detail'");
    // s_intractibility_detail is bound here, after the facial twitching views, instead of next to
    // s_intractibility. The order only matters for which fields are left unset when a lookup
    // fails, and unbind follows the same order.
    view = finder.findRequiredView(source, R.id.s_intractibility_detail, "field 's_intractibility_detail'");
    target.s_intractibility_detail = finder.castView(view, R.id.s_intractibility_detail, "field 's_intractibility_detail'");
    view = finder.findRequiredView(source, R.id.s_stage, "field 's_stage'");
    target.s_stage = finder.castView(view, R.id.s_stage, "field 's_stage'");
    view = finder.findRequiredView(source, R.id.s_edema, "field 's_edema'");
    target.s_edema = finder.castView(view, R.id.s_edema, "field 's_edema'");
    view = finder.findRequiredView(source, R.id.s_edema_detail, "field 's_edema_detail'");
    target.s_edema_detail = finder.castView(view, R.id.s_edema_detail, "field 's_edema_detail'");
    view = finder.findRequiredView(source, R.id.s_crotical_subcotrical, "field 's_crotical_subcotrical'");
    target.s_crotical_subcotrical = finder.castView(view, R.id.s_crotical_subcotrical, "field 's_crotical_subcotrical'");
    view = finder.findRequiredView(source, R.id.s_general_health, "field 's_general_health'");
    target.s_general_health = finder.castView(view, R.id.s_general_health, "field 's_general_health'");
    view = finder.findRequiredView(source, R.id.s_iq, "field 's_iq'");
    target.s_iq = finder.castView(view, R.id.s_iq, "field 's_iq'");
    view = finder.findRequiredView(source, R.id.s_skin, "field 's_skin'");
    target.s_skin = finder.castView(view, R.id.s_skin, "field 's_skin'");
    view = finder.findRequiredView(source, R.id.s_emotional_status, "field 's_emotional_status'");
    target.s_emotional_status = finder.castView(view, R.id.s_emotional_status, "field 's_emotional_status'");
    view = finder.findRequiredView(source, R.id.s_cns, "field 's_cns'");
    target.s_cns = finder.castView(view, R.id.s_cns, "field 's_cns'");
    view = finder.findRequiredView(source, R.id.s_comment, "field 's_comment'");
    target.s_comment = finder.castView(view, R.id.s_comment, "field 's_comment'");
    view = finder.findRequiredView(source, R.id.s_duration_of_treatment, "field 's_duration_of_treatment'");
    target.s_duration_of_treatment = finder.castView(view, R.id.s_duration_of_treatment, "field 's_duration_of_treatment'");
    view = finder.findRequiredView(source, R.id.s_rx, "field 's_rx'");
    target.s_rx = finder.castView(view, R.id.s_rx, "field 's_rx'");
    // This is the last binding. A new @Bind field in SeizureActivity needs a lookup-and-cast pair
    // here and a matching null assignment in unbind.
    view = finder.findRequiredView(source, R.id.s_follow_up, "field 's_follow_up'");
    target.s_follow_up = finder.castView(view, R.id.s_follow_up, "field 's_follow_up'");
  }

  /**
   * Releases the views held by target so they are no longer reachable through it. After this runs,
   * every field listed here reads as null.
   */
  @Override public void unbind(T target) {
    // Base fields are cleared before this class's own fields, which is the same order bind uses to
    // fill them.
    super.unbind(target);

    // Each line here matches one binding in bind. Setting a field to null needs no check, so this
    // also works on a target whose bind stopped partway through.
    target.main_linear_layout = null;
    target.swipeRefreshLayout = null;
    target.s_id = null;
    target.s_economic_status = null;
    target.s_education = null;
    target.s_occupation = null;
    target.s_family_history = null;
    target.s_family_history_detail = null;
    target.s_driving = null;
    target.s_driving_detail = null;
    target.s_alcohol = null;
    target.s_febrile_seziure = null;
    target.s_febrile_seziure_detail = null;
    target.s_past_history = null;
    target.s_past_history_others = null;
    target.s_first_seizure_age = null;
    target.s_second_seizure_age = null;
    target.s_last_seizure_age = null;
    target.s_seizure_frequency = null;
    target.s_seizure_frequency_value = null;
    target.s_seizure_status = null;
    target.s_first_seizure = null;
    target.s_subsequent_seizure = null;
    target.s_aura = null;
    target.s_aura_type = null;
    target.s_prodromal = null;
    target.s_prodromal_type = null;
    target.s_prodromal_type_detail = null;
    target.s_self_control = null;
    target.s_self_control_type = null;
    target.s_self_control_detail = null;
    target.s_activity_before_seizure = null;
    target.s_postictal = null;
    target.s_postictal_other_detail = null;
    target.s_nocturnal = null;
    target.s_while_eating = null;
    target.s_triggering_factor = null;
    target.s_frothing = null;
    target.s_tongue_bite = null;
    target.s_tongue_bite_detail = null;
    target.s_other_injury = null;
    target.s_head_version = null;
    target.s_head_version_detail = null;
    target.s_body_distorting = null;
    target.s_incontinence = null;
    target.s_motion_arrest = null;
    target.s_am_automatism = null;
    target.s_dreamy_state = null;
    target.s_looking_around = null;
    target.s_cloth_picking = null;
    target.s_ictal_cocalization = null;
    target.s_ictal_cocalization_detail = null;
    target.s_cluster = null;
    target.s_status_epilepticus = null;
    target.s_consult_doctor = null;
    target.s_consult_doctor_name = null;
    target.s_eeg = null;
    target.s_eeg_detail = null;
    target.s_ct = null;
    target.s_ct_detail = null;
    target.s_mri = null;
    target.s_mri_detail = null;
    target.s_medication = null;
    target.s_medication_detail = null;
    target.s_response_past = null;
    target.s_response_present = null;
    target.s_defaulter = null;
    target.s_defaulter_detail = null;
    target.s_ncc = null;
    target.s_ncc_detail = null;
    target.s_intractibility = null;
    target.s_tonic = null;
    target.s_clonic = null;
    target.s_facial_twitching = null;
    target.s_facial_twitching_detail = null;
    target.s_intractibility_detail = null;
    target.s_stage = null;
    target.s_edema = null;
    target.s_edema_detail = null;
    target.s_crotical_subcotrical = null;
    target.s_general_health = null;
    target.s_iq = null;
    target.s_skin = null;
    target.s_emotional_status = null;
    target.s_cns = null;
    target.s_comment = null;
    target.s_duration_of_treatment = null;
    target.s_rx = null;
    // This is the last field cleared. It matches s_follow_up, the last field bound, which keeps
    // the two lists the same length.
    target.s_follow_up = null;
  }
}
