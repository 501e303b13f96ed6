/*
 * One lab test entry of the list reply, parsed by Jackson with the no-argument constructor or
 * built directly with the full one. Getters cover every field except links. investigation_id is a
 * primitive int, so a missing key reads as 0, while the string fields stay null.
 */
package com.teltatia.familyhealthnepal.model.labtest;

import com.teltatia.familyhealthnepal.model.ItemLink;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LabItem {

    @JsonProperty("investigation_id")
    private int investigationId;

    @JsonProperty("title")
    private String title;

    @JsonProperty("hospital")
    private String hospital;

    @JsonProperty("doctor")
    private String doctor;

    /**
     * Stored as text and not parsed.
     */
    @JsonProperty("date")
    private String date;

    /**
     * No getter exposes links; only Jackson, the constructor and serialization use it.
     */
    @JsonProperty("_links")
    private ItemLink links;

    public LabItem() {
    }

    public LabItem(int investigationId, String title, String hospital, String doctor, String date, ItemLink links) {
        this.investigationId = investigationId;
        this.title = title;
        this.hospital = hospital;
        this.doctor = doctor;
        this.date = date;
        this.links = links;
    }

    public int getInvestigationId() {
        return investigationId;
    }

    public String getTitle() {
        return title;
    }

    public String getHospital() {
        return hospital;
    }

    public String getDoctor() {
        return doctor;
    }

    public String getDate() {
        return date;
    }
}
