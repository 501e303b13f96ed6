/*
 * Top of the lab report detail reply. Jackson maps the data key into an InvestigationLabData, and
 * any other key is ignored rather than failing the parse.
 */
package com.teltatia.familyhealthnepal.model.labReportDetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InvestigationLabResponse {

    @JsonProperty("data")
    private InvestigationLabData data;

    public InvestigationLabData getData() {
        return data;
    }
}
