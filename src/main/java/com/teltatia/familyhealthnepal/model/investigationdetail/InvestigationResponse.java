/*
 * Outermost investigation detail reply. Only data is kept and parsed into an InvestigationData,
 * and a reply without that key makes getData return null.
 */
package com.teltatia.familyhealthnepal.model.investigationdetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InvestigationResponse {

    @JsonProperty("data")
    private InvestigationData data;

    public InvestigationData getData() {
        return data;
    }
}
