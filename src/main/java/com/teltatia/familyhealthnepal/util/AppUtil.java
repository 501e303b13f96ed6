/*
 * Static helpers with no state of their own, used by the screens. logout is the longest path. It
 * clears the saved login, empties every cached record table and the gallery JSON, removes the
 * member's medication alarms both from the database and from Alarm's own store, then asks
 * AlarmServiceBroadcastReceiver to reschedule from what remains. Finally it restarts MainActivity
 * in a fresh task. getTimeArray and getAmPmTime accept the same "H:mm" text that AlarmFactory
 * parses.
 */
package com.teltatia.familyhealthnepal.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.teltatia.familyhealthnepal.activity.MainActivity;
import com.teltatia.familyhealthnepal.database.Database;
import com.teltatia.familyhealthnepal.model.Alarm;
import com.teltatia.familyhealthnepal.model.LoginData;
import com.teltatia.familyhealthnepal.model.gallery.GalleryJSONArrayString;
import com.teltatia.familyhealthnepal.model.gallery.GalleryJsonArrayVideoString;
import com.teltatia.familyhealthnepal.widget.ControllableAppBarLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Static helpers shared by the screens: network state, account, app bar, logout and time formats.
 */
public class AppUtil {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network means no connection, so it returns false rather than throwing.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * First account on the device, of any type, or null when there is none.
     */
    public static Account getAccount(AccountManager accountManager) {
        Account[] accounts = accountManager.getAccounts();
        return accounts.length > 0 ? accounts[0] : null;
    }

    /**
     * The second argument is ignored; only the expanded state changes.
     */
    public static void collapseAppbar(ControllableAppBarLayout appBarLayout, Object unused) {
        appBarLayout.setExpanded(false);
    }

    public static void expandAppbar(ControllableAppBarLayout appBarLayout, Object unused) {
        appBarLayout.setExpanded(true);
    }

    /**
     * Removes the logged-in user, the cached records and gallery and the medication screen's
     * alarms, then starts MainActivity afresh, which takes the free path since the login flag is
     * now cleared.
     */
    public static void logout(MainActivity activity) {
        // The login is cleared before anything else, so the restarted MainActivity no longer finds
        // a session.
        LoginData.deleteLoginData();
        PrefUtils.clearLoginSession(activity);

        // One database handle is opened for all the deletions and closed only after the alarm rows
        // are gone.
        Database db = new Database(activity);
        db.open();
        db.deleteAllDataFromAdmissionHistoryTable();
        db.deleteAllDataFromAdmissionDetailItem();
        db.deleteAllFromCheckupListTable();
        db.deleteAllDataFromCheckupHistoryDetailTable();
        db.deleteAllDataFromSurgeryHistoryTable();
        db.deleteAllDataFromSurgeryHistoryDetailTable();
        db.deleteAllDataFromDischargeSummaryTable();
        db.deleteAllFromDoctorDetail();
        db.deleteAllFromMedication();
        db.deleteAllFromSyncMedication();
        db.deleteAllFromSeizureTable();
        db.deleteAllFromMedicationInvestigation();
        db.deleteAllFromVideoInvestigation();
        db.deleteAllDataFromInvestigationTable();
        db.deleteAllDataFromInvestigationDetailTable();
        db.deleteAllRowFromFollowUpTable();
        db.deleteAllRowFromFollowUpDetailTable();
        db.deleteAllRowFromLabDetail();
        GalleryJSONArrayString.deleteGalleryJSON();
        GalleryJsonArrayVideoString.deleteGalleryJSON();
        // The medication screen's alarms (the drug's name and "A#", "C#", "S#" or "D#") go with
        // the member; the pill reminder's own ("##") stay, and the schedule follows.
        for (String type : new String[]{"A#", "C#", "S#", "D#"}) {
            db.deleteRowFromAlarm(type);
        }
        db.close();
        // Alarms whose names contain "##" survive. Each other alarm is deleted by id. An id
        // outside the int range makes safeLongToInt throw, which stops the logout part-way.
        for (Alarm alarm : Alarm.getAll()) {
            if (!alarm.getAlarmName().contains("##")) {
                Alarm.deleteAlarm(safeLongToInt(alarm.getId()));
            }
        }
        // The broadcast comes after every deletion, so AlarmService schedules from the surviving
        // alarms only.
        activity.sendBroadcast(new Intent(activity, AlarmServiceBroadcastReceiver.class), null);

        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TASK with NEW_TASK drops the old back stack, so Back cannot return to a logged-in
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * "08:05" (or "8:5") gives {8, 5}.
     */
    public static int[] getTimeArray(String time) {
        String[] parts = time.trim().split(":");
        // The same parse as AlarmFactory.setAlarmTime, but with no "#" handling. Text without ":"
        // throws ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        return new int[]{Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
    }

    public static int safeLongToInt(long l) {
        // For example, 5L returns 5, while 3000000000L throws instead of wrapping to a negative
        // int.
        if (l < Integer.MIN_VALUE || l > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(l + " cannot be cast to int without changing its value.");
        }
        return (int) l;
    }

    /**
     * "20:05" gives "08:05 PM". A time that does not parse is returned as it is.
     */
    public static String getAmPmTime(String time) {
        try {
            // "H:mm" reads 0–23 hours. Only a ParseException is caught, so a null time is not
            // handled here.
            Date date = new SimpleDateFormat("H:mm").parse(time);
            return AppText.DateTimeFormatter.TIME_FORMAT.format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * For example "20 Dec, 2015".
     */
    public static String getDateOnly(long millis) {
        // The millis are read as epoch time and formatted in the formatter's own zone and locale.
        return AppText.DateTimeFormatter.FULL_DATE_FORMATTER.format(new Date(millis));
    }

    /**
     * For example "09:05 PM".
     */
    public static String getTimeOnly(long millis) {
        return AppText.DateTimeFormatter.TIME_FORMAT.format(new Date(millis));
    }
}
