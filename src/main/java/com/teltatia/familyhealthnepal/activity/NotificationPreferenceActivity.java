/*
 * Edits two settings in the default SharedPreferences: vibration on or off, and the alarm tone.
 * The static getters give the stored value or its default, and other code reads the settings
 * through them. Clicking the tone row opens the system ringtone picker. Its result is stored and
 * the tone title is shown again. An empty tone string stands for silent.
 */
package com.teltatia.familyhealthnepal.activity;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.teltatia.familyhealthnepal.R;

/**
 * Notification settings: the tone and vibration given to the reminder alarms made from now on,
 * kept in the default preferences.
 */
public class NotificationPreferenceActivity extends AppCompatActivity {

    /**
     * Preference keys shared by this screen and the static getters; changing them drops what users
     * already saved.
     */
    public static final String KEY_ALARM_TONE = "alarm_tone";
    public static final String KEY_ALARM_VIBRATE = "alarm_vibrate";
    /**
     * Request code that lets onActivityResult tell the picker's result from any other.
     */
    private static final int REQUEST_TONE = 1;

    private TextView tvAlarmTone;

    /**
     * The chosen tone URI, "" for silent, or the system default alarm tone.
     */
    public static String getAlarmTone(Context context) {
        // The default URI is used only when nothing was ever stored. Once "Silent" has been
        // picked, "" is returned instead.
        String defaultTone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM).toString();
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_ALARM_TONE, defaultTone);
    }

    public static boolean isVibrate(Context context) {
        // Defaults to true, so vibration is on until the user unticks it.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_ALARM_VIBRATE, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_preference);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.menu_notification_settings);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        CheckBox cbVibrate = (CheckBox) findViewById(R.id.cb_vibrate);
        // The saved state is applied before the listener is attached, so this setChecked does not
        // write the preference back.
        cbVibrate.setChecked(isVibrate(this));
        cbVibrate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // apply saves in the background; getters called right after already see the new
                // value in memory.
                PreferenceManager.getDefaultSharedPreferences(NotificationPreferenceActivity.this)
                        .edit().putBoolean(KEY_ALARM_VIBRATE, isChecked).apply();
            }
        });

        tvAlarmTone = (TextView) findViewById(R.id.tv_alarm_tone);
        showToneTitle();
        findViewById(R.id.layout_alarm_tone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read each click, so the picker always starts from the value saved most recently.
                String tone = getAlarmTone(NotificationPreferenceActivity.this);
                Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getString(R.string.label_alarm_tone));
                // The default URI gives the picker its "Default" entry.
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI,
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
                // A null existing URI makes the picker preselect "Silent", which matches the ""
                // stored for it.
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
                        TextUtils.isEmpty(tone) ? null : Uri.parse(tone));
                startActivityForResult(intent, REQUEST_TONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no data, leaves the saved tone as it was.
        if (requestCode == REQUEST_TONE && resultCode == RESULT_OK && data != null) {
            // The picker gives no URI when "Silent" is chosen.
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString(KEY_ALARM_TONE, uri == null ? "" : uri.toString()).apply();
            // The label is refreshed because the stored value has just changed.
            showToneTitle();
        }
    }

    /**
     * Shows the title for the current setting: the silent label for "", otherwise the ringtone's
     * own title.
     */
    private void showToneTitle() {
        String tone = getAlarmTone(this);
        if (TextUtils.isEmpty(tone)) {
            tvAlarmTone.setText(R.string.label_tone_silent);
            return;
        }
        // Without a ringtone for the URI (no media provider), the URI itself is shown.
        Ringtone ringtone = RingtoneManager.getRingtone(this, Uri.parse(tone));
        tvAlarmTone.setText(ringtone == null ? tone : ringtone.getTitle(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up simply finishes this screen, returning to whatever opened it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
