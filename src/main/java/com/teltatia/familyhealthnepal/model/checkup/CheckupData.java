/*
 * Object under data in the checkup reply. Its _embedded key becomes a CheckupEmbedded, and
 * getEmbedded returns null when the server leaves that key out.
 */
package com.teltatia.familyhealthnepal.model.checkup;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CheckupData {

    @JsonProperty("_embedded")
    private CheckupEmbedded embedded;

    public CheckupEmbedded getEmbedded() {
        return embedded;
    }
}
