/*
 * Flat record of one checkup as read from JSON: every field is a String bound by @JsonProperty to
 * a snake_case key, and the getters and setters only store and return it, with no checks.
 */
package com.teltatia.familyhealthnepal.model.checkupdetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Keys the server sends beyond these nine are ignored on read, and a key missing from the JSON
 * leaves its field null, which is then dropped when the object is serialized.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CheckupDetailItem
{
    /**
     * index_number is kept as text, so leading zeros or non-digit characters in it survive
     * unchanged.
     */
    @JsonProperty("index_number")
    private String indexNumber;

    /**
     * Both dates are stored as the raw JSON text; nothing here parses them or checks their format,
     * so sorting or comparing must parse them first.
     */
    @JsonProperty("checkup_date")
    private String checkupDate;

    @JsonProperty("hospital")
    private String hospital;

    @JsonProperty("department")
    private String department;

    @JsonProperty("doctor")
    private String doctor;

    @JsonProperty("patient_history")
    private String patientHistory;

    @JsonProperty("plan")
    private String plan;

    @JsonProperty("followup_note")
    private String followupNote;

    @JsonProperty("followup_date")
    private String followupDate;

    public String getCheckupDate() {
        return checkupDate;
    }

    public void setCheckupDate(String checkupDate) {
        this.checkupDate = checkupDate;
    }

    public String getIndexNumber() {
        return indexNumber;
    }

    public void setIndexNumber(String indexNumber) {
        this.indexNumber = indexNumber;
    }

    public String getFollowupNote() {
        return followupNote;
    }

    public void setFollowupNote(String followupNote) {
        this.followupNote = followupNote;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getPatientHistory() {
        return patientHistory;
    }

    public void setPatientHistory(String patientHistory) {
        this.patientHistory = patientHistory;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getFollowupDate() {
        return followupDate;
    }

    public void setFollowupDate(String followupDate) {
        this.followupDate = followupDate;
    }
}
