/*
 * Runs pill reminders the way a user and Android would. Reminders are entered through the dialog
 * behind the fab, their Alarm rows and list rows are checked, the shadow AlarmManager is fired,
 * the services and alert screen it leads to are run, and the alert's contents, sound and vibration
 * are inspected. setClock moves the default time zone so the local clock reads a chosen hour on a
 * fixed date, and every helper that reads or formats time depends on that zone. The
 * TelephonyManager shadow delays the first phone state callback so it arrives later, as on a
 * device.
 */
package com.teltatia.familyhealthnepal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.teltatia.familyhealthnepal.activity.AlarmAlertActivity;
import com.teltatia.familyhealthnepal.activity.PillReminderActivity;
import com.teltatia.familyhealthnepal.model.Alarm;
import com.teltatia.familyhealthnepal.util.AlarmAlertBroadcastReceiver;
import com.teltatia.familyhealthnepal.util.AlarmFactory;
import com.teltatia.familyhealthnepal.util.AlarmService;
import com.teltatia.familyhealthnepal.util.TimeWithDateRangeSelectorDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** Issue 9: pill reminders, their schedule and the alert, run as the user and Android run them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PillReminderTest.ShadowTelephonyManagerLater.class)
public class PillReminderTest {
    /** As on a device, a new phone state listener hears the current state after the caller goes on. */
    @Implements(TelephonyManager.class)
    public static class ShadowTelephonyManagerLater extends ShadowTelephonyManager {
        /**
         * The initial state is posted to the main looper instead of being delivered inside the
         * listen call. It arrives on the next idle, which the helpers here run after each step.
         */
        @Override
        protected void initListener(final PhoneStateListener listener, final int flags) {
            new Handler(Looper.getMainLooper()).post(() -> super.initListener(listener, flags));
        }
    }

    private static final long DAY = 24 * 3600 * 1000L;
    /**
     * setClock replaces the default zone, so the zone is saved before each test and restored after
     * it.
     */
    private TimeZone zone;
    /**
     * Computed on the first setClock call and then reused. Later calls in the same test only move
     * the hour and keep the date.
     */
    private long midnight;

    @Before
    public void keepZoneAndKnowTheTone() {
        zone = TimeZone.getDefault();
        // Registers the default alarm tone with ShadowMediaPlayer, with a duration of 1000 ms and
        // no preparation delay, so the alert's MediaPlayer can use it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)), new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * Sets the local clock to hour:minute on the test's date by the default time zone. The date is a
     * day off the UTC date, as in Nepal early in the morning.
     */
    private Calendar setClock(int hour, int minute) {
        long now = System.currentTimeMillis();
        if (midnight == 0) {
            // now - now % DAY is today's UTC midnight. Before UTC noon the previous midnight is
            // taken, otherwise the next one, so the local date always differs from the UTC date.
            // For example, at 15:00 UTC, setClock(7, 0) takes the next midnight and an offset of
            // 24h + 7h - 15h = 16h, so the local clock reads 07:00 on the following date.
            midnight = now - now % DAY + (now % DAY < DAY / 2 ? -DAY : DAY);
        }
        TimeZone.setDefault(new SimpleTimeZone((int) (midnight + (hour * 60 + minute) * 60000L - now), "Test"));
        // Calendar.getInstance reads the new default zone, so the result carries the set hour and
        // date.
        return Calendar.getInstance();
    }

    /** Today at hour:minute by the clock now. */
    private static long at(int hour, int minute) {
        // The fields are set in the default zone, so the result matches the alarm times only after
        // setClock has run.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static Calendar plusDays(Calendar day, int days) {
        Calendar c = (Calendar) day.clone();
        c.add(Calendar.DAY_OF_MONTH, days);
        return c;
    }

    /** Delivers pending broadcasts and runs the services they start, as Android would. */
    private static void runBroadcastsAndServices() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Idling delivers broadcasts queued on the main looper. Every service they start is then
        // created and given one start command, until none is left.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent;
        while ((intent = app.getNextStartedService()) != null) {
            Robolectric.buildService(AlarmService.class, intent).create().startCommand(0, 1);
        }
    }

