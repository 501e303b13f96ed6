/*
 * Top-level wrapper Jackson uses to read a lab video response. It keeps only the object under the
 * "_embedded" key and ignores all other keys.
 */
package com.teltatia.familyhealthnepal.model.invest_video;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LabVideoData {

    public LabVideoEmbedded getEmbedded() {
        return embedded;
    }

    public void setEmbedded(LabVideoEmbedded embedded) {
        this.embedded = embedded;
    }

    @JsonProperty("_embedded")
    private LabVideoEmbedded embedded;
}
