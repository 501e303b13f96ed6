/*
 * Boots the app inside a JVM test and follows its chain of started activities to the first screen
 * that starts no other. It then renders that screen, and any dialog showing over it, into one
 * bitmap and prints the visible texts of both. Running it through main wraps the test in a backend
 * on port 8765 and turns its result into the process exit code.
 */
package com.teltatia.familyhealthnepal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;

import fhnserver.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the app under Robolectric as Android does (the application, then the
 * launcher intent, then each activity it starts), prints the visible texts of the first screen and
 * saves a screenshot to target/screenshots/start.png. Run it with
 * {@code mvn test-compile exec:exec@start}; its main starts the replacement backend first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        View root = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size, which comes from the class
        // qualifiers: 360 x 640 dp at xhdpi is 720 x 1280 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        System.out.println("== " + activity.getClass().getSimpleName());
        root.draw(canvas);
        printTexts(root);
        // Only the most recent dialog is checked. It is drawn onto the same canvas after the
        // screen, so the screenshot shows it on top.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog over it");
            dialog.getWindow().getDecorView().draw(canvas);
            printTexts(dialog.getWindow().getDecorView());
        }
        File out = new File("target/screenshots/start.png");
        // Creates target/screenshots on the first run. Its result is ignored, because the folder
        // may already exist.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot " + out.getAbsolutePath());
    }

    /** Starts each activity the way Android would, from the intent given, until one starts no other. */
    static Activity follow(Intent intent) throws Exception {
        Activity activity = null;
        while (intent != null) {
            // setup runs the activity through create, start, post-create, resume and visible, so
            // its startup code, including any startActivity call, has run before the next step.
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            // This is null when the activity started nothing, which ends the loop. Earlier
            // activities stay created, but only the last one is returned.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // Runs pending main-thread work such as layout, so the returned screen is ready to measure
        // and draw.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The application is there already; this follows the launcher intent. */
    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent built from the manifest has its component set, so follow can resolve
        // the first class to start.
        return follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private static void printTexts(View v) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped as a whole.
        if (!v.isShown()) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their labels and typed input are printed,
        // while empty texts are skipped.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                printTexts(g.getChildAt(i));
            }
        }
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer(Paths.get("stubs/server/data.json"), 8765);
        server.start();
        // The server runs only for the length of this test run and is stopped before the failures
        // are printed.
        Result r = JUnitCore.runClasses(AppLauncher.class);
        server.stop();
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        // The exit code tells the build whether the test passed, and System.exit also ends any
        // threads still running.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
