package com.teltatia.familyhealthnepal;

import android.os.Looper;

import com.teltatia.familyhealthnepal.util.AppText;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import fhnserver.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The replacement backend in-process on a free loopback port, with the app's setting pointed at it.
 */
public final class Backend {
    private Backend() {
    }

    public static BackendServer start() throws IOException {
        BackendServer server = new BackendServer(Paths.get("stubs/server/data.json"), 0);
        server.start();
        AppText.BASE_URL = "http://127.0.0.1:" + server.getPort() + "/api/";
        return server;
    }

    /** Runs the main looper, where Retrofit answers, until the condition holds (10 s at most). */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            Thread.sleep(20);
        }
    }
}
