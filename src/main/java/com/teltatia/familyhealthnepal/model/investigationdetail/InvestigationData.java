package com.teltatia.familyhealthnepal.model.investigationdetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Wrapper for "_embedded"; the fully qualified type below is this same package's class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InvestigationData  {

    @JsonProperty("_embedded")
    private com.teltatia.familyhealthnepal.model.investigationdetail.InvestigationEmbedded embedded;

    public com.teltatia.familyhealthnepal.model.investigationdetail.InvestigationEmbedded getEmbedded() {
        return embedded;
    }

    public void setEmbedded(com.teltatia.familyhealthnepal.model.investigationdetail.InvestigationEmbedded embedded) {
        this.embedded = embedded;
    }
}
