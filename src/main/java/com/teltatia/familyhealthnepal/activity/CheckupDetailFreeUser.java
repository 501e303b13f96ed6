/*
 * Shows the details of one checkup record, read as a parcelable from the launching intent's
 * extras. onCreate sets the layout, binds the views, and gives the toolbar an up button and the
 * checkup colour. getBundle then copies the record into fields, and setUPdetail switches the
 * shared detail layout to its checkup form and fills the text. With no extras, none of these
 * fields are read and the views keep their layout defaults. Pressing up finishes the activity.
 */
package com.teltatia.familyhealthnepal.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.model.checkup.CheckupModelFreeUser;

@SuppressWarnings({"ALL", "unused"})
public class CheckupDetailFreeUser extends AppCompatActivity {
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

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    // These fields are copies of the parcel's values. ward alone is read straight from
    // checkupDetailItem in setUPdetail.
    String hospital;
    String department;
    int indexNumber;
    String doctor;
    String followupNote;
    String checkupDate;
    String followupDate;
    String patientHistory;
    String plan;
    private CheckupModelFreeUser checkupDetailItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkup_detail_free_user);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, and the catch keeps onCreate running in that case.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar.setBackgroundColor(getResources().getColor(R.color.checkup_color));

        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
        getBundle();
    }

    private void getBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The sender must store the record under this exact key.
            checkupDetailItem = bundle.getParcelable("checkup_detail_free_user");
            doctor = checkupDetailItem.doctor;
            hospital = checkupDetailItem.hospital;
            department = checkupDetailItem.department;
            indexNumber = checkupDetailItem.indexNumber;
            followupNote = checkupDetailItem.followupNote;
            patientHistory = checkupDetailItem.history;
            plan = checkupDetailItem.plan;
            checkupDate = checkupDetailItem.checkupDate;
            followupDate = checkupDetailItem.followupDate;
            setUPdetail();
        }
    }

    private void setUPdetail() {
        // The layout holds both admission and checkup sections. The admission-only card, the
        // admission date row and the IP number key are hidden, and the checkup card, checkup date
        // row and follow-up date row are shown.
        mainLayout.setVisibility(View.VISIBLE);
        ipNumberKeyTextView.setVisibility(View.GONE);
        admissionDetailTailLayout.setVisibility(View.GONE);
        checkupDetailTailLayout.setVisibility(View.VISIBLE);
        admissionDatelayout.setVisibility(View.GONE);
        checkoutDateLayout.setVisibility(View.VISIBLE);
        followupDateLayout.setVisibility(View.VISIBLE);

        // String.valueOf is needed because setText(int) would treat the number as a string
        // resource id. An index of 42 is shown as "42".
        indexNumberTextView.setText(String.valueOf(indexNumber));
        hospitalTextView.setText(hospital);
        doctorValueTextView.setText(doctor);
        // A ward of "B" is displayed as "Ward : B".
        wardTextView.setText(("Ward : " + checkupDetailItem.ward));
        departmentTextView.setText(department);
        followupNoteTextView.setText(followupNote);
        checkupHistoryTextView.setText(patientHistory);
        checkupPlanTextView.setText(plan);
        checkupDateTextView.setText(checkupDate);
        followupDateTextView.setText(followupDate);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home case has no break or return, so after finish the item still goes to super, and
        // super's result is returned.
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
