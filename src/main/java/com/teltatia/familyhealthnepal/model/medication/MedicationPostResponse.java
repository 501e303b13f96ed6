/*
 * Reply to a medication post. Jackson reads the status string and parses the data object into a
 * MedicationPostData, ignoring other keys, and both getters return null when their key is missing.
 */
package com.teltatia.familyhealthnepal.model.medication;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MedicationPostResponse {

    @JsonProperty("status")
    private String status;

    @JsonProperty("data")
    private MedicationPostData data;

    public String getStatus() {
        return status;
    }

    public MedicationPostData getData() {
        return data;
    }
}
