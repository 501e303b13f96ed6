/*
 * Shows one seizure record on a screen of text views and keeps a local copy of it in the database.
 * onCreate opens the database and calls fetchData. When the network is up, fetchData starts a
 * SeizureDataTask request and shows the refresh spinner; otherwise it loads the cached row and
 * shows a message. A SeizureDataEvent writes every field to its view and then replaces the cached
 * row with the new record, while an ErrorEvent falls back to the cache. The Database instance is
 * opened in onCreate and closed in onDestroy after the views are unbound, and a swipe gesture runs
 * fetchData again.
 */
package com.teltatia.familyhealthnepal.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.request.SeizureDataTask;
import com.teltatia.familyhealthnepal.database.Database;
import com.teltatia.familyhealthnepal.model.LoginData;
import com.teltatia.familyhealthnepal.model.seizure.SeizureData;
import com.teltatia.familyhealthnepal.util.AppLog;
import com.teltatia.familyhealthnepal.util.AppText;
import com.teltatia.familyhealthnepal.util.AppUtil;
import com.squareup.otto.Subscribe;

/**
 * Relies on BaseActivity for the toolbar field used in onCreate and for the resourceLayoutId hook
 * overridden below.
 */
public class SeizureActivity extends BaseActivity {


    /**
     * This view is used in onCreate right after super.onCreate, so it must already be bound at
     * that point. Its id, swipe_container, differs from the field name.
     */
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.main_linear_layout)
    LinearLayout main_linear_layout;



    @Bind(R.id.s_id)
    TextView s_id;

    @Bind(R.id.s_economic_status)
    TextView s_economic_status;

    @Bind(R.id.s_education)
    TextView s_education;

    @Bind(R.id.s_occupation)
    TextView s_occupation;

    @Bind(R.id.s_family_history)
    TextView s_family_history;

    @Bind(R.id.s_family_history_detail)
    TextView s_family_history_detail;

    @Bind(R.id.s_driving)
    TextView s_driving;
    @Bind(R.id.s_driving_detail)
    TextView s_driving_detail;

    @Bind(R.id.s_alcohol)
    TextView s_alcohol;

    @Bind(R.id.s_febrile_seziure)
    TextView s_febrile_seziure;

    @Bind(R.id.s_febrile_seziure_detail)
    TextView s_febrile_seziure_detail;

    @Bind(R.id.s_past_history)
    TextView s_past_history;

    @Bind(R.id.s_past_history_others)
    TextView s_past_history_others;

    @Bind(R.id.s_first_seizure_age)
    TextView s_first_seizure_age;

    @Bind(R.id.s_second_seizure_age)
    TextView s_second_seizure_age;

    @Bind(R.id.s_last_seizure_age)
    TextView s_last_seizure_age;

    @Bind(R.id.s_seizure_frequency)
    TextView s_seizure_frequency;

    @Bind(R.id.s_seizure_frequency_value)
    TextView s_seizure_frequency_value;

    @Bind(R.id.s_seizure_status)
    TextView s_seizure_status;

    /**
     * Unlike the other text views, this view and s_subsequent_seizure are filled by appending list
     * items, so new text is added after whatever they already hold. onRefresh clears both before
     * each fetch.
     */
    @Bind(R.id.s_first_seizure)
    TextView s_first_seizure;

    @Bind(R.id.s_subsequent_seizure)
    TextView s_subsequent_seizure;

    @Bind(R.id.s_aura)
    TextView s_aura;

    @Bind(R.id.s_aura_type)
    TextView s_aura_type;

    @Bind(R.id.s_prodromal)
    TextView s_prodromal;

    @Bind(R.id.s_prodromal_type)
    TextView s_prodromal_type;

    @Bind(R.id.s_prodromal_type_detail)
    TextView s_prodromal_type_detail;

    @Bind(R.id.s_self_control)
    TextView s_self_control;

    @Bind(R.id.s_self_control_type)
    TextView s_self_control_type;

    @Bind(R.id.s_self_control_detail)
    TextView s_self_control_detail;

    @Bind(R.id.s_activity_before_seizure)
    TextView s_activity_before_seizure;

    @Bind(R.id.s_postictal)
    TextView s_postictal;

    @Bind(R.id.s_postictal_other_detail)
    TextView s_postictal_other_detail;

    @Bind(R.id.s_nocturnal)
    TextView s_nocturnal;

    @Bind(R.id.s_while_eating)
    TextView s_while_eating;

    @Bind(R.id.s_triggering_factor)
    TextView s_triggering_factor;

    @Bind(R.id.s_frothing)
    TextView s_frothing;

    @Bind(R.id.s_tongue_bite)
    TextView s_tongue_bite;
    @Bind(R.id.s_tongue_bite_detail)
    TextView s_tongue_bite_detail;

    @Bind(R.id.s_other_injury)
    TextView s_other_injury;

    @Bind(R.id.s_head_version)
    TextView s_head_version;
    @Bind(R.id.s_head_version_detail)
    TextView s_head_version_detail;

    @Bind(R.id.s_body_distorting)
    TextView s_body_distorting;

    @Bind(R.id.s_incontinence)
    TextView s_incontinence;

    @Bind(R.id.s_motion_arrest)
    TextView s_motion_arrest;

    @Bind(R.id.s_am_automatism)
    TextView s_am_automatism;

    @Bind(R.id.s_dreamy_state)
    TextView s_dreamy_state;

    @Bind(R.id.s_looking_around)
    TextView s_looking_around;

    @Bind(R.id.s_cloth_picking)
    TextView s_cloth_picking;


    @Bind(R.id.s_ictal_cocalization)
    TextView s_ictal_cocalization;

    @Bind(R.id.s_ictal_cocalization_detail)
    TextView s_ictal_cocalization_detail;

    @Bind(R.id.s_cluster)
    TextView s_cluster;

    @Bind(R.id.s_status_epilepticus)
    TextView s_status_epilepticus;

    @Bind(R.id.s_consult_doctor)
    TextView s_consult_doctor;

    @Bind(R.id.s_consult_doctor_name)
    TextView s_consult_doctor_name;

    @Bind(R.id.s_eeg)
    TextView s_eeg;

    @Bind(R.id.s_eeg_detail)
    TextView s_eeg_detail;

    @Bind(R.id.s_ct)
    TextView s_ct;
    @Bind(R.id.s_ct_detail)
    TextView s_ct_detail;

    @Bind(R.id.s_mri)
    TextView s_mri;

    @Bind(R.id.s_mri_detail)
    TextView s_mri_detail;

    @Bind(R.id.s_medication)
    TextView s_medication;

    @Bind(R.id.s_medication_detail)
    TextView s_medication_detail;

    @Bind(R.id.s_response_past)
    TextView s_response_past;

    @Bind(R.id.s_response_present)
    TextView s_response_present;


    @Bind(R.id.s_defaulter)
    TextView s_defaulter;

    @Bind(R.id.s_defaulter_detail)
    TextView s_defaulter_detail;

    @Bind(R.id.s_ncc)
    TextView s_ncc;

    @Bind(R.id.s_ncc_detail)
    TextView s_ncc_detail;

    @Bind(R.id.s_intractibility)
    TextView s_intractibility;

    @Bind(R.id.s_tonic)
    TextView s_tonic;

    @Bind(R.id.s_clonic)
    TextView s_clonic;

    @Bind(R.id.s_facial_twitching)
    TextView s_facial_twitching;

    @Bind(R.id.s_facial_twitching_detail)
    TextView s_facial_twitching_detail;

    @Bind(R.id.s_intractibility_detail)
    TextView s_intractibility_detail;

    @Bind(R.id.s_stage)
    TextView s_stage;

    @Bind(R.id.s_edema)
    TextView s_edema;

    @Bind(R.id.s_edema_detail)
    TextView s_edema_detail;

    @Bind(R.id.s_crotical_subcotrical)
    TextView s_crotical_subcotrical;

    @Bind(R.id.s_general_health)
    TextView s_general_health;

    @Bind(R.id.s_iq)
    TextView s_iq;

    @Bind(R.id.s_skin)
    TextView s_skin;

    @Bind(R.id.s_emotional_status)
    TextView s_emotional_status;

    @Bind(R.id.s_cns)
    TextView s_cns;

    @Bind(R.id.s_comment)
    TextView s_comment;

    @Bind(R.id.s_duration_of_treatment)
    TextView s_duration_of_treatment;

    @Bind(R.id.s_rx)
    TextView s_rx;

    @Bind(R.id.s_follow_up)
    TextView s_follow_up;






    /**
     * Holds the record most recently received from the bus or read from the cache. The event
     * handler and loadFromCacheIfAvailable both overwrite it, and a cache read that returns null
     * sets it to null.
     */
    private SeizureData seizureData;
    /**
     * Opened in onCreate and closed in onDestroy. Every read and write of the cached seizure row
     * goes through this instance.
     */
    Database db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because the toolbar and the bound views are used on the
        // lines that follow.
        super.onCreate(savedInstanceState);
        toolbar.setBackgroundColor(getResources().getColor(R.color.admission_history_color));
        toolbar.setTitle(R.string.title_seizure_activity);
        // The database is opened before the first fetchData call, because the offline branch reads
        // from it straight away.
        db = new Database(this);
        db.open();

        // A pull-to-refresh gesture starts a fresh fetch through the same path that is used when
        // the screen first opens.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The two list views are cleared first because the result handling appends to
                // them. Without this step, a second fetch would show each list after the text of
                // the first one.
                s_first_seizure.setText("");
                s_subsequent_seizure.setText("");
                fetchData();
            }
        });
        // This is the initial load when the screen opens, taken either from the network or from
        // the cache.
        fetchData();
    }

    @Override
    public int resourceLayoutId() {
        // Names the layout for this screen. It must contain every id bound above, because none of
        // the bindings is optional.
        return R.layout.activity_seizure;
    }

    private void refresh() {
        // Posting defers setRefreshing(true) until the view's message queue reaches it, after the
        // current call has returned, instead of changing the spinner immediately.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    private void fetchData() {
        // Only the connection state at this moment decides the branch. The request's result does
        // not come back as a return value here; it reaches the screen only through the @Subscribe
        // handlers below.
        if (AppUtil.isNetworkConnected(this)) {
            Log.i("network", "connected");
            SeizureDataTask seizureDataTask = new SeizureDataTask();
            // The request carries the app's API key and the logged-in user's access token, so
            // LoginData.getUserData() must already return a user at this point.
            seizureDataTask.get(AppText.API_KEY, LoginData.getUserData().getAccessToken());
            // The spinner is started after the request has been issued. It is switched off by
            // stoppingRefresing in either of the two handlers.
            refresh();
        } else {
            // Offline path: stop the spinner, show the cached record if there is one, and report
            // the missing connection. The Snackbar is shown even when the cache did supply a
            // record.
            stoppingRefresing();
            loadFromCacheIfAvailable();
            Log.i("network", "not connected");

            // The Snackbar is anchored on main_linear_layout and uses the short duration.
            Snackbar.make(main_linear_layout, getString(R.string.error_internet_not_connected), Snackbar.LENGTH_SHORT).show();
        }
    }

    private void stoppingRefresing() {
        // Turns the spinner off now and again 100 ms later. The second call switches it off even
        // if a setRefreshing(true) posted by refresh() runs after the first call.
        swipeRefreshLayout.setRefreshing(false);
        // new Handler() attaches to the calling thread's looper, so this method must be called on
        // a thread that has one, such as the main thread.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 100);
    }


    /**
     * Receives a fetched record through the Otto bus. The spinner stops whatever the event holds.
     * A null event, or one without data, leaves both the views and the cache unchanged.
     */
    @Subscribe
    public void SeizureEvent(Events.SeizureDataEvent event) {
        stoppingRefresing();
        AppLog.i(this, "onSeizureResultEvent");
        if (event != null && event.getSeizureData() != null) {

            // The table is emptied before the views are filled and is refilled only by the insert
            // at the end. An exception anywhere in between therefore leaves the table with no
            // rows.
            db.deleteAllFromSeizureTable();

            // The record is kept in the field as well as shown, so seizureData always refers to
            // the record the views were last filled from on this path.
            seizureData = event.getSeizureData();

            // The two builders collect the list items joined with '#' for the database, while the
            // views receive the same items joined with ", ".
            StringBuilder s_first_seizure_builder = new StringBuilder();
            StringBuilder s_subsequent_seizure_builder = new StringBuilder();
            int id=seizureData.getId();
            // getId returns an int, so it is converted to text explicitly. A bare int passed to
            // setText would be treated as a string resource id instead of the number.
            s_id.setText(String.valueOf(id));
            s_economic_status.setText(seizureData.getEconomic_status());
            s_education.setText(seizureData.getEducation());
            s_occupation.setText(seizureData.getOccupation());
            s_family_history.setText(String.valueOf(seizureData.getFamily_history()));
            s_family_history_detail.setText(seizureData.getFamily_history_detail());
            s_driving.setText(String.valueOf(seizureData.getDriving()));
            s_driving_detail.setText(seizureData.getDriving_detail());
            s_alcohol.setText(String.valueOf(seizureData.getAlcohol()));
            s_febrile_seziure.setText(String.valueOf(seizureData.getFebrile_seziure()));
            s_febrile_seziure_detail.setText(seizureData.getFebrile_seizure_detail());
            s_past_history.setText(seizureData.getPast_history());
            s_past_history_others.setText(seizureData.getPast_history_others());
            s_first_seizure_age.setText(seizureData.getFirst_seizure_age());
            s_second_seizure_age.setText(seizureData.getSecond_seizure_age());
            s_last_seizure_age.setText(seizureData.getLast_seizure_age());
            s_seizure_frequency.setText(seizureData.getSeizure_frequency());
            s_seizure_frequency_value.setText(seizureData.getSeizure_frequency_value());
            s_seizure_status.setText(seizureData.getSeizure_status());

            // The single index i is shared by both loops below; each loop resets it to 0 before
            // use.
            int i;

            // For a list ["12", "15"], the view gains "12, 15" and the builder holds "12#15#". The
            // i==0 branch is what keeps a separator from appearing before the first item in the
            // view.
            for (i = 0; i < seizureData.getFirst_seizure().size(); i++) {
                if(i==0) {
                    s_first_seizure.append(seizureData.getFirst_seizure().get(0));
                }else {
                    s_first_seizure.append(", " + seizureData.getFirst_seizure().get(i));
                }
                String first_seizure=seizureData.getFirst_seizure().get(i);
                s_first_seizure_builder.append(first_seizure);
                s_first_seizure_builder.append("#");
            }


            // The builder's text always ends in '#' whenever the list had at least one item, which
            // is why the lines below look for the last '#'.
            String first_seizure_ages=s_first_seizure_builder.toString();
            // Drops the last '#', so "a#b#c#" becomes "a#b#c". An empty list is passed on unchanged.
            int first_seizure_end = first_seizure_ages.lastIndexOf("#");
            String first_seizure = first_seizure_end >= 0
                    ? first_seizure_ages.substring(0, first_seizure_end) : first_seizure_ages;

            // The subsequent list follows the same pattern: the view shows the items separated by
            // commas, and the builder stores them separated by '#'.
            for (i = 0; i < seizureData.getSubsequent_seizure().size(); i++) {
               if (i==0) {
                   s_subsequent_seizure.append(seizureData.getSubsequent_seizure().get(0));
               }else{
                   s_subsequent_seizure.append(", " + seizureData.getSubsequent_seizure().get(i));
               }
                String subsequent_seizure_age=seizureData.getSubsequent_seizure().get(i);
                s_subsequent_seizure_builder.append(subsequent_seizure_age);
                s_subsequent_seizure_builder.append("#");
            }

            // drop the trailing '#' separator, if any
            String subsequent_seizure_ages=s_subsequent_seizure_builder.toString();
            // For an empty list the builder is empty, so lastIndexOf returns -1 and the empty
            // string is what gets stored.
            int subsequent_seizure_end = subsequent_seizure_ages.lastIndexOf("#");
            String subsequent_seizure = subsequent_seizure_end >= 0
                    ? subsequent_seizure_ages.substring(0, subsequent_seizure_end) : subsequent_seizure_ages;


            // Text values go straight to setText, and the others pass through String.valueOf. A
            // null String shows an empty view, whereas a getter that returns a null object becomes
            // the visible text "null".
            s_aura.setText(String.valueOf(seizureData.getAura()));
            s_aura_type.setText(seizureData.getAura_type());
            s_prodromal.setText(String.valueOf(seizureData.getProdromal()));
            s_prodromal_type.setText(seizureData.getProdromal_type());
            s_prodromal_type_detail.setText(seizureData.getProdromal_type_detail());
            s_self_control.setText(String.valueOf(seizureData.getSelf_control()));
            s_self_control_type.setText(seizureData.getSelf_control_type());
            s_self_control_detail.setText(seizureData.getSelf_control_detail());
            s_activity_before_seizure.setText(seizureData.getActivity_before_seizure());
            s_postictal.setText(seizureData.getPostictal());
            s_postictal_other_detail.setText(seizureData.getPostictal_other_detail());
            s_nocturnal.setText(seizureData.getNocturnal());
            s_while_eating.setText(seizureData.getWhile_eating());
            s_triggering_factor.setText(seizureData.getTriggering_factor());
            s_frothing.setText(String.valueOf(seizureData.getFrothing()));
            s_tongue_bite.setText(String.valueOf(seizureData.getTongue_bite()));
            s_tongue_bite_detail.setText(seizureData.getTongue_bite_detail());
            s_other_injury.setText(String.valueOf(seizureData.getOther_injury()));
            s_head_version.setText(String.valueOf(seizureData.getHead_version()));
            s_head_version_detail.setText(seizureData.getHead_version_detail());
            s_body_distorting.setText(String.valueOf(seizureData.getBody_distorting()));
            s_incontinence.setText(String.valueOf(seizureData.getIncontinence()));
            s_motion_arrest.setText(String.valueOf(seizureData.getMotion_arrest()));
            s_am_automatism.setText(String.valueOf(seizureData.getAm_automatism()));
            s_dreamy_state.setText(String.valueOf(seizureData.getDreamy_state()));
            s_looking_around.setText(String.valueOf(seizureData.getLooking_around()));
            s_cloth_picking.setText(String.valueOf(seizureData.getCloth_picking()));
            s_ictal_cocalization.setText(String.valueOf(seizureData.getIctal_cocalization()));
            s_ictal_cocalization_detail.setText(seizureData.getIctal_cocalization_detail());
            s_cluster.setText(String.valueOf(seizureData.getCluster()));
            s_status_epilepticus.setText(String.valueOf(seizureData.getStatus_epilepticus()));
            s_consult_doctor.setText(String.valueOf(seizureData.getConsult_doctor()));
            s_consult_doctor_name.setText(seizureData.getConsult_doctor_name());
            s_eeg.setText(String.valueOf(seizureData.getEeg()));
            s_eeg_detail.setText(seizureData.getEeg_detail());
            s_ct.setText(String.valueOf(seizureData.getCt()));
            s_ct_detail.setText(seizureData.getCt_detail());
            s_mri.setText(String.valueOf(seizureData.getMri()));
            s_mri_detail.setText(seizureData.getMri_detail());
            s_medication.setText(String.valueOf(seizureData.getMedication()));
            s_medication_detail.setText(seizureData.getMedication_detail());
            s_response_past.setText(seizureData.getResponse_past());
            s_response_present.setText(seizureData.getResponse_present());
            s_defaulter.setText(String.valueOf(seizureData.getDefaulter()));
            s_defaulter_detail.setText(seizureData.getDefaulter_detail());
            s_ncc.setText(String.valueOf(seizureData.getNcc()));
            s_ncc_detail.setText(seizureData.getNcc_detail());

            // Like the other flags, this value is shown as whatever String.valueOf produces for
            // the getter's type. No mapping to labels is done here.
            s_intractibility.setText(String.valueOf(seizureData.getIntractibility()));

            s_tonic.setText(String.valueOf(seizureData.getTonic()));
            s_clonic.setText(String.valueOf(seizureData.getClonic()));
            s_facial_twitching.setText(String.valueOf(seizureData.getFacial_twitching()));
            s_facial_twitching_detail.setText(seizureData.getFacial_twitching_detail());
            s_intractibility_detail.setText(seizureData.getIntractibility_detail());
            // Unlike its neighbours, s_stage receives the getter's value directly, so getStage
            // must return text that setText accepts.
            s_stage.setText(seizureData.getStage());
            s_edema.setText(String.valueOf(seizureData.getEdema()));
            s_edema_detail.setText(seizureData.getEdema_detail());
            s_crotical_subcotrical.setText(String.valueOf(seizureData.getCrotical_subcotrical()));
            s_general_health.setText(seizureData.getGeneral_health());
            s_iq.setText(seizureData.getIq());
            s_skin.setText(seizureData.getSkin());


            s_emotional_status.setText(seizureData.getEmotional_status());
            s_cns.setText(seizureData.getCns());
            s_comment.setText(seizureData.getComment());
            s_duration_of_treatment.setText(seizureData.getDuration_of_treatment());
            s_rx.setText(seizureData.getRx());
            s_follow_up.setText(seizureData.getFollow_up());

            // Writes the record to the cache. The list fields are passed as the '#'-joined strings
            // built above, and non-text values as their String.valueOf text. The arguments are
            // matched to parameters by position only, so their order must follow
            // insertRowIntoSeizureDetail exactly.
            db.insertRowIntoSeizureDetail(seizureData.getId(),
                    seizureData.getEconomic_status(),
                    seizureData.getEducation(),
                    seizureData.getOccupation(),
                    String.valueOf(seizureData.getFamily_history()),
                    seizureData.getFamily_history_detail(),
                    String.valueOf(seizureData.getDriving()),
                    seizureData.getDriving_detail(),
                    String.valueOf(seizureData.getAlcohol()),
                    String.valueOf(seizureData.getFebrile_seziure()),
                    seizureData.getFebrile_seizure_detail(),
                    seizureData.getPast_history(),
                    seizureData.getPast_history_others(),
                    seizureData.getFirst_seizure_age(),
                    seizureData.getSecond_seizure_age(),
                    seizureData.getLast_seizure_age(),
                    seizureData.getSeizure_frequency(),
                    seizureData.getSeizure_frequency_value(),
                    seizureData.getSeizure_status(),
                    first_seizure,
                    subsequent_seizure,
                    String.valueOf(seizureData.getAura()),
                    seizureData.getAura_type(),
                    String.valueOf(seizureData.getProdromal()),
                    seizureData.getProdromal_type(),
                    seizureData.getProdromal_type_detail(),
                    String.valueOf(seizureData.getSelf_control()),
                    seizureData.getSelf_control_type(),
                    seizureData.getSelf_control_detail(),
                    seizureData.getActivity_before_seizure(),
                    seizureData.getPostictal(),
                    seizureData.getPostictal_other_detail(),
                    seizureData.getNocturnal(),
                    seizureData.getWhile_eating(),
                    seizureData.getTriggering_factor(),
                    String.valueOf(seizureData.getFrothing()),
                    String.valueOf(seizureData.getTongue_bite()),
                    seizureData.getTongue_bite_detail(),
                    String.valueOf(seizureData.getOther_injury()),
                    String.valueOf(seizureData.getHead_version()),
                    seizureData.getHead_version_detail(),
                    String.valueOf(seizureData.getBody_distorting()),
                    String.valueOf(seizureData.getIncontinence()),
                    String.valueOf(seizureData.getMotion_arrest()),
                    String.valueOf(seizureData.getAm_automatism()),
                    String.valueOf(seizureData.getDreamy_state()),
                    String.valueOf(seizureData.getLooking_around()),
                    String.valueOf(seizureData.getCloth_picking()),
                    String.valueOf(seizureData.getIctal_cocalization()),
                    seizureData.getIctal_cocalization_detail(),
                    String.valueOf(seizureData.getCluster()),
                    String.valueOf(seizureData.getStatus_epilepticus()),
                    String.valueOf(seizureData.getConsult_doctor()),
                    seizureData.getConsult_doctor_name(),
                    String.valueOf(seizureData.getEeg()),
                    seizureData.getEeg_detail(),
                    String.valueOf(seizureData.getCt()),
                    seizureData.getCt_detail(),
                    String.valueOf(seizureData.getMri()),
                    seizureData.getMri_detail(),
                    String.valueOf(seizureData.getMedication()),
                    seizureData.getMedication_detail(),
                    seizureData.getResponse_past(),
                    seizureData.getResponse_present(),
                    String.valueOf(seizureData.getDefaulter()),
                    seizureData.getDefaulter_detail(),
                    String.valueOf(seizureData.getNcc()),
                    seizureData.getNcc_detail(),
                    String.valueOf(seizureData.getIntractibility()),
                    String.valueOf(seizureData.getTonic()),
                    String.valueOf(seizureData.getClonic()),
                    String.valueOf(seizureData.getFacial_twitching()),
                    seizureData.getFacial_twitching_detail(),
                    seizureData.getIntractibility_detail(),
                    seizureData.getStage(),
                    String.valueOf(seizureData.getEdema()),
                    seizureData.getEdema_detail(),
                    String.valueOf(seizureData.getCrotical_subcotrical()),
                    seizureData.getGeneral_health(),
                    seizureData.getIq(),
                    seizureData.getSkin(),
                    seizureData.getEmotional_status(),
                    seizureData.getCns(),
                    seizureData.getComment(),
                    seizureData.getDuration_of_treatment(),
                    seizureData.getRx(),
                    seizureData.getFollow_up()

            );
        }
    }


    /**
     * Any ErrorEvent delivered to this activity stops the spinner and falls back to the cached
     * copy. A null event only stops the spinner.
     */
    @Subscribe
    public void onFetchError(Events.ErrorEvent event) {
        stoppingRefresing();
        if (event != null) loadFromCacheIfAvailable();
    }

    /**
     * Reads the cached record and writes it to the same views that SeizureEvent fills, without
     * changing the table. When the read returns null, no view changes, but seizureData is set to
     * null.
     */
    private void loadFromCacheIfAvailable() {

        seizureData = db.getDataFromSeizureTable();

        if (seizureData != null) {
            Log.i("from", "cache");
            // Any exception while filling the views is caught and only printed. Filling stops at
            // the failing view, and the views after it keep their earlier text.
            try {

                // The same int-to-text conversion as in SeizureEvent, so the id is not mistaken
                // for a resource id.
                int id=seizureData.getId();
                s_id.setText(String.valueOf(id));

                s_economic_status.setText(seizureData.getEconomic_status());
                s_education.setText(seizureData.getEducation());
                s_occupation.setText(seizureData.getOccupation());
                s_family_history.setText(String.valueOf(seizureData.getFamily_history()));
                s_family_history_detail.setText(seizureData.getFamily_history_detail());
                s_driving.setText(String.valueOf(seizureData.getDriving()));
                s_driving_detail.setText(seizureData.getDriving_detail());
                s_alcohol.setText(String.valueOf(seizureData.getAlcohol()));
                s_febrile_seziure.setText(String.valueOf(seizureData.getFebrile_seziure()));
                s_febrile_seziure_detail.setText(seizureData.getFebrile_seizure_detail());
                s_past_history.setText(seizureData.getPast_history());
                s_past_history_others.setText(seizureData.getPast_history_others());
                s_first_seizure_age.setText(seizureData.getFirst_seizure_age());
                s_second_seizure_age.setText(seizureData.getSecond_seizure_age());
                s_last_seizure_age.setText(seizureData.getLast_seizure_age());
                s_seizure_frequency.setText(seizureData.getSeizure_frequency());
                s_seizure_frequency_value.setText(seizureData.getSeizure_frequency_value());
                s_seizure_status.setText(seizureData.getSeizure_status());


                // The lists read back from the cache are appended with ", " between items, exactly
                // as in SeizureEvent. Nothing is added to the database here.
                for (int i = 0; i < seizureData.getFirst_seizure().size(); i++) {
                    if(i==0) {
                        s_first_seizure.append(seizureData.getFirst_seizure().get(0));
                    }else {
                        s_first_seizure.append(", " + seizureData.getFirst_seizure().get(i));
                    }
                }


                // The subsequent items follow the same rule; an empty list leaves the view
                // unchanged.
                for (int i = 0; i < seizureData.getSubsequent_seizure().size(); i++) {
                    if (i==0) {
                        s_subsequent_seizure.append(seizureData.getSubsequent_seizure().get(0));
                    }else{
                        s_subsequent_seizure.append(", " + seizureData.getSubsequent_seizure().get(i));
                    }

                }

                // The fields from here to the end mirror SeizureEvent in the same order. A field
                // added to the screen needs a line in both methods and an argument in the insert.
                s_aura.setText(String.valueOf(seizureData.getAura()));
                s_aura_type.setText(seizureData.getAura_type());
                s_prodromal.setText(String.valueOf(seizureData.getProdromal()));
                s_prodromal_type.setText(seizureData.getProdromal_type());
                s_prodromal_type_detail.setText(seizureData.getProdromal_type_detail());

                s_self_control.setText(String.valueOf(seizureData.getSelf_control()));
                s_self_control_type.setText(seizureData.getSelf_control_type());
                s_self_control_detail.setText(seizureData.getSelf_control_detail());
                s_activity_before_seizure.setText(seizureData.getActivity_before_seizure());
                s_postictal.setText(seizureData.getPostictal());
                s_postictal_other_detail.setText(seizureData.getPostictal_other_detail());


                s_nocturnal.setText(seizureData.getNocturnal());
                s_while_eating.setText(seizureData.getWhile_eating());
                s_triggering_factor.setText(seizureData.getTriggering_factor());
                s_frothing.setText(String.valueOf(seizureData.getFrothing()));
                s_tongue_bite.setText(String.valueOf(seizureData.getTongue_bite()));
                s_tongue_bite_detail.setText(seizureData.getTongue_bite_detail());


                s_other_injury.setText(String.valueOf(seizureData.getOther_injury()));
                s_head_version.setText(String.valueOf(seizureData.getHead_version()));
                s_head_version_detail.setText(seizureData.getHead_version_detail());
                s_body_distorting.setText(String.valueOf(seizureData.getBody_distorting()));
                s_incontinence.setText(String.valueOf(seizureData.getIncontinence()));
                s_motion_arrest.setText(String.valueOf(seizureData.getMotion_arrest()));
                s_am_automatism.setText(String.valueOf(seizureData.getAm_automatism()));
                s_dreamy_state.setText(String.valueOf(seizureData.getDreamy_state()));
                s_looking_around.setText(String.valueOf(seizureData.getLooking_around()));
                s_cloth_picking.setText(String.valueOf(seizureData.getCloth_picking()));
                s_ictal_cocalization.setText(String.valueOf(seizureData.getIctal_cocalization()));
                s_ictal_cocalization_detail.setText(seizureData.getIctal_cocalization_detail());
                s_cluster.setText(String.valueOf(seizureData.getCluster()));
                s_status_epilepticus.setText(String.valueOf(seizureData.getStatus_epilepticus()));
                s_consult_doctor.setText(String.valueOf(seizureData.getConsult_doctor()));
                s_consult_doctor_name.setText(seizureData.getConsult_doctor_name());
                s_eeg.setText(String.valueOf(seizureData.getEeg()));
                s_eeg_detail.setText(seizureData.getEeg_detail());
                s_ct.setText(String.valueOf(seizureData.getCt()));
                s_ct_detail.setText(seizureData.getCt_detail());
                s_mri.setText(String.valueOf(seizureData.getMri()));
                s_mri_detail.setText(seizureData.getMri_detail());
                s_medication.setText(String.valueOf(seizureData.getMedication()));
                s_medication_detail.setText(seizureData.getMedication_detail());
                s_response_past.setText(seizureData.getResponse_past());
                s_response_present.setText(seizureData.getResponse_present());
                s_defaulter.setText(String.valueOf(seizureData.getDefaulter()));
                s_defaulter_detail.setText(seizureData.getDefaulter_detail());
                s_ncc.setText(String.valueOf(seizureData.getNcc()));
                s_ncc_detail.setText(seizureData.getNcc_detail());
                // Each remaining value is shown without any check; the cache supplies whatever was
                // stored, including the text "null" if that was what got written.
                s_intractibility.setText(String.valueOf(seizureData.getIntractibility()));
                s_tonic.setText(String.valueOf(seizureData.getTonic()));
                s_clonic.setText(String.valueOf(seizureData.getClonic()));
                s_facial_twitching.setText(String.valueOf(seizureData.getFacial_twitching()));
                s_facial_twitching_detail.setText(seizureData.getFacial_twitching_detail());
                s_intractibility_detail.setText(seizureData.getIntractibility_detail());
                s_stage.setText(seizureData.getStage());
                s_edema.setText(String.valueOf(seizureData.getEdema()));
                s_edema_detail.setText(seizureData.getEdema_detail());
                s_crotical_subcotrical.setText(String.valueOf(seizureData.getCrotical_subcotrical()));
                s_general_health.setText(seizureData.getGeneral_health());
                s_iq.setText(seizureData.getIq());
                s_skin.setText(seizureData.getSkin());
                s_emotional_status.setText(seizureData.getEmotional_status());
                s_cns.setText(seizureData.getCns());
                s_comment.setText(seizureData.getComment());
                s_duration_of_treatment.setText(seizureData.getDuration_of_treatment());
                s_rx.setText(seizureData.getRx());
                // This is the last view filled from the cache. Unlike SeizureEvent, this method
                // neither deletes nor writes any database rows.
                s_follow_up.setText(seizureData.getFollow_up());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every bound field through the generated binder, and then closes the database that
        // onCreate opened.
        ButterKnife.unbind(this);
        db.close();
    }
}
