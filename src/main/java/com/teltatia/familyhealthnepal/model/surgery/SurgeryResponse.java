/*
 * Outer wrapper of a surgery list reply. Callers reach the items through getData().getEmbedded(),
 * and either step may return null when its key was missing.
 */
package com.teltatia.familyhealthnepal.model.surgery;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SurgeryResponse {

    @JsonProperty("data")
    private SurgeryData data;

    public SurgeryData getData() {
        return data;
    }
}
