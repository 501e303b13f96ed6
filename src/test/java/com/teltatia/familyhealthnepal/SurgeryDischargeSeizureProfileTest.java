/*
 * Exercises the member profile, the surgery list and detail, the surgery investigation pagers, the
 * discharge summaries and the seizure record with Robolectric, against a BackendServer that setUp
 * starts. Each test logs in and builds MainActivity, or a screen directly, from the Intent that a
 * drawer item, tile, row or dialog entry produced. It waits with Backend.await until server data
 * shows. goOffline() waits for every answer before dropping the network, so rebuilding the same
 * screens afterwards shows only the cache. The static helpers run the main looper themselves:
 * start() and tap() idle it fully, while settle() advances it only 100 ms.
 */
package com.teltatia.familyhealthnepal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.teltatia.familyhealthnepal.activity.DischargeSummaryActivity;
import com.teltatia.familyhealthnepal.activity.DoctorDetail;
import com.teltatia.familyhealthnepal.activity.FollowupListActivity;
import com.teltatia.familyhealthnepal.activity.InvestigationDetailActivity;
import com.teltatia.familyhealthnepal.activity.LabTestActivity;
import com.teltatia.familyhealthnepal.activity.MainActivity;
import com.teltatia.familyhealthnepal.activity.PagerActivity;
import com.teltatia.familyhealthnepal.activity.SeizureActivity;
import com.teltatia.familyhealthnepal.activity.SurgeryDetailActivity;
import com.teltatia.familyhealthnepal.database.Database;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fhnserver.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 12: member profile, surgery history and detail, surgery investigations, discharge
 * summaries and the seizure record, each as a logged-in member reaches it, online against the
 * in-process server and offline from the cache the online run stored.
 */
@RunWith(RobolectricTestRunner.class)
public class SurgeryDischargeSeizureProfileTest {

