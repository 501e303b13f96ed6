/*
 * Holds the single LabReportItem under the "item" key of "_embedded". The field is null when that
 * key is missing, and unknown keys are skipped.
 */
package com.teltatia.familyhealthnepal.model.labReportDetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InvestigationLabEmbeded {
    @JsonProperty("item")
    private LabReportItem item;

    public LabReportItem getItem() {
        return item;
    }

    public void setItem(LabReportItem item) {
        this.item = item;
    }


}
