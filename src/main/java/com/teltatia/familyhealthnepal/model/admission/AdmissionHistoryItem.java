/*
 * Maps one admission record from an admission history list to snake_case JSON keys through
 * Jackson; unknown keys are ignored on read and null fields are left out on write. Jackson can
 * fill it through the no-argument constructor and setters, and the full constructor builds one
 * directly.
 */
package com.teltatia.familyhealthnepal.model.admission;

import com.teltatia.familyhealthnepal.model.Links;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AdmissionHistoryItem {

    /**
     * A primitive int, so it reads as 0 when the key is absent and is always written, since
     * NON_NULL only drops null references.
     */
    @JsonProperty("record_id")
    private int recordId;

    /**
     * Kept as the raw string from the JSON; no date parsing or format check happens here.
     */
    @JsonProperty("admission_date")
    private String admissionDate;

    @JsonProperty("index_number")
    private String indexNumber;

    @JsonProperty("ip_number")
    private String ipNumber;

    @JsonProperty("ward")
    private String ward;

    @JsonProperty("hospital")
    private String hospital;

    /**
     * Bound to the "_links" object; null when the response has none, and then omitted on write.
     */
    @JsonProperty("_links")
    private Links links;

    public AdmissionHistoryItem() {

    }

    /**
     * Assigns each argument as given with no checks, so null strings stay null.
     */
    public AdmissionHistoryItem(int recordId, String admissionDate, String indexNumber, String ipNumber,
                                String ward, String hospital, Links links) {
        this.recordId = recordId;
        this.admissionDate = admissionDate;
        this.indexNumber = indexNumber;
        this.ipNumber = ipNumber;
        this.ward = ward;
        this.hospital = hospital;
        this.links = links;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getAdmissionDate() {
        return admissionDate;
    }

    public void setAdmissionDate(String admissionDate) {
        this.admissionDate = admissionDate;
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

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public Links getLinks() {
        return links;
    }

    public void setLinks(Links links) {
        this.links = links;
    }
}
