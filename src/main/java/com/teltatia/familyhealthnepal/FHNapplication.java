/*
 * Application subclass that keeps a static reference to itself and sets up the ActiveAndroid
 * database layer when the process starts. It releases that layer again in onTerminate.
 */
package com.teltatia.familyhealthnepal;

import android.util.Log;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.app.Application;

public class FHNapplication extends Application {
    public static final String TAG = FHNapplication.class.getSimpleName();
    private static FHNapplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before initialization, so getInstance returns this object even if ActiveAndroid
        // setup throws. It is null until onCreate runs.
        mInstance = this;
        try {
            ActiveAndroid.initialize(this);
            Log.i(TAG, "initialized");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized FHNapplication getInstance() {
        return mInstance;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ActiveAndroid.dispose();
    }
}
