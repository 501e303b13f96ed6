/*
 * Holds a medication id, its source string and an alert flag: the same three values the phase
 * entry classes carry alongside their drug details, but with no Jackson annotations.
 */
package com.teltatia.familyhealthnepal.model.medication;

public class Sync_Medication {
    private int medicationId;
    private String medicationFrom;

    /**
     * Package-private and named alert_status, so its accessors are getAlert_status and
     * setAlert_status; as a Boolean, it can be null.
     */
    Boolean alert_status;

    public Sync_Medication() {

    }

    public Sync_Medication(int medicationId, String medicationFrom, Boolean alert_status) {
        this.medicationId = medicationId;
        this.medicationFrom = medicationFrom;
        this.alert_status = alert_status;
    }

    public String getMedicationFrom() {
        return medicationFrom;
    }

    public void setMedicationFrom(String medicationFrom) {
        this.medicationFrom = medicationFrom;
    }

    public Boolean getAlert_status() {
        return alert_status;
    }

    public void setAlert_status(Boolean alert_status) {
        this.alert_status = alert_status;
    }

    public int getMedicationId() {
        return medicationId;
    }

    public void setMedicationId(int medicationId) {
        this.medicationId = medicationId;
    }
}
