/*
 * Top level of the admission detail reply. Jackson maps the data key into an AdmissionDetailData
 * and ignores every other key.
 */
package com.teltatia.familyhealthnepal.model.admissiondetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AdmissionDetailResponse {

    @JsonProperty("data")
    private AdmissionDetailData data;

    public AdmissionDetailData getData() {
        return data;
    }
}
