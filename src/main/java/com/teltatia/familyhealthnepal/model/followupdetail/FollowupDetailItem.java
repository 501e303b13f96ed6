/*
 * Flat record of one follow-up detail entry as read from JSON, holding nine String fields mapped
 * to snake_case keys; the getters and setters only store and return them, with no validation.
 */
package com.teltatia.familyhealthnepal.model.followupdetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Missing keys leave their field null, and null fields are left out when serialized, so writing
 * the object back emits only the keys that had values.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FollowupDetailItem
{
    @JsonProperty("index_number")
    private String indexNumber;

    /**
     * ip_number sits alongside index_number, which the checkup record lacks; both are kept as
     * text, so leading zeros survive.
     */
    @JsonProperty("ip_number")
    private String ipNumber;

    @JsonProperty("patient_history")
    private String patientHistory;

    @JsonProperty("hospital")
    private String hospital;

    @JsonProperty("department")
    private String department;

    /**
     * followup_date and next_followup are both raw date strings; nothing here parses them or
     * checks that one falls after the other.
     */
    @JsonProperty("followup_date")
    private String followupDate;

    @JsonProperty("next_followup")
    private String nextFollowup;

    @JsonProperty("note")
    private String note;

    @JsonProperty("plan")
    private String plan;

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getIndexNumber() {
        return indexNumber;
    }

    public void setIndexNumber(String indexNumber) {
        this.indexNumber = indexNumber;
    }

    public String getIpNumber() {
        return ipNumber;
    }

    public void setIpNumber(String ipNumber) {
        this.ipNumber = ipNumber;
    }

    public String getPatientHistory() {
        return patientHistory;
    }

    public void setPatientHistory(String patientHistory) {
        this.patientHistory = patientHistory;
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

    public String getFollowupDate() {
        return followupDate;
    }

    public void setFollowupDate(String followupDate) {
        this.followupDate = followupDate;
    }

    public String getNextFollowup() {
        return nextFollowup;
    }

    public void setNextFollowup(String nextFollowup) {
        this.nextFollowup = nextFollowup;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
