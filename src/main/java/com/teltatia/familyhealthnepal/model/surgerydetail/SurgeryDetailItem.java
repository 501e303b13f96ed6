/*
 * Jackson-bound full record for one surgery: index and IP numbers, anesthesia and its history,
 * hospital, department, surgeon, procedure, surgery date, implant and note, each under its own
 * JSON key. All text values, dates included, are kept as given with no parsing. Unknown keys are
 * skipped when reading and null values are dropped when writing, while the two int numbers are
 * always written.
 */
package com.teltatia.familyhealthnepal.model.surgerydetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SurgeryDetailItem {

    /**
     * Typed as Object, so Jackson stores whatever JSON shape arrives (a string, number, map or
     * list), and callers must check its type before use.
     */
    @JsonProperty(value = "title")
    private Object title;

    /**
     * Primitive ints, so a missing key yields 0, which cannot be told apart from a real zero.
     */
    @JsonProperty(value = "ip_number")
    private int ipNumber;

    @JsonProperty(value = "index_number")
    private int indexNumber;

    @JsonProperty(value = "anesthesia")
    private String anesthesia;

    @JsonProperty(value = "hospital")
    private String hospital;

    /**
     * Read from the lower-case "department", unlike SurgeryItem, which uses "Department".
     */
    @JsonProperty(value = "department")
    private String department;

    @JsonProperty(value = "surgeon")
    private String surgeon;

    @JsonProperty(value = "procedure")
    private String procedure;

    @JsonProperty(value = "anesthesia_history")
    private String anesthesiaHistory;

    /**
     * Held as text, so ordering or comparing dates needs parsing by the caller.
     */
    @JsonProperty(value = "surgery_date")
    private String surgeryDate;

    @JsonProperty(value = "implant")
    private String implant;

    @JsonProperty(value = "note")
    private String note;



    public String getImplant() {
        return implant;
    }

    public void setImplant(String implant) {
        this.implant = implant;
    }

    public Object getTitle() {
        return title;
    }

    public void setTitle(Object title) {
        this.title = title;
    }


    public int getIndexNumber() {
        return indexNumber;
    }

    public void setIndexNumber(int indexNumber) {
        this.indexNumber = indexNumber;
    }

    public int getIpNumber() {
        return ipNumber;
    }

    public void setIpNumber(int ipNumber) {
        this.ipNumber = ipNumber;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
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

    public String getSurgeon() {
        return surgeon;
    }

    public void setSurgeon(String surgeon) {
        this.surgeon = surgeon;
    }

    public String getProcedure() {
        return procedure;
    }

    public void setProcedure(String procedure) {
        this.procedure = procedure;
    }

    public String getAnesthesia() {
        return anesthesia;
    }

    public void setAnesthesia(String anesthesia) {
        this.anesthesia = anesthesia;
    }

    public String getAnesthesiaHistory() {
        return anesthesiaHistory;
    }

    public void setAnesthesiaHistory(String anesthesiaHistory) {
        this.anesthesiaHistory = anesthesiaHistory;
    }

    public String getSurgeryDate() {
        return surgeryDate;
    }

    public void setSurgeryDate(String surgeryDate) {
        this.surgeryDate = surgeryDate;
    }
}
