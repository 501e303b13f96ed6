/*
 * Launches the app through AppLauncher and checks three things. The Activity it reaches is
 * MainActivity, agreeing closes the disclaimer dialog, and the dashboard then shows exactly nine
 * tiles in a fixed order. Each tile is scrolled to and must be shown, with its texts read by the
 * static texts() helper.
 */
package com.teltatia.familyhealthnepal;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltatia.familyhealthnepal.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Pins the screen to 360 by 640 dp at xhdpi, so tile layout and scrolling do not depend on the
 * default device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Test
    public void launcherReachesFreeDashboardAfterDisclaimer() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof FHNapplication);
        Activity activity = AppLauncher.launch();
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
            // Scrolling and then idling the main looper makes the list lay out tile i. Without
            // that, findViewHolderForAdapterPosition gives null for a row not laid out.
            tiles.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder tile = tiles.findViewHolderForAdapterPosition(i);
            assertTrue(tile.itemView.isShown());
            assertEquals(titles[i], texts(tile.itemView));
        }
    }

    /** The texts a view shows, joined by spaces. */
    static String texts(View v) {
        // A hidden view, or one inside a hidden parent, yields the empty string.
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
                    // Empty child texts are skipped and the rest are joined with a single space.
                    // For example, children with "Blood", "" and "Group" give "Blood Group".
                    b.append(b.length() > 0 ? " " : "").append(t);
                }
            }
        }
        return b.toString();
    }
}
