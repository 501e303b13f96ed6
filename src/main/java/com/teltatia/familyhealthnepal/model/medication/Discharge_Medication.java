/*
 * Holds one medication entry from a patient's discharge-phase list, which Jackson maps to and from
 * JSON using the @JsonProperty names on the fields. Medication_Record collects these entries into
 * the list under its "discharge" key. Jackson fills an instance through the no-argument
 * constructor and the setters, while the full constructor builds one directly in code. Besides the
 * drug details, each entry carries an id, a source string and an alert flag.
 */
package com.teltatia.familyhealthnepal.model.medication;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Reading tolerates extra keys by skipping them. Writing omits every field whose value is null, so
 * an entry with only drug and dose set yields just those keys plus the int id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class Discharge_Medication {

    @JsonProperty("medication_from")
    private String medicationFrom;
    /**
     * Nullable Boolean: a missing alert_status stays null instead of becoming false, and a null
     * value is not written out.
     */
    @JsonProperty("alert_status")
    private  Boolean  alertStatus;
    /**
     * A primitive id, so it reads as 0 when the key is absent and is written on every
     * serialisation.
     */
    @JsonProperty("medication_id")
    private  int medicationId;

    @JsonProperty("drug")
    private String drug;

    @JsonProperty("dose")
    private String dose;

    @JsonProperty("frequency")
    private String frequency;

    @JsonProperty("route")
    private String route;

    /**
     * Bound to the JSON key "time". Each string is kept verbatim, and no ordering or format is
     * imposed on the list.
     */
    @JsonProperty("time")
    private List<String> timeList;

    /**
     * The start and end dates are plain strings, so nothing here validates them or compares one
     * with the other.
     */
    @JsonProperty("fromDate")
    private String fromDate;

    @JsonProperty("toDate")
    private String toDate;

    @JsonProperty("note")
    private String note;


    public  Discharge_Medication()
    {

    }


    /**
     * Copies the arguments into the fields one by one. The list argument is stored as the same
     * object, so the caller and this entry share it.
     */
    public Discharge_Medication(String medicationFrom,Boolean alertStatus,int medicationId, String drug, String dose, String frequency, String route, List<String> timeList, String fromDate, String toDate, String note) {
        this.medicationFrom=medicationFrom;
        this.alertStatus=alertStatus;
        this.medicationId=medicationId;
        this.drug = drug;
        this.dose = dose;
        this.frequency = frequency;
        this.route = route;
        this.timeList = timeList;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.note = note;
    }

    public Boolean getAlertStatus() {
        return alertStatus;
    }

    public void setAlertStatus(Boolean alertStatus) {
        this.alertStatus = alertStatus;
    }

    public String getMedicationFrom() {
        return medicationFrom;
    }

    public void setMedicationFrom(String medicationFrom) {
        this.medicationFrom = medicationFrom;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public List<String> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<String> timeList) {
        this.timeList = timeList;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public int getMedicationId() {
        return medicationId;
    }

    public void setMedicationId(int medicationId) {
        this.medicationId = medicationId;
    }

    public String getDrug() {
        return drug;
    }

    public void setDrug(String drug) {
        this.drug = drug;
    }

    public String getDose() {
        return dose;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
