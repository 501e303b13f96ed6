/*
 * Object under data in the lab test list reply. _embedded becomes a LabEmbedded, and getEmbedded
 * returns null if the server omits it.
 */
package com.teltatia.familyhealthnepal.model.labtest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LabData {

    @JsonProperty("_embedded")
    private LabEmbedded embedded;

    public LabEmbedded getEmbedded() {
        return embedded;
    }
}