    /**
     * Started in setUp and stopped in tearDown. Two tests stop it early or edit its "data" field.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // Commits "prefix1" as true before any MainActivity is built, so every dashboard in these
        // tests is built with it set.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("prefix1", true).commit();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // The bus is reset after the server stops, so the next test starts on a fresh bus.
        Backend.freshBus();
    }

    @Test
    public void profileItemShowsTheMember() throws Exception {
        // The Intent that logIn returns is the one MainActivity is built with.
        MainActivity main = start(MainActivity.class, Backend.logIn("ram@example.com", "ram123"));
        View profile = drawer(main, R.id.nav_member);
        // The age is the last field awaited. Once it is filled, the other profile fields are read
        // directly.
        Backend.await(() -> text(profile, R.id.tv_age).length() > 0);

        assertEquals("Ram Sharma", text(profile, R.id.textView_full_name));
        assertEquals("Member ID: FHN-0001-2016", text(profile, R.id.textView_member_id));
        assertEquals("34 years 5 months 12 days", text(profile, R.id.tv_age));
        assertEquals("Male", text(profile, R.id.tv_sex));
        assertEquals("ram@example.com", text(profile, R.id.tv_email));
        assertEquals("Active", text(profile, R.id.tv_membership));
        assertEquals("Kathmandu", text(profile, R.id.tv_perm_add));
        assertEquals("Lalitpur", text(profile, R.id.tv_temp_add));
        assertEquals("9800000001", text(profile, R.id.tv_phone_1));
        ListView persons = (ListView) profile.findViewById(R.id.lv_responsible_person);
        assertEquals(1, persons.getAdapter().getCount());
        // Clicking the responsible persons heading must leave the persons list shown.
        profile.findViewById(R.id.tv_responsible_persons).performClick();
        assertTrue(persons.isShown());
    }

    @Test
    public void profileAndSurgeryListFillAgainWhenTheirViewIsMadeAgain() throws Exception {
        MainActivity main = start(MainActivity.class, Backend.logIn("ram@example.com", "ram123"));
        // The profile view is made again after its first answer was handled, and it must fill
        // again on its own.
        View profile = remade(main, R.id.nav_member);
        Backend.await(() -> text(profile, R.id.tv_age).length() > 0);
        // The same holds for the surgery list: its remade view must reach one row.
        RecyclerView surgeries = (RecyclerView) remade(main, R.id.nav_surgery).findViewById(R.id.recyclerView);
        Backend.await(() -> count(surgeries) == 1);
    }

    @Test
    public void surgeryItemListsSurgeriesWhoseRowOpensDetailAndFollowups() throws Exception {
        MainActivity main = start(MainActivity.class, Backend.logIn("ram@example.com", "ram123"));
        RecyclerView surgeries = (RecyclerView) drawer(main, R.id.nav_surgery).findViewById(R.id.recyclerView);
        Backend.await(() -> count(surgeries) == 1);
        tap(surgeries, 0);
        // Kept so the offline part can rebuild the very same detail screen.
        Intent toDetail = shadowOf(main).getNextStartedActivity();
        SurgeryDetailActivity detail = start(SurgeryDetailActivity.class, toDetail);
        // The detail's main layout becomes visible only once its data is shown, so visibility is
        // the signal to wait on.
        Backend.await(() -> detail.findViewById(R.id.main_layout).getVisibility() == View.VISIBLE);
        assertSurgery21(detail);

        // The follow-up button starts the follow-up list, which must reach one row.
        detail.findViewById(R.id.btn_followup).performClick();
        FollowupListActivity followups = start(FollowupListActivity.class, shadowOf(detail).getNextStartedActivity());
        Backend.await(() -> count((RecyclerView) followups.findViewById(R.id.recyclerView)) == 1);

        // Offline: the list and the detail come from the cache the run above stored.
        goOffline();
        // Picking the drawer item again offline must list the surgery at once, from the cache.
        RecyclerView cached = (RecyclerView) drawer(main, R.id.nav_surgery).findViewById(R.id.recyclerView);
        assertEquals(1, count(cached));
        assertSurgery21(start(SurgeryDetailActivity.class, toDetail));
    }

    @Test
    public void surgeryInvestigationChoiceOpensThatListOfTheRecord() throws Exception {
        Backend.logIn("ram@example.com", "ram123");
        // Built by hand with only the ID extra. start() takes the class, so the Intent needs no
        // component.
        Intent toDetail = new Intent().putExtra("ID", 21);
        SurgeryDetailActivity detail = start(SurgeryDetailActivity.class, toDetail);

        // Dialog entry 1 opens the pager on tab 1, the lab tab. Entry 0 below opens it on tab 2,
        // the imaging tab, so an entry's index is not its tab's index.
        PagerActivity lab = investigation(detail, 1);
        RecyclerView labList = tab(lab, 1);
        Backend.await(() -> count(labList) == 1);
        tap(labList, 0);
        Intent report = shadowOf(lab).getNextStartedActivity();
        assertEquals(LabTestActivity.class.getName(), report.getComponent().getClassName());
        // The investigation ID is passed on as a String extra.
        assertEquals("57", report.getStringExtra("INVESTIGATION_ID"));

        PagerActivity imaging = investigation(detail, 0);
        RecyclerView imagingList = tab(imaging, 2);
        Backend.await(() -> count(imagingList) == 1);
        tap(imagingList, 0);
        Intent image = shadowOf(imaging).getNextStartedActivity();
        assertEquals(InvestigationDetailActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("54", image.getStringExtra("INVESTIGATION_ID"));

        // Offline the imaging choice still opens the list, from the cache.
        goOffline();
        // Offline, choosing imaging again must still give a list with the one cached row.
        RecyclerView cached = tab(investigation(detail, 0), 2);
        assertEquals(1, count(cached));
    }

    @Test
    public void dischargeTileListsSummariesWhoseRowOpensTheSummary() throws Exception {
        MainActivity main = start(MainActivity.class, Backend.logIn("ram@example.com", "ram123"));
        // Tile 4 of the dashboard starts the discharge summary list.
        DischargeSummaryActivity list = start(DischargeSummaryActivity.class, tile(main, 4));
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView);
        Backend.await(() -> count(rows) == 1);
        tap(rows, 0);
        // The summary screen starts only after the tap's answer arrives. Peeking waits for it
        // without consuming the Intent.
        Backend.await(() -> shadowOf(list).peekNextStartedActivity() != null);
        String summary = shadowOf(list).getNextStartedActivity().getStringExtra("detail");
        // The summary itself is the failure message, so a failing run shows what arrived.
        assertTrue(summary, summary.contains("Viral fever"));
        DoctorDetail shown = start(DoctorDetail.class, new Intent().putExtra("detail", summary));
        // DoctorDetail hands the summary to its WebView unchanged.
        assertEquals(summary, shadowOf((WebView) shown.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);

        goOffline();
        // Offline, tapping the cached row must start the summary with the same text.
        DischargeSummaryActivity cached = start(DischargeSummaryActivity.class, tile(main, 4));
        RecyclerView cachedRows = (RecyclerView) cached.findViewById(R.id.recyclerView);
        assertEquals(1, count(cachedRows));
        tap(cachedRows, 0);
        assertEquals(summary, shadowOf(cached).getNextStartedActivity().getStringExtra("detail"));
    }

    @Test
    public void dischargeSummaryTappedWhileTheListRefreshesIsCachedUnderItsOwnId() throws Exception {
        // Adds a second discharge copied from the first with id 33, so the list shows two rows.
        ArrayNode discharges = (ArrayNode) ReflectionHelpers.<JsonNode>getField(server, "data").path("members").path(0).path("discharge");
        discharges.add(discharges.get(0).<ObjectNode>deepCopy().put("id", 33));
        Backend.logIn("ram@example.com", "ram123");
        DischargeSummaryActivity list = start(DischargeSummaryActivity.class, new Intent());
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView);
        Backend.await(() -> count(rows) == 2);
        // Settling lets the list lay out its rows before one is looked up by position.
        settle();
        // A pull: the list's answer waits on the main looper while the first row (31) is tapped.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(list.findViewById(R.id.swipe_container), "mListener").onRefresh();
        // Polls every 20 ms while any thread whose name starts with "OkHttp " is runnable or has
        // "://" in its name. When the loop ends, no such thread is still working on a request.
        while (Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("OkHttp ")
                && (t.getName().contains("://") || t.getState() == Thread.State.RUNNABLE))) {
            Thread.sleep(20);
        }
        // The row is taken from the current layout with no idle in between, so the tap reaches row
        // 0 while the refresh's answer is still queued.
        View row = rows.getLayoutManager().findViewByPosition(0);
        long now = SystemClock.uptimeMillis();
        // Touches a point just inside the row's top-left corner, with DOWN and UP 10 ms apart.
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getLeft() + 1, row.getTop() + 1, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, row.getLeft() + 1, row.getTop() + 1, 0));
        // After every answer is handled, row 0's summary must be stored under id 31.
        Backend.awaitAnswers();
        assertTrue(new Database(list).open().getDoctorDetail(31).contains("Viral fever"));
    }

    @Test
    public void seizureTileShowsTheRecordOnlineAndFromTheCache() throws Exception {
        MainActivity main = start(MainActivity.class, Backend.logIn("ram@example.com", "ram123"));
        // Tile 10 of the dashboard starts the seizure record.
        SeizureActivity online = start(SeizureActivity.class, tile(main, 10));
        // The record id is the field awaited, since it is filled only once the answer arrives.
        Backend.await(() -> text(online, R.id.s_id).length() > 0);
        assertEquals("1", text(online, R.id.s_id));
        assertEquals("Middle", text(online, R.id.s_economic_status));
        assertEquals("Teacher", text(online, R.id.s_occupation));
        assertEquals("GTCS, Nocturnal", text(online, R.id.s_first_seizure));
        assertEquals("Focal", text(online, R.id.s_subsequent_seizure));
        // The aura flag is shown as the text "true".
        assertEquals("true", text(online, R.id.s_aura));
        assertEquals("Epigastric", text(online, R.id.s_aura_type));
        assertEquals("Dr. Nabin Rai", text(online, R.id.s_consult_doctor_name));
        assertEquals("Valproate 500 mg BD", text(online, R.id.s_rx));
        assertEquals("3 months", text(online, R.id.s_follow_up));

        goOffline();
        SeizureActivity cached = start(SeizureActivity.class, tile(main, 10));
        // Offline, every TextView of the cached screen must match the online screen in order.
        assertEquals(texts(online.findViewById(R.id.main_linear_layout)),
                texts(cached.findViewById(R.id.main_linear_layout)));
    }

    @Test
    public void seizureRecordWithNoFirstSeizureIsShownAndCached() throws Exception {
        // This member's record has no first seizure.
        Backend.logIn("sita@example.com", "sita123");
        SeizureActivity online = start(SeizureActivity.class, new Intent());
        Backend.await(() -> text(online, R.id.s_id).length() > 0);
        // The missing first seizure is shown as an empty text.
        assertEquals("", text(online, R.id.s_first_seizure));
        assertEquals("Absence", text(online, R.id.s_subsequent_seizure));

        goOffline();
        SeizureActivity cached = start(SeizureActivity.class, new Intent());
        // The cached record is this member's, with id 2.
        assertEquals("2", text(cached, R.id.s_id));
        assertEquals("Absence", text(cached, R.id.s_subsequent_seizure));
    }

    @Test
    public void dischargeAndSeizureStopTheSpinnerWhenTheServerCannotBeReached() throws Exception {
        Backend.logIn("ram@example.com", "ram123");
        // The server stops after login, so every request these screens send fails.
        server.stop();
        for (Class<? extends Activity> screen : Arrays.asList(DischargeSummaryActivity.class, SeizureActivity.class)) {
            Activity shown = start(screen, new Intent());
            Backend.awaitAnswers();
            // Waiting for the failed answers and then settling lets their handling run before the
            // spinner is checked.
            settle();
            assertFalse(((SwipeRefreshLayout) shown.findViewById(R.id.swipe_container)).isRefreshing());
        }
    }

    /**
     * Used for the surgery detail both online and offline, so both must show the same fields.
     */
    private static void assertSurgery21(Activity detail) {
        assertEquals("Surgery date: 2016-08-12", text(detail, R.id.tv_surgery_date));
        assertEquals("Medicare Hospital", text(detail, R.id.tv_hospital_name));
        assertEquals("Dr. Kiran Basnet", text(detail, R.id.tv_doc_name));
        assertEquals("Surgery", text(detail, R.id.tv_dept_name));
        assertEquals("General", text(detail, R.id.tv_anesthesia));
        assertEquals("None", text(detail, R.id.tv_anesthesia_history));
        assertEquals("Laparoscopic appendectomy", text(detail, R.id.tv_procedure));
        assertEquals("None", text(detail, R.id.tv_implant));
        assertEquals("Uneventful", text(detail, R.id.tv_note));
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idles the main looper fully, so work posted during setup has run before the activity is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Picks a drawer item; returns the view of the fragment it attaches. */
    private static View drawer(MainActivity main, int itemId) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        // Idling commits the fragment transaction that the menu action started, so the container
        // holds the new fragment.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return fragment.getView();
    }

