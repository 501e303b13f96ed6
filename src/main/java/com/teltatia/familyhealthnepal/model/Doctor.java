/*
 * Holds a doctor's speciality, name and hospital, set once in the constructor and never changed.
 */
package com.teltatia.familyhealthnepal.model;

/**
 * A sample doctor entry of AppText.getDoctorList.
 */
public class Doctor {

    private String speciality;
    private String name;
    private String hospital;

    public Doctor(String speciality, String name, String hospital) {
        this.speciality = speciality;
        this.name = name;
        this.hospital = hospital;
    }
}
