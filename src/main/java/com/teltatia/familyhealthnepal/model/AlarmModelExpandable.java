/*
 * Plain in-memory holder for one alarm entry, pairing a numeric id with the alarm name, medicine
 * dose and a combined date-time string; it is not an ActiveAndroid model and is never written to
 * the database.
 */
package com.teltatia.familyhealthnepal.model;

public class AlarmModelExpandable {

    private long id;
    private String alarm_name;
    private String medicine_dose;
    private String alarm_date_time;

    /**
     * Leaves every field at its default: id 0 and the strings null.
     */
    public AlarmModelExpandable()
    {

    }
    public AlarmModelExpandable(long id, String alarm_name, String medicine_dose, String alarm_date_time) {
        this.id = id;
        this.alarm_name = alarm_name;
        this.medicine_dose = medicine_dose;
        this.alarm_date_time = alarm_date_time;

    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAlarm_name() {
        return alarm_name;
    }

    public String getMedicine_dose() {
        return medicine_dose;
    }

    public void setAlarm_name(String alarm_name) {
        this.alarm_name = alarm_name;
    }

    public String getAlarm_date_time() {
        return alarm_date_time;
    }

    public void setMedicine_dose(String medicine_dose) {
        this.medicine_dose = medicine_dose;
    }

    public void setAlarm_date_time(String alarm_date_time) {
        this.alarm_date_time = alarm_date_time;
    }

    @Override
    public String toString() {
        // Builds a debug string with the three strings in single quotes; a null field prints as
        // the word null rather than failing.
        return "AlarmModelExpandable{" +
                "id=" + id +
                ", alarm_name='" + alarm_name + '\'' +
                ", medicine_dose='" + medicine_dose + '\'' +
                ", alarm_date_time='" + alarm_date_time + '\'' +

                '}';
    }
}
