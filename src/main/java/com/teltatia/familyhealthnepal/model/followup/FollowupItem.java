/*
 * Represents one entry in a follow-up listing: its id, date, hospital, doctor, department and a
 * "_links" object of type ItemLink. Jackson builds it through the no-argument constructor and the
 * setters, while the six-argument constructor lets code create an entry directly with every field
 * set.
 */
package com.teltatia.familyhealthnepal.model.followup;

import com.teltatia.familyhealthnepal.model.ItemLink;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FollowupItem
{
    public FollowupItem() {
    }

    public FollowupItem(int followupId, String followupDate, String hospital, String doctor,String department, ItemLink links) {
        this.followupId = followupId;
        this.followupDate = followupDate;
        this.hospital = hospital;
        this.doctor = doctor;
        this.department=department;
        this.links = links;
    }

    /**
     * As a primitive int, followup_id becomes 0 when the key is missing, and NON_NULL never drops
     * it on output, so even a 0 id is always written.
     */
    @JsonProperty("followup_id")
    private int followupId;

    @JsonProperty("followup_date")
    private String followupDate;

    @JsonProperty("hospital")
    private String hospital;

    @JsonProperty("doctor")
    private String doctor;

    @JsonProperty("department")
    private String department;

    @JsonProperty("_links")
    private ItemLink links;

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public int getFollowupId() {
        return followupId;
    }

    public void setFollowupId(int followupId) {
        this.followupId = followupId;
    }

    public String getFollowupDate() {
        return followupDate;
    }

    public void setFollowupDate(String followupDate) {
        this.followupDate = followupDate;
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

    public ItemLink getLinks() {
        return links;
    }

    public void setLinks(ItemLink links) {
        this.links = links;
    }
}
