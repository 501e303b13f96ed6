/*
 * Top-level holder for a discharge detail response that binds only the "_embedded" object; because
 * unknown keys are ignored, any "_links" or other top-level keys in the JSON are dropped on read.
 */
package com.teltatia.familyhealthnepal.model.dischargedetail.followupdetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DischargeDetailData
{
    @JsonProperty("_embedded")
    private DischargeDetailEmbedded Embedded;

    public DischargeDetailEmbedded getEmbedded() {
        return Embedded;
    }

    public void setEmbedded(DischargeDetailEmbedded embedded) {
        Embedded = embedded;
    }
}
