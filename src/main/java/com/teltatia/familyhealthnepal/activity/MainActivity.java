/*
 * Runs the app's main screen: a collapsing toolbar header with the user's name, id and blurred
 * photo, a navigation drawer, and a fragment container that starts with the dashboard. onCreate
 * applies the saved language, binds the views and registers on the event bus. It then builds the
 * drawer menu according to whether a user is logged in, fills the header, posts queued medication
 * alert changes and checks push registration. Drawer items either swap fragments through
 * attachFragment, which retitles and collapses the toolbar, or start other activities; back undoes
 * a fragment swap. Server replies come back as bus events handled by the @Subscribe methods, and a
 * language change rewrites preferences and relaunches the process through restart.
 */
package com.teltatia.familyhealthnepal.activity;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.teltatia.familyhealthnepal.FreeDisclaimer;
import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.MedicationAlertTask;
import com.teltatia.familyhealthnepal.controller.request.LogOutPost;
import com.teltatia.familyhealthnepal.database.Database;
import com.teltatia.familyhealthnepal.fragment.DashboardFragment;
import com.teltatia.familyhealthnepal.fragment.MemberProfileFragment;
import com.teltatia.familyhealthnepal.fragment.SurgeryHistoryFragment;
import com.teltatia.familyhealthnepal.gcm.RegistrationIntentService;
import com.teltatia.familyhealthnepal.model.LoginData;
import com.teltatia.familyhealthnepal.model.LogoutRequestBody;
import com.teltatia.familyhealthnepal.model.medication.Sync_Medication;
import com.teltatia.familyhealthnepal.util.AppText;
import com.teltatia.familyhealthnepal.util.AppUtil;
import com.teltatia.familyhealthnepal.util.PrefUtils;
import com.teltatia.familyhealthnepal.widget.CircleImageView;
import com.teltatia.familyhealthnepal.widget.ControllableAppBarLayout;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Locale;

import jp.wasabeef.blurry.Blurry;

