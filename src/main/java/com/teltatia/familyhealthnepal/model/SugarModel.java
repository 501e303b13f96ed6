/*
 * Stores simpler sugar readings, each a patient name, an integer level and a date string, in the
 * separate sugar_table through ActiveAndroid.
 */
package com.teltatia.familyhealthnepal.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.util.List;

@Table(name = "sugar_table")
public class SugarModel extends Model {
    @Column(name = "patient_name")
    public String name;
    @Column(name = "sugar_level")
    public int sugarLevel;
    @Column(name = "date")
    public String date;

    public SugarModel() {
    }

    public SugarModel(String name, int sugarLevel, String date) {
        this.name = name;
        this.sugarLevel = sugarLevel;
        this.date = date;
    }

    /**
     * Returns all rows with no ordering clause, so their order is left to the database; an empty
     * table gives an empty list.
     */
    public static List<SugarModel> getSugarDatas() {
        return new Select().from(SugarModel.class).execute();
    }

    public String getName() {
        return name;
    }

    public int getSugarLevel() {
        return sugarLevel;
    }

    public String getDate() {
        return date;
    }

}
