/*
 * Maps one checkup entry from a checkup list response through Jackson, keeping its "_links" object
 * as an ItemLink. Jackson fills it through the no-argument constructor and setters, and the full
 * constructor builds an entry without links.
 */
package com.teltatia.familyhealthnepal.model.checkup;

import com.teltatia.familyhealthnepal.model.ItemLink;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CheckupItem {
    @JsonProperty("_links")
    private ItemLink links;

    /**
     * A primitive int, so it is 0 when the key is missing and is written even then.
     */
    @JsonProperty("record_id")
    private int recordId;

    /**
     * Both dates stay as raw strings; nothing checks their format or that the follow-up comes
     * after the checkup.
     */
    @JsonProperty("checkup_date")
    private String checkupDate;

    @JsonProperty("followup_date")
    private String followupDate;

    @JsonProperty("index_number")
    private String indexNumber;

    /**
     * The JSON key has a capital D and Jackson matches keys case-sensitively by default, so a
     * lowercase "department" key would not bind.
     */
    @JsonProperty("Department")
    private String Department;

    @JsonProperty("hospital")
    private String hospital;

    @JsonProperty("doctor")
    private String doctor;

    public CheckupItem() {

    }

    /**
     * Leaves links null, so an entry built here has no "_links" on write.
     */
    public CheckupItem(int recordId, String checkupDate, String followupDate, String indexNumber, String department,
                       String hospital, String doctor) {
        this.recordId = recordId;
        this.checkupDate = checkupDate;
        this.followupDate = followupDate;
        this.indexNumber = indexNumber;
        // The field starts with a capital letter, so the lowercase parameter does not shadow it
        // and no this prefix is needed.
        Department = department;
        this.hospital = hospital;
        this.doctor = doctor;
    }

    public String getIndexNumber() {
        return indexNumber;
    }

    public void setIndexNumber(String indexNumber) {
        this.indexNumber = indexNumber;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getCheckupDate() {
        return checkupDate;
    }

    public void setCheckupDate(String checkupDate) {
        this.checkupDate = checkupDate;
    }

    public String getFollowupDate() {
        return followupDate;
    }

    public void setFollowupDate(String followupDate) {
        this.followupDate = followupDate;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String department) {
        Department = department;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public ItemLink getLinks() {
        return links;
    }

    public void setLinks(ItemLink links) {
        this.links = links;
    }
}
