/*
 * Runs the main screen's features as a user would under Robolectric at a 360x640dp xhdpi
 * configuration: the disclaimer, the free and member dashboard tiles, the drawer items, the about
 * and language dialogs, and notification settings. Screens start through AppLauncher. launchAgreed
 * first stores the disclaimer flag under "prefix" plus the app version, so the launch goes
 * straight to MainActivity. For tests that need a member, logIn starts the BackendServer, posts a
 * LoginPostTask and saves the answer through an EventBus subscriber. Taps and drawer picks return
 * the next intent the activity started, compared by class name. exitOf stops System.exit with a
 * SecurityManager so the state at exit can still be read.
 */
package com.teltatia.familyhealthnepal;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.otto.Subscribe;
import com.teltatia.familyhealthnepal.activity.AdmissionHistoryActivity;
import com.teltatia.familyhealthnepal.activity.BMIActivity;
import com.teltatia.familyhealthnepal.activity.BloodGroupActivity;
import com.teltatia.familyhealthnepal.activity.BloodPressureActivity;
import com.teltatia.familyhealthnepal.activity.CheckUpFree;
import com.teltatia.familyhealthnepal.activity.CheckUpHistoryActivity;
import com.teltatia.familyhealthnepal.activity.DischargeSummaryActivity;
import com.teltatia.familyhealthnepal.activity.GalleryActivity;
import com.teltatia.familyhealthnepal.activity.HealthCalendarActivity;
import com.teltatia.familyhealthnepal.activity.LoginActivity;
import com.teltatia.familyhealthnepal.activity.MainActivity;
import com.teltatia.familyhealthnepal.activity.MedicationActivity;
import com.teltatia.familyhealthnepal.activity.NotificationPreferenceActivity;
import com.teltatia.familyhealthnepal.activity.PillReminderActivity;
import com.teltatia.familyhealthnepal.activity.ReportActivity;
import com.teltatia.familyhealthnepal.activity.SeizureActivity;
import com.teltatia.familyhealthnepal.activity.Splash_Activity;
import com.teltatia.familyhealthnepal.activity.SugarLevelActivity;
import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.LoginPostTask;
import com.teltatia.familyhealthnepal.fragment.MemberProfileFragment;
import com.teltatia.familyhealthnepal.model.LoginData;
import com.teltatia.familyhealthnepal.model.LoginRequest;
import com.teltatia.familyhealthnepal.util.AlarmFactory;
import com.teltatia.familyhealthnepal.util.AppText;
import com.teltatia.familyhealthnepal.util.PrefUtils;
import com.teltatia.familyhealthnepal.widget.adapter.MenuAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.time.Duration;
import java.util.Locale;

