/*
 * Test helpers that connect the app to the local server. A test starts the server first so that
 * the app's base URL points at it. It then waits by running the main looper, where request answers
 * arrive, instead of sleeping for fixed times. logIn combines both steps to get past the login
 * screen the way a user would.
 */
package com.teltatia.familyhealthnepal;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.teltatia.familyhealthnepal.activity.LoginActivity;
import com.teltatia.familyhealthnepal.bus.EventBus;

import com.teltatia.familyhealthnepal.util.AppText;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import fhnserver.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The replacement backend in-process on a free loopback port, with the app's setting pointed at it.
 */
public final class Backend {
    private Backend() {
    }

    public static BackendServer start() throws IOException {
        // Port 0 lets the system pick a free port, which getPort then reports, so the server never
        // clashes with a port already in use.
        BackendServer server = new BackendServer(Paths.get("stubs/server/data.json"), 0);
        server.start();
        // This writes a static field, so the new URL holds for the rest of this JVM until
        // something changes it, and each test that calls start sets its own.
        AppText.BASE_URL = "http://127.0.0.1:" + server.getPort() + "/api/";
        return server;
    }

    /** Runs the main looper, where Retrofit answers, until the condition holds (10 s at most). */
    public static void await(Callable<Boolean> condition) throws Exception {
        // The deadline uses wall-clock time and is checked after each pass, so the condition is
        // tested at least once even when time is already short.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Each pass runs every task waiting on the main looper, which delivers the answers the
            // condition looks for.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            // A short pause lets worker threads make progress between passes.
            Thread.sleep(20);
        }
    }

    /**
     * Runs the main looper until every request the app has sent is answered and its answer handled.
     * Each task builds its own OkHttp client, so each call gets a new worker thread, which OkHttp
     * names after the call's URL while it runs the call and posts the answer to the main looper.
     * Before it takes that name, and after it drops it until it parks, the worker is runnable.
     */
    public static void awaitAnswers() throws Exception {
        // A call counts as open while any OkHttp worker either carries a URL in its name or is
        // runnable. The main looper must also be idle, so that the last posted answer has been
        // handled. A parked worker with a plain name does not hold up the wait.
        await(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("OkHttp ")
                && (t.getName().contains("://") || t.getState() == Thread.State.RUNNABLE))
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** A fresh process: no screen of an earlier test is left on the app's static bus. */
    public static void freshBus() {
        // The field is found by its name through reflection, so renaming eventBus breaks this at
        // run time rather than at compile time.
        ReflectionHelpers.setStaticField(EventBus.class, "eventBus", null);
    }

    /** Logs in through the login screen as a user does; returns the intent it starts (the main screen). */
    public static Intent logIn(String email, String password) throws Exception {
        // setup runs the login screen up to resume, so its views exist before they are filled in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // If the screen never finishes, for example after a rejected password, await throws its 10
        // s AssertionError and logIn does not return.
        await(login::isFinishing);
        // Null if the login screen finished without starting another activity.
        return shadowOf(login).getNextStartedActivity();
    }
}
