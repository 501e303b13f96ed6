/*
 * Top of the lab test list reply. Jackson keeps only data, parsed into a LabData, so getData is
 * null if the key is absent.
 */
package com.teltatia.familyhealthnepal.model.labtest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LabResponse {

    @JsonProperty("data")
    private LabData data;

    public LabData getData() {
        return data;
    }
}