import fhnserver.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen's jobs as a user runs them from the launcher (see AppLauncher.launch).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainScreenTest {

    private Context app;
    /**
     * Set only by logIn, which is why tearDown checks for null.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void disclaimerShowsUntilAgreedAndDisagreeEndsTheApp() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // The agreed flag is keyed by app version, so agreement given under another version does
        // not count.
        String key = "prefix" + PrefUtils.getAppVersion(app);
        // agreed to by an earlier version only
        prefs.edit().putBoolean("prefix0", true).commit();

        AppLauncher.launch();
        // The launch leaves the disclaimer as the latest dialog.
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        assertTrue(disclaimer.isShowing());
        assertEquals("Family Health Nepal v2.1.4 Beta", ((TextView) disclaimer.findViewById(R.id.dis_title)).getText().toString());

        // Disagree ends the process with status 0. exitOf stops that exit, and at that point the
        // flag for this version is still unset.
        assertEquals(Integer.valueOf(0), exitOf(disclaimer.findViewById(R.id.disagree)));
        assertFalse(prefs.contains(key));

        disclaimer.findViewById(R.id.agree).performClick();
        assertFalse(disclaimer.isShowing());
        // Agree closes the dialog and stores true under this version's key.
        assertTrue(prefs.getBoolean(key, false));

        // A second launch with the flag set reaches MainActivity without showing any new dialog,
        // so the shown-dialog count is unchanged.
        int shown = ShadowDialog.getShownDialogs().size();
        assertTrue(AppLauncher.launch() instanceof MainActivity);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void freeDashboardTilesOpenTheirScreens() throws Exception {
        MainActivity main = launchAgreed();
        // The member info strip at the bottom is hidden for a free user.
        assertEquals(View.GONE, main.findViewById(R.id.user_info_bottom_layout).getVisibility());
        assertEquals("Free user", navText(main, R.id.nav_textView_full_name));

        RecyclerView tiles = (RecyclerView) main.findViewById(R.id.recyclerView);
        // The free grid's tiles, in order by position. The item count must match, so an added or
        // removed tile fails here before any tap.
        Class<?>[] screens = {BMIActivity.class, BloodGroupActivity.class, CheckUpFree.class,
                HealthCalendarActivity.class, PillReminderActivity.class, BloodPressureActivity.class,
                SugarLevelActivity.class, ReportActivity.class, LoginActivity.class};
        assertEquals(screens.length, tiles.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            // Each tap takes the next started intent from the activity's queue, so every tile must
            // start exactly the listed screen.
            assertEquals(screens[i].getName(), started(tap(tiles, i)));
        }
        // login leaves the free dashboard
        assertTrue(main.isFinishing());
    }

    @Test
    public void dashboardRowKeepsItsTypeWhileTheGridAsksForOtherRows() throws Exception {
        RecyclerView tiles = (RecyclerView) launchAgreed().findViewById(R.id.recyclerView);
        MenuAdapter adapter = (MenuAdapter) tiles.getAdapter();
        // a span lookup or prefetch asks for another row's type between the calls for this one
        int loginType = adapter.getItemViewType(8);
        adapter.getItemViewType(0);
        RecyclerView.ViewHolder login = adapter.createViewHolder(tiles, loginType);
        adapter.getItemViewType(0);
        adapter.bindViewHolder(login, 8);
        assertTrue(login instanceof MenuAdapter.LoginMenuViewHolder);
    }

    @Test
    public void loggedInDashboardShowsTheMemberAndElevenTiles() throws Exception {
        // logIn saves the server's user and marks the login before the screen is built, so the
        // dashboard comes up in its member form.
        logIn();
        MainActivity main = launchAgreed();
        assertEquals(View.VISIBLE, main.findViewById(R.id.user_info_bottom_layout).getVisibility());
        assertEquals("Ram Sharma", ((TextView) main.findViewById(R.id.textView_full_name)).getText().toString());
        assertEquals("Member ID: fhn00012016", ((TextView) main.findViewById(R.id.textView_member_id)).getText().toString());
        assertEquals("Ram Sharma", navText(main, R.id.nav_textView_full_name));
        assertEquals("Member ID: fhn00012016", navText(main, R.id.nav_textView_member_id));
        // Picasso empties the view until the picture comes
        final ImageView picture = (ImageView) main.findViewById(R.id.circleImageView);
        final ImageView navPicture = (ImageView) main.findViewById(R.id.nav_view).findViewById(R.id.nav_circleImageView);
        // The nav picture's drawable before loading. The wait needs it to tell the loaded picture
        // from the one already there.
        final Drawable navBefore = navPicture.getDrawable();
        // Picasso's dispatcher and the blur wait on the clock
        Backend.await(() -> {
            // Each poll moves the main looper's clock on by 100 ms, letting the delayed loading
            // and blur work run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return picture.getDrawable() instanceof BitmapDrawable
                    && navPicture.getDrawable() instanceof BitmapDrawable && navPicture.getDrawable() != navBefore;
        });
        // By the time both pictures are shown, the latest dialog, the picture loading one, is
        // closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        RecyclerView tiles = (RecyclerView) main.findViewById(R.id.recyclerView);
        // The eleven member tiles, in order by position, checked the same way as the free grid.
        Class<?>[] screens = {AdmissionHistoryActivity.class, CheckUpHistoryActivity.class, GalleryActivity.class,
                MedicationActivity.class, DischargeSummaryActivity.class, HealthCalendarActivity.class,
                PillReminderActivity.class, BloodPressureActivity.class, SugarLevelActivity.class,
                ReportActivity.class, SeizureActivity.class};
        assertEquals(screens.length, tiles.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i].getName(), started(tap(tiles, i)));
        }
    }

    @Test
    public void theLoadingPictureDialogGoesWithTheMainScreen() throws Exception {
        logIn();
        // The flag is stored here directly instead of through launchAgreed, because this test
        // builds MainActivity itself to hold its controller.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("prefix" + PrefUtils.getAppVersion(app), true).commit();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Right after setup, the latest dialog is the picture loading one.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Destroying the activity must dismiss that dialog along with it.
        main.pause().stop().destroy();
        assertFalse(loading.isShowing());
    }

    @Test
    public void freeDrawerItemsOpenTheirScreensAndTheDrawerCloses() throws Exception {
        MainActivity main = launchAgreed();
        // Profile and logout are absent from the free drawer's menu.
        assertNull(menu(main).findItem(R.id.nav_member));
        assertNull(menu(main).findItem(R.id.nav_logout));
        // Parallel to screens below: each drawer item id and the activity its pick must start.
        int[] items = {R.id.nav_bmi_calc, R.id.nav_pill_reminder, R.id.nav_blood_pressure, R.id.nav_sugar_level,
                R.id.nav_reports, R.id.notification_settings, R.id.nav_login};
        Class<?>[] screens = {BMIActivity.class, PillReminderActivity.class, BloodPressureActivity.class,
                SugarLevelActivity.class, ReportActivity.class, NotificationPreferenceActivity.class, LoginActivity.class};
        for (int i = 0; i < items.length; i++) {
            assertEquals(screens[i].getName(), started(pick(main, items[i])));
        }
        // As with its tile, the login item finishes the free dashboard.
        assertTrue(main.isFinishing());
    }

    @Test
    public void loggedInDrawerOpensProfileAndLogout() throws Exception {
        logIn();
        MainActivity main = launchAgreed();
        assertNull(menu(main).findItem(R.id.nav_login));

        // The profile opens as a fragment tagged PROFILE, not as an activity, so the intent pick
        // returns is ignored.
        pick(main, R.id.nav_member);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("PROFILE") instanceof MemberProfileFragment);

        // At this step logout only asks for confirmation, in a MaterialDialog titled "Log out".
        pick(main, R.id.nav_logout);
        MaterialDialog logout = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(logout.isShowing());
        assertEquals("Log out", logout.getTitleView().getText().toString());
    }

    @Test
    public void aboutShowsTheTextAndVersionUntilClosed() throws Exception {
        MainActivity main = launchAgreed();
        pick(main, R.id.nav_about);
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        String text = ((TextView) about.findViewById(R.id.tv_about)).getText().toString();
        // Only the start and the end of the about text are pinned, so wording in between can
        // change.
        assertTrue(text.startsWith("About:\nSample Care Group [SCG]"));
        assertTrue(text.endsWith("email2 : contact@samplecare.example"));
        assertEquals("Version 2.1.4 Beta", ((TextView) about.findViewById(R.id.tv_ver)).getText().toString());

        about.findViewById(R.id.btn_close_dialog).performClick();
        assertFalse(about.isShowing());
    }

    @Test
    public void languageChangeRestartsTheAppInNepaliAndIsKept() throws Exception {
        MainActivity main = launchAgreed();
        pick(main, R.id.nav_language);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.lang_engr)).isChecked());
        dialog.findViewById(R.id.lang_nepr).performClick();
        // OK saves the choice, schedules the restart and ends the process with status 0. exitOf
        // stops the exit so what was saved can still be read.
        assertEquals(Integer.valueOf(0), exitOf(dialog.findViewById(R.id.lan_ok)));

        // what the ended process left: the choice and the restart through Splash_Activity
        assertEquals("ne", app.getSharedPreferences("CommonPrefs", 0).getString("Language", null));
        assertTrue(app.getSharedPreferences(MainActivity.PREFS_NAME, 0).getBoolean("nep_check", false));
        // The restart is the next scheduled alarm, whose PendingIntent holds the Splash_Activity
        // intent.
        ShadowAlarmManager.ScheduledAlarm restart =
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        Intent splash = shadowOf(restart.operation).getSavedIntent();
        assertEquals(Splash_Activity.class.getName(), splash.getComponent().getClassName());

        // the new process starts with the device's language
        setDeviceLocale(Locale.ENGLISH);
        // Confirms the resources really are back in English, so the Nepali seen next comes from
        // the saved choice alone.
        assertEquals("Free user", app.getString(R.string.free_user));
        // AppLauncher.follow runs the saved splash intent on until it reaches MainActivity.
        main = (MainActivity) AppLauncher.follow(splash);
        assertNepali(main);

        // A plain launch after another reset to English must also come up in Nepali, so the choice
        // is applied on every start, not only on the restart.
        setDeviceLocale(Locale.ENGLISH);
        main = launchAgreed();
        assertNepali(main);
        pick(main, R.id.nav_language);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.lang_nepr)).isChecked());
        // Switching back works the same way, storing "en" and the eng_check flag.
        dialog.findViewById(R.id.lang_engr).performClick();
        assertEquals(Integer.valueOf(0), exitOf(dialog.findViewById(R.id.lan_ok)));
        assertEquals("en", app.getSharedPreferences("CommonPrefs", 0).getString("Language", null));
        assertTrue(app.getSharedPreferences(MainActivity.PREFS_NAME, 0).getBoolean("eng_check", false));
    }

    @Test
    public void notificationSettingsGoToNewAlarms() throws Exception {
        MainActivity main = launchAgreed();
        Intent intent = pick(main, R.id.notification_settings);
        NotificationPreferenceActivity settings = (NotificationPreferenceActivity) AppLauncher.follow(intent);
        // A fresh AlarmFactory reads the current settings. Before anything changes, vibrate is on
        // and the tone is the default alarm URI.
        AlarmFactory before = new AlarmFactory();
        assertTrue(before.getVibrate());
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM).toString(), before.getAlarmTonePath());

        CheckBox vibrate = (CheckBox) settings.findViewById(R.id.cb_vibrate);
        assertTrue(vibrate.isChecked());
        // Unchecks vibrate.
        vibrate.performClick();
        // The tone row starts the system ringtone picker, and receiveResult hands back a picked
        // URI as that picker would.
        settings.findViewById(R.id.layout_alarm_tone).performClick();
        Intent picker = shadowOf(settings).getNextStartedActivity();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        Uri tone = Uri.parse("content://media/internal/audio/media/7");
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));

        // A new AlarmFactory made after the changes sees both of them, so alarms created from then
        // on use them.
        AlarmFactory after = new AlarmFactory();
        assertFalse(after.getVibrate());
        assertEquals(tone.toString(), after.getAlarmTonePath());
    }

    // ---- helpers

    private MainActivity launchAgreed() throws Exception {
        // Marks the disclaimer as agreed for the current version, so AppLauncher.launch returns
        // the main screen without stopping at it.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("prefix" + PrefUtils.getAppVersion(app), true).commit();
        return (MainActivity) AppLauncher.launch();
    }

    public static class LoginSaver {
        @Subscribe
        public void onLogin(Events.LoginEvent event) {
            event.getLoginResponse().getData().save();
        }
    }

    /** A member logged in with the server's token, as LoginActivity leaves it. */
    private void logIn() throws Exception {
        server = Backend.start();
        LoginSaver saver = new LoginSaver();
        EventBus.register(saver);
        // The post is answered asynchronously. The wait polls until the saver has stored the user,
        // and the saver is unregistered after that.
        new LoginPostTask().post(AppText.API_KEY, new LoginRequest("ram@example.com", "ram123"));
        Backend.await(() -> LoginData.getUserData() != null);
        EventBus.unregister(saver);
        // The logged-in flag is set by hand because no login screen runs here.
        PrefUtils.setUserLoggedIn(app, true);
    }

    private static android.view.Menu menu(MainActivity main) {
        return ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
    }

    private static String navText(MainActivity main, int id) {
        // The name and member id live in the drawer's first header view, not in its menu.
        View header = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
        return ((TextView) header.findViewById(id)).getText().toString();
    }

    /** Opens the drawer, picks the item, checks that the drawer closes; returns the activity started, if any. */
    private static Intent pick(MainActivity main, int itemId) {
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        // The drawer is opened and then run through frames so that its animation completes before
        // the open state is checked.
        drawer.openDrawer(GravityCompat.START);
        frames(main);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // performIdentifierAction returns true only when the menu handled the item.
        assertTrue(menu(main).performIdentifierAction(itemId, 0));
        frames(main);
        // Each pick must close the drawer again once the frames have run.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps the tile at the position (scrolled into view); returns the activity started, if any. */
    private static Intent tap(RecyclerView tiles, int position) {
        tiles.scrollToPosition(position);
        // longer than a double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        View tile = tiles.findViewHolderForAdapterPosition(position).itemView;
        // The centre of the tile, in the list's coordinates.
        float x = tile.getLeft() + tile.getWidth() / 2f;
        float y = tile.getTop() + tile.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        tiles.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        tiles.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The list's context is the activity, whose shadow records the activities it started.
        return shadowOf((Activity) tiles.getContext()).getNextStartedActivity();
    }

    private static String started(Intent intent) {
        // Returns null when nothing was started, so a comparison with an expected class name fails
        // with null instead of throwing.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** One second of display frames, which run the drawer's animation. */
    private static void frames(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // An offscreen bitmap the size of the window. Drawing into it after each 16 ms step drives
        // the drawer animation, and 60 steps come to roughly one second.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    private void setDeviceLocale(Locale locale) {
        Resources res = app.getResources();
        Configuration conf = res.getConfiguration();
        // Changes the application's resource configuration in place, as a device language change
        // would.
        conf.setLocale(locale);
        res.updateConfiguration(conf, res.getDisplayMetrics());
    }

    private static void assertNepali(MainActivity main) {
        // Checks four places the language reaches: the nav header, the first tile's text read
        // through StartTest.texts, a drawer title and a content description.
        assertEquals("निःशुल्क प्रयोगकर्ता", navText(main, R.id.nav_textView_full_name));
        RecyclerView tiles = (RecyclerView) main.findViewById(R.id.recyclerView);
        assertEquals("बीएमआई", StartTest.texts(tiles.findViewHolderForAdapterPosition(0).itemView));
        assertEquals("हाम्रोबारे", menu(main).findItem(R.id.nav_about).getTitle().toString());
        assertEquals("प्रोफाइल तस्बिर", main.findViewById(R.id.circleImageView).getContentDescription().toString());
    }

    /**
     * Extends SecurityException so that, thrown from checkExit, it escapes System.exit and carries
     * the status back to exitOf.
     */
    private static class Exit extends SecurityException {
        final int status;

        Exit(int status) {
            this.status = status;
        }
    }

    /**
     * Clicks the view and returns the status of the System.exit it led to (null if none). The exit
     * is stopped there, leaving the state the app had at that call.
     */
    private static Integer exitOf(View view) {
        // Both checkPermission overloads allow everything, so only the exit is stopped. The
        // finally block removes the manager however the click ends.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new Exit(status);
            }
        });
        try {
            view.performClick();
            return null;
        } catch (Exit e) {
            return e.status;
        } finally {
            System.setSecurityManager(null);
        }
    }
}
