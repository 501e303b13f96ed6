/*
 * Top of the medication detail reply. Jackson reads status as a string and parses data into a
 * MedicationDetailData, skipping other keys, and callers reach the entries by calling getData and
 * then getEmbedded.
 */
package com.teltatia.familyhealthnepal.model.medicationdetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MedicationDetailResponse {

    @JsonProperty("status")
    private String status;

    @JsonProperty("data")
    private MedicationDetailData data;

    public String getStatus() {
        return status;
    }

    public MedicationDetailData getData() {
        return data;
    }
}