    private static ShadowAlarmManager alarmManager() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    /** The reminder dialog as the user fills it: dates from the pickers, times, name and dose, then Set. */
    private static void addReminder(PillReminderActivity activity, Calendar from, Calendar to, String name,
                                    String dose, int... hourMinutes) {
        click(activity.findViewById(R.id.fab));
        // Without running the pending transaction, findFragmentByTag would not yet find the
        // dialog.
        activity.getFragmentManager().executePendingTransactions();
        TimeWithDateRangeSelectorDialog dialog =
                (TimeWithDateRangeSelectorDialog) activity.getFragmentManager().findFragmentByTag("Tii");
        View view = dialog.getView();
        // Both dates go through the same onDateSet, so the picker button clicked just before each
        // call is all that separates the from date from the to date.
        click(view.findViewById(R.id.img_from_date));
        dialog.onDateSet(null, from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
        click(view.findViewById(R.id.img_to_date));
        dialog.onDateSet(null, to.get(Calendar.YEAR), to.get(Calendar.MONTH), to.get(Calendar.DAY_OF_MONTH));
        // hourMinutes holds hour and minute pairs. For example, 20, 0, 8, 5 adds the times 20:00
        // and 08:05, in that order.
        for (int i = 0; i < hourMinutes.length; i += 2) {
            click(view.findViewById(R.id.tv_add_time));
            dialog.onTimeSet(null, hourMinutes[i], hourMinutes[i + 1], 0);
        }
        ((TextView) view.findViewById(R.id.et_medicine_name)).setText(name);
        ((TextView) view.findViewById(R.id.et_medicine_dose)).setText(dose);
        click(view.findViewById(R.id.tv_set_alarm));
        runBroadcastsAndServices();
    }

    /** A tap; the looper then runs, as between a user's taps (ButterKnife's clicks wait for it). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lays the list out before looking up the holder, since an unlaid RecyclerView has no holder
     * to return.
     */
    private static View row(PillReminderActivity activity, int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Fires the scheduled alarm and opens the alert screen it asks for; null when none is asked for. */
    private static AlarmAlertActivity fireScheduledAlarm() {
        // Fires the earliest alarm, then runs the broadcast and services. Whether an alert screen
        // follows depends on whether they started an activity.
        alarmManager().fireAlarm(alarmManager().peekNextScheduledAlarm());
        runBroadcastsAndServices();
        Intent alert = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return alert == null ? null : Robolectric.buildActivity(AlarmAlertActivity.class, alert).setup().get();
    }

    private static List<String> medicines(AlarmAlertActivity alert) {
        TableLayout table = (TableLayout) alert.findViewById(R.id.medication_table_layout);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            // Reads the first cell of each table row, which holds the numbered medicine name.
            names.add(((TextView) ((TableRow) table.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return names;
    }

    @Test
    public void setSavesAnAlarmPerTimeListsThemAndSchedulesTheSoonest() {
        Calendar today = setClock(7, 0);
        PillReminderActivity activity = Robolectric.buildActivity(PillReminderActivity.class).setup().get();
        // At 07:00, 08:05 is the next time due. Only that one alarm is scheduled, although two
        // Alarm rows are stored. The list keeps the order in which the times were entered.
        addReminder(activity, today, plusDays(today, 6), "Aspirin", "75 mg", 20, 0, 8, 5);

        assertEquals(2, Alarm.getAll().size());
        assertEquals("Aspirin", text(row(activity, 0), R.id.tv_alarm_name));
        assertEquals("75 mg", text(row(activity, 0), R.id.tv_medicine_dose));
        assertEquals("08:00 PM", text(row(activity, 0), R.id.tv_alarm_time));
        assertEquals("08:05 AM", text(row(activity, 1), R.id.tv_alarm_time));
        assertEquals(1, alarmManager().getScheduledAlarms().size());
        assertEquals(at(8, 5), alarmManager().peekNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void renameAndDeleteAreFollowedByTheListScheduleAndAlert() {
        Calendar today = setClock(7, 0);
        PillReminderActivity activity = Robolectric.buildActivity(PillReminderActivity.class).setup().get();
        addReminder(activity, today, today, "Aspirin", "75 mg", 20, 0, 8, 5);

        click(row(activity, 0).findViewById(R.id.tv_alarm_name));
        MaterialDialog rename = (MaterialDialog) ShadowDialog.getLatestDialog();
        rename.getInputEditText().setText("Vitamin D");
        // The rename is applied through the dialog's positive button and shows in the first row.
        click(rename.getActionButton(DialogAction.POSITIVE));
        assertEquals("Vitamin D", text(row(activity, 0), R.id.tv_alarm_name));

        // Deleting the second row, which holds 08:05, leaves only 20:00, so 20:00 becomes the
        // scheduled alarm.
        click(row(activity, 1).findViewById(R.id.btn_del));
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        runBroadcastsAndServices();
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(1, Alarm.getAll().size());
        assertEquals(at(20, 0), alarmManager().peekNextScheduledAlarm().triggerAtTime);

        // At 20:00 the alert must list the renamed medicine, so the rename reached the stored
        // Alarm.
        setClock(20, 0);
        List<String> names = medicines(fireScheduledAlarm());
        assertEquals(1, names.size());
        assertEquals("1.\t\tVitamin D", names.get(0));

        click(row(activity, 0).findViewById(R.id.btn_del));
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        runBroadcastsAndServices();
        // With the last reminder deleted, nothing remains scheduled.
        assertTrue(alarmManager().getScheduledAlarms().isEmpty());
    }

    @Test
    public void anAlarmGoingOffShowsTheMedicinesDueRingsAndSchedulesTheNext() {
        Calendar today = setClock(7, 0);
        PillReminderActivity activity = Robolectric.buildActivity(PillReminderActivity.class).setup().get();
        // an ended reminder at the same time comes first in the schedule
        addReminder(activity, plusDays(today, -3), plusDays(today, -1), "Iron", "1 tablet", 8, 5);
        addReminder(activity, today, today, "Aspirin", "75 mg", 8, 5, 20, 0);
        addReminder(activity, plusDays(today, -1), plusDays(today, 1), "Zinc", "20 mg", 8, 5);

        // Iron ended before today, so the alert lists only Aspirin and Zinc, in order. Once this
        // alarm has fired, Aspirin's 20:00 is the next one scheduled.
        setClock(8, 5);
        AlarmAlertActivity alert = fireScheduledAlarm();
        assertEquals("08:05 AM", text(alert.getWindow().getDecorView(), R.id.tv_time));
        assertEquals(2, medicines(alert).size());
        assertEquals("1.\t\tAspirin", medicines(alert).get(0));
        assertEquals("2.\t\tZinc", medicines(alert).get(1));
        // The player is read from a private field to check that the tone is really playing.
        MediaPlayer player = ReflectionHelpers.getField(alert, "mediaPlayer");
        assertTrue(shadowOf(player).isReallyPlaying());
        Vibrator vibrator = (Vibrator) alert.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(at(20, 0), alarmManager().peekNextScheduledAlarm().triggerAtTime);

        click(alert.findViewById(R.id.btn_stop_alarm));
        assertTrue(alert.isFinishing());
    }

    @Test
    public void onADeviceInNepaliAReminderIsListedAndItsAlertNamesIt() {
        Calendar today = setClock(7, 0);
        Locale.setDefault(new Locale("ne"));
        try {
            PillReminderActivity activity = Robolectric.buildActivity(PillReminderActivity.class).setup().get();
            addReminder(activity, today, today, "Aspirin", "75 mg", 8, 5);
            assertEquals("Aspirin", text(row(activity, 0), R.id.tv_alarm_name));
            setClock(8, 5);
            assertEquals("1.\t\tAspirin", medicines(fireScheduledAlarm()).get(0));
        } finally {
            // Resets to the US locale so later tests do not run in Nepali.
            Locale.setDefault(Locale.US);
        }
    }

    @Test
    public void theAlertComesOnlyOnDaysWithinTheRange() {
        Calendar today = setClock(8, 5);
        Context context = RuntimeEnvironment.getApplication();
        // Each pair gives the start and end as days from today. The alert comes only when today
        // lies within the range, ends included: only ranges that reach today give true.
        int[][] ranges = {{1, 3}, {-3, -1}, {-2, 0}, {0, 2}, {0, 0}};
        boolean[] alerts = {false, false, true, true, true};
        for (int i = 0; i < ranges.length; i++) {
            // The time part is "8:05", with a one-digit hour.
            Alarm alarm = new Alarm("Zinc##", "20 mg", true, date(plusDays(today, ranges[i][0])) + "#"
                    + date(plusDays(today, ranges[i][1])) + "#8:05", "", false, null);
            alarm.save();
            AlarmFactory factory = new AlarmFactory();
            factory.setId(alarm.getId().intValue());
            context.sendBroadcast(new Intent(context, AlarmAlertBroadcastReceiver.class).putExtra("alarm", factory));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(alerts[i], shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
            // No second activity may follow one broadcast, and this also leaves the queue empty
            // for the next round.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }

    @Test
    public void theAlertStopsListeningToThePhoneWhenClosedAndClosesWhenOpenedWithoutAnAlarm() {
        Calendar today = setClock(8, 5);
        Alarm alarm = new Alarm("Zinc##", "20 mg", true, date(today) + "#" + date(today) + "#8:05",
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM).toString(), false, null);
        alarm.save();
        AlarmFactory factory = new AlarmFactory();
        factory.setId(alarm.getId().intValue());
        // The alert is opened directly with the alarm extra, without going through any broadcast.
        ActivityController<AlarmAlertActivity> alert =
                Robolectric.buildActivity(AlarmAlertActivity.class, new Intent().putExtra("alarm", factory)).setup();
        TelephonyManager phone = (TelephonyManager) alert.get().getSystemService(Context.TELEPHONY_SERVICE);
        click(alert.get().findViewById(R.id.btn_stop_alarm));
        // After Stop and the whole lifecycle down to destroy, the shadow must hold no phone state
        // registration.
        alert.pause().stop().destroy();
        assertTrue(((Map<?, ?>) ReflectionHelpers.getField(shadowOf(phone), "phoneStateRegistrations")).isEmpty());

        // Opened with no alarm extra, the alert screen finishes itself at once.
        assertTrue(Robolectric.buildActivity(AlarmAlertActivity.class).setup().get().isFinishing());
    }

    private static String date(Calendar day) {
        // Formats in the default zone and locale, which setClock has set, so the date is the local
        // date the alarm compares against.
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }
}