    /** Picks a drawer item and, once its answer is in, detaches and attaches its fragment; returns the new view. */
    private static View remade(MainActivity main, int itemId) throws Exception {
        drawer(main, itemId);
        // Detaching only after every answer is handled means the first view was filled before it
        // is destroyed. commitNow applies each step at once, so the returned view is the one made
        // again on attach.
        Backend.awaitAnswers();
        FragmentManager fragments = main.getSupportFragmentManager();
        Fragment fragment = fragments.findFragmentById(R.id.container);
        fragments.beginTransaction().detach(fragment).commitNow();
        fragments.beginTransaction().attach(fragment).commitNow();
        return fragment.getView();
    }

    /** Taps a dashboard tile; returns the intent it starts. */
    private static Intent tile(MainActivity main, int position) {
        // The dashboard list is laid out by the activity's own window here, not by a fixed layout.
        tap((RecyclerView) main.findViewById(R.id.recyclerView), position);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Chooses an entry of the detail's investigation dialog; returns the pager it opens. */
    private static PagerActivity investigation(SurgeryDetailActivity detail, int which) {
        detail.findViewById(R.id.btn_investigation).performClick();
        // The dialog is a MaterialDialog. Settling lets its list lay out so that the entry's view
        // holder exists.
        RecyclerView items = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        settle();
        items.findViewHolderForAdapterPosition(which).itemView.performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        // Every entry must carry surgery 21 and the surgery record type, so this helper serves
        // only that record.
        assertEquals("21", intent.getStringExtra("RECORD_ID"));
        assertEquals("surgery", intent.getStringExtra("RECORD_TYPE"));
        return start(PagerActivity.class, intent);
    }

    /** The list of the tab the pager shows, which must be the given one. */
    private static RecyclerView tab(PagerActivity pager, int position) {
        // Fails early if the pager opened on a different tab than the one asked for.
        assertEquals(position, ((ViewPager) pager.findViewById(R.id.viewpager)).getCurrentItem());
        // The fragment is found by the tag a pager adapter gives, "android:switcher:" plus the
        // pager's id and the position.
        Fragment tab = pager.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
        return (RecyclerView) tab.getView().findViewById(R.id.recyclerView);
    }

    /** A finger down and up on the row, as RecyclerItemClickListener expects. */
    private static void tap(RecyclerView list, int position) {
        // Scrolling and then settling lays the row out so that findViewByPosition finds it.
        list.scrollToPosition(position);
        settle();
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP 10 ms apart at the row's centre.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        // Idling fully lets any activity start, or any request the click posted, run before the
        // caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper 100 ms on, so pending layout passes are done. */
    private static void settle() {
        // Advances the clock only 100 ms instead of draining the looper, so later tasks stay
        // queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static int count(RecyclerView list) {
        // A list with no adapter yet gives -1, not 0, so a wait for an empty list cannot pass
        // before the adapter is set.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static String text(Activity activity, int id) {
        // Searches the whole window from the decor view, so any id on the screen is found.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of every TextView under the view, in layout order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static void goOffline() throws Exception {
        // Every answer to requests already sent is handled first. Only then does the shadowed
        // ConnectivityManager report no active network.
        Backend.awaitAnswers();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }
}
