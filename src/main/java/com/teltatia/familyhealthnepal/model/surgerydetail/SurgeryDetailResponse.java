/*
 * Jackson binds a surgery detail reply's "data" object to SurgeryDetailData, read-only. Unknown
 * keys are ignored, and a missing "data" leaves it null.
 */
package com.teltatia.familyhealthnepal.model.surgerydetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SurgeryDetailResponse {

    @JsonProperty("data")
    private SurgeryDetailData data;

    public SurgeryDetailData getData() {
        return data;
    }
}
