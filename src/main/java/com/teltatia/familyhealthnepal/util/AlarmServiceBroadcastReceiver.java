/*
 * Turns every broadcast it receives into a start of AlarmService, ignoring the intent's action and
 * extras.
 */
package com.teltatia.familyhealthnepal.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Starts AlarmService, which schedules the soonest active alarm.
 */
public class AlarmServiceBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context, AlarmService.class));
    }
}
