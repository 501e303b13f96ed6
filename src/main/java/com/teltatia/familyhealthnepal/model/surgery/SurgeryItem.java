/*
 * Jackson-bound summary of one surgery record: record, index and IP numbers, checkup and follow-up
 * dates, hospital, department, surgeon, and a link object under "_links". Dates are kept as raw
 * strings, so no parsing or format checking takes place here. An instance can be built empty for
 * Jackson or filled in one call through the nine-argument constructor.
 */
package com.teltatia.familyhealthnepal.model.surgery;

import com.teltatia.familyhealthnepal.model.ItemLink;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SurgeryItem {

    public SurgeryItem()
    {

    }

    /**
     * Department sits between ipNumber and hospital in the argument order. Swapping any two of the
     * String arguments still compiles, so call sites must match this order.
     */
    public SurgeryItem(int recordId, String checkupDate, String followupDate, int indexNumber, int ipNumber, String department, String hospital, String surgeon, ItemLink links) {
        this.recordId = recordId;
        this.checkupDate = checkupDate;
        this.followupDate = followupDate;
        this.indexNumber = indexNumber;
        this.ipNumber = ipNumber;
        // The field is capitalised, so it is assigned without "this."; the parameter differs only
        // in case and does not shadow it.
        Department = department;
        this.hospital = hospital;
        this.surgeon = surgeon;
        this.links = links;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String department) {
        Department = department;
    }

    /**
     * The three int fields are primitives, so a missing key leaves 0, and NON_NULL still writes
     * them.
     */
    @JsonProperty(value = "record_id")
    private int recordId;

    @JsonProperty(value = "checkup_date")
    private String checkupDate;

    @JsonProperty(value = "followup_date")
    private String followupDate;

    @JsonProperty(value = "index_number")
    private int indexNumber;

    @JsonProperty(value = "ip_number")
    private int ipNumber;

    @JsonProperty(value = "hospital")
    private String hospital;

    /**
     * The JSON key is "Department" with a capital D, unlike the lower-case "department" read by
     * SurgeryDetailItem.
     */
    @JsonProperty(value = "Department")
    private String Department;


    @JsonProperty(value = "surgeon")
    private String surgeon;

    @JsonProperty(value = "_links")
    private ItemLink links;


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

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getSurgeon() {
        return surgeon;
    }

    public void setSurgeon(String surgeon) {
        this.surgeon = surgeon;
    }

    public ItemLink getLinks() {
        return links;
    }

    public void setLinks(ItemLink links) {
        this.links = links;
    }
}
