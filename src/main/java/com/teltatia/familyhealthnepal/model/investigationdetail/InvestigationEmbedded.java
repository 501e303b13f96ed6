/*
 * Middle layer of the investigation detail response: its "item" key holds one InvestigationItem
 * object, not a list as in LabVideoEmbedded.
 */
package com.teltatia.familyhealthnepal.model.investigationdetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InvestigationEmbedded {
    /**
     * This is null when the response has no "item" key.
     */
    @JsonProperty("item")
    private InvestigationItem item;

    public InvestigationEmbedded() {
    }

    public InvestigationItem getItem() {
        return item;
    }

    public void setItem(InvestigationItem item) {
        this.item = item;
    }
}
