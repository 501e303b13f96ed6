/*
 * Stores blood pressure readings in the blood_pressure table through ActiveAndroid, with public
 * fields for name, upper and lower values, pulse, a date string and an edited flag. Readings are
 * listed all at once or rewritten in place by matching their date.
 */
package com.teltatia.familyhealthnepal.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;

import java.util.List;

@Table(name = "blood_pressure")
public class BloodPressureModel extends Model {

    @Column(name = "name")
    public String name;
    @Column(name = "high_sys")
    public int highSys;
    @Column(name = "low_sys")
    public int lowSys;
    @Column(name = "pulse")
    public int pulse;
    @Column(name = "date")
    public String date;
    /**
     * Set to 1 by updateBloodPressure; the constructor stores whatever the caller passes.
     */
    @Column(name = "edited")
    public int edited;

    public BloodPressureModel() {
    }

    public BloodPressureModel(String name, int highSys, int lowSys, int pulse, String date, int edited) {
        this.name = name;
        this.highSys = highSys;
        this.lowSys = lowSys;
        this.pulse = pulse;
        this.date = date;
        this.edited = edited;
    }


    public static List<BloodPressureModel> getAllBloodPressureData() {
        return new Select()
                .from(BloodPressureModel.class)
                .execute();
    }

    /**
     * Overwrites every row whose date equals the given date, so two readings saved with the same
     * date string both receive the new values; the date is written back unchanged and edited is
     * forced to 1.
     */
    public static void updateBloodPressure(String name, int high, int low, int pulse,String date) {
        new Update(BloodPressureModel.class)
                .set("name = ?,high_sys = ?,low_sys = ?,pulse = ?,date = ?,edited = ? ",name,high,low,pulse,date,1)
                .where("date = ?",date)
                .execute();
    }
    public String getName() {
        return name;
    }

    public int getHighSys() {
        return highSys;
    }

    public int getLowSys() {
        return lowSys;
    }

    public int getPulse() {
        return pulse;
    }

    public String getDate() {
        return date;
    }

    public int getEdited() {
        return edited;
    }


}
