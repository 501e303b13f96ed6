/*
 * Stores blood sugar readings in the sugar_level table through ActiveAndroid, each with patient
 * name, reading type, unit, range text, a float value and a date string. The date string
 * identifies a reading: presence checks and updates match on it exactly, and readings can also be
 * listed by type.
 */
package com.teltatia.familyhealthnepal.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;

import java.util.List;

@Table(name = "sugar_level")
public class SugarLevel extends Model {
    @Column(name = "patient_name")
    public String patientName;
    @Column(name = "sugar_type")
    public String sugarType;
    @Column(name = "unit")
    public String unit;
    @Column(name = "range")
    public String range;
    @Column(name = "sugar_level")
    public float sugarLevel;
    @Column(name = "date")
    public String date;
    public SugarLevel() {
    }

    public SugarLevel(String patientName, String sugarType, String unit, String range, float sugarLevel, String date) {
        this.patientName = patientName;
        this.sugarType = sugarType;
        this.unit = unit;
        this.range = range;
        this.sugarLevel = sugarLevel;
        this.date = date;
    }


    public static List<SugarLevel> getAllSugarLevel() {
        return new Select().from(SugarLevel.class).execute();
    }
    /**
     * Exact match on sugar_type, so the type text must equal the stored one character for
     * character.
     */
    public static List<SugarLevel> getAllSugarLevelByType(String sugarType) {
        return new Select().from(SugarLevel.class).where("sugar_type = ?", sugarType).execute();
    }
    /**
     * Returns true when at least one row has this date; executeSingle yields null for no match,
     * giving false.
     */
    public static  Boolean isSugarLevelPresent(String date){
        SugarLevel sugarLevel = new Select().from(SugarLevel.class).where("date = ?", date).executeSingle();
        if(sugarLevel != null){
            return  true;
        }
        else
            return  false;
    }
    /**
     * Rewrites every row with this date, so the date works as the key and is written back
     * unchanged; all other columns take the new values.
     */
    public static void updateSugarLevel(String name,String type,String unit,String range, float sugar, String date) {
        new Update(SugarLevel.class)
                .set("patient_name=?,sugar_type = ?,unit = ?,range = ?,sugar_level = ?,date = ?", name, type, unit, range, sugar, date)
                .where("date = ?", date)
                .execute();
    }
    public String getPatientName() {
        return patientName;
    }

    public String getSugarType() {
        return sugarType;
    }

    public String getUnit() {
        return unit;
    }

    public String getRange() {
        return range;
    }

    public float getSugarLevel() {
        return sugarLevel;
    }

    public String getDate() {
        return date;
    }
}
