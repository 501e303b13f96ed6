/*
 * Drives the medication screen against a BackendServer started before each test and stopped after
 * it, with a user logged in. Each test may edit the server's data through medications() before
 * opening, then opens MedicationActivity through open(), reads rows through holder() and row(),
 * and switches connectivity through setOnline(). Alarm state is read in two places: the stored
 * Alarm rows through alarms(), and the shadow AlarmManager through scheduled() after the services
 * the app started have run. Every offline case opens the screen once online first, so the cache
 * that the offline pass reads has been filled.
 */
package com.teltatia.familyhealthnepal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.teltatia.familyhealthnepal.activity.MainActivity;
import com.teltatia.familyhealthnepal.activity.MedicationActivity;
import com.teltatia.familyhealthnepal.database.Database;
import com.teltatia.familyhealthnepal.model.LoginData;
import com.teltatia.familyhealthnepal.model.Alarm;
import com.teltatia.familyhealthnepal.util.AlarmFactory;
import com.teltatia.familyhealthnepal.util.AlarmService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.fasterxml.jackson.databind.node.ObjectNode;

import fhnserver.BackendServer;

/** Issue 13: the medication list, its alert toggles online and offline, and their sync at the next start. */
@RunWith(RobolectricTestRunner.class)
public class MedicationTest {
    /**
     * Expected row text without its last field: six fields, each followed by '|', with times
     * joined by ",\t". Tests append "true" or "false" for the alert box, as row() does.
     */
    private static final String PARACETAMOL = "Paracetamol|500 mg|08:00,\t14:00,\t20:00|2015-12-20|2015-12-27|after food|";
    private static final String IBUPROFEN = "Ibuprofen|400 mg|09:00,\t21:00|2016-03-02|2016-03-09|after food|";
    /**
     * Set by Backend.start() in logIn() and stopped in stopServer(), so each test gets its own
     * server.
     */
    private BackendServer server;
    private ConnectivityManager connectivity;
    /**
     * The active network as it was at setup, kept so that setOnline(true) can put it back after
     * setOnline(false) has set it to null.
     */
    private NetworkInfo network;

