/*
 * Persists medication alarms in the Alarm table through ActiveAndroid. The static helpers query or
 * delete rows by the library's Id column or by the stored time string, and they run their SQL at
 * once. A row is written only when the inherited save is called, and the helpers never update
 * instances already loaded in memory.
 */
package com.teltatia.familyhealthnepal.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.util.List;

@Table(name = "Alarm")
public class Alarm extends Model {

    @Column(name = "alarm_name")
    private String alarmName;
    @Column(name = "medicine_dose")
    private String medicineDose;
    @Column(name = "alarm_active")
    private boolean alarmActive;
    @Column(name = "alarm_time")
    private String alarmTime;
    @Column(name = "alarm_tone")
    private String alarmTone;
    @Column(name = "alarm_vibrate")
    private boolean alarmVibrate;

    /**
     * The day selection is kept as a raw byte array in one column; this class never reads or
     * checks its contents, so its layout is whatever callers write.
     */
    @Column(name = "alarm_days")
    private byte[] alarmDays;

    public Alarm(String alarmName, String medicineDose, boolean alarmActive, String alarmTime, String alarmTone, boolean alarmVibrate, byte[] alarmDays) {
        this.alarmName = alarmName;
        this.medicineDose = medicineDose;
        this.alarmActive = alarmActive;
        this.alarmTime = alarmTime;
        this.alarmTone = alarmTone;
        this.alarmVibrate = alarmVibrate;
        this.alarmDays = alarmDays;
    }

    //this default constructor must be existed for active android(a default constructor is required for the component)
    public Alarm(){}

    /**
     * Returns every row in no declared order; an empty table gives an empty list.
     */
    public static List<Alarm> getAll()
    {
        return new Select()
                .from(Alarm.class)
                .execute();
    }

    /**
     * Removes the row whose Id matches; an id with no row deletes nothing and raises no error.
     */
    public static void deleteAlarm(int alarmId) {
        new Delete()
                .from(Alarm.class)
                .where("Id = ?",alarmId)
                .execute();
    }

    /**
     * Returns the single matching row, or null when no row has that Id.
     */
    public static Alarm getAlarmById(int id){
        return new Select()
                .from(Alarm.class)
                .where("Id = ?", id)
                .executeSingle();
    }

    /**
     * Matches alarm_time by exact string equality, so a row saved as "8:30" is not found by
     * "08:30".
     */
    public static List<Alarm> getUsersByTime(String alarmTime){
        return new Select()
                .from(Alarm.class)
                .where("alarm_time = ?", alarmTime)
                .execute();
    }

    /**
     * Returns the stored array itself, so changing its bytes changes this object's field directly.
     */
    public byte[] getAlarmDays() {
        return alarmDays;
    }

    public void setAlarmDays(byte[] alarmDays) {
        this.alarmDays = alarmDays;
    }

    public boolean isAlarmVibrate() {
        return alarmVibrate;
    }

    public void setAlarmVibrate(boolean alarmVibrate) {
        this.alarmVibrate = alarmVibrate;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public String getMedicineDose() {
        return medicineDose;
    }

    public void setMedicineDose(String medicineDose) {
        this.medicineDose = medicineDose;
    }

    public boolean isAlarmActive() {
        return alarmActive;
    }

    public void setAlarmActive(boolean alarmActive) {
        this.alarmActive = alarmActive;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getAlarmTone() {
        return alarmTone;
    }

    public void setAlarmTone(String alarmTone) {
        this.alarmTone = alarmTone;
    }

}
