/*
 * Holds one medication entry from a patient's checkup-phase list, which Jackson maps to and from
 * JSON using the @JsonProperty names on the fields. Medication_Record collects these entries into
 * the list under its "checkup" key. Jackson fills an instance through the no-argument constructor
 * and the setters, while the full constructor builds one directly in code. Besides the drug
 * details, each entry carries an id, a source string and an alert flag.
 */
package com.teltatia.familyhealthnepal.model.medication;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * JSON keys with no matching field are ignored when reading. Null fields are omitted when writing,
 * so absent values such as route or note produce no key at all.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class Checkup_Medication {


    @JsonProperty("medication_from")
    private String medicationFrom;

    /**
     * A Boolean rather than a boolean, so it can be null when the input has no alert_status, and
     * it is then left out of the output.
     */
    @JsonProperty("alert_status")
    private  Boolean  alertStatus;
    /**
     * Being an int, this defaults to 0 when the key is missing and is always present in the
     * output, since NON_NULL never drops a primitive.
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
     * Read from and written to the key "time"; the strings are stored as they arrive, without any
     * parsing or ordering.
     */
    @JsonProperty("time")
    private List<String> timeList;

    /**
     * Kept as text only; no date format or range between fromDate and toDate is enforced.
     */
    @JsonProperty("fromDate")
    private String fromDate;

    @JsonProperty("toDate")
    private String toDate;

    @JsonProperty("note")
    private String note;


    public  Checkup_Medication()
    {

    }


    /**
     * Assigns every argument directly. The time list is held by reference rather than copied, so
     * edits to it from outside affect this entry.
     */
    public Checkup_Medication(String medicationFrom,Boolean alertStatus,int medicationId, String drug, String dose, String frequency, String route, List<String> timeList, String fromDate, String toDate, String note) {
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
