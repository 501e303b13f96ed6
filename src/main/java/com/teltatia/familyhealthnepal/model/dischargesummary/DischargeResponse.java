/*
 * Outermost discharge summary reply. Only the data key is read, into a DischargeData, so callers
 * call getData and then getEmbedded to go deeper.
 */
package com.teltatia.familyhealthnepal.model.dischargesummary;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DischargeResponse {

    @JsonProperty("data")
    private DischargeData data;

    public DischargeData getData() {
        return data;
    }
}
