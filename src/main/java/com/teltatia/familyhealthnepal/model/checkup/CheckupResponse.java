/*
 * Outermost checkup reply. Jackson fills data from the data key and ignores the rest, so a reply
 * without that key makes getData return null.
 */
package com.teltatia.familyhealthnepal.model.checkup;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CheckupResponse {

    @JsonProperty("data")
    private CheckupData data;

    public CheckupData getData() {
        return data;
    }
}
