/*
 * Shows one surgery record, chosen by the integer ID passed in the launch intent. When a network
 * is available it asks SurgeryGetTask for the record and waits for a result on the Otto bus.
 * Otherwise, or when an error event arrives, it reads the last copy saved in the local database. A
 * fresh result replaces the saved copy, and either source goes through storeAndSetValues, which
 * copies the item into fields and then into the text views. The same pull-to-refresh layout,
 * progress bar and main layout visibility are toggled along every path, and the bus and database
 * opened in onCreate are released in onDestroy.
 */
package com.teltatia.familyhealthnepal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.request.SurgeryGetTask;
import com.teltatia.familyhealthnepal.database.Database;
import com.teltatia.familyhealthnepal.model.LoginData;
import com.teltatia.familyhealthnepal.model.surgerydetail.SurgeryDetailData;
import com.teltatia.familyhealthnepal.model.surgerydetail.SurgeryDetailEmbedded;
import com.teltatia.familyhealthnepal.model.surgerydetail.SurgeryDetailItem;
import com.teltatia.familyhealthnepal.util.AppText;
import com.teltatia.familyhealthnepal.util.AppUtil;
import com.squareup.otto.Subscribe;

public class SurgeryDetailActivity extends AppCompatActivity {

    /**
     * The most recent item shown, either from the network or from the cache. It is null until one
     * of these loads succeeds.
     */
    SurgeryDetailItem surgeryDetailItem;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.appbar)
    AppBarLayout appbar;

    @Bind(R.id.tv_index_number)
    TextView tvIndexNumber;

    @Bind(R.id.tv_surgery_date)
    TextView tvSurgeryDate;

    @Bind(R.id.tv_hospital_name)
    TextView tvHospitalName;

    @Bind(R.id.tv_doc_name)
    TextView tvDocName;

    @Bind(R.id.tv_dept_name)
    TextView tvDeptName;

    @Bind(R.id.tv_implant)
    TextView tvImplant;

    @Bind(R.id.tv_procedure)
    TextView tvProcedure;

    @Bind(R.id.tv_anesthesia)
    TextView tvAnesthesia;

    @Bind(R.id.tv_anesthesia_history)
    TextView tvAnesthesiaHistory;

    @Bind(R.id.btn_investigation)
    LinearLayout btnInvestigation;

    @Bind(R.id.btn_medication)
    LinearLayout btnMedication;

    @Bind(R.id.btn_followup)
    LinearLayout btnFollowup;

    @Bind(R.id.scrollView)
    ScrollView scrollView;

    @Bind(R.id.progress)
    ProgressBar progress;

    @Bind(R.id.main_layout)
    FrameLayout mainLayout;

    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.tv_note)
    TextView tvNote;

    /**
     * indexNumber and the strings below hold the displayed item's values. The insert into the
     * database reads them, so they must be filled before that call.
     */
    private int indexNumber, ipNumber;

    private String surgeryDate, department, note, hospital, surgeon, implant, procedure, anesthesia, anesthesiaHistory;

    Database db;
    /**
     * The record ID as text, for example 17 becomes "17". It is passed to the request, parsed back
     * to an int for database calls, and forwarded to child screens.
     */
    private String recordId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The database is opened before any fetch, because an offline start reads from it within
        // this same method.
        db = new Database(this);
        db.open();
        setContentView(R.layout.activity_surgery_details);

        // The activity registers on the bus before the request starts, so a result cannot arrive
        // while nothing is listening.
        EventBus.register(this);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The content stays hidden until storeAndSetValues or stoppingRefresing makes it visible.
        mainLayout.setVisibility(View.INVISIBLE);
        if (getIntent().getExtras() != null) {
            // A missing "ID" extra reads as 0, which becomes "0".
            recordId = String.valueOf(getIntent().getIntExtra("ID", 0));
            fetchData(recordId);
        } else {
            finish();
        }

        // A pull gesture repeats the same fetch for the same record.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData(recordId);
            }
        });

        // The spinner is turned on through post because setRefreshing called before the layout has
        // been laid out may not show it.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });

        // The swipe layout is enabled only when the scroll view is at the top. For example, at
        // scrollY 0 a downward pull refreshes, while at scrollY 120 the same gesture scrolls the
        // content.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(
                new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        int scrollY = scrollView.getScrollY(); // For ScrollView
                        if (scrollY == 0) { // top of scroll view.
                            swipeRefreshLayout.setEnabled(true);
                        } else {
                            swipeRefreshLayout.setEnabled(false);
                        }
                    }
                });
    }

    /**
     * The online path returns nothing directly; its outcome arrives later as a SurgeryDetailEvent
     * or ErrorEvent. The offline path fills the screen from the cache at once and then shows the
     * notice.
     */
    private void fetchData(String recordId) {
        if (AppUtil.isNetworkConnected(this)) {
            SurgeryGetTask getTask = new SurgeryGetTask();
            getTask.getRecord(AppText.API_KEY, LoginData.getUserData().getAccessToken(), recordId);
        } else {
            loadDetailFromCache();
            noNetworkToast();
        }
    }

    /**
     * The snackbar is anchored to the swipe layout.
     */
    private void noNetworkToast() {
        Snackbar snackbar = Snackbar.make(swipeRefreshLayout, getString(R.string.error_internet_not_connected), Snackbar.LENGTH_SHORT);
        snackbar.show();
    }

    /**
     * Otto calls this when the request completes. The spinner and progress bar are cleared before
     * any null checks, so they stop even when the response is empty.
     */
    @Subscribe
    public void onSurgeryDetailResultEvent(Events.SurgeryDetailEvent event) {
        swipeRefreshLayout.setRefreshing(false);
        progress.setVisibility(View.GONE);
        // An empty response leaves whatever the screen already shows.
        if (event == null || event.getSurgeryDetailData() == null) {
            return;
        }

        SurgeryDetailData surgeryDetailData = event.getSurgeryDetailData();
        if (surgeryDetailData.getEmbedded() != null) {
            SurgeryDetailEmbedded surgeryDetailEmbedded = surgeryDetailData.getEmbedded();
            if (surgeryDetailEmbedded.getItem() != null) {
                surgeryDetailItem = surgeryDetailEmbedded.getItem();
                try {
                    // The old cached row is deleted before the new one is inserted, so each record
                    // ID keeps one cached copy.
                    db.deleteRowFromSurgeryHistoryDetailTable(Integer.parseInt(recordId));
                    storeAndSetValues(surgeryDetailItem);

                    // This runs after storeAndSetValues because the arguments are the fields that
                    // method just filled. Calling it earlier would save the previous item's
                    // values, or the defaults of 0 and null.
                    db.insertIntoSurgeryHistoryDetailTable(Integer.parseInt(recordId),
                            indexNumber, ipNumber, note, hospital, department, surgeon, implant, procedure, anesthesia, anesthesiaHistory, surgeryDate);
                }catch (Exception e){
                    // Any failure in delete, display or insert is only logged, so the screen may
                    // show new data while the cache keeps nothing for this ID.
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * This is shared by the network and cache paths. It reveals the content, stops the spinner,
     * records each value in a field and then writes the values to the views.
     */
    private void storeAndSetValues(SurgeryDetailItem surgeryDetailItem) {
        mainLayout.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
        stoppingRefresing();

        indexNumber = surgeryDetailItem.getIndexNumber();
        ipNumber = surgeryDetailItem.getIpNumber();
        note = surgeryDetailItem.getNote();
        hospital = surgeryDetailItem.getHospital();
        department = surgeryDetailItem.getDepartment();
        surgeon = surgeryDetailItem.getSurgeon();
        implant = surgeryDetailItem.getImplant();
        procedure = surgeryDetailItem.getProcedure();
        anesthesia = surgeryDetailItem.getAnesthesia();
        anesthesiaHistory = surgeryDetailItem.getAnesthesiaHistory();
        surgeryDate = surgeryDetailItem.getSurgeryDate();

        // The index number is converted to text before formatting, so 42 is inserted into the
        // format resource as "42".
        tvIndexNumber.setText(String.format(getString(R.string.text_index_number), String.valueOf(indexNumber)));
        tvHospitalName.setText(hospital);
        tvDocName.setText(surgeon);
        tvAnesthesia.setText(anesthesia);
        tvAnesthesiaHistory.setText(anesthesiaHistory);
        tvDeptName.setText(department);
        tvImplant.setText(implant);
        tvProcedure.setText(procedure);
        tvSurgeryDate.setText(String.format(getString(R.string.text_surgery_date), surgeryDate));
        tvNote.setText(note);
    }

    /**
     * This shows the content and clears the refresh spinner at once and again 100 ms later. The
     * delayed call covers an offline start, where the cache loads inside onCreate before the
     * posted setRefreshing(true) runs, so the spinner would otherwise stay on.
     */
    private void stoppingRefresing() {
        progress.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(false);

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 100);
    }

    /**
     * Otto delivers each ErrorEvent to every subscriber method for that type in this object, so
     * onFetchError also runs for the same event.
     */
    @Subscribe
    public void onErrorEvent(Events.ErrorEvent errorEvent) {
        loadDetailFromCache();
    }

    /**
     * If no cached row exists, the whole swipe layout is hidden and nothing is shown. The main
     * layout was still made visible by stoppingRefresing.
     */
    private void loadDetailFromCache() {
        stoppingRefresing();
        surgeryDetailItem = db.getDetailForSurgeryHistory(Integer.parseInt(recordId));
        if (surgeryDetailItem != null)
            storeAndSetValues(surgeryDetailItem);
        else
            swipeRefreshLayout.setVisibility(View.GONE);
    }


    /**
     * The dialog itself decides which report screen to open.
     */
    @OnClick(R.id.btn_investigation)
    void onInvestigationClick() {
        showInvestigationOptionDialog();
    }


    /**
     * Without a network, the only effect is the notice.
     */
    @OnClick(R.id.btn_medication)
    void onMedicationClick() {
        if (!AppUtil.isNetworkConnected(this))
            noNetworkToast();
    }

    /**
     * The notice is shown when offline, but the follow-up list opens in either case, keyed by the
     * record ID and the type "surgery".
     */
    @OnClick(R.id.btn_followup)
    void onFollowupClick() {
        if (!AppUtil.isNetworkConnected(this))
            noNetworkToast();
        Intent intent = new Intent(this, FollowupListActivity.class);
        intent.putExtra("RECORD_ID", recordId);
        intent.putExtra("RECORD_TYPE", "surgery");
        startActivity(intent);
    }

    /**
     * This is the second ErrorEvent subscriber. It stops the spinner and shows the error text in a
     * toast, next to the cache fallback in onErrorEvent.
     */
    @Subscribe
    public void onFetchError(Events.ErrorEvent event) {
        swipeRefreshLayout.setRefreshing(false);
        if (event != null) {
            Toast.makeText(SurgeryDetailActivity.this, "Error: " + event.getError(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The toolbar's up arrow, enabled in onCreate, closes this screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * This reverses onCreate's setup. Unregistering from the bus stops events from reaching views
     * that unbind has just cleared.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
        ButterKnife.unbind(this);
        db.close();
    }

    /**
     * The list comes from the investigation_option array resource. Both choices open PagerActivity
     * with the same record ID and type, and they differ only in REPORT_TYPE.
     */
    private void showInvestigationOptionDialog() {
        new MaterialDialog.Builder(this)
                .title("Investigation report for")
                .items(R.array.investigation_option)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        Intent intent = new Intent(SurgeryDetailActivity.this, PagerActivity.class);
                        intent.putExtra("RECORD_ID", recordId);
                        intent.putExtra("RECORD_TYPE", "surgery");
                        // which is the zero-based position of the tapped item. Positions beyond 1
                        // start nothing.
                        switch (which) {
                            case 0: {
                                // For imaging, being offline shows the notice and the pager still
                                // opens.
                                if (!AppUtil.isNetworkConnected(SurgeryDetailActivity.this))
                                    noNetworkToast();
                                intent.putExtra("REPORT_TYPE", "imaging");
                                startActivity(intent);
                                break;
                            }
                            case 1: {
                                // For lab, being offline shows the notice and returns before the
                                // pager is started.
                                if (!AppUtil.isNetworkConnected(SurgeryDetailActivity.this)) {
                                    noNetworkToast();
                                    return;
                                }
                                intent.putExtra("REPORT_TYPE", "lab");
                                startActivity(intent);
                                break;
                            }
                        }
                    }
                })
                .show();
    }
}
