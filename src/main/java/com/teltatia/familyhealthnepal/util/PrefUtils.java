/*
 * Reads and writes the login flag, blood type, first-run flag, push registration data and
 * signed-in user details in Android SharedPreferences, and looks up the installed version code.
 * The login flag and blood type live in the private "family_health_nepal" file and the first-run
 * flag in a separate "firstRunPref" file. Registration and user details go to the default
 * preferences, so a key such as the registered username can only be read back from the store it
 * was written to. Each method opens its store from the given Context, so no set-up call or call
 * order is needed.
 */
package com.teltatia.familyhealthnepal.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.util.Log;

/**
 * Utility class to store data in SharedPreference.
 */
public class PrefUtils {

	public static final String NOTIFICATION_TITLE = "notification_title";
	public static final String NOTIFICATION_DESCRIPTION = "notification_description";

	public static final String SHARED_PREF_FHN = "family_health_nepal";

	public static final String KEY_IS_LOGGED_IN = "is_logged_in";
	public static final String REGISTERED_USERNAME = "registered_username";
	public static final String KEY_BLOOD_TYPE = "blood_type";
	public static final String ACCESS_TOKEN = "access_token";
	public static final String FULL_NAME = "full_name";
	public static final String IMAGE_URL = "image_url";

	public static final String DEVICE_ID = "deviceId";
	public static final String REGISTRATION_ID_GCM = "registrationToken";
	public static final String PROPERTY_APP_VERSION = "appVersion";
	public static final String REGISTRATION_COMPLETE = "registrationComplete";
	public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";


	public static final String FIRST_RUN_PREFERENCE_NAME = "firstRunPref";
	public static final String isFirstRun = "isFirstRun";

	/**
	 * Keep user logged in session.
	 *
	 * @param context
	 *            current context
	 * @return true if current state is logged in otherwise false
	 */
	public static boolean isUserLoggedIn(Context context) {
		// Defaults to false when the key was never written, so a fresh install counts as logged
		// out.
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_FHN,
				Context.MODE_PRIVATE);
		return pref.getBoolean(KEY_IS_LOGGED_IN, false);
	}

	public static void setUserLoggedIn(Context context, boolean isLogin) {

		SharedPreferences sharedPreferences = context.getSharedPreferences(
				SHARED_PREF_FHN, Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = sharedPreferences.edit();
		ed.putBoolean(KEY_IS_LOGGED_IN, isLogin);
		// commit writes synchronously, so the flag is on disk before the method returns and a
		// following isUserLoggedIn call sees it.
		ed.commit();

	}

	public static void clearLoginSession(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				SHARED_PREF_FHN, Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = sharedPreferences.edit();
		// Same write as setUserLoggedIn(context, false); other stored user details, such as the
		// access token in the default preferences, are left in place.
		ed.putBoolean(KEY_IS_LOGGED_IN, false);
		ed.commit();
	}
	

	public static String getBloodType(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				SHARED_PREF_FHN, Context.MODE_PRIVATE);
		// Returns "O +" until setBloodType has stored a value.
		return sharedPreferences.getString(KEY_BLOOD_TYPE, "O +");
	}

	public static void setBloodType(Context context, String bloodType) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				SHARED_PREF_FHN, Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = sharedPreferences.edit();
		ed.putString(KEY_BLOOD_TYPE, bloodType);
		ed.commit();
	}

	public static Boolean isFirstRun(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				FIRST_RUN_PREFERENCE_NAME, Context.MODE_PRIVATE);
		// Defaults to true while the key is unset; no method in this class writes it, so it stays
		// true until other code stores false in the "firstRunPref" file.
		return sharedPreferences.getBoolean(
				PrefUtils.isFirstRun, true);
	}

	/**
	 * Log tag used by storeRegistrationId.
	 */
	private static final String TAG = "GCM_OPERAITON";

	public static int getAppVersion(Context context) {
		try {
			// Flags 0 ask for no extra package details; only versionCode is read. Looking up the
			// app's own package is not expected to fail, so the checked exception is rethrown as
			// an unchecked one.
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// should never happen
			throw new RuntimeException("Could not get package name: " + e);
		}
	}

	/**
	 * Stores the registration ID and the app versionCode in the application's
	 * {@code SharedPreferences}.
	 *
	 * @param context
	 *            application's context.
	 * @param regId
	 *            registration ID
	 */
	public static void storeRegistrationId(Context context,String deviceIDForPush, String regId, String username) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// The current version code is saved next to the token under the appVersion key.
		int appVersion = getAppVersion(context);
		Log.i(TAG, "Saving regId on app version " + appVersion);

		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(DEVICE_ID, deviceIDForPush);
		editor.putString(REGISTRATION_ID_GCM, regId);
		editor.putString(REGISTERED_USERNAME, username);
		editor.putInt(PROPERTY_APP_VERSION, appVersion);

		// apply writes asynchronously, unlike the commit calls elsewhere in this class, so the
		// values may not be on disk yet when the method returns, though reads through the same
		// preferences object see them at once.
		editor.apply();
	}

	public static void storeLoggedInUserInfo(Context mContext, String authToken, String fullname,String username,String imageurl) {

		// Uses the default preferences, not the "family_health_nepal" file, so these values sit
		// apart from the login flag; the username written here replaces the one stored by
		// storeRegistrationId.
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor ed = sharedPreferences.edit();

		ed.putString(ACCESS_TOKEN, authToken);
		ed.putString(FULL_NAME, fullname);
		ed.putString(REGISTERED_USERNAME, username);
		ed.putString(IMAGE_URL, imageurl);
		ed.commit();
	}
}
