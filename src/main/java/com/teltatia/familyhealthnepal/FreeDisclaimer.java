/*
 * Shows a full-screen, non-cancelable terms dialog once per app version code. show() reads the
 * installed package's version, builds a preference key from a fixed prefix plus the version code,
 * and displays the dialog only if that key is not yet true. Agreeing stores true under the key and
 * closes the dialog, while disagreeing exits the process. Because the key includes the version
 * code, any new version code brings the terms back.
 */
package com.teltatia.familyhealthnepal;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class FreeDisclaimer {
    /**
     * Activity used for the package lookup, preferences, string resources, layout inflation, and
     * as the dialog's context.
     */
    private Activity mActivity;
    /**
     * Fixed prefix for the shown flag's key; with version code 7 the key becomes "prefix7".
     */
    private String PREFIX = "prefix";
    /**
     * HTML body of the terms, rendered through Html.fromHtml, which treats the embedded newline
     * characters as plain whitespace.
     */
    String msg = "<html><body>" +
            "<p>" +
            "By accessing or using this app, you signify your assent to these terms and conditions. " +
            "This application is the property of Acme Care Group (ACG). " +
            "Acme Care Group (ACG) may revise and/or update these terms and conditions at any time. " +
            "Your continued usage of Mobile Health Record app means that you accept such changes. " +
            "The contents of this app, including without limitation, all  health related data, information, text, graphics, links and" +
            " other materials are provided as a convenience to our app users and are meant to be used for informational purposes only." +
            "</p>" +
            "<p>" +

            "We provide our user with the facilities that might be helpful to analyze access, monitor and maintain their health and provide aid toward maintaining a healthy life. " +
            "The content of this app is for information purpose only Mobile Health Record is not liable for the use and misuse of that information.</p>" +

            "<p>" +
            "Except as expressly provided by Mobile Health Record, none of the content may be copied,\n" +
            "reproduced, republished, downloaded, uploaded, posted, displayed, transmitted or\n" +
            "distributed in any way and nothing on the app shall be construed to confer any license\n" +
            "under any of Mobile Health Record’s  intellectual property rights, whether by estoppels,\n" +
            "implication or otherwise. Unless otherwise indicated, the trademarks, logos and service marks displayed on this app are the property of Mobile Health Record. Users are not permitted to use these marks without the prior written consent of Mobile Health Record. \n" +

            "</p>" +

            "<p>By using the app you agree to be legally bound by the above terms, which shall take effect immediately on your first use of the app.</p>"
            + "</body></html>";

    public FreeDisclaimer(Activity context) {
        mActivity = context;
    }


    /**
     * Returns this app's own PackageInfo, or null if the package manager reports the name as not
     * found. GET_ACTIVITIES also fills in the activities list, which show() never reads.
     */
    private PackageInfo getPackageInfo() {
        PackageInfo pi = null;
        try {
            pi = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }

    public void show() {
        PackageInfo versionInfo = getPackageInfo();
        // There is one key per version code, so agreement recorded under an earlier code does not
        // suppress the dialog after an upgrade that changes the code.
        final String DisclaimerKey = PREFIX + versionInfo.versionCode;

        final SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(mActivity);
        // False on a first run or a new version code, because the default passed is false.
        boolean hasBeenShown = prefs.getBoolean(DisclaimerKey, false);
        // Title is the app name plus " v" and the versionName, for example "MyApp v1.2".
        String title = mActivity.getString(R.string.app_name) + " v" + versionInfo.versionName;
        final Dialog dialog = new Dialog(mActivity);


        // Inflated with a null parent because setContentView later attaches the view to the
        // dialog's window.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.disclaimer, null);

        TextView disclaimer = (TextView) view.findViewById(R.id.disclaimer);
        TextView dis_title = (TextView) view.findViewById(R.id.dis_title);
        final Button agree = (Button) view.findViewById(R.id.agree);
        Button disagree = (Button) view.findViewById(R.id.disagree);

        disclaimer.setText(Html.fromHtml(msg));
        dis_title.setText(title);

        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean(DisclaimerKey, true);
                // commit() writes synchronously, so the flag is stored before the dialog closes
                // and any later show() call sees it.
                editor.commit();
                dialog.dismiss();
            }
        });

        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the whole process with status 0 rather than only finishing the activity, so
                // the app cannot be used without agreeing.
                System.exit(0);
            }
        });

        // Must come before setContentView, because requesting a window feature after content is
        // set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(view);
        // Back presses and outside touches cannot close the dialog; only the two buttons end it.
        dialog.setCancelable(false);

        // Copies the window's current attributes and changes only the width and height, so the
        // dialog fills the screen.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        // When the flag is already set, the dialog is built but never shown. Otherwise the
        // full-screen size is applied right after show(), once the window is displayed.
        if (!hasBeenShown) {
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        }
    }
}
