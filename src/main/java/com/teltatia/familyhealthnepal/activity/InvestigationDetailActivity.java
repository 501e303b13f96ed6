/*
 * Shows one investigation record: its topic, lab technician, hospital and a two-column gallery of
 * attachments. Tapping an image opens a pager over them. The record's ids come from the launching
 * intent. With a network connection a request is sent, and its result arrives as a bus event that
 * is displayed and then saved with ActiveAndroid. An error event, or being offline, loads the
 * saved copy by investigation id instead. The refresh spinner, the progress bar and the
 * attachments list are shared state that the request, cache and click paths all update.
 */
package com.teltatia.familyhealthnepal.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.activeandroid.ActiveAndroid;
import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.RecyclerItemClickListener;
import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.request.InvestigationGetTask;
import com.teltatia.familyhealthnepal.database.Database;
import com.teltatia.familyhealthnepal.model.Attachments;
import com.teltatia.familyhealthnepal.model.LoginData;
import com.teltatia.familyhealthnepal.model.investigationdetail.InvestigationData;
import com.teltatia.familyhealthnepal.model.investigationdetail.InvestigationItem;
import com.teltatia.familyhealthnepal.util.AppLog;
import com.teltatia.familyhealthnepal.util.AppText;
import com.teltatia.familyhealthnepal.util.AppUtil;
import com.teltatia.familyhealthnepal.widget.adapter.gallery.ImagingGalleryAdapter;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Subscribes to the event bus for detail results and errors, and opens the gallery pager when an
 * attachment is tapped.
 */
