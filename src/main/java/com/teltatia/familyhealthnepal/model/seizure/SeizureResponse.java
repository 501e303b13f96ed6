/*
 * Jackson-bound top-level response that pairs a status flag under "status" with a SeizureData
 * payload under "data". The two-argument constructor fills both values in code, and the
 * no-argument one lets Jackson create an instance before setting its fields.
 */
package com.teltatia.familyhealthnepal.model.seizure;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SeizureResponse {

    /**
     * Boxed, so it can be null, and it is then left out of the output.
     */
    @JsonProperty(value = "status")
    private Boolean status;

    @JsonProperty(value = "data")
    private SeizureData seizureData;

    public SeizureResponse(Boolean status, SeizureData seizureData) {
        this.status = status;
        this.seizureData = seizureData;
    }

    public SeizureResponse() {

    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public SeizureData getSeizureData() {
        return seizureData;
    }

    public void setSeizureData(SeizureData seizureData) {
        this.seizureData = seizureData;
    }
}
