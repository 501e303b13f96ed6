/*
 * Holds one alarm_table row's name, from date, to date and time. All four are set once in the
 * constructor and never changed.
 */
package com.teltatia.familyhealthnepal.model;

/**
 * One row of alarm_table: name, from date, to date and time, in column order.
 */
public class DatabaseAlarm {

    private String alarmName;
    private String fromDate;
    private String toDate;
    private String alarmTime;

    /**
     * Arguments follow the table's column order, so callers reading a cursor pass columns 0 to 3.
     */
    public DatabaseAlarm(String alarmName, String fromDate, String toDate, String alarmTime) {
        this.alarmName = alarmName;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.alarmTime = alarmTime;
    }

    public String getAlarmName() {
        return alarmName;
    }
}
