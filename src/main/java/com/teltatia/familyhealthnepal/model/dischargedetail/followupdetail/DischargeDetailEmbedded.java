/*
 * Innermost level of the discharge detail reply. It keeps only the item key and stores the text as
 * Jackson read it, getItem returns it unchanged, and other keys are ignored.
 */
package com.teltatia.familyhealthnepal.model.dischargedetail.followupdetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DischargeDetailEmbedded {

    /**
     * The discharge summary as one HTML string.
     */
    @JsonProperty("item")
    private String item;

    public String getItem() {
        return item;
    }
}
