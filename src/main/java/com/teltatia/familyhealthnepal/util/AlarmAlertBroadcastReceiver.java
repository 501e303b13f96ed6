/*
 * Handles the scheduled alarm broadcast by checking today against day ranges parsed from stored
 * alarm strings, and starts AlarmAlertActivity on a match. onReceive first sends a broadcast to
 * AlarmServiceBroadcastReceiver and takes the static wake lock. It then loads the Alarm by the id
 * of the serialized AlarmFactory extra. getDaysBetweenDates expands each from/to pair into a list
 * of midnight dates, and comparing each entry to today decides whether the alert opens.
 */
package com.teltatia.familyhealthnepal.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.teltatia.familyhealthnepal.activity.AlarmAlertActivity;
import com.teltatia.familyhealthnepal.model.Alarm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Runs on each alarm broadcast and opens the alert screen only when today falls within the stored
 * date range of the alarm or of another active alarm at the same time.
 */
public class AlarmAlertBroadcastReceiver extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {

		// This broadcast goes out before any date check, so it is sent even on days that start no
		// alert.
		Intent in=new Intent(context,AlarmServiceBroadcastReceiver.class);
		   context.sendBroadcast(in,null);

		// The wake lock is taken on every receipt, whether or not the activity is started below.
		StaticWakeLock.lockOn(context);
		Bundle bundle = intent.getExtras();
		AlarmFactory alarm = (AlarmFactory) bundle.getSerializable("alarm");
        // The extra supplies only the id; the saved Alarm is read fresh to get its time string.
        Alarm newAlarm= Alarm.getAlarmById(alarm.getId());
        String date=newAlarm.getAlarmTime();

        // the stored alarm time holds the date range as "from#to"
        String[] filteredDate=date.split("#");
        String strFromDate=filteredDate[0];
        String strToDate=filteredDate[1];

        List<Date> dates = new ArrayList<>();
        Date alarmToDate;
        Date alarmFromDate;
        Date systemDate=null;

        try
        {

            alarmFromDate = new SimpleDateFormat("yyyy-MM-dd").parse(strFromDate);
            alarmToDate = new SimpleDateFormat("yyyy-MM-dd").parse(strToDate);
            Calendar c = Calendar.getInstance();
            Date d= c.getTime();
            // Formatting and then parsing drops the time of day, leaving today at midnight so
            // equals can match the midnight dates in the list.
            String newDate=new SimpleDateFormat("yyyy-MM-dd").format(d);
            systemDate = new SimpleDateFormat("yyyy-MM-dd").parse(newDate);
            dates = getDaysBetweenDates(alarmFromDate, alarmToDate);
            // AlarmService schedules one alarm for each time of day and the alert lists every
            // alarm due then, so the days of the other active alarms at this time count too.
            for (Alarm other : Alarm.getAll()) {
                String[] range = other.getAlarmTime().split("#");
                // Only active alarms whose third '#' part equals this alarm's are counted. The
                // current alarm matches itself, so its own days are added again. That does no
                // harm, because the loop below stops at the first equal entry.
                if (other.isAlarmActive() && range[2].equals(filteredDate[2])) {
                    dates.addAll(getDaysBetweenDates(new SimpleDateFormat("yyyy-MM-dd").parse(range[0]),
                            new SimpleDateFormat("yyyy-MM-dd").parse(range[1])));
                }
            }

        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        // Stops at the first matching day, so the alert activity starts at most once per
        // broadcast.
        for (int j=0;j<dates.size();j++)
        {
            if (systemDate.equals(dates.get(j)))
            {
                 Intent alarmActivity = new Intent(context, AlarmAlertActivity.class);
                alarmActivity.putExtra("alarm", alarm);
                // NEW_TASK is needed to start an activity from a receiver's context, which has no
                // task of its own.
                alarmActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                 context.startActivity(alarmActivity);
                 break;
            }
        }

	}

    /**
     * Returns each calendar day from startdate to enddate inclusive, at midnight. For the 1st to
     * the 3rd: the 1st is added and the calendar moves to the 2nd. The 2nd is before the 3rd, so
     * it is added. The 3rd ends the loop and is added by the final step, giving three entries.
     * When start equals end, that day appears twice.
     */
    public static List<Date> getDaysBetweenDates(Date startdate, Date enddate) {
        List<Date> dates = new ArrayList<>();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(startdate);
        Date d = calendar.getTime();
        String newDate=new SimpleDateFormat("yyyy-MM-dd").format(d);
        try
        {
            dates.add(new SimpleDateFormat("yyyy-MM-dd").parse(newDate));
            calendar.add(Calendar.DATE, 1);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        while (calendar.getTime().before(enddate)) {
            Date result = calendar.getTime();
            String newresult=new SimpleDateFormat("yyyy-MM-dd").format(result);
            try
            {
                dates.add(new SimpleDateFormat("yyyy-MM-dd").parse(newresult));
                calendar.add(Calendar.DATE, 1);
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }

        }

        // The end day is added here because the loop's strict before() leaves it out. The
        // calendar.add after it does not affect the returned list.
        calendar.setTime(enddate);
        Date en=calendar.getTime();
        String endDate=new SimpleDateFormat("yyyy-MM-dd").format(en);
        try
        {
            dates.add(new SimpleDateFormat("yyyy-MM-dd").parse(endDate));
            calendar.add(Calendar.DATE, 1);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        return dates;
    }

}
