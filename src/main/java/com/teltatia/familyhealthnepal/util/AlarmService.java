/*
 * Finds the earliest active alarm and schedules it, or cancels the pending alert broadcast when no
 * alarm is active. Each start rebuilds AlarmFactory objects from every stored Alarm, sorts the
 * active ones by time in getNext, and passes the first to AlarmFactory.schedule. Returning
 * START_NOT_STICKY means the system does not restart the service by itself after killing it.
 */
package com.teltatia.familyhealthnepal.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.teltatia.familyhealthnepal.model.Alarm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class AlarmService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate(){
		AppLog.i(this, "onCreate()");
		super.onCreate();
	}

	private AlarmFactory getNext() {
		// Orders alarms by time. The comparator returns 0 for equal times, so the TreeSet keeps
		// just one of two alarms set for the same instant; its alert stands for both, as
		// AlarmAlertBroadcastReceiver and AlarmAlertActivity take every alarm at that time.
		Set<AlarmFactory> alarmQueue = new TreeSet<>(
				new Comparator<AlarmFactory>() {
					@Override
					public int compare(AlarmFactory lhs, AlarmFactory rhs) {
						// The difference is kept as a long and mapped to -1, 0 or 1, which avoids
						// the overflow that casting it to int could cause.
						long diff = lhs.getAlarmTime().getTimeInMillis() - rhs.getAlarmTime()
								.getTimeInMillis();
						return diff > 0 ? 1 : diff < 0 ? -1 : 0;
					}
				});
		List<Alarm> alarms = Alarm.getAll();
		List<AlarmFactory> alarmFactoryList = new ArrayList<>();
		for(Alarm alarm : alarms){
			AlarmFactory alarmFactory = new AlarmFactory();
			// safeLongToInt narrows the stored long id to AlarmFactory's int id.
			alarmFactory.setId(AppUtil.safeLongToInt(alarm.getId()));
			alarmFactory.setAlarmActive(alarm.isAlarmActive());
			alarmFactory.setAlarmName(alarm.getAlarmName());
			alarmFactory.setAlarmTime(alarm.getAlarmTime());
			alarmFactory.setAlarmTonePath(alarm.getAlarmTone());
			alarmFactory.setVibrate(alarm.isAlarmVibrate());
			alarmFactoryList.add(alarmFactory);
		}
		for (AlarmFactory alarm : alarmFactoryList) {
			if (alarm.isAlarmActive()) {
				alarmQueue.add(alarm);
			}
		}
		// A TreeSet iterates in comparator order, so its first element is the alarm with the
		// smallest time. With no active alarm, the result is null.
		return alarmQueue.iterator().hasNext() ? alarmQueue.iterator().next()
				: null;
	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		AppLog.i(this, "onStartCommand()");
		AlarmFactory alarm = getNext();
		if (null != alarm) {
			alarm.schedule(getApplicationContext());
			AppLog.i(this, alarm.getTimeUntilNextAlarmMessage());
		} else {
			Intent alarmIntent = new Intent(getApplicationContext(),
					AlarmAlertBroadcastReceiver.class);
            alarmIntent.putExtra("alarm", new AlarmFactory());
			// AlarmManager.cancel matches by Intent.filterEquals, which ignores extras. So this
			// empty AlarmFactory extra still matches a pending broadcast to the same receiver with
			// the same request code.
			PendingIntent sender = PendingIntent.getBroadcast(
					getApplicationContext(), 0, alarmIntent,
					PendingIntent.FLAG_CANCEL_CURRENT);
			AlarmManager alarmManager = (AlarmManager) getApplicationContext()
					.getSystemService(ALARM_SERVICE);
			alarmManager.cancel(sender);
		}
		return Service.START_NOT_STICKY;
	}
}
