/*
 * Drives the app's free health tools through Robolectric activities the way a user would: typing
 * into fields, clicking buttons, tapping list rows and dialog actions, then checking both the
 * views and what the model classes read back from storage. Small helpers wrap the common gestures,
 * and each gesture helper idles the main looper afterwards so posted work such as adapter
 * refreshes and dialog dismissal has run before the next assertion. Every activity opened is
 * recorded in started so tearDown can destroy it. Tests that need time-stamped readings set
 * SystemClock before the dialog saves.
 */
package com.teltatia.familyhealthnepal;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.teltatia.familyhealthnepal.activity.BMIActivity;
import com.teltatia.familyhealthnepal.activity.BloodGroupActivity;
import com.teltatia.familyhealthnepal.activity.BloodPressureActivity;
import com.teltatia.familyhealthnepal.activity.CheckUpFree;
import com.teltatia.familyhealthnepal.activity.CheckupDetailFreeUser;
import com.teltatia.familyhealthnepal.activity.HealthCalendarActivity;
import com.teltatia.familyhealthnepal.activity.ReportActivity;
import com.teltatia.familyhealthnepal.activity.SugarLevelActivity;
import com.teltatia.familyhealthnepal.model.BloodPressureModel;
import com.teltatia.familyhealthnepal.model.HealthCalendar;
import com.teltatia.familyhealthnepal.model.SugarLevel;
import com.teltatia.familyhealthnepal.model.checkup.CheckupModelFreeUser;
import com.teltatia.familyhealthnepal.util.PrefUtils;
import com.teltatia.familyhealthnepal.widget.spinner.NiceSpinner;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The free tools as the dashboard opens them, with values entered as a user does. The util package
 * is instrumented so that the dialogs' System.currentTimeMillis() follows SystemClock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.teltatia.familyhealthnepal.util")
public class FreeToolsTest {

