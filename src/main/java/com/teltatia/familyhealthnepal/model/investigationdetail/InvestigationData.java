/*
 * Top-level object Jackson reads for an investigation detail response. It keeps the part that
 * leads to a single InvestigationItem and ignores any other keys.
 */
package com.teltatia.familyhealthnepal.model.investigationdetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Wrapper for "_embedded".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InvestigationData  {

    @JsonProperty("_embedded")
    private InvestigationEmbedded embedded;

    public InvestigationEmbedded getEmbedded() {
        return embedded;
    }

    public void setEmbedded(InvestigationEmbedded embedded) {
        this.embedded = embedded;
    }
}
