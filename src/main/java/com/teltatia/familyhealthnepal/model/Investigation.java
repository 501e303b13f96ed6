/*
 * Immutable holder for one investigation entry: test name, hospital, date and doctor, all strings
 * set once in the constructor and never stored in the database.
 */
package com.teltatia.familyhealthnepal.model;

public class Investigation {
    private String name;
    private String hospitalName;
    private String date;
    private String doctor;

    public Investigation(String name, String hospitalName, String date, String doctor) {
        this.name = name;
        this.hospitalName = hospitalName;
        this.date = date;
        this.doctor=doctor;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getDoctor() {
        return doctor;
    }
}
