/*
 * Keeps the CPU awake through one partial wake lock, created on first use and kept in a static
 * field. Because the lock is static, lockOn and lockOff can be called from different components
 * and still act on the same lock.
 */
package com.teltatia.familyhealthnepal.util;

import android.content.Context;
import android.os.PowerManager;

/**
 * One wake lock for the whole app, held from the alarm broadcast until the alert screen leaves
 * the foreground.
 */
public class StaticWakeLock {

    /**
     * Upper bound in case lockOff never comes (the receiver takes the lock even on days outside
     * the alarm's range, when no alert is shown).
     */
    private static final long MAX_HOLD_MILLIS = 10 * 60 * 1000L;

    private static PowerManager.WakeLock wakeLock = null;

    public static void lockOn(Context context) {
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) context.getApplicationContext()
                    .getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "FamilyHealthNepal:alarm");
            // The lock is not reference counted, so one lockOff ends the hold no matter how many
            // lockOn calls came before it.
            wakeLock.setReferenceCounted(false);
        }
        // A repeated call while the lock is held sets a new timeout instead of adding a second
        // hold.
        wakeLock.acquire(MAX_HOLD_MILLIS);
    }

    public static void lockOff(Context context) {
        // Does nothing if lockOn was never called or if the timeout has already freed the lock.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
