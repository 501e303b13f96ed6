/*
 * Drives the admission and check-up screens through Robolectric against a BackendServer that setUp
 * starts for each test. A test opens a list, waits for rows from the server, and taps a row with
 * synthetic touch events to get the Intent the screen started. It then builds that Intent's
 * Activity and reads the texts it shows. start() records each built activity in the screens map so
 * that back() can later tear the same one down. offline() waits for every outstanding answer and
 * then clears the active network. Rebuilding the same Intents after that must show the texts
 * captured online, which is how the cache is checked.
 */
package com.teltatia.familyhealthnepal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.teltatia.familyhealthnepal.activity.AdmissionHistoryActivity;
import com.teltatia.familyhealthnepal.activity.CheckUpHistoryActivity;
import com.teltatia.familyhealthnepal.activity.FollowupDetailActivity;
import com.teltatia.familyhealthnepal.activity.FollowupListActivity;
import com.teltatia.familyhealthnepal.activity.ImagingGalleryPagerActivity;
import com.teltatia.familyhealthnepal.activity.InvestigationDetailActivity;
import com.teltatia.familyhealthnepal.activity.InvestigationVideoDetail;
import com.teltatia.familyhealthnepal.activity.Investigation_Video_Player;
import com.teltatia.familyhealthnepal.activity.LabTestActivity;
import com.teltatia.familyhealthnepal.activity.MainActivity;
import com.teltatia.familyhealthnepal.activity.PagerActivity;
import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.database.Database;
import com.teltatia.familyhealthnepal.model.followupdetail.FollowupDetailData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import fhnserver.BackendServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Admission and check-up records as a logged-in member opens them, against the in-process server,
 * then offline from the app's cache.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    /**
     * Started in setUp and stopped in tearDown. Tests also read its port for expected URLs and
     * reach into its "data" field to add entries.
     */
    private BackendServer server;
    /**
     * Maps each activity that start() built to its controller, so that back() can drive that exact
     * activity through pause, stop and destroy. Entries are never removed.
     */
    private final Map<Activity, ActivityController<? extends Activity>> screens = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        // Resets the bus before the server starts and the member logs in, so every test here runs
        // on a fresh bus with the same logged-in member.
        Backend.freshBus();
        server = Backend.start();
        Backend.logIn("ram@example.com", "ram123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void admissionListOpensRecordPagerAndComesFromCacheOffline() throws Exception {
        // Tile 0 of the dashboard leads to admission history, as the next assertion checks.
        Activity list = start(dashboardTile(0));
        assertTrue(list instanceof AdmissionHistoryActivity);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Rows arrive from the server after the screen is built, so the count is awaited rather
        // than read once.
        Backend.await(() -> rowCount(rows) == 2);
        assertTrue(texts(rows).contains("City Care Hospital"));
        // Keeps the first adapter so that the wait after the pull can tell that a new adapter was
        // installed. Otherwise the old adapter, still holding two rows, would satisfy the
        // condition at once.
        RecyclerView.Adapter<?> loaded = rows.getAdapter();
        pull(list.findViewById(R.id.swipe_container));
        Backend.await(() -> rows.getAdapter() != loaded && rowCount(rows) == 2);
        // Row 1 is the second admission and carries ID 2. Its pager is told the record type
        // through RECORD_TYPE.
        Intent pager = tap(list, rows, 1);
        assertEquals(2, pager.getIntExtra("ID", 0));
        assertEquals("admission", pager.getStringExtra("RECORD_TYPE"));

        // From here the new list screen must show both rows with no await, because nothing answers
        // it and only the cache can fill it.
        offline();
        Activity cached = start(new Intent(list, AdmissionHistoryActivity.class));
        RecyclerView cachedRows = cached.findViewById(R.id.recyclerView);
        assertEquals(2, rowCount(cachedRows));
        // Row 0 of the cached list still opens ID 1, so the cache keeps the server's row order.
        assertEquals(1, tap(cached, cachedRows, 0).getIntExtra("ID", 0));
    }

    @Test
    public void admissionAndCheckupListsStopTheSpinnerWhenTheServerCannotBeReached() throws Exception {
        // The server is stopped before any screen opens, so every request these screens send
        // fails.
        server.stop();
        for (Class<? extends Activity> screen : Arrays.asList(AdmissionHistoryActivity.class, CheckUpHistoryActivity.class)) {
            Activity list = start(new Intent(RuntimeEnvironment.getApplication(), screen));
            // Waiting for the failed answers and then idling lets whatever they posted to the main
            // looper run before the spinner is checked.
            Backend.awaitAnswers();
            idle();
            assertFalse(((SwipeRefreshLayout) list.findViewById(R.id.swipe_container)).isRefreshing());
        }
    }

    @Test
    public void checkupListOpensRecordPagerAndComesFromCacheOffline() throws Exception {
        // Tile 1 of the dashboard leads to check-up history.
        Activity list = start(dashboardTile(1));
        assertTrue(list instanceof CheckUpHistoryActivity);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        Backend.await(() -> rowCount(rows) == 2);
        assertTrue(texts(rows).contains("Ophthalmology"));
        Intent pager = tap(list, rows, 0);
        // The check-up list passes its record type as FROM, not as RECORD_TYPE the way the
        // admission list does.
        assertEquals(11, pager.getIntExtra("ID", 0));
        assertEquals("checkup", pager.getStringExtra("FROM"));

        offline();
        Activity cached = start(new Intent(list, CheckUpHistoryActivity.class));
        RecyclerView cachedRows = cached.findViewById(R.id.recyclerView);
        assertTrue(texts(cachedRows).contains("Ophthalmology"));
    }

    @Test
    public void pagerTabsShowTheRecordSurviveSwipingAndComeFromCacheOffline() throws Exception {
        // The expected texts follow tab order 0 to 5, one per tab.
        PagerActivity admission = openRecord(AdmissionHistoryActivity.class, 0);
        String[] admissionTabs = swipeThroughAndBack(admission, "Fever for 3 days", "Complete Blood Count",
                "Chest X-Ray", "Ultrasound abdomen", "Dr. Anil Shrestha", "Paracetamol");
        // Destroys the admission pager before the check-up pager is built, so only one pager is
        // alive at a time.
        back(admission);
        PagerActivity checkup = openRecord(CheckUpHistoryActivity.class, 0);
        // An empty expected text makes contains true at once, so the check-up pager's tabs 2 and 3
        // are read without waiting on the server.
        String[] checkupTabs = swipeThroughAndBack(checkup, "Occasional chest tightness", "Lipid Profile", "", "",
                "Dr. Sunita Joshi", "Atorvastatin");

        offline();
        // Offline each pager is rebuilt from its own saved Intent with nothing to wait for. Every
        // tab's text must equal what that tab showed online.
        assertArrayEquals(admissionTabs, swipeThroughAndBack(start(admission.getIntent())));
        assertArrayEquals(checkupTabs, swipeThroughAndBack(start(checkup.getIntent())));
    }

    @Test
    public void medicationTabRowReusedForAnEntryWithoutDatesShowsNone() throws Exception {
        // Adds a second medication to the first admission of the first member in the server's
        // data. It is a copy of the first medication with id 90 and empty fromDate and toDate, so
        // the tab lists two entries.
        JsonNode data = ReflectionHelpers.getField(server, "data");
        ArrayNode medications = (ArrayNode) data.path("members").path(0).path("admission").path(0).path("medications");
        medications.add(((ObjectNode) medications.get(0).deepCopy()).put("medication_id", 90).put("fromDate", "").put("toDate", ""));
        PagerActivity admission = openRecord(AdmissionHistoryActivity.class, 0);
        ((ViewPager) admission.findViewById(R.id.viewpager)).setCurrentItem(5, false);
        // Tab 5 is the medication tab. Idling lets the pager create its fragment before tabView
        // looks it up.
        idle();
        Backend.await(() -> rowCount(tabView(admission, 5).findViewById(R.id.recyclerView)) == 2);
        RecyclerView rows = tabView(admission, 5).findViewById(R.id.recyclerView);
        // The rows are laid out so that row 0 has a view. Binding entry 1 into row 0's holder
        // reuses a view that already shows dates. The assertion then checks that an entry with
        // empty dates replaces that text instead of leaving it.
        layout(rows);
        View reused = rows.getLayoutManager().findViewByPosition(0);
        rows.getAdapter().bindViewHolder(rows.getChildViewHolder(reused), 1);
        // Joining the two texts around "|" makes a single check. The result is exactly "|" only
        // when both date views are empty.
        assertEquals("|", ((TextView) reused.findViewById(R.id.tv_from_date)).getText() + "|"
                + ((TextView) reused.findViewById(R.id.tv_to_date)).getText());
    }

    @Test
    public void recordDetailCachedOfflineIsNotOverwrittenByTheNextRecordOpened() throws Exception {
        PagerActivity first = openRecord(AdmissionHistoryActivity.class, 0);
        // Keeps the first tab's text of admission 0 before admission 1 is opened. Opening
        // admission 1 also caches a record detail.
        String firstDetail = swipeThroughAndBack(first, "Fever for 3 days")[0];
        back(first);
        swipeThroughAndBack(openRecord(AdmissionHistoryActivity.class, 1), "Right ankle pain");

        offline();
        // Offline, the first record's pager must still show its own detail, not the one cached
        // last.
        assertEquals(firstDetail, swipeThroughAndBack(start(first.getIntent()))[0]);
    }

    @Test
    public void labReportShowsTheReportAndTheSameFromCacheOffline() throws Exception {
        // Row 0 of tab 1, the lab tab, starts the lab report screen.
        Intent intent = tapTab(openRecord(AdmissionHistoryActivity.class, 0), 1, 0);
        LabTestActivity report = start(intent);
        // The header texts come from an answer, so the wait runs until they appear in main_layout.
        Backend.await(() -> texts(report.findViewById(R.id.main_layout)).contains("Hari Thapa"));
        // Holds both the native texts and the HTML handed to the WebView, so the offline screen is
        // compared on both.
        String online = labReport(report);
        assertTrue(online.contains("Complete Blood Count") && online.contains("Pathology")
                && online.contains("<td>Haemoglobin</td>"));

        offline();
        LabTestActivity cached = start(intent);
        assertEquals(online, labReport(cached));
        // Reads the cached lab detail straight from the Database with the keys shown, and checks
        // that the unit survived caching.
        assertEquals("g/dL", new Database(cached).open().getLabReportDetail(1, "admission", "lab", "51").getUnit());
    }

    @Test
    public void imagingDetailShowsItsImagesAndOpensTheTappedOne() throws Exception {
        // Row 0 of tab 2, the imaging tab, starts the imaging detail screen.
        Intent intent = tapTab(openRecord(AdmissionHistoryActivity.class, 0), 2, 0);
        InvestigationDetailActivity detail = start(intent);
        RecyclerView images = detail.findViewById(R.id.recycler_view);
        Backend.await(() -> rowCount(images) == 2);
        String online = texts(detail.findViewById(R.id.main_layout));
        assertTrue(online.contains("Chest X-Ray") && online.contains("Bina Rai"));
        // Tapping image 1 must open the gallery pager already positioned on item 1, not on the
        // first image.
        Intent gallery = tap(detail, images, 1);
        ImagingGalleryPagerActivity pager = start(gallery);
        assertEquals(1, ((ViewPager) pager.findViewById(R.id.viewpager)).getCurrentItem());

        offline();
        InvestigationDetailActivity cached = start(intent);
        // Offline the detail shows the same texts and still lists two images.
        assertEquals(online, texts(cached.findViewById(R.id.main_layout)));
        assertEquals(2, rowCount(cached.findViewById(R.id.recycler_view)));
    }

    @Test
    public void imagingDetailRefreshedOpensTheTappedImageOnce() throws Exception {
        InvestigationDetailActivity detail = start(tapTab(openRecord(AdmissionHistoryActivity.class, 0), 2, 0));
        RecyclerView images = detail.findViewById(R.id.recycler_view);
        Backend.await(() -> rowCount(images) == 2);
        // As in the admission test, the old adapter is kept so that the wait can see the refresh
        // replace it.
        RecyclerView.Adapter<?> loaded = images.getAdapter();
        pull(detail.findViewById(R.id.swipe_container));
        Backend.await(() -> images.getAdapter() != loaded);
        // tap() already took the first Intent started. A null here means no second start was
        // queued, so the image opened at most once after the refresh.
        tap(detail, images, 1);
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void investigationVideosPlayTheTappedVideo() throws Exception {
        // Row 0 of tab 3, the video tab, starts the investigation video screen.
        Intent intent = tapTab(openRecord(AdmissionHistoryActivity.class, 0), 3, 0);
        InvestigationVideoDetail videos = start(intent);
        RecyclerView grid = videos.findViewById(R.id.recyclerView);
        // The one video is already listed when the screen is built, with no await.
        assertEquals(1, rowCount(grid));
        Intent play = tap(videos, grid, 0);
        // The video URL points at the in-process server's port on the loopback address.
        assertEquals("http://127.0.0.1:" + server.getPort() + "/files/clip.mp4", play.getStringExtra("video_url"));
        Investigation_Video_Player player = start(play);
        // The player must hand the VideoView exactly the URL it was given.
        assertEquals(play.getStringExtra("video_url"),
                shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoURIString());

        offline();
        InvestigationVideoDetail cached = start(intent);
        // Offline the cached grid still yields the same URL for row 0.
        assertEquals(play.getStringExtra("video_url"), tap(cached, cached.findViewById(R.id.recyclerView), 0)
                .getStringExtra("video_url"));
    }

    @Test
    public void investigationVideosOpenedOfflineWithoutExtrasShowNoVideo() throws Exception {
        offline();
        // Built offline with no extras at all, the screen must show zero rows rather than fail.
        InvestigationVideoDetail videos = start(new Intent(RuntimeEnvironment.getApplication(), InvestigationVideoDetail.class));
        assertEquals(0, rowCount(videos.findViewById(R.id.recyclerView)));
    }

    @Test
    public void followupDetailShowsAllFieldsAndTheSameFromCacheOffline() throws Exception {
        // Row 0 of tab 4 of the check-up pager starts the follow-up detail screen.
        Intent intent = tapTab(openRecord(CheckUpHistoryActivity.class, 0), 4, 0);
        FollowupDetailActivity detail = start(intent);
        View shown = detail.findViewById(R.id.main_layout);
        // Waits for one of the follow-up texts, which appears only once the answer has been
        // applied.
        Backend.await(() -> texts(shown).contains("Continue statin"));
        String online = texts(shown);
        assertTrue(online.contains("No chest pain") && online.contains("ECG normal") && online.contains("2016-05-10"));
        // an answer with no item leaves the follow-up shown
        EventBus.post(new Events.FollowupDetailEvent(
                new ObjectMapper().readValue("{\"_embedded\":{\"item\":[]}}", FollowupDetailData.class)));
        // The item-less event posted on the bus must leave every shown text as it was.
        assertEquals(online, texts(shown));

        offline();
        // Offline the rebuilt screen shows the same texts from the cache.
        assertEquals(online, texts(start(intent).findViewById(R.id.main_layout)));
    }

    @Test
    public void surgeryFollowupListOpensTheSurgeryFollowup() throws Exception {
        // As the surgery detail's follow-up button starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowupListActivity.class)
                .putExtra("RECORD_ID", "21").putExtra("RECORD_TYPE", "surgery");
        FollowupListActivity list = start(intent);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Surgery 21 has one follow-up.
        Backend.await(() -> rowCount(rows) == 1);
        Intent followup = tap(list, rows, 0);
        // The follow-up Intent keeps the surgery record type, so the detail screen loads a surgery
        // follow-up.
        assertEquals("surgery", followup.getStringExtra("RECORD_TYPE"));
        FollowupDetailActivity detail = start(followup);
        Backend.await(() -> texts(detail.findViewById(R.id.main_layout)).contains("Sutures removed"));
    }

    @Test
    public void followupDetailAndLabReportOpenedWithoutARecordCloseOffline() throws Exception {
        offline();
        for (Class<?> screen : new Class<?>[]{FollowupDetailActivity.class, LabTestActivity.class}) {
            // With no extras and no network, both screens must finish at once instead of staying
            // open empty.
            assertTrue(start(new Intent(RuntimeEnvironment.getApplication(), screen)).isFinishing());
        }
    }

    // ---- helpers ----

    private static String labReport(LabTestActivity report) {
        // Joins the visible texts with the HTML last loaded into the report's WebView, so one
        // string covers both the header and the table.
        return texts(report.findViewById(R.id.main_layout))
                + shadowOf((WebView) report.findViewById(R.id.lab_report_webview)).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Swipes to each tab, waiting until it shows the text expected of it (if given), then back to the
     * first; returns each tab's texts.
     */
    private String[] swipeThroughAndBack(PagerActivity pager, String... expected) throws Exception {
        ViewPager viewPager = pager.findViewById(R.id.viewpager);
        // One slot per page the pager's adapter reports, which is 6 for the record pagers here.
        String[] shown = new String[viewPager.getAdapter().getCount()];
        for (int i = 0; i < shown.length; i++) {
            // Switches pages without smooth scrolling, and idles so the page's fragment is created
            // before it is read.
            viewPager.setCurrentItem(i, false);
            idle();
            // The lambda needs an effectively final copy of i.
            int tab = i;
            // Only the first expected.length tabs are waited on. Later tabs are read as they
            // stand, which is how offline callers compare without waiting.
            if (i < expected.length) {
                Backend.await(() -> texts(tabView(pager, tab)).contains(expected[tab]));
            }
            shown[i] = texts(tabView(pager, i));
        }
        // Walks back one page at a time to the first, idling at each step, so the pager ends on
        // page 0.
        for (int i = shown.length - 1; i >= 0; i--) {
            viewPager.setCurrentItem(i, false);
            idle();
        }
        return shown;
    }

    /** Opens the row of the given tab of the pager. */
    private Intent tapTab(PagerActivity pager, int tab, int row) throws Exception {
        ((ViewPager) pager.findViewById(R.id.viewpager)).setCurrentItem(tab, false);
        // Idling lets the tab's fragment exist. The wait for more than `row` rows then guarantees
        // the tapped row exists.
        idle();
        Backend.await(() -> rowCount(tabView(pager, tab).findViewById(R.id.recyclerView)) > row);
        return tap(pager, tabView(pager, tab).findViewById(R.id.recyclerView), row);
    }

    private Intent dashboardTile(int position) {
        Context app = RuntimeEnvironment.getApplication();
        // Commits "prefix1" as true synchronously, before MainActivity is built, so its setup
        // already reads that value.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("prefix1", true).commit();
        // MainActivity is built directly and not through start(), so it never enters the screens
        // map and back() cannot be used on it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return tap(main, main.findViewById(R.id.recyclerView), position);
    }

    /** The record pager of a row of the admission or check-up list, the list opened as the dashboard does. */
    private PagerActivity openRecord(Class<? extends Activity> listScreen, int row) throws Exception {
        Activity list = start(new Intent(RuntimeEnvironment.getApplication(), listScreen));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The list must hold more than `row` rows before that row can be tapped.
        Backend.await(() -> rowCount(rows) > row);
        return start(tap(list, rows, row));
    }

    private View tabView(PagerActivity pager, int position) {
        // The pager's fragments are tagged with their position after a final colon. For example,
        // position 1 matches a tag ending ":1" but not one ending ":11".
        for (Fragment f : pager.getSupportFragmentManager().getFragments()) {
            if (f.getTag() != null && f.getTag().endsWith(":" + position)) {
                return f.getView();
            }
        }
        // Null when no fragment for that position exists yet.
        return null;
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T start(Intent intent) throws Exception {
        // The activity class is taken from the Intent's component, so callers pass only the
        // Intent. The Intent must name its component explicitly.
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent).setup();
        // Recorded so that back() can find this activity's controller.
        screens.put(controller.get(), controller);
        idle();
        return (T) controller.get();
    }

    private void back(Activity screen) {
        // Only works for activities that start() built, since any other has no controller in the
        // map.
        screens.get(screen).pause().stop().destroy();
    }

    private static void idle() {
        // Runs the main looper's tasks that fall due within the next 200 ms.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    /** Only once every answer to a request sent is handled, so that none reaches a later screen. */
    private static void offline() throws Exception {
        // Every answer to requests already sent is handled first. Only then does the shadowed
        // ConnectivityManager report no active network.
        Backend.awaitAnswers();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private static int rowCount(RecyclerView rv) {
        // A list with no adapter yet counts as 0 rows.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Taps the row as a finger would and returns the screen it started. */
    private static Intent tap(Activity activity, RecyclerView rv, int position) {
        // A fixed 720 by 1280 layout gives the list real row positions, so findViewByPosition
        // finds the row.
        layout(rv);
        View row = rv.getLayoutManager().findViewByPosition(position);
        // Touches the row at its centre.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // DOWN and UP are sent at the same point 10 ms apart, the gesture a tap is expected to be.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        // Consumes the Intent the activity started, or gives null if it started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** What a pull far enough down ends in once the spinner settles: the screen's refresh listener runs. */
    private static void pull(View swipe) throws Exception {
        // Reads the private mListener of SwipeRefreshLayout through reflection and calls its
        // onRefresh, skipping the drag gesture and spinner animation.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    private static void layout(View v) {
        // Both sizes use EXACTLY, so the view takes 720 by 1280 whatever its layout params are.
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1280);
    }

    /** All texts shown in the view and its children, rows of lists included. */
    private static String texts(View v) {
        // A null view, or one that is invisible or gone, adds nothing, so the text of hidden
        // layouts never counts.
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return "";
        }
        // A RecyclerView is laid out first, so its rows exist as children to be walked.
        if (v instanceof RecyclerView) {
            layout(v);
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) {
            // Each text is followed by a newline, so "contains" checks cannot match across two
            // views.
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
