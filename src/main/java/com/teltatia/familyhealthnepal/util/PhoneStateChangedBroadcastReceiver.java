/*
 * Receives a broadcast and only writes an info log entry through AppLog; it reads nothing from the
 * intent and changes no state.
 */
package com.teltatia.familyhealthnepal.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PhoneStateChangedBroadcastReceiver extends BroadcastReceiver {
    public PhoneStateChangedBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLog.i(this, "onReceive");
    }
}
