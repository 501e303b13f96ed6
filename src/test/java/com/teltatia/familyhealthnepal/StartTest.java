package com.teltatia.familyhealthnepal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltatia.familyhealthnepal.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    /** Starts each activity the way Android would, from the intent given, until one starts no other. */
    static Activity follow(Intent intent) throws Exception {
        Activity activity = null;
        while (intent != null) {
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        return follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @Test
    public void launcherReachesFreeDashboardAfterDisclaimer() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof FHNapplication);
        Activity activity = launch();
        assertTrue(activity instanceof MainActivity);

        Dialog disclaimer = ShadowDialog.getLatestDialog();
        assertTrue(disclaimer.isShowing());
        disclaimer.findViewById(R.id.agree).performClick();
        assertFalse(disclaimer.isShowing());

        RecyclerView tiles = (RecyclerView) activity.findViewById(R.id.recyclerView);
        String[] titles = {"BMI", "Blood Group", "Checkup History", "Health Calendar", "Pill Reminder",
                "Blood Pressure", "Sugar Level", "Reports", "Log in"};
        assertEquals(titles.length, tiles.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            tiles.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder tile = tiles.findViewHolderForAdapterPosition(i);
            assertTrue(tile.itemView.isShown());
            assertEquals(titles[i], texts(tile.itemView));
        }
    }

    /** The texts a view shows, joined by spaces. */
    static String texts(View v) {
        if (!v.isShown()) {
            return "";
        }
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                String t = texts(g.getChildAt(i));
                if (!t.isEmpty()) {
                    b.append(b.length() > 0 ? " " : "").append(t);
                }
            }
        }
        return b.toString();
    }
}
