/*
 * Top of the discharge detail reply. Jackson maps data into a DischargeDetailData, and unknown
 * sibling keys are ignored rather than causing a parse error.
 */
package com.teltatia.familyhealthnepal.model.dischargedetail.followupdetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DischargeDetailResponse {

    @JsonProperty("data")
    private DischargeDetailData data;

    public DischargeDetailData getData() {
        return data;
    }
}
