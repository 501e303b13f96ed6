/*
 * Jackson-bound payload for one surgery's detail. It pairs navigation links under "_links" with
 * the record itself, which is reached through "_embedded" and then "item".
 */
package com.teltatia.familyhealthnepal.model.surgerydetail;

import com.teltatia.familyhealthnepal.model.Links;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SurgeryDetailData {

    /**
     * Both fields are public and also have accessors, so code may read or set them directly.
     */
    @JsonProperty(value = "_links")
    public Links links;

    @JsonProperty(value = "_embedded")
    public SurgeryDetailEmbedded embedded;

    public Links getLinks() {
        return links;
    }

    public void setLinks(Links links) {
        this.links = links;
    }

    public SurgeryDetailEmbedded getEmbedded() {
        return embedded;
    }

    public void setEmbedded(SurgeryDetailEmbedded embedded) {
        this.embedded = embedded;
    }
}
