/*
 * One discharge summary record as Jackson parses it from JSON. Snake_case keys map to camelCase
 * fields, the no-argument constructor serves parsing, and the full constructor lets code build
 * records directly. Getters expose every field except links. The id is a primitive int, so a
 * record without an id key reads as 0, while missing string keys stay null.
 */
package com.teltatia.familyhealthnepal.model.dischargesummary;

import com.teltatia.familyhealthnepal.model.ItemLink;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DischargeItem {

    @JsonProperty("id")
    private int id;

    @JsonProperty("index_number")
    private String indexNumber;

    @JsonProperty("ip_number")
    private String ipNumber;

    @JsonProperty("ward")
    private String ward;

    @JsonProperty("patient_name")
    private String patientName;

    /**
     * Age is kept as a string, so whatever format the server sends passes through untouched.
     */
    @JsonProperty("age")
    private String age;

    @JsonProperty("admission_date")
    private String admissionDate;

    @JsonProperty("hospital")
    private String hospital;

    /**
     * No getter exposes the link block. It is filled by Jackson or the constructor and written
     * back out when the object is serialized.
     */
    @JsonProperty("_links")
    private ItemLink links;

    public DischargeItem() {
    }

    public DischargeItem(int id, String indexNumber, String ipNumber, String ward, String patientName, String age, String admissionDate, String hospital, ItemLink links) {
        this.id = id;
        this.indexNumber = indexNumber;
        this.ipNumber = ipNumber;
        this.ward = ward;
        this.patientName = patientName;
        this.age = age;
        this.admissionDate = admissionDate;
        this.hospital = hospital;
        this.links = links;
    }

    public int getId() {
        return id;
    }

    public String getIndexNumber() {
        return indexNumber;
    }

    public String getIpNumber() {
        return ipNumber;
    }

    public String getWard() {
        return ward;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getAge() {
        return age;
    }

    public String getAdmissionDate() {
        return admissionDate;
    }

    public String getHospital() {
        return hospital;
    }
}
