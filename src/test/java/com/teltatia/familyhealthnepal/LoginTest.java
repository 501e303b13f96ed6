/*
 * Drives login, device registration and logout end to end through real activities under
 * Robolectric, against a BackendServer that setUp starts through Backend.start and tearDown stops.
 * submitLogin builds the free MainActivity, runs the RegistrationIntentService it queued, taps the
 * Login tile and sends the form. logIn then waits for LoginActivity to finish, builds the
 * MainActivity it started and runs registration again for the email. Each MainActivity start
 * queues one service intent, and runRegistration consumes it from the shadow application's queue,
 * so the two must stay paired or later queue checks see the wrong intent. Tests then assert on
 * preferences, LoginData, the database and the started-intent queues.
 */
package com.teltatia.familyhealthnepal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.teltatia.familyhealthnepal.activity.LoginActivity;
import com.teltatia.familyhealthnepal.activity.MainActivity;
import com.teltatia.familyhealthnepal.database.Database;
import com.teltatia.familyhealthnepal.gcm.RegistrationIntentService;
import com.teltatia.familyhealthnepal.model.Alarm;
import com.teltatia.familyhealthnepal.model.LoginData;
import com.teltatia.familyhealthnepal.model.gallery.GalleryJSONArrayString;
import com.teltatia.familyhealthnepal.model.gallery.GalleryJsonArrayVideoString;
import com.teltatia.familyhealthnepal.util.AlarmService;
import com.teltatia.familyhealthnepal.util.PrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.Date;

import fhnserver.BackendServer;

