/*
 * Full-screen medication alarm that wakes and unlocks the screen and lists every medicine
 * scheduled at the alarm's time. It also shows that time in 12-hour form and plays the alarm's
 * tone, with optional vibration. onCreate reads an AlarmFactory from the launching intent and
 * reloads the stored Alarm by its id. It takes the time from the third '#'-separated part of the
 * alarm's time string and queries the database for all alarms at that time. A phone-state listener
 * pauses the tone while a call rings and resumes it when the line is idle. The stop button
 * finishes the activity, and onDestroy stops the sound and vibration, unregisters the listener and
 * closes the database.
 */
package com.teltatia.familyhealthnepal.activity;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.app.AppCompatActivity;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.database.Database;
import com.teltatia.familyhealthnepal.model.Alarm;
import com.teltatia.familyhealthnepal.model.DatabaseAlarm;
import com.teltatia.familyhealthnepal.util.AlarmFactory;
import com.teltatia.familyhealthnepal.util.AppLog;
import com.teltatia.familyhealthnepal.util.StaticWakeLock;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AlarmAlertActivity extends AppCompatActivity {

    private Vibrator vibrator;
    /**
     * Created only when startAlarm runs its tone branch. onDestroy wraps each player call in a
     * catch-all block, so a null or released player does not stop the rest of the cleanup.
     */
    private MediaPlayer mediaPlayer;
    private Alarm alarm;
    private AlarmFactory alarmFactory;
    private PhoneStateListener phoneStateListener;

    @Bind(R.id.btn_stop_alarm)
    Button btnStopAlarm;

    /**
     * Opened in onCreate, even on the early-finish path, and closed in onDestroy; it is used once,
     * to find all alarms sharing this time.
     */
    Database db;

    @Bind(R.id.medication_linear)
    LinearLayout linear_medicine;
    @Bind(R.id.medication_table_layout)
    TableLayout table_layout;

    @Bind(R.id.tv_time)
    TextView tvTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        // Lets the activity appear over the lock screen, dismiss a non-secure keyguard, turn the
        // screen on, and keep it on while shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_alarm_alert);
        ButterKnife.bind(this);


        db = new Database(AlarmAlertActivity.this);
        db.open();

        // Without extras there is no alarm to show, so the activity finishes, and the return keeps
        // the rest of onCreate from running.
        if (getIntent().getExtras() != null) {
            alarmFactory = (AlarmFactory) getIntent().getExtras().get("alarm");
        } else {
            finish();
            return;
        }
        // The factory supplies only the id, and the full alarm record is reloaded from storage.
        alarm = Alarm.getAlarmById(alarmFactory.getId());
        String dates = alarm.getAlarmTime();
        SimpleDateFormat sdf1 = new SimpleDateFormat("H:mm");

        // The time sits in the third '#'-separated piece. Parsing and re-formatting with H:mm
        // normalizes it, so a stored "07:05" becomes "7:05" before the lookup.
        String[] dateTimePices1 = dates.split("#");
        Date dateObj1 = null;
        try {
            dateObj1 = sdf1.parse(dateTimePices1[2]);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String time1 = new SimpleDateFormat("H:mm").format(dateObj1);

        // Every stored alarm at the same normalized time, so medicines due together appear in one
        // list.
        List<DatabaseAlarm> databaseAlarms = db.getAllDataFromAlarm(time1);
        TextView[] tv;
        tv = new TextView[databaseAlarms.size()];
        for (int i = 0; i < databaseAlarms.size(); i++) {
            String alarmName = databaseAlarms.get(i).getAlarmName();

            // Strips the "##" marker and the "C#", "A#", "S#" and "D#" markers in that order, and
            // replace removes every occurrence; for example "C#Aspirin" becomes "Aspirin".
            if (alarmName.contains("##")) {
                alarmName = alarmName.replace("##", "");
            }
            if (alarmName.contains("C#")) {
                alarmName = alarmName.replace("C#", "");
            }
            if (alarmName.contains("A#")) {
                alarmName = alarmName.replace("A#", "");
            }
            if (alarmName.contains("S#")) {
                alarmName = alarmName.replace("S#", "");
            }
            if (alarmName.contains("D#")) {
                alarmName = alarmName.replace("D#", "");
            }
            // One centered row per alarm, with a numbered label; the first row reads "1.", two
            // tabs, then the name.
            tv[i] = new TextView(getBaseContext());
            TableRow tableRow = new TableRow(getBaseContext());
            TableRow.LayoutParams rl = new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
            tableRow.setLayoutParams(rl);
            tableRow.setGravity(Gravity.CENTER);
            if (i == 0) {
                tv[i].setText("" + (i + 1) + ".\t\t" + alarmName);
            } else {
                tv[i].setText((i + 1) + ".\t\t" + alarmName);
            }
            // A single-argument setTextSize is measured in sp.
            tv[i].setTextSize(18);
            tv[i].setTextColor(getResources().getColor(R.color.secondary_text));
            tableRow.addView(tv[i]);
            table_layout.addView(tableRow);
        }
        try {
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("H:mm");
            // The same third piece as above, parsed again for display.
            Date date=simpleDateFormat.parse(alarm.getAlarmTime().split("#")[2]);

            // K gives hours 0–11, so 12:30 stored as H:mm prints as "0:30 PM". Hour 0 is shown as
            // 12 below. English, whatever the device's language, so the marker is two letters.
            SimpleDateFormat in = new SimpleDateFormat("K:mm a", Locale.ENGLISH);
            String modified_time = in.format(date);
            // For "7:05 PM", ampm is "PM", and hm is "7:05" once the trailing space and marker are
            // dropped.
            String ampm = modified_time.substring(modified_time.length() - 2);
            String hm = modified_time.substring(0, modified_time.length() - 3);
            int[] timeArray = new int[2];
            int index = 0;
            for (String number : hm.split(":")) {
                timeArray[index++] = Integer.parseInt(number);
            }
            if (timeArray[0] == 0) {
                timeArray[0] = 12;
            }
            // Pads both parts to two digits, so 7:05 PM shows as "07:05 PM" and 0:30 PM as "12:30
            // PM".
            tvTime.setText(String.format("%02d", timeArray[0]) + ":" + String.format("%02d", timeArray[1]) + " " + ampm);

        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Pause sound if call is received
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // Create a new PhoneStateListener
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    // When the phone returns to idle the tone resumes, and an
                    // IllegalStateException from the player is ignored.
                    case TelephonyManager.CALL_STATE_IDLE:
                        AppLog.i(this, "Call State Idle");
                        try {
                            mediaPlayer.start();
                        } catch (IllegalStateException ex) {
                        }
                        break;

                    // No change while a call is active, so a tone paused during ringing stays
                    // paused until the line is idle.
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        break;

                    // Pauses the tone while the phone rings; an IllegalStateException from the
                    // player is ignored.
                    case TelephonyManager.CALL_STATE_RINGING:
                        AppLog.i(this, "Incoming call: " + incomingNumber);
                        try {
                            mediaPlayer.pause();
                        } catch (IllegalStateException ex) {
                        }
                        break;

                    default:
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // Register the listener with the telephony manager
        // Listen for changes to the device call state.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        // Runs last, after the list and time are filled in and the call listener is registered.
        startAlarm();

    }

    /**
     * Function to start alarm.
     */
    private void startAlarm() {
        if (alarm.getAlarmTone() != "") {
            mediaPlayer = new MediaPlayer();

            // Vibration starts only in the tone branch. The pattern waits 1000 ms, vibrates 200
            // ms, pauses 200 ms and vibrates 200 ms, and repeat index 0 loops it from the start
            // until cancel().
            if (alarm.isAlarmVibrate()) {
                vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                long[] pattern = {1000, 200, 200, 200};
                vibrator.vibrate(pattern, 0);
            }

            try {
                // Data source and stream type must be set before prepare, and prepare must come
                // before start. Looping keeps the tone going until onDestroy stops it.
                mediaPlayer.setVolume(1.0f, 1.0f);
                mediaPlayer.setDataSource(this, Uri.parse(alarm.getAlarmTone()));
                this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
                this.mediaPlayer.setLooping(true);
                this.mediaPlayer.prepare();
                this.mediaPlayer.start();
            } catch (Exception ex) {
                // Any setup failure releases the player, leaving only vibration if it was enabled.
                this.mediaPlayer.release();
            }
        }
    }

    /**
     * Posts a notification naming the medicine that opens MainActivity on top of its parent stack.
     */
    private void setNotification(String name) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.fhn_logo)
                .setContentTitle("Medication Alarm")
                .setContentText("Time to take medicine: " + name);
        Intent resultIntent = new Intent(this, MainActivity.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

        stackBuilder.addParentStack(MainActivity.class);

        stackBuilder.addNextIntent(resultIntent);
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );
        mBuilder.setContentIntent(resultPendingIntent);
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        int notificationId = 0;

        // The id is 1 on every call, since the local starts at 0, so each new notification
        // replaces the previous one with that id.
        mNotificationManager.notify(++notificationId, mBuilder.build());

    }

    @OnClick(R.id.btn_stop_alarm)
    void onDismissClick() {
        // Finishing leads to onDestroy, which stops the sound and vibration.
        finish();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Turns StaticWakeLock off whenever the activity pauses, including when it goes to the
        // background before stop is pressed.
        StaticWakeLock.lockOff(this);
    }

    /**
     * Empty override, so the back key does nothing and only the stop button ends the alarm.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // Each cleanup step has its own try block, so a failure in one, such as stopping a null or
        // released player, does not skip the others.
        try {
            if (vibrator != null)
                vibrator.cancel();
        } catch (Exception ex) {
        }
        try {
            mediaPlayer.stop();
        } catch (Exception ex) {
        }
        try {
            mediaPlayer.release();
        } catch (Exception ex) {
        }
        try {
            ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        } catch (Exception ex) {
        }
        // Views are unbound and the database is closed only after the sound, vibration and call
        // listener have been shut down.
        super.onDestroy();
        ButterKnife.unbind(this);
        db.close();
    }


}
