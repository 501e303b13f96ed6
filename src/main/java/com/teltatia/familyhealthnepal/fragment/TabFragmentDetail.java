/*
 * Shows the detail of one admission or checkup record inside a PagerActivity tab, taking the
 * record type and id from that activity. When the view is made, and on every swipe-to-refresh,
 * fetchData asks the server through a request task if the network is up; otherwise it fills the
 * screen from the local Database. Answers come back as Otto bus events. A detail event copies the
 * item into the string fields, writes it to the cache table and shows it, while an error event
 * falls back to the cache. The visibility switches in the two set methods decide which card the
 * shared layout shows.
 */
package com.teltatia.familyhealthnepal.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.activity.PagerActivity;
import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.request.AdmissionHistoryGetTask;
import com.teltatia.familyhealthnepal.controller.request.CheckupGetTask;
import com.teltatia.familyhealthnepal.database.Database;
import com.teltatia.familyhealthnepal.model.LoginData;
import com.teltatia.familyhealthnepal.model.admissiondetail.AdmissionDetailData;
import com.teltatia.familyhealthnepal.model.admissiondetail.AdmissionDetailEmbedded;
import com.teltatia.familyhealthnepal.model.admissiondetail.AdmissionDetailItem;
import com.teltatia.familyhealthnepal.model.checkupdetail.CheckupDetailData;
import com.teltatia.familyhealthnepal.model.checkupdetail.CheckupDetailEmbedded;
import com.teltatia.familyhealthnepal.model.checkupdetail.CheckupDetailItem;
import com.teltatia.familyhealthnepal.util.AppText;
import com.teltatia.familyhealthnepal.util.AppUtil;
import com.squareup.otto.Subscribe;

public class TabFragmentDetail extends Fragment {

