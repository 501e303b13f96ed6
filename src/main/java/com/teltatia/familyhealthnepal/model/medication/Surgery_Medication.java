/*
 * Holds one medication entry from a patient's surgery-phase list, which Jackson maps to and from
 * JSON using the @JsonProperty names on the fields. Medication_Record collects these entries into
 * the list under its "surgery" key. Jackson fills an instance through the no-argument constructor
 * and the setters, while the full constructor builds one directly in code. Besides the drug
 * details, each entry carries an id, a source string and an alert flag.
 */
package com.teltatia.familyhealthnepal.model.medication;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Unrecognised keys are passed over when reading. Any field left null is dropped when writing, so
 * the JSON output carries only the values actually set.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class Surgery_Medication {

    @JsonProperty("medication_from")
    private String medicationFrom;
    /**
     * Boxed so that an absent alert_status stays null rather than false, and a null value is not
     * serialised.
     */
    @JsonProperty("alert_status")
    private  Boolean  alertStatus;
    /**
     * As an int, this reads as 0 if the key is missing and always appears in the output.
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
     * Maps to the key "time"; the strings are kept exactly as received, with no parsing or
     * sorting.
     */
    @JsonProperty("time")
    private List<String> timeList;

    /**
     * Dates are held as text, and no check ties fromDate to toDate or fixes their format.
     */
    @JsonProperty("fromDate")
    private String fromDate;

    @JsonProperty("toDate")
    private String toDate;

    @JsonProperty("note")
    private String note;


    public  Surgery_Medication()
    {

    }


    /**
     * Each argument goes straight into its field. The time list is not copied, so it remains
     * shared with whoever passed it in.
     */
    public Surgery_Medication(String medicationFrom,Boolean alertStatus,int medicationId, String drug, String dose, String frequency, String route, List<String> timeList, String fromDate, String toDate, String note) {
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
