/*
 * One medication entry of the detail reply, parsed by Jackson through the no-argument constructor
 * or built directly through the full constructor. Most keys are snake_case, such as medication_id,
 * while the date keys are camelCase, so each field's @JsonProperty must keep the server's exact
 * spelling. Getters expose every field except links. medicationId is a primitive int and reads as
 * 0 when absent.
 */
package com.teltatia.familyhealthnepal.model.medicationdetail;

import com.teltatia.familyhealthnepal.model.ItemLink;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MedicationDetailItem {

    @JsonProperty("medication_id")
    private int medicationId;

    @JsonProperty("drug")
    private String drug;

    @JsonProperty("dose")
    private String dose;

    @JsonProperty("frequency")
    private String frequency;

    @JsonProperty("route")
    private String route;

    /**
     * Times as "HH:mm".
     */
    @JsonProperty("time")
    private List<String> time;

    /**
     * fromDate and toDate use camelCase keys, as in Checkup_Medication.
     */
    @JsonProperty("fromDate")
    private String fromDate;

    @JsonProperty("toDate")
    private String toDate;

    /**
     * Kept for serialization only; no getter exposes it.
     */
    @JsonProperty("_links")
    private ItemLink links;

    public MedicationDetailItem() {
    }

    public MedicationDetailItem(int medicationId, String drug, String dose, String frequency, String route, List<String> time, String fromDate, String toDate, ItemLink links) {
        this.medicationId = medicationId;
        this.drug = drug;
        this.dose = dose;
        this.frequency = frequency;
        this.route = route;
        this.time = time;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.links = links;
    }

    public int getMedicationId() {
        return medicationId;
    }

    public String getDrug() {
        return drug;
    }

    public String getDose() {
        return dose;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getRoute() {
        return route;
    }

    /**
     * Returns the stored list itself, with one entry per dose time in JSON order. An empty array
     * gives an empty list, and a missing key gives null.
     */
    public List<String> getTime() {
        return time;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }
}
