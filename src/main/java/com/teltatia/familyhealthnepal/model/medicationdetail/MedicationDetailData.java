/*
 * Object under data in the medication detail reply. _embedded is parsed into a
 * MedicationDetailEmbedded, which getEmbedded returns, or null if the key is missing.
 */
package com.teltatia.familyhealthnepal.model.medicationdetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MedicationDetailData {

    @JsonProperty("_embedded")
    private MedicationDetailEmbedded embedded;

    public MedicationDetailEmbedded getEmbedded() {
        return embedded;
    }
}
