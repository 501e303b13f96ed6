/*
 * Top of the admission history reply. Callers reach the records by calling getAdmissionHistoryData
 * and then getAdmissionHistoryEmbedded, and either step may return null if its key is missing.
 */
package com.teltatia.familyhealthnepal.model.admission;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AdmissionHistoryResponse {

    @JsonProperty("data")
    private AdmissionHistoryData admissionHistoryData;

    public AdmissionHistoryData getAdmissionHistoryData() {
        return admissionHistoryData;
    }
}
