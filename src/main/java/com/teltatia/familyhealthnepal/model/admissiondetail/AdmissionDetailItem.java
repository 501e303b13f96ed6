/*
 * Holds the full record of one admission as free text, read from the JSON object under "item":
 * where and when the patient was admitted, then the clinical sections from complaint through
 * diagnosis, plan, medication and note. Every field is a String, so any key missing from the
 * response stays null and is left out again on write, and extra keys are ignored.
 */
package com.teltatia.familyhealthnepal.model.admissiondetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AdmissionDetailItem {

    /**
     * Kept as the raw string from the response; nothing here parses or checks its format.
     */
    @JsonProperty("admission_date")
    private String admissionDate;

    @JsonProperty("hospital")
    private String hospital;

    /**
     * index_number and ip_number are strings here, so values with leading zeros or letters pass
     * through unchanged.
     */
    @JsonProperty("index_number")
    private String indexNumber;

    @JsonProperty("ip_number")
    private String ipNumber;

    @JsonProperty("ward")
    private String ward;

    /**
     * Jackson matches the key exactly as written, "chief_complain", so renaming the annotation
     * value breaks binding to the response.
     */
    @JsonProperty("chief_complain")
    private String chiefComplain;

    @JsonProperty("history_of_present_illness")
    private String historyOfPresentIllness;

    /**
     * Vitals arrive as one text value, not as separate numeric readings.
     */
    @JsonProperty("vitals")
    private String vitals;

    @JsonProperty("general_examination")
    private String generalExamination;

    @JsonProperty("investigation")
    private String investigation;

    @JsonProperty("provisional_diagnosis")
    private String provisionalDiagnosis;

    /**
     * Plan and the fields after it follow the same plain-text rule: no trimming or validation is
     * done on set.
     */
    @JsonProperty("plan")
    private String plan;

    /**
     * Medication here is the text of this record; the Medication link in AdmissionDetailLinks is a
     * separate object under "_links".
     */
    @JsonProperty("medication")
    private String medication;

    /**
     * As with the other fields, a JSON null and an absent key both leave this null.
     */
    @JsonProperty("note")
    private String note;

    public String getAdmissionDate() {
        return admissionDate;
    }

    public void setAdmissionDate(String admissionDate) {
        this.admissionDate = admissionDate;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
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

    public String getWard() {
        return ward;
    }

    public void setWard(String ward) {
        this.ward = ward;
    }

    public String getChiefComplain() {
        return chiefComplain;
    }

    public void setChiefComplain(String chiefComplain) {
        this.chiefComplain = chiefComplain;
    }

    public String getHistoryOfPresentIllness() {
        return historyOfPresentIllness;
    }

    public void setHistoryOfPresentIllness(String historyOfPresentIllness) {
        this.historyOfPresentIllness = historyOfPresentIllness;
    }

    public String getVitals() {
        return vitals;
    }

    public void setVitals(String vitals) {
        this.vitals = vitals;
    }

    public String getGeneralExamination() {
        return generalExamination;
    }

    public void setGeneralExamination(String generalExamination) {
        this.generalExamination = generalExamination;
    }

    public String getInvestigation() {
        return investigation;
    }

    public void setInvestigation(String investigation) {
        this.investigation = investigation;
    }

    public String getProvisionalDiagnosis() {
        return provisionalDiagnosis;
    }

    public void setProvisionalDiagnosis(String provisionalDiagnosis) {
        this.provisionalDiagnosis = provisionalDiagnosis;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getMedication() {
        return medication;
    }

    public void setMedication(String medication) {
        this.medication = medication;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
