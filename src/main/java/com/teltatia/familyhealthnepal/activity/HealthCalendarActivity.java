/*
 * Shows a calendar limited to the current year, where picking a date opens a dialog to record a
 * health event for that day. A confirmed dialog saves a HealthCalendar record and then reloads the
 * stored records. The reload marks the saved days on the calendar and fills a list that sits in a
 * panel pulled out from the bottom of a SwipeLayout. The dialog's text fields and positive button
 * are kept in fields, so the save callback reads the dialog that was built most recently.
 */
package com.teltatia.familyhealthnepal.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.RecyclerItemClickListener;
import com.teltatia.familyhealthnepal.model.HealthCalendar;
import com.teltatia.familyhealthnepal.util.EventDecorator;
import com.teltatia.familyhealthnepal.util.OneDayDecorator;
import com.teltatia.familyhealthnepal.widget.adapter.HealthCalAdapter;
import com.daimajia.swipe.SwipeLayout;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.Calendar;
import java.util.List;

/**
 * Listens for date selection, swipe-panel events and list item clicks. Only date selection does
 * any work.
 */
public class HealthCalendarActivity extends BaseActivity implements OnDateSelectedListener, SwipeLayout.SwipeListener, RecyclerItemClickListener.OnItemClickListener {

    @Bind(R.id.calendarView)
    MaterialCalendarView calendarView;
    @Bind(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @Bind(R.id.top_layout)
    LinearLayout topLayout;
    @Bind(R.id.swipe_main)
    SwipeLayout swipeLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Both fields are reassigned each time a dialog is built, and the save callback reads them
     * when the button is clicked.
     */
    EditText descEt, titleEt = null;
    /**
     * The current dialog's positive button, which is enabled only while the description holds
     * non-blank text.
     */
    View positiveAction;

    @Bind(R.id.tv_status)
    TextView tvStatus;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //set Action Bar color here
        toolbar.setBackgroundColor(getResources().getColor(R.color.health_calender_color));
        toolbar.setTitle(R.string.title_health_calendar);

        //design swipe layout
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        // In PullOut mode the surface and bottomLayout move together, so the list panel slides in
        // from the bottom edge as the surface is dragged.
        swipeLayout.addDrag(SwipeLayout.DragEdge.Bottom, bottomLayout);
        swipeLayout.addSwipeListener(this);
        // With right swipes off, the bottom drag is the way the panel opens.
        swipeLayout.setRightSwipeEnabled(false);

        //setup recycler view
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Item taps are routed to onItemClick, which ignores them.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, this));

        //setup MaterialCalendar view
        calendarView.setOnDateChangedListener(this);
        Calendar calendar = Calendar.getInstance();
        calendarView.setSelectedDate(calendar.getTime());

        // The time of day is kept, so only the month and day change. If it is now 15 June at
        // 10:30, the minimum becomes 1 January at 10:30 of the same year.
        calendar.set(calendar.get(Calendar.YEAR), Calendar.JANUARY, 1);

        // Each edit is committed on its own, and the minimum and maximum together confine
        // navigation to this calendar year.
        calendarView.state().edit().setMinimumDate(calendar.getTime()).commit();

        // The same Calendar is reused, so the year is still the current one.
        calendar.set(calendar.get(Calendar.YEAR), Calendar.DECEMBER, 31);
        calendarView.state().edit().setMaximumDate(calendar.getTime()).commit();

        calendarView.addDecorators(new OneDayDecorator());
        // Loads the saved events once the calendar is set up, so the marks and list are present on
        // first display.
        initializeCalendarEventData();
    }

    @Override
    public int resourceLayoutId() {
        return R.layout.activity_health_calendar;
    }


    @Override
    public void onDateSelected(MaterialCalendarView widget, final CalendarDay date, boolean selected) {
        // The selected flag is not checked, so every selection opens the dialog.
        showDialog(date);
    }

    /**
     * Builds the event dialog for the given day and keeps references to its inputs so the positive
     * callback can build and save the record.
     */
    void showDialog(final CalendarDay day) {
        MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                .title(getResources().getString(R.string.health_title))
                .customView(R.layout.dialog_health_cal, true)
                .positiveText(getResources().getString(R.string.health_positive))
                .negativeText(getResources().getString(R.string.cancel))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Only the description is gated, so the title may be empty. The record
                        // takes the chosen day as epoch milliseconds and the current time as its
                        // second timestamp.
                        HealthCalendar healthCalendar = new HealthCalendar(titleEt.getText().toString(), descEt.getText().toString(), day.getDate().getTime(), System.currentTimeMillis());
                        healthCalendar.save();
                        // Reloads the records so the new day is marked and the list includes the
                        // new entry.
                        initializeCalendarEventData();
                        // Opens the bottom panel, animated, so the updated list is shown right
                        // after saving.
                        swipeLayout.open(true);
                    }
                })
                .build();

        // The button and custom view can be looked up only after build() has created the dialog.
        positiveAction = materialDialog.getActionButton(DialogAction.POSITIVE);
        descEt = (EditText) materialDialog.getCustomView().findViewById(R.id.et_description);
        titleEt = (EditText) materialDialog.getCustomView().findViewById(R.id.et_title);

        descEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed, so a description of only spaces keeps the button disabled.
                positiveAction.setEnabled(s.toString().trim().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ((TextInputLayout) materialDialog.getCustomView().findViewById(R.id.il_title)).setHint(getResources().getString(R.string.health_edit_title));
        ((TextInputLayout) materialDialog.getCustomView().findViewById(R.id.il_description)).setHint(getResources().getString(R.string.health_description));

        materialDialog.show();
        // The button is disabled after show, so the dialog opens with an empty description and
        // saving blocked. The text watcher re-enables it.
        positiveAction.setEnabled(false);

    }

    /**
     * Reads every stored record and adds an EventDecorator in the primary color for those days. It
     * picks the status message by whether any data exists, and installs a new adapter over the
     * current data.
     */
    private void initializeCalendarEventData() {

        // get all previous records from database
        List<CalendarDay> days = HealthCalendar.getAllRecords();

        calendarView.addDecorator(new EventDecorator(ContextCompat.getColor(this, R.color.colorPrimary), days));

        // The "no event" text appears only when the data list is empty. Otherwise the user is told
        // to swipe down to see the list.
        if (HealthCalendar.getData().isEmpty()) {
            tvStatus.setText(getResources().getString(R.string.no_event));
        } else {
            tvStatus.setText(getResources().getString(R.string.swipe_down));
        }
        recyclerView.setAdapter(new HealthCalAdapter(HealthCalendar.getData()));

    }


    /**
     * The SwipeLayout callbacks are required by the interface but do nothing.
     */
    @Override
    public void onStartOpen(SwipeLayout layout) {

    }

    @Override
    public void onOpen(SwipeLayout layout) {

    }

    @Override
    public void onStartClose(SwipeLayout layout) {

    }

    @Override
    public void onClose(SwipeLayout layout) {

    }

    @Override
    public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

    }

    @Override
    public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

    }


    /**
     * List item clicks have no action.
     */
    @Override
    public void onItemClick(RecyclerView rv, View view, int position) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the activity is destroyed.
        ButterKnife.unbind(this);
    }
}
