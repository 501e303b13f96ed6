/*
 * Top level of the investigation video reply. Jackson reads data into a LabVideoData and ignores
 * other keys, so getData may return null.
 */
package com.teltatia.familyhealthnepal.model.invest_video;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LabVideoResponse {

    @JsonProperty("data")
    private LabVideoData data;

    public LabVideoData getData() {
        return data;
    }
}