    /**
     * Every controller built by open, kept so tearDown can take each activity through pause, stop
     * and destroy, even when a test opens the same screen twice.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void tearDown() {
        // Activities leave the app-wide bus only when destroyed.
        for (ActivityController<?> controller : started) {
            // Controllers are destroyed in the order they were opened; no test destroys one
            // itself, so none is destroyed twice.
            controller.pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> type) {
        // Builds an explicit intent against the application context, so the activity starts with
        // no extras.
        return open(new Intent(RuntimeEnvironment.getApplication(), type), type);
    }

    private <T extends Activity> T open(Intent intent, Class<T> type) {
        // setup() runs the create, start, resume and visible steps, so the views exist and can be
        // found and clicked.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        // Idling runs whatever the activity posted while starting, such as loading its list,
        // before the test reads any view.
        idle();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only sets the text: any watcher on the field runs, but nothing is submitted.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static void click(View root, int id) {
        // The idle after the click lets handlers that post work, such as dialogs or list
        // refreshes, finish before the caller asserts.
        root.findViewById(id).performClick();
        idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A press held until the looper has run once, then let go. */
    private static void hold(View root, int id) {
        View button = root.findViewById(id);
        // The long click starts the repeating step, one idle lets it step, and the ACTION_UP
        // release ends it; the blood-pressure test relies on a hold moving the value by exactly
        // one, 121 to 122.
        button.performLongClick();
        idle();
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private static View latestDialog() {
        // The decor view of the dialog shown last, so findViewById reaches fields that are not in
        // the activity's own view hierarchy.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** A finger tap on a row, which RecyclerItemClickListener turns into onItemClick. */
    private static void tapRow(RecyclerView rv, int position) {
        // Idling first lets the adapter lay out its rows, so findViewByPosition returns the row
        // rather than null.
        idle();
        View row = rv.getLayoutManager().findViewByPosition(position);
        // getX and getY include any translation, giving the row's centre in the RecyclerView's
        // coordinates, where the touch events are delivered.
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        rv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, well under a long-press timeout, so the gesture
        // is read as a single tap.
        rv.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static View row(RecyclerView rv, int position) {
        // Same idle as in tapRow; the position is an adapter position, found only while that row
        // is attached.
        idle();
        return rv.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void bmiIsGreenWithinRangeAndRedOutside() {
        BMIActivity activity = open(BMIActivity.class);
        View root = activity.getWindow().getDecorView();
        TextView bmi = (TextView) activity.findViewById(R.id.tv_bmi);
        // The toolbar title shows the screen set its own title from the resources.
        assertEquals(activity.getString(R.string.title_bmi), activity.getSupportActionBar().getTitle().toString());

        type(root, R.id.et_weight, "70");
        // The expected 22.14 shows "5.10" is read as 5 feet 10 inches: 70 in is 1.778 m, 1.778
        // squared is 3.161, and 70 / 3.161 = 22.14, whereas 5.1 feet would give about 28.97.
        type(root, R.id.et_height_ft, "5.10");
        click(root, R.id.btn_calculate);
        assertEquals("22.14", bmi.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.green), bmi.getCurrentTextColor());

        // The height stays typed, so only the weight changes: 100 / 3.161 = 31.63, which is
        // outside the green range and turns the text red.
        type(root, R.id.et_weight, "100");
        click(root, R.id.btn_calculate);
        assertEquals("31.63", bmi.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.red), bmi.getCurrentTextColor());

        // a lone decimal point is no weight: nothing is calculated
        type(root, R.id.et_weight, ".");
        click(root, R.id.btn_calculate);
        // The previous result stays on screen, showing the calculation was skipped rather than
        // producing zero or an error.
        assertEquals("31.63", bmi.getText().toString());
    }

    @Test
    public void chosenBloodGroupIsStoredAndShownNextTime() {
        BloodGroupActivity activity = open(BloodGroupActivity.class);
        NiceSpinner spinner = (NiceSpinner) activity.findViewById(R.id.spinner_blood_group);
        // Opening the spinner creates the popup that the shadow records as the latest one.
        spinner.performClick();
        // Robolectric does not show a ListPopupWindow's list, so the pick goes to its own listener.
        ListPopupWindow popup = ShadowListPopupWindow.getLatestListPopupWindow();
        // Reads the popup's private adapter field by name, since the list itself is never shown;
        // it holds eight selectable blood groups, with "AB +" at index 6.
        ListAdapter types = ReflectionHelpers.getField(popup, "mAdapter");
        assertEquals(8, types.getCount());
        assertEquals("AB +", types.getItem(6));
        AdapterView.OnItemClickListener pick = ReflectionHelpers.getField(popup, "mItemClickListener");
        // Calls the listener as the list would, with position and id 6; the parent and the view
        // are passed as null.
        pick.onItemClick(null, null, 6, 6);
        // The choice is written to preferences at once, with no save button.
        assertEquals("AB +", PrefUtils.getBloodType(activity));

        // A second, fresh activity reads the stored group back and shows it as the spinner's text.
        BloodGroupActivity again = open(BloodGroupActivity.class);
        assertEquals("AB +", ((TextView) again.findViewById(R.id.spinner_blood_group)).getText().toString());
    }

    @Test
    public void bloodPressureReadingIsRefusedWhenEmptyThenSavedListedAndEdited() {
        BloodPressureActivity activity = open(BloodPressureActivity.class);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);

        // The floating button opens the reading dialog.
        click(activity.getWindow().getDecorView(), R.id.btn_reminder_fab);
        View dialog = latestDialog();
        type(dialog, R.id.nameField, "Ram");
        // With only the name typed, saving is refused: the dialog stays open and nothing is
        // stored.
        click(dialog, R.id.dialog_set);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(BloodPressureModel.getAllBloodPressureData().isEmpty());

        type(dialog, R.id.high_value, "120");
        // The + button adds one to the typed value, so 120 becomes 121; the - button below takes
        // the pulse from 75 to 74.
        click(dialog, R.id.high_plus);
        type(dialog, R.id.low_value, "80");
        type(dialog, R.id.pluse_value, "75");
        click(dialog, R.id.pulse_minus);
        click(dialog, R.id.dialog_set);
        // With every value present, saving closes the dialog and stores one reading, which row 0
        // then shows.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        BloodPressureModel saved = BloodPressureModel.getAllBloodPressureData().get(0);
        assertEquals(121, saved.getHighSys());
        assertEquals(74, saved.getPulse());
        assertEquals("121", text(row(list, 0), R.id.high_value));

        // Tapping the row reopens the dialog filled from the stored reading, for editing.
        tapRow(list, 0);
        dialog = latestDialog();
        assertEquals("80", text(dialog, R.id.low_value));
        // a held + steps on from the reading being edited
        hold(dialog, R.id.high_plus);
        assertEquals("122", text(dialog, R.id.high_value));
        // and a held - from the value typed
        type(dialog, R.id.high_value, "140");
        hold(dialog, R.id.high_minus);
        assertEquals("139", text(dialog, R.id.high_value));
        type(dialog, R.id.low_value, "85");
        // Saving an edited reading updates it in place: the count stays at one and the row shows
        // the new low value.
        click(dialog, R.id.dialog_set);
        assertEquals(1, BloodPressureModel.getAllBloodPressureData().size());
        assertEquals(85, BloodPressureModel.getAllBloodPressureData().get(0).getLowSys());
        assertEquals("85", text(row(list, 0), R.id.low_value));
    }

    /**
     * A local-time instant at the given hour on a fixed day, with seconds and milliseconds zeroed
     * so stored timestamps read exactly hh:00:00.
     */
    private static long at(int hour) {
        Calendar c = Calendar.getInstance();
        c.set(2016, Calendar.MAY, 10, hour, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Walks the two-page sugar dialog: patient name and reading type on the first page, Next to
     * reach the level field, then save. Callers set the clock before calling, since the stored
     * date follows the clock while the dialog is in use.
     */
    private static void addSugar(View activityRoot, int typeId, String level) {
        click(activityRoot, R.id.btn_reminder_fab);
        View dialog = latestDialog();
        type(dialog, R.id.patient_name_edit_text, "Sita");
        click(dialog, typeId);
        click(dialog, R.id.btnNext);
        type(dialog, R.id.sugar_level_edit_text, level);
        click(dialog, R.id.dialog_set);
    }

    @Test
    public void morningAndEveningSugarReadingsAreBothKeptAndARowEdits() {
        SugarLevelActivity activity = open(SugarLevelActivity.class);
        View root = activity.getWindow().getDecorView();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);

        // A lone decimal point is refused with the field-empty error and the dialog stays open, so
        // it is cancelled before the next entry.
        addSugar(root, R.id.rb_sugar_type_Fasting, ".");
        assertEquals(activity.getString(R.string.field_empty),
                ((EditText) latestDialog().findViewById(R.id.sugar_level_edit_text)).getError().toString());
        click(latestDialog(), R.id.dialog_cancel);
        // Readings at 09:00 and 21:00 on the same day give two entries; both are kept, in the
        // order they were entered.
        SystemClock.setCurrentTimeMillis(at(9));
        addSugar(root, R.id.rb_sugar_type_Fasting, "95");
        SystemClock.setCurrentTimeMillis(at(21));
        addSugar(root, R.id.rb_sugar_type_pp, "130");

        List<SugarLevel> levels = SugarLevel.getAllSugarLevel();
        assertEquals(2, levels.size());
        assertEquals("2016-05-10 09:00:00", levels.get(0).getDate());
        assertEquals("2016-05-10 21:00:00", levels.get(1).getDate());
        // Readings entered here are stored in mg/dL, and the level is a float, so the row shows
        // 130.0.
        assertEquals("mg/dL", levels.get(1).getUnit());
        assertEquals("130.0", text(row(list, 1), R.id.sugar_level_text_view));

        tapRow(list, 0);
        View dialog = latestDialog();
        // An existing reading reopens on the first page, where save stays hidden until Next is
        // pressed.
        assertFalse(dialog.findViewById(R.id.dialog_set).isShown());
        click(dialog, R.id.btnNext);
        type(dialog, R.id.sugar_level_edit_text, "101");
        click(dialog, R.id.dialog_set);
        levels = SugarLevel.getAllSugarLevel();
        // Editing replaces the reading rather than adding one, and keeps the type chosen when it
        // was entered.
        assertEquals(2, levels.size());
        assertEquals(101f, levels.get(0).getSugarLevel(), 0f);
        assertEquals(activity.getString(R.string.sugar_type_fasting), levels.get(0).getSugarType());
        assertEquals("101.0", text(row(list, 0), R.id.sugar_level_text_view));
    }

    /**
     * Opens the picker from the form's date icon, selects the day directly on the
     * DatePickerDialog, then presses its OK button so the date reaches the form; the month is
     * zero-based, as in Calendar.
     */
    private static void pickDate(Activity activity, int imageId, int year, int month, int day) {
        DialogFragment form = (DialogFragment) activity.getFragmentManager().findFragmentByTag("Check up form");
        click(form.getView(), imageId);
        DatePickerDialog picker = (DatePickerDialog) activity.getFragmentManager().findFragmentByTag("Datepickerdialog");
        picker.onDayOfMonthSelected(year, month, day);
        click(picker.getView(), com.wdullaer.materialdatetimepicker.R.id.ok);
    }

    @Test
    public void checkupNeedsEveryFieldThenIsSavedListedAndOpensItsDetail() {
        CheckUpFree activity = open(CheckUpFree.class);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);

        click(activity.getWindow().getDecorView(), R.id.btn_reminder_fab);
        View form = ((DialogFragment) activity.getFragmentManager().findFragmentByTag("Check up form")).getView();
        type(form, R.id.et_hospital, "Bir Hospital");
        type(form, R.id.et_ward, "Ward 3");
        // Without a check-up date the form refuses to save, shows a toast and stores nothing, even
        // with hospital and ward filled in.
        click(form, R.id.btn_add_new_checkup);
        assertEquals(activity.getString(R.string.checkup_date_required), ShadowToast.getTextOfLatestToast());
        assertTrue(CheckupModelFreeUser.getAllCheckupList().isEmpty());

        // a device in Nepali, whose digits are not ASCII
        Locale.setDefault(new Locale("ne"));
        pickDate(activity, R.id.img_checkup_date, 2016, Calendar.MAY, 10);
        pickDate(activity, R.id.img_followup_date, 2016, Calendar.JUNE, 1);
        // The default locale is global to the JVM, so it goes back to US right after both dates
        // are picked.
        Locale.setDefault(Locale.US);
        type(form, R.id.et_doctor, "Dr. Shrestha");
        type(form, R.id.et_department, "Cardiology");
        type(form, R.id.et_follow_up_note, "Bring reports");
        type(form, R.id.et_history, "Chest pain");
        type(form, R.id.et_plan, "ECG");
        click(form, R.id.btn_add_new_checkup);

        CheckupModelFreeUser saved = CheckupModelFreeUser.getAllCheckupList().get(0);
        // Both dates are stored with ASCII digits as year - month - day, zero-padded with spaces
        // around the dashes, even though they were picked under the Nepali locale; Calendar.MAY,
        // index 4, is stored as 05.
        assertEquals("2016 - 05 - 10", saved.checkupDate);
        assertEquals("2016 - 06 - 01", saved.followupDate);
        assertEquals("Bir Hospital", text(row(list, 0), R.id.tv_hospital_name));

        tapRow(list, 0);
        // The row tap only starts the detail screen through an intent; Robolectric records it, and
        // the test opens it so the detail activity gets the same extras.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        CheckupDetailFreeUser detailActivity = open(detail, CheckupDetailFreeUser.class);
        // The detail screen prefixes the ward with a label and shows the department as stored.
        assertEquals("Ward : Ward 3", text(detailActivity.getWindow().getDecorView(), R.id.ward_text_view));
        assertEquals("Cardiology", text(detailActivity.getWindow().getDecorView(), R.id.department_value));
    }

    @Test
    public void reportChartsHoldTheStoredReadings() {
        String fasting = RuntimeEnvironment.getApplication().getString(R.string.sugar_type_fasting);
        // Readings are saved straight to storage before the report opens, so the charts are built
        // from stored data alone.
        new BloodPressureModel("Ram", 120, 80, 75, "2016-05-10 09:00:00", 0).save();
        new BloodPressureModel("Ram", 130, 85, 72, "2016-05-11 09:00:00", 0).save();
        new SugarLevel("Sita", fasting, "mmol/L", "", 5.5f, "2016-05-10 09:00:00").save();
        ReportActivity activity = open(ReportActivity.class);

        LineData bp = ((LineChart) activity.findViewById(R.id.linechart)).getData();
        // X values are the reading dates in saved order; data sets 0, 1 and 2 carry the high, low
        // and pulse values, checked here on the second reading.
        assertEquals(Arrays.asList("2016-05-10 09:00:00", "2016-05-11 09:00:00"), bp.getXVals());
        assertEquals(130f, bp.getDataSets().get(0).getYVals().get(1).getVal(), 0f);
        assertEquals(85f, bp.getDataSets().get(1).getYVals().get(1).getVal(), 0f);
        assertEquals(72f, bp.getDataSets().get(2).getYVals().get(1).getVal(), 0f);

        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        assertEquals(activity.getString(R.string.report_sugar_level), tabs.getTabAt(1).getText().toString());
        // The sugar tab's chart is read only after the tab is selected and the looper idled.
        tabs.getTabAt(1).select();
        idle();
        // 5.5 mmol/L times about 18.02 is 99.1; the 0.05 tolerance rules out a plain factor of 18,
        // which gives 99.0.
        LineData sugar = ((LineChart) activity.findViewById(R.id.linechart_fasting)).getData();
        // mmol/L is drawn in mg/dL
        assertEquals(99.1f, sugar.getDataSets().get(0).getYVals().get(0).getVal(), 0.05f);
        // Only a fasting reading exists, so the random-sugar chart has no data at all rather than
        // an empty set.
        assertNull(((LineChart) activity.findViewById(R.id.linechart_random)).getData());
    }

    /** The day the calendar shows as selected, which it starts on today. */
    private static CheckedTextView selectedDay(View view) {
        // Depth-first search through the calendar's views for the first visible, checked day cell;
        // returns null when there is none.
        if (view instanceof CheckedTextView && view.getVisibility() == View.VISIBLE && ((CheckedTextView) view).isChecked()) {
            return (CheckedTextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckedTextView day = selectedDay(((ViewGroup) view).getChildAt(i));
                if (day != null) {
                    return day;
                }
            }
        }
        return null;
    }

    private static boolean hasSpan(TextView view, Class<?> type) {
        // Looks for spans of the type over the whole text; text that is not Spanned counts as
        // having none.
        return view.getText() instanceof Spanned
                && ((Spanned) view.getText()).getSpans(0, view.length(), type).length > 0;
    }

    /**
     * Same as click, but for a view already in hand, such as a dialog action button.
     */
    private static void confirm(View action) {
        action.performClick();
        idle();
    }

    @Test
    public void calendarNoteIsAddedOnATappedDayMarkedListedEditedAndDeleted() {
        HealthCalendarActivity activity = open(HealthCalendarActivity.class);
        View root = activity.getWindow().getDecorView();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        assertEquals(activity.getString(R.string.no_event), text(root, R.id.tv_status));
        // Today starts selected and carries a StyleSpan, but no DotSpan until it has a note.
        CheckedTextView today = selectedDay(activity.findViewById(R.id.calendarView));
        assertTrue(hasSpan(today, StyleSpan.class));
        assertFalse(hasSpan(today, DotSpan.class));

        // Tapping the selected day opens the note dialog for that day.
        today.performClick();
        idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        type(dialog.getCustomView(), R.id.et_title, "Dentist");
        // The positive action stays disabled while the description is empty, so both fields are
        // required.
        assertFalse(dialog.getActionButton(DialogAction.POSITIVE).isEnabled());
        type(dialog.getCustomView(), R.id.et_description, "Bring the x-ray");
        confirm(dialog.getActionButton(DialogAction.POSITIVE));

        HealthCalendar note = HealthCalendar.getData().get(0);
        // The note is stored at the millisecond value of today's CalendarDay date, not at the
        // current time of day.
        assertEquals(CalendarDay.today().getDate().getTime(), note.getDateMillis());
        // The same day cell now carries a DotSpan, the status text changes and the list area
        // becomes visible.
        assertTrue(hasSpan(today, DotSpan.class));
        assertEquals(activity.getString(R.string.swipe_down), text(root, R.id.tv_status));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_layout).getVisibility());
        assertEquals("Bring the x-ray", text(row(list, 0), R.id.textView_desc));

        // Each row has its own edit and delete controls; edit reopens the dialog filled from the
        // note.
        click(row(list, 0), R.id.edit_event);
        dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        type(dialog.getCustomView(), R.id.et_title, "Dentist at ten");
        confirm(dialog.getActionButton(DialogAction.POSITIVE));
        // Editing updates the stored note in place, and the row text follows.
        assertEquals("Dentist at ten", HealthCalendar.getData().get(0).getTitle());
        assertEquals("Dentist at ten", text(row(list, 0), R.id.tv_topic));

        click(row(list, 0), R.id.dlt_event);
        // Delete asks for confirmation; once confirmed, both storage and the adapter are empty.
        confirm(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        assertTrue(HealthCalendar.getData().isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