    /**
     * Hold the last values shown and are overwritten by whichever handler ran last. The admission
     * and checkup paths share some of them, such as plan, hospital and indexNumber. investigation
     * is cached but never shown.
     */
    String indexNumber, ipNumber, admissionDate, hospital, ward, chiefComplain, historyOfPresentIllness, vitals, generalExamination, provisionalDiagnosis,
            plan, note, investigation, doctor, department, patientHistory, checkupDate, followupDate, followupNote;
    /**
     * Filled by ButterKnife.bind in onCreateView, so none of these views may be used in onCreate
     * or before the view exists.
     */
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.main_layout)
    LinearLayout mainLayout;
    @Bind(R.id.hospital_text_view)
    TextView hospitalTextView;
    @Bind(R.id.ward_text_view)
    TextView wardTextView;
    @Bind(R.id.index_number_value)
    TextView indexNumberTextView;
    @Bind(R.id.ip_number_key)
    TextView ipNumberKeyTextView;
    @Bind(R.id.ip_number_value)
    TextView ipNumberTextView;
    @Bind(R.id.admission_date_value)
    TextView admissionDateTimeTextView;
    @Bind(R.id.admission_date_layout)
    RelativeLayout admissionDatelayout;
    @Bind(R.id.checkup_date_layout)
    RelativeLayout checkoutDateLayout;
    @Bind(R.id.followup_date_layout)
    RelativeLayout followupDateLayout;
    @Bind(R.id.admission_detail_tail_layout)
    CardView admissionDetailTailLayout;
    @Bind(R.id.checkup_detail_tail_layout)
    CardView checkupDetailTailLayout;
    @Bind(R.id.admission_cheif_compain_value)
    TextView cheifComplainTextView;
    @Bind(R.id.admission_vitals_value)
    TextView vitalTextView;
    @Bind(R.id.admission_history_of_present_illness_value)
    TextView historyTextView;
    @Bind(R.id.admission_general_examination_value)
    TextView generalExaminationTextView;
    @Bind(R.id.admission_provisional_diagnosis_value)
    TextView provisionalDiagnosisTextView;
    @Bind(R.id.admission_plan_value)
    TextView planTextView;
    @Bind(R.id.admission_note_value)
    TextView noteTextView;
    @Bind(R.id.checkup_date_value)
    TextView checkupDateTextView;
    @Bind(R.id.followup_date_value)
    TextView followupDateTextView;
    @Bind(R.id.doctor_value)
    TextView doctorValueTextView;
    @Bind(R.id.department_value)
    TextView departmentTextView;
    @Bind(R.id.followup_note_value)
    TextView followupNoteTextView;
    @Bind(R.id.history_value)
    TextView checkupHistoryTextView;
    @Bind(R.id.plan_value)
    TextView checkupPlanTextView;

    /**
     * FROM picks the record type: "admission", "checkup" or "surgery", and any other value matches
     * no case. recordId names the record. The cache calls run recordId through Integer.parseInt,
     * so it must be a decimal integer string.
     */
    private String FROM, recordId;
    private AdmissionDetailData admissionDetailData;
    private AdmissionDetailEmbedded detailEmbedded;
    private AdmissionDetailItem detailItem;
    private CheckupDetailItem checkupDetailItem;
    /**
     * Opened in onCreate and used for both the cache reads and the cache writes.
     */
    Database db;

    /**
     * Takes no arguments; the record to show is read from the hosting activity in onCreate
     * instead.
     */
    public static TabFragmentDetail newInstance() {

        return new TabFragmentDetail();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = new Database(getActivity());
        // The cast requires the host to be a PagerActivity; any other host throws
        // ClassCastException here.
        FROM = ((PagerActivity) getActivity()).FROM;
        recordId = ((PagerActivity) getActivity()).recordId;
        // Registered once, before fetchData starts a request in onViewCreated; the view is made
        // again when the pager comes back to this tab.
        EventBus.register(this);
        db.open();
    }

    /**
     * Unregistered here, or a left-behind tab would write the next record's detail into the cache
     * under its own recordId.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.pager_fragment_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hidden until one of the set methods runs, so no blank form is shown while loading or
        // when nothing could be read.
        mainLayout.setVisibility(View.GONE);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh repeats the same request as the first load, using the recordId
                // field.
                fetchData(recordId);
            }
        });
        fetchData(recordId);
    }

    /**
     * When online, it shows the spinner and starts a request whose answer arrives later as a bus
     * event. When offline, it reads the cache at once and shows a short Snackbar. Switching on a
     * null String throws NullPointerException, so FROM must be set on the activity.
     */
    private void fetchData(String recordId) {
        if (AppUtil.isNetworkConnected(getActivity())) {
            Log.i("network", "connected");
            startRefresing();
            switch (((PagerActivity) getActivity()).FROM) {
                case "admission":
                    new AdmissionHistoryGetTask().getRecord(AppText.API_KEY, LoginData.getUserData().getAccessToken(), recordId);
                    break;
                case "checkup":
                    new CheckupGetTask().getRecord(AppText.API_KEY, LoginData.getUserData().getAccessToken(), recordId);
                    break;
                case "surgery":
                    break;
            }
        } else {
            loadDetailFromCache();
            Snackbar.make(mainLayout, getString(R.string.error_internet_not_connected), Snackbar.LENGTH_SHORT).show();
            Log.i("network", "not connected");
        }

    }

    /**
     * Uses the FROM field copied in onCreate; "surgery" and unknown types leave the screen as it
     * is.
     */
    private void loadDetailFromCache() {
        switch (FROM) {
            case "admission":
                loadAdmissionDetailItemFromCache();
                break;
            case "checkup":
                loadCheckupFromCache();
                break;
            case "surgery":
                break;
        }
    }

    /**
     * Posted to the view's message queue, so the spinner turns on only after the current callback,
     * such as onViewCreated, has returned.
     */
    private void startRefresing() {
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    /**
     * Clears the spinner now and again 100 ms later. If an answer or a cache load arrives before
     * startRefresing's posted Runnable has run, that Runnable turns the spinner back on after the
     * first clear, and the delayed call turns it off again.
     */
    private void stopRefresing() {
        swipeRefreshLayout.setRefreshing(false);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 100);

    }


    /**
     * Runs for every AdmissionHistoryDetailEvent posted while this fragment is registered, and
     * stores the result under this fragment's own recordId. Each level of the response is
     * null-checked. A missing level ends the handler quietly, with the spinner already stopped and
     * the screen left as it was.
     */
    @Subscribe
    public void onAdmissionDetailResultEvent(Events.AdmissionHistoryDetailEvent event) {
        stopRefresing();
        if (event != null) {
            if (event.getDetailData() != null) {
                admissionDetailData = event.getDetailData();
                if (admissionDetailData.getEmbedded() != null) {
                    detailEmbedded = admissionDetailData.getEmbedded();
                    if (detailEmbedded.getItem() != null) {
                        detailItem = detailEmbedded.getItem();
                        admissionDate = detailItem.getAdmissionDate();
                        // String.valueOf turns the number into text, e.g. 1024 becomes "1024".
                        indexNumber = String.valueOf(detailItem.getIndexNumber());
                        ipNumber = detailItem.getIpNumber();
                        hospital = detailItem.getHospital();
                        ward = detailItem.getWard();
                        chiefComplain = detailItem.getChiefComplain();
                        historyOfPresentIllness = detailItem.getHistoryOfPresentIllness();
                        vitals = detailItem.getVitals();
                        generalExamination = detailItem.getGeneralExamination();
                        provisionalDiagnosis = detailItem.getProvisionalDiagnosis();
                        plan = detailItem.getPlan();
                        note = detailItem.getNote();
                        investigation = detailItem.getInvestigation();
                        try {
                            // Delete then insert replaces any earlier cached row for this record
                            // with this response. Both calls sit in one try, so a non-numeric
                            // recordId or a database error is only printed, and the screen below
                            // is still updated.
                            db.deleteRowFromAdmissionDetailItem(Integer.parseInt(recordId));
                            db.insertIntoAdmissionDetailItemTable(Integer.parseInt(recordId), admissionDate, hospital, indexNumber,
                                    ipNumber, ward, chiefComplain, historyOfPresentIllness, vitals, generalExamination, investigation,
                                    provisionalDiagnosis, plan, "", note);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        setAdmissionDetailItems(indexNumber, ipNumber, admissionDate,
                                hospital, ward, chiefComplain, historyOfPresentIllness, vitals, generalExamination, provisionalDiagnosis,
                                plan, note);
                    }
                }
            }
        }
    }

    @Subscribe
    public void onCheckupDetailResultEvent(Events.CheckupDetailEvent event) {
        // Same flow as the admission handler, except that the screen is filled before the cache is
        // written. A cache failure is still only printed.
        stopRefresing();
        if (event != null) {
            if (event.getDetailData() != null) {
                CheckupDetailData checkupDetailData = event.getDetailData();
                if (checkupDetailData.getEmbedded() != null) {
                    CheckupDetailEmbedded checkupDetailEmbedded = checkupDetailData.getEmbedded();
                    if (checkupDetailEmbedded.getItem() != null) {
                        checkupDetailItem = checkupDetailEmbedded.getItem();
                        indexNumber = String.valueOf(checkupDetailItem.getIndexNumber());
                        hospital = checkupDetailItem.getHospital();
                        doctor = checkupDetailItem.getDoctor();
                        department = checkupDetailItem.getDepartment();
                        followupNote = checkupDetailItem.getFollowupNote();
                        patientHistory = checkupDetailItem.getPatientHistory();
                        plan = checkupDetailItem.getPlan();
                        checkupDate = checkupDetailItem.getCheckupDate();
                        followupDate = checkupDetailItem.getFollowupDate();

                        setCheckupDetail(indexNumber, hospital, doctor,
                                department, followupNote,
                                patientHistory, plan, checkupDate, followupDate);
                        try {
                            db.deleteRowFromCheckupHistoryDetailItem(Integer.parseInt(recordId));
                            db.insertIntoCheckupHistoryDetailItemTable(Integer.parseInt(recordId), indexNumber, followupNote,
                                    hospital, department, doctor, patientHistory, plan, checkupDate, followupDate);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Any error event stops the spinner and shows cached data for the current FROM type; the
     * event's content is not read.
     */
    @Subscribe
    public void onErrorEvent(Events.ErrorEvent event) {
        if (event != null) {
            stopRefresing();
            loadDetailFromCache();
        }
    }

    /**
     * Every exception, whether from a non-numeric recordId or from reading the cached row, is
     * caught and printed. mainLayout then stays as it was, which is hidden on a first load.
     */
    private void loadAdmissionDetailItemFromCache() {
        stopRefresing();
        try {
            AdmissionDetailItem adi = db.getAdmissionDetailItem(Integer.parseInt(recordId));
            indexNumber = String.valueOf(adi.getIndexNumber());
            ipNumber = adi.getIpNumber();
            admissionDate = adi.getAdmissionDate();
            hospital = adi.getHospital();
            ward = adi.getWard();
            chiefComplain = adi.getChiefComplain();
            historyOfPresentIllness = adi.getHistoryOfPresentIllness();
            vitals = adi.getVitals();
            generalExamination = adi.getGeneralExamination();
            provisionalDiagnosis = adi.getProvisionalDiagnosis();
            plan = adi.getPlan();
            note = adi.getNote();
            setAdmissionDetailItems(indexNumber, ipNumber, admissionDate, hospital, ward, chiefComplain,
                    historyOfPresentIllness, vitals, generalExamination, provisionalDiagnosis, plan, note);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the admission loader, this catches nothing, so a non-numeric recordId throws
     * NumberFormatException to the caller. When no row is cached, the whole SwipeRefreshLayout is
     * hidden, which also removes pull-to-refresh until the view is made again.
     */
    private synchronized void loadCheckupFromCache() {
        Log.i("checkup", "from cache");
        checkupDetailItem = db.getCheckupHistoryDetailItem(Integer.parseInt(recordId));
        if (checkupDetailItem != null) {
            indexNumber = String.valueOf(checkupDetailItem.getIndexNumber());
            hospital = checkupDetailItem.getHospital();
            doctor = checkupDetailItem.getDoctor();
            department = checkupDetailItem.getDepartment();
            followupNote = checkupDetailItem.getFollowupNote();
            patientHistory = checkupDetailItem.getPatientHistory();
            plan = checkupDetailItem.getPlan();
            checkupDate = checkupDetailItem.getCheckupDate();
            followupDate = checkupDetailItem.getFollowupDate();

            setCheckupDetail(indexNumber, hospital, doctor,
                    department, followupNote,
                    patientHistory, plan, checkupDate, followupDate);
        } else {
            swipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the layout to admission mode: the admission card and admission date row are shown,
     * and the checkup card and both checkup date rows are hidden. TextView shows a null value as
     * empty text. The ward line, however, is built by string concatenation, so a null ward reads
     * "Ward : null".
     */
    private void setAdmissionDetailItems(String indexNumber, String ipNumber, String admissionDate, String hospital
            , String ward, String chiefComplain, String historyOfPresentIllness, String vitals, String generalExamination
            , String provisionalDiagnosis, String plan, String note) {
        mainLayout.setVisibility(View.VISIBLE);
        admissionDetailTailLayout.setVisibility(View.VISIBLE);
        checkupDetailTailLayout.setVisibility(View.GONE);
        admissionDatelayout.setVisibility(View.VISIBLE);
        checkoutDateLayout.setVisibility(View.GONE);
        followupDateLayout.setVisibility(View.GONE);
        indexNumberTextView.setText(indexNumber);
        ipNumberTextView.setText(ipNumber);
        admissionDateTimeTextView.setText(admissionDate);
        hospitalTextView.setText(hospital);
        wardTextView.setText("Ward : " + ward);
        cheifComplainTextView.setText(chiefComplain);
        historyTextView.setText(historyOfPresentIllness);
        vitalTextView.setText(vitals);
        generalExaminationTextView.setText(generalExamination);
        provisionalDiagnosisTextView.setText(provisionalDiagnosis);
        planTextView.setText(plan);
        noteTextView.setText(note);
    }

    /**
     * Switches to checkup mode, the mirror of setAdmissionDetailItems, and also hides the IP
     * number label. The ward line is reused for the department: department "Cardiology" shows as
     * "Ward : Cardiology" there, as well as in departmentTextView.
     */
    private void setCheckupDetail(String indexNumber, String hospital, String doctor, String department, String followupNote
            , String patientHistory, String plan, String checkupDate, String followupDate) {
        mainLayout.setVisibility(View.VISIBLE);
        ipNumberKeyTextView.setVisibility(View.GONE);
        admissionDetailTailLayout.setVisibility(View.GONE);
        checkupDetailTailLayout.setVisibility(View.VISIBLE);
        admissionDatelayout.setVisibility(View.GONE);
        checkoutDateLayout.setVisibility(View.VISIBLE);
        followupDateLayout.setVisibility(View.VISIBLE);
        indexNumberTextView.setText(String.valueOf(indexNumber));
        hospitalTextView.setText(hospital);
        doctorValueTextView.setText(doctor);
        wardTextView.setText("Ward : " + department);
        departmentTextView.setText(department);
        followupNoteTextView.setText(followupNote);
        checkupHistoryTextView.setText(patientHistory);
        checkupPlanTextView.setText(plan);
        checkupDateTextView.setText(checkupDate);
        followupDateTextView.setText(followupDate);
    }
}
