/*
 * Top-level body of an admission detail response: "_links" maps to the related resources in
 * AdmissionDetailLinks and "_embedded" wraps the single AdmissionDetailItem.
 */
package com.teltatia.familyhealthnepal.model.admissiondetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AdmissionDetailData {

    @JsonProperty("_links")
    private AdmissionDetailLinks links;

    /**
     * Null when the response has no "_embedded" key, so code reaching the item must check both
     * this and the item for null.
     */
    @JsonProperty("_embedded")
    private AdmissionDetailEmbedded embedded;

    public AdmissionDetailLinks getLinks() {
        return links;
    }

    public void setLinks(AdmissionDetailLinks links) {
        this.links = links;
    }

    public AdmissionDetailEmbedded getEmbedded() {
        return embedded;
    }

    public void setEmbedded(AdmissionDetailEmbedded embedded) {
        this.embedded = embedded;
    }
}