public class InvestigationDetailActivity extends AppCompatActivity implements RecyclerItemClickListener.OnItemClickListener {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.progress)
    ProgressBar progressBar;
    @Bind(R.id.main_layout)
    LinearLayout mainLayout;
    @Bind(R.id.tv_topic)
    TextView topicTv;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @Bind(R.id.tv_lab_tech)
    TextView tvLabTech;


    /**
     * Read from the intent and passed unchanged to the request. investigationId must be numeric
     * for the cache lookup.
     */
    private String recordId, recordType, reportType, investigationId;

    private InvestigationData investigationData;
    /**
     * Set by setDetail only when a non-null list arrives, and passed to the pager on item click.
     */
    private ArrayList<Attachments> attachments;
    private InvestigationItem investigationItem;
    Database db;
    /**
     * Stays empty only when the intent has no extras, and is also sent to the pager as its title.
     */
    private String toolbarTitle = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investigation);
        db = new Database(this);
        db.open();
        // Registered before any request is sent, so a result posted to the bus reaches the
        // @Subscribe methods.
        EventBus.register(this);
        // Views must be bound before the listener, toolbar and refresh setup below use them.
        ButterKnife.bind(this);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, this));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The same scrim color is used for the topic text in setDetail, so the bar and the heading
        // match.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(PagerActivity.SCRIM_COLOR));
        if (getIntent().getExtras() != null) {
            recordId = getIntent().getStringExtra("RECORD_ID");
            recordType = getIntent().getStringExtra("RECORD_TYPE");
            reportType = getIntent().getStringExtra("REPORT_TYPE");
            investigationId = getIntent().getStringExtra("INVESTIGATION_ID");
            AppLog.i(this, recordId + " " + recordType + " " + reportType + " " + investigationId);
            toolbarTitle = getIntent().getStringExtra("TITLE");
            this.setTitle(toolbarTitle + " Details");
        } else {
            this.finish();
        }

        // Pull-to-refresh repeats the same fetch, taking the online or offline path again.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
        // Posted so the spinner is turned on after the view is laid out, when setRefreshing can
        // show it.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
        fetchData();
    }

    /**
     * Online, it sends the request and leaves the spinner running until a result or error event
     * arrives. Offline, it stops refreshing, shows a short message and falls back to the saved
     * copy.
     */
    private void fetchData() {
        if (AppUtil.isNetworkConnected(this)) {
            new InvestigationGetTask().getInvestigationRecord(AppText.API_KEY, LoginData.getUserData().getAccessToken(), recordId, recordType, reportType, investigationId);
        } else {
            stopRefreshing();
            Snackbar.make(recyclerView, getString(R.string.error_internet_not_connected), Snackbar.LENGTH_SHORT).show();
            loadFromCache();
        }
    }

    /**
     * Hides the progress bar and stops the spinner at once, then again after 100 ms. This also
     * stops a spinner started later by the runnable posted in onCreate.
     */
    private void stopRefreshing() {
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stop animation after a short delay
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 100); // Delay in millis
    }

    /**
     * Looks up the saved item by the numeric investigation id and its saved attachments. It copies
     * them into a fresh item and displays it. Any failure, such as a non-numeric id, is printed
     * and leaves the screen as it was.
     */
    private void loadFromCache() {
        stopRefreshing();
        try {
            InvestigationItem iItem = InvestigationItem.getInvestigationItem(Integer.parseInt(investigationId));

            // The cast needs the returned list to be an ArrayList. A ClassCastException falls into
            // the catch below.
            ArrayList<Attachments> aList = (ArrayList<Attachments>) Attachments.getAttachmentListByInvestigationId(iItem);
            investigationItem = new InvestigationItem();
            investigationItem.investigationId = iItem.getInvestigationId();
            investigationItem.topic = iItem.getTopic();
            investigationItem.hospital = iItem.getHospital();
            investigationItem.labTechnician = iItem.getLabTechnician();
            investigationItem.lab = iItem.getLab();
            investigationItem.imagingType = iItem.getImagingType();
            investigationItem.attachments = aList;

            setDetail(investigationItem.getTopic(), investigationItem.getLabTechnician(), investigationItem.getHospital(), investigationItem.getAttachments());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a received investigation and then saves a copy of it and its attachments in one
     * ActiveAndroid transaction. Nothing happens when the event, its data, the embedded part or
     * the item is null.
     */
    @Subscribe
    public void onInvestigationDetailResultEvent(Events.InvestigationDetailEvent event) {
        swipeRefreshLayout.setRefreshing(false);
        if (event != null && event.getInvestigationData() != null) {
            investigationData = event.getInvestigationData();
            if (investigationData.getEmbedded() != null && investigationData.getEmbedded().getItem() != null) {

                try {
                    investigationItem = investigationData.getEmbedded().getItem();
                    // The screen is updated before saving, so the result is shown even if saving
                    // fails.
                    setDetail(investigationItem.getTopic(), investigationItem.getLabTechnician(), investigationItem.getHospital(), investigationItem.getAttachments());
                    // The transaction is marked successful only after every save, and
                    // endTransaction in finally commits or rolls back. A failure mid-loop leaves
                    // no partial rows.
                    ActiveAndroid.beginTransaction();
                    try {
                        InvestigationItem iItem = new InvestigationItem();
                        iItem.investigationId = investigationItem.getInvestigationId();
                        iItem.topic = investigationItem.getTopic();
                        iItem.hospital = investigationItem.getHospital();
                        iItem.labTechnician = investigationItem.getLabTechnician();
                        iItem.lab = investigationItem.getLab();
                        iItem.imagingType = investigationItem.getImagingType();
                        iItem.save();
                        // A null attachment list throws here. The transaction rolls back and the
                        // outer catch shows the error message.
                        for (int i = 0; i < investigationItem.getAttachments().size(); i++) {
                            Attachments attachment = new Attachments();
                            // Linking each attachment to the saved item is what lets
                            // getAttachmentListByInvestigationId find them when loading offline.
                            attachment.investigationItem = iItem;
                            attachment.image = investigationItem.getAttachments().get(i).getImage();
                            attachment.save();
                        }
                        ActiveAndroid.setTransactionSuccessful();
                    } finally {
                        ActiveAndroid.endTransaction();
                    }
                } catch (Exception e) {
                    Snackbar.make(swipeRefreshLayout, "Something went unexpectedly wrong.", Snackbar.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Fills the text views, and rebuilds the gallery only for a non-null list, so a null list
     * leaves the previous gallery and attachments in place. The progress bar is hidden either way.
     */
    private void setDetail(String topic, String technician, String hospital, List<Attachments> attachments) {
        topicTv.setText(topic);
        topicTv.setTextColor(PagerActivity.SCRIM_COLOR);
        tvLabTech.setText("Lab Technician: " + technician);
        tvHospitalName.setText(hospital);
        if (attachments != null) {
            // Kept as an ArrayList because the click handler passes it with
            // putParcelableArrayListExtra.
            this.attachments = (ArrayList<Attachments>) attachments;
            Log.i("attachmentsize", attachments.size() + "");
            //setup RecyclerView
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(new ImagingGalleryAdapter(this.attachments));
        }
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Any error event stops refreshing and falls back to the saved copy. A null event only stops
     * the spinner.
     */
    @Subscribe
    public void onErrorEvent(Events.ErrorEvent event) {
        stopRefreshing();
        if (event != null) {
            Log.e("error", event.getError());
            loadFromCache();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up button closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to a destroyed activity, and
        // unbinding clears the view fields.
        EventBus.unregister(this);
        ButterKnife.unbind(this);
        db.close();
    }

    /**
     * Opens the image pager at the tapped position with the screen title and the current
     * attachments. The list is null if no attachments have been shown yet.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int position) {
        Intent intent = new Intent(InvestigationDetailActivity.this, ImagingGalleryPagerActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("title", toolbarTitle);
        intent.putParcelableArrayListExtra("attachments", attachments);
        startActivity(intent);
    }
}