    @Before
    public void logIn() throws Exception {
        server = Backend.start();
        connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        network = connectivity.getActiveNetworkInfo();
        Backend.logIn("ram@example.com", "ram123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Lets outstanding backend answers arrive before the switch. A null active NetworkInfo is what
     * the offline cases rely on.
     */
    private void setOnline(boolean online) throws Exception {
        Backend.awaitAnswers();
        shadowOf(connectivity).setActiveNetworkInfo(online ? network : null);
    }

    /**
     * The admission list gets an adapter once its data has been shown, so waiting for it marks the
     * screen as loaded, whether the data came from the server or from the cache.
     */
    private static MedicationActivity open() throws Exception {
        MedicationActivity activity = Robolectric.buildActivity(MedicationActivity.class).setup().get();
        Backend.await(() -> ((RecyclerView) activity.findViewById(R.id.recyclerViewAdmission)).getAdapter() != null);
        return activity;
    }

    /**
     * Robolectric does not lay views out by itself. Without the measure and layout calls,
     * findViewHolderForAdapterPosition finds no bound holder and returns null. The 3000-pixel
     * height leaves room for every row these tests read.
     */
    private static RecyclerView.ViewHolder holder(MedicationActivity activity, int listId, int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** A row as the user reads it: drug, dose, times, dates, note and whether its alert is on. */
    private static String row(MedicationActivity activity, int listId, int position) {
        return row(holder(activity, listId, position).itemView);
    }

    /**
     * Reads the six TextViews in display order, each followed by '|', then the alert CheckBox
     * state. This matches the PARACETAMOL and IBUPROFEN prefixes plus "true" or "false".
     */
    private static String row(View row) {
        StringBuilder text = new StringBuilder();
        for (int id : new int[]{R.id.tv_drug, R.id.tv_dose, R.id.all_time, R.id.tv_from_date, R.id.tv_to_date, R.id.tv_note}) {
            text.append(((TextView) row.findViewById(id)).getText()).append('|');
        }
        return text.append(((CheckBox) row.findViewById(R.id.alert_image)).isChecked()).toString();
    }

    /** A record's medications in the server's data, to change before the app asks for them. */
    private ArrayNode medications(String source, int record) {
        // Reads the server's private field "data" by reflection and returns the live ArrayNode
        // inside it, so edits change what the server answers afterwards. The path is members[0],
        // then the source group, then the record index, then "medications". A missing step yields
        // a MissingNode, and the ArrayNode cast then fails.
        JsonNode data = ReflectionHelpers.getField(server, "data");
        return (ArrayNode) data.path("members").path(0).path(source).path(record).path("medications");
    }

    /**
     * Idling the main looper runs the work the click posts, so callers can assert right after the
     * call.
     */
    private static void toggle(MedicationActivity activity, int position) {
        holder(activity, R.id.recyclerViewAdmission, position).itemView.findViewById(R.id.alert_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Duplicates are kept, since one Alarm is stored per time: three times give three equal names.
     * Sorting makes the comparison independent of storage order.
     */
    private static List<String> alarms() {
        List<String> names = new ArrayList<>();
        for (Alarm alarm : Alarm.getAll()) {
            names.add(alarm.getAlarmName());
        }
        Collections.sort(names);
        return names;
    }

    /** Runs the services the alarm broadcasts start, as Android would; gives the scheduled alarm's name, if any. */
    private static String scheduled() {
        // Idling first delivers pending broadcasts. Each service they start is then created and
        // given one start command, with startId 1. Only then is the next scheduled alarm read, and
        // its name is taken from the AlarmFactory saved as the "alarm" extra of the alarm's
        // PendingIntent.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Robolectric.buildService(AlarmService.class, intent).create().startCommand(0, 1);
        }
        AlarmManager alarmManager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).peekNextScheduledAlarm();
        return alarm == null ? null
                : ((AlarmFactory) shadowOf(alarm.operation).getSavedIntent().getSerializableExtra("alarm")).getAlarmName();
    }

    @Test
    public void listShowsTheFourGroupsMakesTheAlertsAlarmsAndComesFromTheCacheOffline() throws Exception {
        // Pass 0 is online and fills the cache. Pass 1 is offline and must show the same four
        // groups and alerts from that cache. Only Paracetamol's alert is on, so its three times
        // give three alarms, and one of them is scheduled.
        for (int pass = 0; pass < 2; pass++) {
            setOnline(pass == 0);
            MedicationActivity activity = open();
            assertEquals("Atorvastatin|10 mg|20:00|2016-01-10|2016-12-31|after dinner|false",
                    row(activity, R.id.recyclerViewCheckup, 0));
            assertEquals(PARACETAMOL + "true", row(activity, R.id.recyclerViewAdmission, 0));
            assertEquals(IBUPROFEN + "false", row(activity, R.id.recyclerViewAdmission, 1));
            assertEquals("Cefixime|200 mg|08:00,\t20:00|2016-08-12|2016-08-19|complete the course|false",
                    row(activity, R.id.recyclerViewSurgery, 0));
            assertEquals("ORS|1 sachet|10:00,\t16:00,\t22:00|2015-12-24|2015-12-28|in 1 litre water|false",
                    row(activity, R.id.recyclerViewDischarge, 0));
            assertEquals(Arrays.asList("ParacetamolA#", "ParacetamolA#", "ParacetamolA#"), alarms());
            assertEquals("ParacetamolA#", scheduled());
        }
        // a row shown again (as when the list reuses it) shows its own times only
        MedicationActivity activity = open();
        // Binding the already shown holder again at the same position must not change its text.
        // For example, times must not be appended a second time.
        for (int listId : new int[]{R.id.recyclerViewCheckup, R.id.recyclerViewAdmission}) {
            String before = row(activity, listId, 0);
            RecyclerView list = (RecyclerView) activity.findViewById(listId);
            list.getAdapter().bindViewHolder(holder(activity, listId, 0), 0);
            assertEquals(before, row(activity, listId, 0));
        }
    }

    @Test
    public void alertToggleOnlineIsSentAndTheRefreshedListAndAlarmsFollow() throws Exception {
        MedicationActivity activity = open();
        assertEquals("ParacetamolA#", scheduled());
        // Turning Paracetamol off must reach the server. The refreshed row then reads false, no
        // Alarm rows remain, and nothing is scheduled. Turning Ibuprofen on then gives one alarm
        // per time, which is two.
        toggle(activity, 0);
        Backend.await(() -> row(activity, R.id.recyclerViewAdmission, 0).equals(PARACETAMOL + "false")
                && alarms().isEmpty());
        assertNull(scheduled());
        toggle(activity, 1);
        Backend.await(() -> row(activity, R.id.recyclerViewAdmission, 1).equals(IBUPROFEN + "true")
                && alarms().equals(Arrays.asList("IbuprofenA#", "IbuprofenA#")));
        assertEquals("IbuprofenA#", scheduled());
    }

    @Test
    public void updateRowFromMedicationChangesTheCachedAlert() throws Exception {
        open();
        setOnline(false);
        // The second open() runs offline, so the Ibuprofen row it shows as true comes from the
        // database that UpdateRowFromMedication changed.
        Database db = new Database(RuntimeEnvironment.getApplication()).open();
        db.UpdateRowFromMedication(true, 72);
        db.close();
        assertEquals(IBUPROFEN + "true", row(open(), R.id.recyclerViewAdmission, 1));
    }

    @Test
    public void alertToggleOfflineActsLocallyAndIsSentAtTheNextStart() throws Exception {
        // This open() runs online and fills the cache. The offline open() below then works from
        // that cache.
        open();
        setOnline(false);
        MedicationActivity activity = open();
        // Offline, the toggle acts at once on the row and on the alarms: two Ibuprofen alarms join
        // the three Paracetamol ones. Turning Paracetamol off then leaves only Ibuprofen's alarms,
        // and one of them is scheduled.
        toggle(activity, 1);
        assertEquals(IBUPROFEN + "true", row(activity, R.id.recyclerViewAdmission, 1));
        assertEquals(Arrays.asList("IbuprofenA#", "IbuprofenA#", "ParacetamolA#", "ParacetamolA#", "ParacetamolA#"),
                alarms());
        toggle(activity, 0);
        assertEquals(PARACETAMOL + "false", row(activity, R.id.recyclerViewAdmission, 0));
        assertEquals(Arrays.asList("IbuprofenA#", "IbuprofenA#"), alarms());
        assertEquals("IbuprofenA#", scheduled());

        setOnline(true);
        // Starting MainActivity online is what sends the queued toggles. The screen opened
        // afterwards shows the server's data, which must now match the local changes.
        Robolectric.buildActivity(MainActivity.class).setup();
        MedicationActivity again = open();
        Backend.await(() -> row(again, R.id.recyclerViewAdmission, 0).equals(PARACETAMOL + "false")
                && row(again, R.id.recyclerViewAdmission, 1).equals(IBUPROFEN + "true")
                && alarms().equals(Arrays.asList("IbuprofenA#", "IbuprofenA#")));
    }

    @Test
    public void aReusedRowShowsNoDatesForAnEntryWithout() throws Exception {
        ((ObjectNode) medications("admission", 1).get(0)).put("fromDate", "").put("toDate", "");
        ArrayNode ors = medications("discharge", 0);
        // A copy of the ORS entry with another medication_id and empty dates gives the discharge
        // list a second row. The admission list already has a second row, whose dates were emptied
        // just above.
        ors.add(((ObjectNode) ors.get(0).deepCopy()).put("medication_id", 90).put("fromDate", "").put("toDate", ""));
        MedicationActivity activity = open();
        int[] lists = {R.id.recyclerViewAdmission, R.id.recyclerViewDischarge};
        String[] rows = {"Ibuprofen|400 mg|09:00,\t21:00|||after food|false",
                "ORS|1 sachet|10:00,\t16:00,\t22:00|||in 1 litre water|false"};
        for (int i = 0; i < lists.length; i++) {
            // The holder already shows position 0 with dates. Binding position 1 into it must
            // clear those dates rather than leave them in place, which gives the empty fields
            // between the times and the note.
            RecyclerView.ViewHolder reused = holder(activity, lists[i], 0);
            ((RecyclerView) activity.findViewById(lists[i])).getAdapter().bindViewHolder(reused, 1);
            assertEquals(rows[i], row(reused.itemView));
        }
    }

    @Test
    public void alertTurnedOffOfflineKeepsTheAlarmsOfTheSameDrugsOtherEntry() throws Exception {
        // ORS again in the same discharge, a month later; both alerts on
        ArrayNode ors = medications("discharge", 0);
        ((ObjectNode) ors.get(0)).put("alert_status", true);
        // The copy keeps the drug name and times, so both entries produce alarms with the same
        // names. Only the date range and id differ.
        ObjectNode later = ors.get(0).deepCopy();
        ors.add(later.put("medication_id", 90).put("fromDate", "2016-01-24").put("toDate", "2016-01-28"));
        open();
        setOnline(false);
        MedicationActivity activity = open();
        // Turning off the second ORS entry offline must remove only that entry's alarms. The first
        // part of each alarm time, before '#', is its start date. This is how the expected list
        // tells apart the three alarms left for the first ORS entry from Paracetamol's.
        holder(activity, R.id.recyclerViewDischarge, 1).itemView.findViewById(R.id.alert_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> left = new ArrayList<>();
        for (Alarm alarm : Alarm.getAll()) {
            left.add(alarm.getAlarmName() + alarm.getAlarmTime().split("#")[0]);
        }
        Collections.sort(left);
        assertEquals(Arrays.asList("ORSD#2015-12-24", "ORSD#2015-12-24", "ORSD#2015-12-24",
                "ParacetamolA#2015-12-20", "ParacetamolA#2015-12-20", "ParacetamolA#2015-12-20"), left);
    }

    @Test
    public void aRefreshShowsAGroupEmptiedAndAnItemWithoutTimesOnlineAndOffline() throws Exception {
        MedicationActivity activity = open();
        // Empties the checkup group and Paracetamol's times on the server. refreshData() then
        // fetches the changed data on the open screen.
        medications("checkup", 0).removeAll();
        ((ArrayNode) medications("admission", 0).get(0).path("time")).removeAll();
        activity.refreshData();
        String paracetamol = "Paracetamol|500 mg||2015-12-20|2015-12-27|after food|true";
        // Paracetamol keeps its alert on but has no times, so its times field is empty and it
        // leaves no alarms. Online, an empty group has no adapter at all.
        Backend.await(() -> row(activity, R.id.recyclerViewAdmission, 0).equals(paracetamol) && alarms().isEmpty());
        assertNull(((RecyclerView) activity.findViewById(R.id.recyclerViewCheckup)).getAdapter());

        setOnline(false);
        // Offline, the cache has kept the refreshed state. The emptied checkup group now gets an
        // adapter with zero items instead of none.
        MedicationActivity cached = open();
        assertEquals(paracetamol, row(cached, R.id.recyclerViewAdmission, 0));
        assertEquals(IBUPROFEN + "false", row(cached, R.id.recyclerViewAdmission, 1));
        assertEquals(0, ((RecyclerView) cached.findViewById(R.id.recyclerViewCheckup)).getAdapter().getItemCount());
    }

    @Test
    public void anOfflineAlertToggleStaysQueuedUntilTheServerTakesIt() throws Exception {
        open();
        setOnline(false);
        // The offline toggle is stored in the sync queue that getAllDataFromSyncMedication reads.
        toggle(open(), 1);
        setOnline(true);
        LoginData user = LoginData.getUserData();
        String token = user.getAccessToken();
        // With a token the server rejects, the sync at startup fails, and the queued entry must
        // still be there afterwards.
        user.setAccessToken("expired");
        user.save();
        Robolectric.buildActivity(MainActivity.class).setup();
        Backend.awaitAnswers();
        Database db = new Database(RuntimeEnvironment.getApplication()).open();
        assertEquals(1, db.getAllDataFromSyncMedication().size());

        // With the real token back, the next start sends the entry, and the queue drains to empty.
        user.setAccessToken(token);
        user.save();
        Robolectric.buildActivity(MainActivity.class).setup();
        Backend.await(() -> db.getAllDataFromSyncMedication().isEmpty());
    }
}
