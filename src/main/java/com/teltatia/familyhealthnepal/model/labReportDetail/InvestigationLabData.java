/*
 * Top-level wrapper Jackson uses for a lab report detail response. It keeps only the "_embedded"
 * object, which holds the LabReportItem, and ignores any other keys.
 */
package com.teltatia.familyhealthnepal.model.labReportDetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)

public class InvestigationLabData {


    public InvestigationLabEmbeded getEmbedded() {
        return embedded;
    }

    public void setEmbedded(InvestigationLabEmbeded embedded) {
        this.embedded = embedded;
    }

    @JsonProperty("_embedded")
    private InvestigationLabEmbeded embedded;

}