/**
 * Also serves as the drawer's item listener, registered in setupNavigation.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {


    /**
     * These fields are filled by ButterKnife.bind in onCreate and set back to null by
     * ButterKnife.unbind in onDestroy.
     */
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @Bind(R.id.app_bar_layout)
    ControllableAppBarLayout appBarLayout;
    @Bind(R.id.user_info_bottom_layout)
    LinearLayout userInfoBottomLayout;
    @Bind(R.id.nav_view)
    NavigationView navView;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.container)
    FrameLayout container;
    @Bind(R.id.blur_image)
    ImageView blurImageView;
    @Bind(R.id.circleImageView)
    CircleImageView circleImageView;
    @Bind(R.id.textView_full_name)
    TextView textViewFullName;
    @Bind(R.id.textView_member_id)
    TextView textViewMemberId;

    private static final String IS_FREE = "isFree";
    SharedPreferences sp;
    /**
     * Names the preferences file holding the eng_check and nep_check flags read by the language
     * dialog. This is a different file from CommonPrefs, where the locale code itself is stored.
     */
    public static String PREFS_NAME = "MyPrefsFile";
    /**
     * Set to true only in the not-logged-in branch of onCreate, before setupNavigationMenu reads
     * it to choose the free drawer menu.
     */
    private boolean isUserfree;
    private Boolean isUserImageLoaded = false;
    private static String TAG = MainActivity.class.getSimpleName();
    private FragmentManager fragmentManager;
    private ActionBarDrawerToggle toggle;
    /**
     * Shown when the user confirms logout, and dismissed by LogoutResult or LogoutFailure when the
     * reply arrives.
     */
    private ProgressDialog progressDialog;
    /**
     * Created only when the logged-in user has an image URL; the image-load callbacks in
     * loadUserImage dismiss it.
     */
    private ProgressDialog dlg;
    /**
     * Public static flag that is true from onCreate until onDestroy of this activity.
     */
    public static Boolean IS_INVOKED = false;
    /**
     * Request code handed to the Play Services error dialog in checkPlayServices.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private String titleName;
    /**
     * Both colours are filled from resources in onCreate; before the first onCreate they hold 0.
     */
    public static int DEFAULT_SCRIM_COLOR;
    public static int TRANSPARENT_COLOR;

    /**
     * Rows read from the sync table by syncMedication on each launch.
     */
    List<Sync_Medication> sync_medication;
    Database db;


    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated and the resource lookups below, so the layout's texts,
        // the title, scrim colours and progress message come from the saved language.
        loadLocale();
        // Must come before ButterKnife.bind, which looks the views up in this inflated layout.
        setContentView(R.layout.activity_main);
        new FreeDisclaimer(this).show();
        db = new Database(this);
        // Opened here and left open for syncMedication and onMedicationAlertEvent.
        db.open();
        IS_INVOKED=true;
        ButterKnife.bind(this);
        // Registered before syncMedication and any logout post, so their reply events reach the
        // @Subscribe methods below.
        EventBus.register(this);
        // Needed before settingToolbar, which calls getSupportActionBar() and would get null
        // without it.
        setSupportActionBar(toolbar);
        titleName=getResources().getString(R.string.main_name);
        DEFAULT_SCRIM_COLOR = getResources().getColor(R.color.colorPrimary);
        TRANSPARENT_COLOR =getResources().getColor(R.color.transparent_black);
        // The main title is not "PROFILE", so this only clears the action bar title and installs
        // the collapse listener.
        settingToolbar(titleName,DEFAULT_SCRIM_COLOR);
        fragmentManager = getSupportFragmentManager();
        sp = PreferenceManager.getDefaultSharedPreferences(this);

        // Initializing progress dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage(getResources().getString(R.string.logging_out));
        Log.i(TAG, "was not first run" );

        //check if the user has logged in previously
            if (PrefUtils.isUserLoggedIn(MainActivity.this)) {
            Log.i(TAG, "logged in user" );
            setupNavigation();
            setupNavigationMenu();
            // Passing false makes a plain replace with no back-stack entry, so back on the
            // dashboard reaches the exit branch of onBackPressed.
            attachFragment(DashboardFragment.newInstance(false),"DASHBOARD", false,DEFAULT_SCRIM_COLOR);

            setUserInfoLayout();
                // Only the logged-in path syncs, because syncMedication reads the access token
                // from LoginData.
                syncMedication();

        } else {

            // Free user, so we hide the bottom info layout
            userInfoBottomLayout.setVisibility(View.GONE);
            Log.i(TAG, "free user" );
            // Must be set before setupNavigationMenu, which picks the free menu from it.
            isUserfree = true;
            setupNavigation();
            setupNavigationMenu();
            attachFragment(DashboardFragment.newInstance(true),"DASHBOARD", false,DEFAULT_SCRIM_COLOR);


            // With no LoginData this shows the free-user label in both headers.
            setUserInfoLayout();
        }
        // Runs for both logged-in and free users.
        startGcmCheck();
    }

    /**
     * The title appears only while the app bar is collapsed; expanded or idle states clear it and
     * use TRANSPARENT_COLOR for both scrims. Only the tag "PROFILE" sets the title and scrim at
     * once; any other tag clears the action bar title. The listener captures this call's title and
     * colour.
     */
    private void settingToolbar(final String titleName, final int scrimColor) {
        if(titleName.equals("PROFILE")) {
            collapsingToolbarLayout.setTitle(titleName);
            collapsingToolbarLayout.setContentScrimColor(scrimColor);
            collapsingToolbarLayout.setStatusBarScrimColor(scrimColor);
        }else {
            getSupportActionBar().setTitle("");

        }
        // The toolbar background is transparent so that the collapsing layout's scrim colours show
        // through.
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent_black));
        collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.background_light));
        appBarLayout.setOnStateChangeListener(new ControllableAppBarLayout.OnStateChangeListener() {
            @Override
            public void onStateChange(ControllableAppBarLayout.State toolbarChange) {
                switch (toolbarChange) {
                    case COLLAPSED:
                        collapsingToolbarLayout.setTitle(titleName);
                        collapsingToolbarLayout.setContentScrimColor(scrimColor);
                        collapsingToolbarLayout.setStatusBarScrimColor(scrimColor);
                        break;
                    case EXPANDED:
                    case IDLE:
                        collapsingToolbarLayout.setTitle("");
                        collapsingToolbarLayout.setContentScrimColor(TRANSPARENT_COLOR);
                        collapsingToolbarLayout.setStatusBarScrimColor(TRANSPARENT_COLOR);
                        break;
                }
            }
        });
    }

    /**
     * Fills the collapsing header and nav header view 0 with the same name and member id. When
     * LoginData exists and has an image URL, it also starts the image load.
     */
    private void setUserInfoLayout() {
        LoginData loginData = LoginData.getUserData();

        TextView nav_text_full_name = (TextView)  navView.getHeaderView(0).findViewById(R.id.nav_textView_full_name);
        TextView nav_text_member_id = (TextView) navView.getHeaderView(0).findViewById(R.id.nav_textView_member_id);


        if (loginData != null) {
            String userID = loginData.getFhnId();
            // The member id expects at least three dash-separated parts. For example, "ABC-12-34"
            // splits into ABC, 12 and 34, and is shown as "abc1234" inside the text_member_id
            // format. A value with fewer parts throws ArrayIndexOutOfBoundsException on the next
            // line.
            String[] ID = userID.split("-");
            Log.i(TAG, "login data present" );
            textViewFullName.setText(loginData.getFullname());
            textViewMemberId.setText(String.format(getString(R.string.text_member_id), ID[0].toLowerCase() + ID[1] + ID[2]));

            nav_text_full_name.setText(loginData.getFullname());
            nav_text_member_id.setText(String.format(getString(R.string.text_member_id), ID[0].toLowerCase() + ID[1] + ID[2]));



            // The progress dialog is shown only when there is an image to load; loadUserImage's
            // callbacks dismiss it.
            if (!TextUtils.isEmpty(loginData.getImageUrl())) {
                dlg = new ProgressDialog(this);
                dlg.setMessage( getResources().getString(R.string.loading) );
                dlg.show();

                loadUserImage(loginData.getImageUrl(), circleImageView, blurImageView);
            }
        } else {
            Log.i(TAG, "login data empty" );
            textViewFullName.setText(getResources().getString(R.string.free_user));
            nav_text_full_name.setText(getResources().getString(R.string.free_user));
        }
    }

    /**
     * Loads the URL at 200x200 into the circular view; on success it loads it again into the blur
     * view. Whether that second load succeeds or fails, runBlurryThread blurs whatever the blur
     * view holds and copies the result into the nav header. If the first load fails, the dialog is
     * still dismissed and the blur still runs.
     */
    private void loadUserImage(final String imgUrl, final ImageView circularImageView,
                               final ImageView blurImageView) {

        Picasso.with(MainActivity.this)
                .load(imgUrl)
                .resize(200, 200)
                .into(circularImageView, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        isUserImageLoaded = true;
                        // Dismissed on both the success and error paths, so the loading dialog
                        // never outlives the first load.
                        dlg.dismiss();
                        // execute the blur effect on the image after it is loaded
                        Picasso.with(MainActivity.this)
                                .load(imgUrl)
                                .resize(200, 200)
                                .into(blurImageView, new com.squareup.picasso.Callback() {
                                    @Override
                                    public void onSuccess() {

                                        runBlurryThread(blurImageView,imgUrl);

                                    }

                                    @Override
                                    public void onError() {
                                        runBlurryThread(blurImageView,imgUrl);
                                    }
                                });
                    }

                    @Override
                    public void onError() {
                        // The blur step runs even without a loaded image, so the header still gets
                        // its tinted blur over whatever the view shows.
                        dlg.dismiss();
                        runBlurryThread(blurImageView,imgUrl);
                    }
                });
    }

    /**
     * Posts the blur work with a 300 ms delay on a Handler bound to the calling thread's looper.
     * That is the main thread here, since Picasso delivers its callbacks there. The work blurs
     * holderi in place, then fills the nav header's blur image from holderi's drawing cache and
     * reloads the circle image.
     */
    private void runBlurryThread(final ImageView holderi, final String imageUrl ) {
        final Handler handler = new Handler();
        final Runnable runable = new Runnable() {
            @Override
            public void run() {
                // Captures holderi's current pixels and blurs them asynchronously with radius 25
                // and sampling 1. A tint of alpha 66 is applied and the result is drawn back into
                // the same view.
                Blurry.with( MainActivity.this )
                        .radius(25)
                        .sampling(1)
                        .color(Color.argb(66, 0, 50 ,55 ))
                        .async()
                        .capture(holderi)
                        .into(holderi);

                // Any exception in the nav header step is printed and swallowed, so the main
                // header's blur already started above is unaffected.
                try {
                    ImageView nav_circle= (ImageView)navView.getHeaderView(0).findViewById(R.id.nav_circleImageView);
                    ImageView nav_blurimage= (ImageView)navView.getHeaderView(0).findViewById(R.id.nav_blur_image);
                    nav_blurimage.setImageBitmap(holderi.getDrawingCache());
                    Picasso.with(MainActivity.this)
                            .load(imageUrl)
                            .resize(200, 200)
                            .into(nav_circle);


                    Blurry.with( MainActivity.this )
                            .radius(25)
                            .sampling(1)
                            .color(Color.argb(66, 0, 50 ,55 ))
                            .async()
                            .capture(nav_blurimage)
                            .into(nav_blurimage);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        handler.postDelayed(runable, 300);
    }

    /**
     * Does nothing more when Play Services is missing. Otherwise it starts
     * RegistrationIntentService unless a token stored for the current app version exists and
     * sentTokenToServer is true.
     */
    private void startGcmCheck() {
        // Device ID
        String deviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        Log.d("deviceId", deviceId);

        // Register the device with the server if it is not registered yet.

        if (checkPlayServices()) {
            String regId = getRegistrationId(this);

            // Both conditions must hold to skip registration. For example, a stored token with
            // sentTokenToServer still false starts the service again.
            if (!regId.isEmpty() && isRegisterd()) {
                Log.i(TAG, "USER REGISTERED ALREADY");

            } else {
                Log.i(TAG, "USER NOT REGISTERED TO SERVER");

                Intent intent = new Intent(this, RegistrationIntentService.class);
                startService(intent);
            }
        } else {
            Log.i(TAG, "NO PLAY SERVICES");
        }

    }

    /**
     * Offline, the queued rows stay in the database for a later launch. Online, every row is
     * posted; a row is deleted only once the server has taken it (onMedicationAlertEvent).
     */
    private void syncMedication() {

        // Reloads every queued row from the sync table on each call.
        sync_medication =db.getAllDataFromSyncMedication();
        if(AppUtil.isNetworkConnected(MainActivity.this)) {
            // LoginData.getUserData() is dereferenced without a null check, so this path relies on
            // being reached only for a logged-in user.
            String acessToken = LoginData.getUserData().getAccessToken();
            for (int i = 0; i < sync_medication.size(); i++) {

                final int medication_id = sync_medication.get(i).getMedicationId();

                final String medication_from = sync_medication.get(i).getMedicationFrom();

                String alert_status;
                // Whatever getAlert_status returns, a value whose text is exactly "true" is sent
                // as "1"; any other value, including null, is sent as "0".
                if ("true".equals(String.valueOf(sync_medication.get(i).getAlert_status())))
                    alert_status = "1";
                else
                    alert_status = "0";

                // One post per queued row; each acknowledgement arrives as a MedicationAlertEvent
                // and deletes that row.
                new MedicationAlertTask().post(AppText.API_KEY, acessToken, String.valueOf(medication_id), medication_from, alert_status);
            }
        }
    }

    /**
     * The server has taken an alert change, so no queued change of that medication is pending.
     */
    @Subscribe
    public void onMedicationAlertEvent(Events.MedicationAlertEvent event) {
        // The medication id in the response is parsed to int and must match the queued row's id. A
        // non-numeric id throws NumberFormatException here.
        db.deleteRowFromSyncMedication(Integer.parseInt(event.getMedicationPostResponse().getData().getMedicationId()));
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. For a user-resolvable error it shows the
     * Play Services dialog; otherwise it finishes the activity. Both failure cases return false.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(this, resultCode,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Log.i(TAG, "This device is not supported.");
                finish();
            }
            return false;
        }
        return true;
    }

    /**
     * Returns "" when no token is stored or when the stored appVersion differs from the current
     * one. The Integer.MIN_VALUE default makes a missing version count as changed, unless the
     * current version is itself that value.
     */
    private String getRegistrationId(Context context) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        String registrationId = prefs.getString("registrationToken", "");
        if (registrationId.isEmpty()) {
            Log.i(TAG, "Registration not found.");
            return "";
        }

        // Check if app was updated; if so, the registration ID is discarded.
        int registeredVersion = prefs.getInt("appVersion", Integer.MIN_VALUE);
        int currentVersion = PrefUtils.getAppVersion(context);
        if (registeredVersion != currentVersion) {
            Log.i(TAG, "App version changed.");
            return "";
        }
        return registrationId;
    }

    /**
     * Returns "" when registered_username has never been stored.
     */
    private String getRegisteredUserName() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String userName = prefs.getString("registered_username", "");
        return userName;
    }

    /**
     * True only once sentTokenToServer has been stored as true; absent means false.
     */
    private boolean isRegisterd() {

        return PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("sentTokenToServer", false);
    }

    private void setupNavigationMenu(){
        // Reads isUserfree, so for free users it must run after that flag is set.
        navView.inflateMenu(isUserfree ? R.menu.main_drawer_menu_free : R.menu.main_drawer_menu);
    }

    /**
     * The toggle ties the drawer to the toolbar's indicator; syncState makes the indicator match
     * the drawer's current open or closed state.
     */
    private void setupNavigation() {

        toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();

        navView.setNavigationItemSelectedListener(this);
    }

    /**
     * Function to attach fragment to the Frame Layout
     *
     * @param fragment
     * @param tag
     * @param addToBackstack
     * @param scrimColor
     */
    public void attachFragment(Fragment fragment, @Nullable String tag, boolean addToBackstack,final int scrimColor) {
        if (addToBackstack) {
            // popBackStack is queued before the commit below, so the old entry is removed before
            // the new one is added.
            fragmentManager.popBackStack();
            fragmentManager.beginTransaction()
                    .replace(R.id.container, fragment, tag)
                    .addToBackStack(null)
                    .commit();
            // The tag doubles as the toolbar title; only "PROFILE" sets it immediately rather than
            // on collapse.
            settingToolbar(tag, scrimColor);
            AppUtil.collapseAppbar(appBarLayout, null); // collapse appbar layout
        } else {
            fragmentManager.beginTransaction()
                    .replace(R.id.container, fragment, tag)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // Both handles point to the same PREFS_NAME file; they hold the two language flags.
        final SharedPreferences eng = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        final boolean check_eng = eng.getBoolean("eng_check", false);

        final SharedPreferences nep = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        final boolean check_nep = nep.getBoolean("nep_check", false);



        switch (id) {

            case R.id.nav_member:

                // The fragment title string is used both as the fragment tag and as the toolbar
                // title.
                attachFragment(MemberProfileFragment.newInstance("",""),
                    getBaseContext().getString(R.string.title_fragment_member),true, DEFAULT_SCRIM_COLOR);
                break;

            case R.id.nav_surgery:
                attachFragment(SurgeryHistoryFragment.newInstance("",""),
                    getBaseContext().getString(R.string.title_fragment_surgery_history),true, DEFAULT_SCRIM_COLOR);
                break;

            case R.id.nav_bmi_calc:
                Intent bmi_activity = new Intent(this,BMIActivity.class);
                startActivity(bmi_activity);
                break;

            case R.id.nav_pill_reminder:
                Intent pillReminderActivity = new Intent(this,PillReminderActivity.class);
                startActivity(pillReminderActivity);
                break;

            case R.id.nav_blood_pressure:
                Intent blood_pressure = new Intent(this, BloodPressureActivity.class);
                startActivity(blood_pressure);
                break;

            case R.id.nav_sugar_level:
                Intent sugar_level = new Intent(this,SugarLevelActivity.class);
                startActivity(sugar_level);
                break;

            case R.id.nav_reports:
                Intent report_activity = new Intent(this,ReportActivity.class);
                startActivity(report_activity);
                break;

            case R.id.nav_about:
                showAboutDialog();
                break;

            case R.id.nav_language:
                final Dialog landialog = new Dialog(this);
                LayoutInflater engnep_language = LayoutInflater.from(MainActivity.this);
                final View view = engnep_language.inflate(R.layout.activity_language, null);
                final RadioButton lang_engr = (RadioButton) view.findViewById(R.id.lang_engr);
                final RadioButton lang_nepr = (RadioButton) view.findViewById(R.id.lang_nepr);
                Button lan_cancel = (Button) view.findViewById(R.id.lan_cancel);
                Button lan_ok = (Button) view.findViewById(R.id.lan_ok);


                // Preselects the radio buttons from the flags. When neither flag is set, as before
                // any choice, English is checked.
                lang_nepr.setChecked(check_nep);
                if (!check_eng && !check_nep) {
                    lang_engr.setChecked(true);
                } else {
                    lang_engr.setChecked(check_eng);
                }

                lan_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // English is applied only if Nepali was active; picking the current
                        // language just closes the dialog. For example, if English is current,
                        // check_nep is false and nothing is rewritten.
                        if (lang_engr.isChecked()) {
                            if (check_nep) {
                                setLocale("en");
                                // commit writes synchronously, which matters because restart ends
                                // the process right after and an asynchronous write could be lost.
                                eng.edit().putBoolean("eng_check", true).commit();
                                nep.edit().putBoolean("nep_check", false).commit();
                                restart();
                            }
                        }
                        if (lang_nepr.isChecked()) {
                            if (!check_nep) {
                                setLocale("ne");
                                nep.edit().putBoolean("nep_check", true).commit();
                                eng.edit().putBoolean("eng_check", false).commit();
                                restart();
                            }
                        }
                        landialog.dismiss();
                    }
                });

                lan_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        landialog.dismiss();
                    }
                });
                // Must precede setContentView, which Android requires for window features.
                landialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                landialog.setContentView(view);
                landialog.show();
                break;

            case R.id.notification_settings:
                Intent noti_setting = new Intent(this,NotificationPreferenceActivity.class);
                startActivity(noti_setting);
                break;

            case R.id.nav_logout:

                // On confirmation, posts a logout request built from the stored deviceId and
                // registered_username, and shows progressDialog. The reply is handled by
                // LogoutResult or LogoutFailure.
                new MaterialDialog.Builder(this)
                        .title(getResources().getString(R.string.logout_title))
                        .content(getResources().getString(R.string.logout_content))
                        .positiveText(getResources().getString(R.string.logout_positive))
                        .negativeText(getResources().getString(R.string.logout_negative))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // At this point user confirm the logout
                                // retrieve the device id and username
                                SharedPreferences preferences =
                                        PreferenceManager.getDefaultSharedPreferences(MainActivity.this);

                                String deviceId = preferences.getString("deviceId", "");
                                String username = preferences.getString("registered_username", "");
                                Log.i(TAG, deviceId + ":" + username);

                                LogoutRequestBody requestBody = new LogoutRequestBody(deviceId, username);
                                progressDialog.show();
                                new LogOutPost().post(AppText.API_KEY, requestBody);
                            }
                        })
                        .show();

                break;

            case R.id.nav_login:
                Intent loginIntent = new Intent(this, LoginActivity.class);
                startActivity(loginIntent);
                // Finishes this activity so that back from the login screen does not return here.
                finish();
                break;
        }

        // Reached for every item, including those that start another activity or open a dialog.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Schedules Splash_Activity through AlarmManager for the current time, then ends the process
     * so the new launch re-applies the language in loadLocale. FLAG_CANCEL_CURRENT replaces any
     * earlier pending intent with the same request code.
     */
    public  void restart(){
        Intent mStartActivity = new Intent(getApplicationContext(), Splash_Activity.class);
        int mPendingIntentId = 123456;
        PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId,mStartActivity,PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager mgr = (AlarmManager)getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis(), mPendingIntent);
        System.exit(0);
    }

    public void setLocale(String lang) {
        // Saves the code first, then updates the Resources configuration so later lookups use the
        // new locale. Views already inflated keep their old text, which is why the language dialog
        // follows this with restart.
        saveLocale(lang);
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    public void saveLocale(String lang)
    {
        // Shares the key and the CommonPrefs file with loadLocale, so both must change together.
        String langPref = "Language";
        SharedPreferences prefs = getSharedPreferences("CommonPrefs",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(langPref, lang);
        editor.commit();
    }


    // Get the language attribute from preferences.

    public void loadLocale()
    {
        // Reads the code that saveLocale stored and applies it through setLocale, which also
        // writes it back.
        String langPref = "Language";
        SharedPreferences prefs = getSharedPreferences("CommonPrefs", MODE_PRIVATE);
        String language = prefs.getString(langPref, "");
        setLocale(language);
    }



    /**
     * Opens a full-screen, untitled dialog that renders AppText.aboutString as HTML and closes on
     * its button.
     */
    private void showAboutDialog(){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about);
        Window window = dialog.getWindow();
        // Set after setContentView so the dialog window fills the screen instead of wrapping its
        // content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView aboutTextView = (TextView)dialog.findViewById(R.id.tv_about);
        TextView verTextView = (TextView)dialog.findViewById(R.id.tv_ver);
        aboutTextView.setText(Html.fromHtml(AppText.aboutString));
        verTextView.setText("Version 2.1.4 Beta");
        Button btnDismiss = (Button) dialog.findViewById(R.id.btn_close_dialog);
        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Subscribe
    public void LogoutResult(Events.LogoutEvent event) {
        progressDialog.dismiss();
        if(event!=null){
            // At this point logout is successful and we can go to the login page
            AppUtil.logout(MainActivity.this);
        }
    }

    @Subscribe
    public void LogoutFailure(Events.ErrorEvent errorEvent) {
        progressDialog.dismiss();
        //show error messggae
        Snackbar.make(drawerLayout,
                getResources().getString(R.string.logout_failed),
                Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            // Restores the same title and colour that onCreate gave the dashboard.
            settingToolbar(getString(R.string.main_name),getResources().getColor(R.color.colorPrimary));
            AppUtil.expandAppbar(appBarLayout, null); // expand the app bar layout
        } else {
            super.onBackPressed();
            System.exit(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every bound view field through the binder's unbind; EventBus.unregister then
        // stops further events reaching this activity.
        ButterKnife.unbind(this);
        EventBus.unregister(this);
        // The user image may still be loading; its dismiss then finds the dialog already gone.
        if (dlg != null)
            dlg.dismiss();

        // Cleared last, so the flag stays true until this activity's teardown has run.
        IS_INVOKED = false;
    }

}
