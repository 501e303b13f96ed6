/*
 * Wraps one Otto Bus, created on first use and kept in a static field, and forwards register,
 * unregister and post to it; ThreadEnforcer.ANY allows these calls from any thread.
 */
package com.teltatia.familyhealthnepal.bus;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public class EventBus {

    //singleton bus instance
    private static Bus eventBus;

    private static Bus getBus() {
        if (eventBus == null) {
            eventBus = new Bus(ThreadEnforcer.ANY);
        }
        return eventBus;
    }

    public static void register(Object o) {
        getBus().register(o);
    }

    public static void unregister(Object o) {
        getBus().unregister(o);
    }

    public static void post(Object o) {
        getBus().post(o);
    }
}
