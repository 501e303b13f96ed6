/*
 * Persists date-ranged alarms in the Alarm_new table through ActiveAndroid, holding a name, start
 * and end dates and a time, all as strings. Its static helpers mirror those of the Alarm model but
 * query this table, and they run SQL at once without updating instances already loaded. The dates
 * are stored as text, so nothing here compares or validates the range.
 */
package com.teltatia.familyhealthnepal.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.util.List;

@Table(name = "Alarm_new")
public class AlarmNew extends Model {

    @Column(name = "alarm_name")
    private String alarmName;
    @Column(name = "from_date")
    private String fromDate;
    @Column(name = "to_date")
    private String toDate;
    @Column(name = "alarm_time")
    private String alarmTime;

    /**
     * Sets fields only; the row is written when the inherited save is called.
     */
    public AlarmNew(String alarmName, String fromDate, String toDate, String alarmTime) {
        this.alarmName = alarmName;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.alarmTime = alarmTime;
    }

    //this default constructor must be existed for active android(a default constructor is required for the component)
    public AlarmNew(){}

    public static List<AlarmNew> getAll()
    {
        return new Select()
                .from(AlarmNew.class)
                .execute();
    }

    public static void deleteAlarm(int alarmId) {
        new Delete()
                .from(AlarmNew.class)
                .where("Id = ?",alarmId)
                .execute();
    }

    /**
     * Gives null when no row has this Id.
     */
    public static AlarmNew getAlarmById(int id){
        return new Select()
                .from(AlarmNew.class)
                .where("Id = ?", id)
                .executeSingle();
    }

    /**
     * Exact text match on alarm_time; every row with the same time string is returned, so two
     * alarms at one time both appear.
     */
    public static List<AlarmNew> getUsersByTime(String alarmTime){
        return new Select()
                .from(AlarmNew.class)
                .where("alarm_time = ?", alarmTime)
                .execute();
    }

    public String getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

}
