/*
 * Builds, schedules and describes one daily alarm. The constructor takes the tone and vibration
 * from notification settings. setAlarmTime parses the hour and minute from stored text.
 * getAlarmTime turns them into the next future moment, which every other method uses. schedule
 * places this whole object in a broadcast PendingIntent, so AlarmAlertBroadcastReceiver receives
 * it back by deserialising the "alarm" extra. Call setAlarmTime before schedule; otherwise hour
 * and minute stay 0 and the alarm fires at midnight.
 */
package com.teltatia.familyhealthnepal.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.teltatia.familyhealthnepal.FHNapplication;
import com.teltatia.familyhealthnepal.activity.NotificationPreferenceActivity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * One daily medication alarm as it travels between the scheduler and the alert (extra "alarm").
 * Only the time of day is kept; the date range of the stored form is checked by
 * AlarmAlertBroadcastReceiver.
 */
public class AlarmFactory implements Serializable {

    /**
     * The object is serialized into the alarm's Intent extra. A fixed UID lets a pending alarm's
     * copy be read back after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    private int id;
    /**
     * A new alarm starts active until setAlarmActive(false) is called.
     */
    private boolean alarmActive = true;
    private String alarmName;
    /**
     * The hour and minute stay 0 until setAlarmTime runs.
     */
    private int hour;
    private int minute;
    private String alarmTonePath;
    private boolean vibrate;

    /**
     * Tone and vibration start from the notification settings.
     */
    public AlarmFactory() {
        // The constructor depends on the application instance, not on a caller's context.
        Context context = FHNapplication.getInstance();
        alarmTonePath = NotificationPreferenceActivity.getAlarmTone(context);
        vibrate = NotificationPreferenceActivity.isVibrate(context);
    }

    /**
     * Takes the stored form "fromDate#toDate#time" (or a bare time); the time is "H:mm", with or
     * without padding, e.g. "08:05" or "8:5".
     */
    public void setAlarmTime(String alarmTime) {
        // Only the part after the last "#" is used. For example, "a#b#8:05" gives "8:05", then
        // hour 8 and minute 5. A string with no "#" is taken whole. A missing ":" throws
        // ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException. Ranges are
        // not checked.
        String[] parts = alarmTime.split("#");
        String[] time = parts[parts.length - 1].trim().split(":");
        hour = Integer.parseInt(time[0].trim());
        minute = Integer.parseInt(time[1].trim());
    }

    /**
     * The next moment at the alarm's time of day: today if still to come, else tomorrow.
     */
    public Calendar getAlarmTime() {
        Calendar alarmTime = Calendar.getInstance();
        alarmTime.set(Calendar.HOUR_OF_DAY, hour);
        alarmTime.set(Calendar.MINUTE, minute);
        alarmTime.set(Calendar.SECOND, 0);
        alarmTime.set(Calendar.MILLISECOND, 0);
        // Seconds and milliseconds are zeroed, so the comparison is by minute. With an alarm at
        // 8:05 and the time now 8:05:30, today's 8:05:00 is not after now, so the alarm moves to
        // tomorrow. An alarm time exactly equal to now also moves to tomorrow.
        if (!alarmTime.after(Calendar.getInstance())) {
            alarmTime.add(Calendar.DAY_OF_MONTH, 1);
        }
        return alarmTime;
    }

    /**
     * "H:mm", e.g. "8:05": the form AlarmAlertActivity looks up in alarm_table.
     */
    public String getAlarmTimeString() {
        // "H" leaves the hour unpadded while "mm" pads the minutes. This must match the stored
        // key's format for the lookup to find it.
        return new SimpleDateFormat("H:mm").format(getAlarmTime().getTime());
    }

    /**
     * Sets the AlarmManager alarm that brings this alarm to AlarmAlertBroadcastReceiver. Request
     * code 0, so a new schedule replaces the previous one and AlarmService can cancel it.
     */
    public void schedule(Context context) {
        Intent intent = new Intent(context, AlarmAlertBroadcastReceiver.class);
        intent.putExtra("alarm", this);
        // FLAG_UPDATE_CURRENT replaces the extra of a matching pending intent, so the newly
        // scheduled alarm object is the one delivered. FLAG_IMMUTABLE is added from API 23, and
        // Android 12 requires a mutability flag.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 23) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, flags);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        long triggerAt = getAlarmTime().getTimeInMillis();
        // From API 31, an exact alarm without the exact-alarm permission throws SecurityException.
        // This branch falls back to an inexact alarm that can fire late instead.
        if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, sender);
        } else if (Build.VERSION.SDK_INT >= 23) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, sender);
        } else if (Build.VERSION.SDK_INT >= 19) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, sender);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, sender);
        }
    }

    /**
     * For example "Alarm set for 2 hours and 5 minutes from now".
     */
    public String getTimeUntilNextAlarmMessage() {
        // Integer division truncates. For example, 2 h 5 min 59 s left gives 125 minutes, then 2
        // hours and 5 minutes. Because getAlarmTime is always in the future, the result stays
        // between 0 and 1440 minutes.
        long minutesLeft = (getAlarmTime().getTimeInMillis() - System.currentTimeMillis()) / (1000 * 60);
        long hours = minutesLeft / 60;
        long minutes = minutesLeft % 60;
        String alert = "Alarm set for ";
        if (hours > 0) {
            alert += hours + (hours == 1 ? " hour" : " hours");
            if (minutes > 0) {
                alert += " and ";
            }
        }
        if (minutes > 0) {
            alert += minutes + (minutes == 1 ? " minute" : " minutes");
        }
        // Under sixty seconds left gives 0 hours and 0 minutes, so this case covers it.
        if (hours == 0 && minutes == 0) {
            alert += "less than a minute";
        }
        return alert + " from now";
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isAlarmActive() {
        return alarmActive;
    }

    public void setAlarmActive(boolean alarmActive) {
        this.alarmActive = alarmActive;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public String getAlarmTonePath() {
        return alarmTonePath;
    }

    public void setAlarmTonePath(String alarmTonePath) {
        this.alarmTonePath = alarmTonePath;
    }

    /**
     * The getter is named getVibrate, not isVibrate, though it returns a primitive boolean.
     */
    public boolean getVibrate() {
        return vibrate;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }
}