/** Login, device registration and logout, driven through the screens against the in-process server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private Application app;
    private SharedPreferences prefs;
    /**
     * Created in setUp for every test. logoutWithoutNetworkShowsFailureAndStaysLoggedIn also stops
     * it mid-test to cut the network.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Each test is a fresh process: no bus subscribers or logged-in email left from another test.
        Backend.freshBus();
        LoginActivity.email = null;
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // MainScreenTest marks the disclaimer as agreed with a key of this same form, "prefix"
        // followed by the app version.
        prefs.edit().putBoolean("prefix1", true).commit();
        // Login and registration requests reach this in-process server.
        server = Backend.start();
        // A device has an id; Robolectric's has none.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loginOpensTheLoggedInDashboardAndRegistersTheUser() throws Exception {
        // logIn has already run registration for this email and checked that no further service
        // was queued. What remains is the saved login state and the header views the dashboard
        // filled from it.
        MainActivity main = logIn("ram@example.com", "ram123");

        assertTrue(PrefUtils.isUserLoggedIn(app));
        assertEquals("Ram Sharma", LoginData.getUserData().getFullname());
        assertEquals("Ram Sharma", ((TextView) main.findViewById(R.id.textView_full_name)).getText().toString());
        assertEquals("Member ID: fhn00012016", ((TextView) main.findViewById(R.id.textView_member_id)).getText().toString());
    }

    @Test
    public void wrongPasswordStaysOnTheLoginScreen() throws Exception {
        // Calls submitLogin rather than logIn, because a rejected password never finishes the
        // activity and logIn's wait on isFinishing would not end.
        LoginActivity login = submitLogin("ram@example.com", "wrong").get();
        // LoginPostTask logs every login answer under "response".
        Backend.await(() -> ShadowLog.getLogsForTag("response").stream().anyMatch(l -> l.msg.contains("LoginResponse")));

        // The screen is still running, no user is saved, and the start queue is empty. submitLogin
        // already took the LoginActivity intent from that queue.
        assertFalse(login.isFinishing());
        assertFalse(PrefUtils.isUserLoggedIn(app));
        assertNull(LoginData.getUserData());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void registrationAtStartIsStoredOnceAndNotSentAgain() throws Exception {
        // The first start queues the registration service. runRegistration("") waits until the
        // stored username is the empty string, which is what a device with no login stores.
        Robolectric.buildActivity(MainActivity.class).setup();
        runRegistration("");

        // DEVICE_ID is the ANDROID_ID written in setUp. The GCM registration id only has to be
        // non-empty.
        assertEquals("a1b2c3d4e5f60718", prefs.getString(PrefUtils.DEVICE_ID, null));
        assertFalse(prefs.getString(PrefUtils.REGISTRATION_ID_GCM, "").isEmpty());

        // SENT_TOKEN_TO_SERVER is already true, which runRegistration asserted, so a second start
        // queues no service.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void logoutReturnsToTheFreeDashboard() throws Exception {
        MainActivity main = logIn("ram@example.com", "ram123");
        // Seeds everything the logout checks look at: an admission record, both gallery caches,
        // and the two alarms below.
        Database db = new Database(app).open();
        db.insertIntoAdmissionHistoryTable(1, "2015-12-20", "000001", "IP-1001", "Ward 3", "Hospital", "admission/1");
        new GalleryJSONArrayString("[]").save();
        new GalleryJsonArrayVideoString("[]").save();
        // a medication alert's alarm and a pill reminder's, each in both alarm stores
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (String name : new String[]{"ParacetamolA#", "Zinc##"}) {
            // The third argument joins start date, end date and time with '#'. These are the same
            // three values given to insertDataIntoAlarm on the next line.
            new Alarm(name, "", true, today + "#" + today + "#8:05", "", false, null).save();
            db.insertDataIntoAlarm(name, today, today, "8:05");
        }

        confirmLogout(main);
        // The logout request is answered asynchronously, so the test polls until the dashboard
        // finishes.
        Backend.await(main::isFinishing);

        assertNull(LoginData.getUserData());
        assertFalse(PrefUtils.isUserLoggedIn(app));
        assertTrue(db.getAllAdmissionHistory().isEmpty());
        assertNull(GalleryJSONArrayString.getGalleryJSON());
        assertNull(GalleryJsonArrayVideoString.getGalleryJSON());
        // Only the medication alert's alarm is removed, in both the Alarm store and the database
        // table. The pill reminder's alarm survives in each, and the 8:05 query returns exactly
        // it.
        assertEquals(1, Alarm.getAll().size());
        assertEquals("Zinc##", Alarm.getAll().get(0).getAlarmName());
        assertEquals("Zinc##", db.getAllDataFromAlarm("8:05").get(0).getAlarmName());
        assertEquals(1, db.getAllDataFromAlarm("8:05").size());
        // Logout starts AlarmService and then a new MainActivity. That activity intent is built
        // into a fresh screen to check that it shows the free header.
        assertEquals(AlarmService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        MainActivity free = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("Free user", ((TextView) free.findViewById(R.id.textView_full_name)).getText().toString());
    }

    @Test
    public void logoutWithoutNetworkShowsFailureAndStaysLoggedIn() throws Exception {
        MainActivity main = logIn("ram@example.com", "ram123");
        // Stopping the server while the user is still saved makes the logout request fail.
        server.stop();

        confirmLogout(main);
        // shows searches the main window's view tree for the message, polled until the failure
        // arrives.
        Backend.await(() -> shows(main.getWindow().getDecorView(), "Logout failed. Please try again."));

        assertFalse(main.isFinishing());
        assertTrue(PrefUtils.isUserLoggedIn(app));
        assertNotNull(LoginData.getUserData());
    }

    /** The free dashboard (its device registration done), its Login tile, then the login form filled in and sent. */
    private ActivityController<LoginActivity> submitLogin(String email, String password) throws Exception {
        // runRegistration has to come right after setup, because it takes the next started service
        // from the queue.
        ActivityController<MainActivity> free = Robolectric.buildActivity(MainActivity.class).setup();
        runRegistration("");
        RecyclerView tiles = (RecyclerView) free.get().findViewById(R.id.recyclerView);
        // The Login tile is adapter position 8. The list is scrolled there, then measured and laid
        // out by hand at 480 by 800 px, so findViewByPosition returns a child with real bounds for
        // tap.
        tiles.scrollToPosition(8);
        tiles.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 480, 800);
        tap(tiles, tiles.getLayoutManager().findViewByPosition(8));
        // Opening login finishes the free dashboard. Its controller is then taken through pause,
        // stop and destroy, as Android would.
        assertTrue(free.get().isFinishing());
        free.pause().stop().destroy();

        // Built from the intent the tile started. The click below only sends the request; the
        // answer arrives later, which is why callers wait.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ((EditText) login.get().findViewById(R.id.et_email)).setText(email);
        ((EditText) login.get().findViewById(R.id.et_password)).setText(password);
        login.get().findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Logs in and returns the MainActivity the login opens, once the device is registered for the user. */
    private MainActivity logIn(String email, String password) throws Exception {
        ActivityController<LoginActivity> login = submitLogin(email, password);
        // LoginActivity finishes itself only on a successful login.
        Backend.await(login.get()::isFinishing);
        login.pause().stop().destroy();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The member dashboard queues registration again. This time it has to store the login
        // email as the username, and no further service may follow.
        runRegistration(email);
        assertNull(shadowOf(app).getNextStartedService());
        return main;
    }

    /** Runs the registration service the app started next, as Android would, until it stores the user. */
    private void runRegistration(String user) throws Exception {
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) delivers the intent with flags 0 and start id 1. The stored username
        // is then polled rather than read once.
        Robolectric.buildIntentService(RegistrationIntentService.class, started).create().startCommand(0, 1);
        // The comparison is user.equals, so the empty string is awaited for a free device, and a
        // null stored value keeps the wait going.
        Backend.await(() -> user.equals(prefs.getString(PrefUtils.REGISTERED_USERNAME, null)));
        assertTrue(prefs.getBoolean(PrefUtils.SENT_TOKEN_TO_SERVER, false));
    }

    /**
     * Picks logout from the drawer menu, then presses the positive button of the latest dialog.
     * That dialog must be the MaterialDialog confirmation the pick opened.
     */
    private void confirmLogout(MainActivity main) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    private static void tap(View parent, View child) {
        // The centre of the child, in the parent's coordinates, since getLeft and getTop are
        // relative to the parent.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at one point, so the parent's own touch handling delivers
        // the click.
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given string. Returns true at
     * the first match and false when no view in the tree matches.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
