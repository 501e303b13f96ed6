/*
 * Reply to the medication list request, carrying a status string and a data object parsed into
 * MedicationData. Unknown keys are skipped, and a missing key makes its getter return null.
 */
package com.teltatia.familyhealthnepal.model.medication;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MedicationResponse {

    @JsonProperty("status")
    private String status;

    @JsonProperty("data")
    private MedicationData data;

    public String getStatus() {
        return status;
    }

    public MedicationData getData() {
        return data;
    }
}
