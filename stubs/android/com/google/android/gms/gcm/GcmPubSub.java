/*
 * Stand-in for Google Play services' GcmPubSub, written for this project: subscribe records the
 * topic (with the token it was made for) in SharedPreferences.
 */
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class GcmPubSub {

    private static final String PREFS = "com.google.android.gms.gcm.pubsub";
    private static final String KEY_TOPICS = "topics";

    private final SharedPreferences prefs;

    private GcmPubSub(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static GcmPubSub getInstance(Context context) {
        return new GcmPubSub(context);
    }

    /**
     * Stores the topic on the device and accepts any name; Play services' GcmPubSub contacts the
     * server and rejects topics not of the form /topics/name.
     */
    public synchronized void subscribe(String registrationToken, String topic, Bundle extras) throws IOException {
        Set<String> topics = new HashSet<>(prefs.getStringSet(KEY_TOPICS, new HashSet<String>()));
        topics.add(topic);
        if (!prefs.edit().putStringSet(KEY_TOPICS, topics).putString(topic, registrationToken).commit()) {
            throw new IOException("Could not store the subscription to " + topic);
        }
    }
}
