/*
 * Top-level holder for a checkup detail response: Jackson fills links from the "_links" object and
 * the checkup record from "_embedded", which callers reach through getEmbedded().getItem().
 */
package com.teltatia.familyhealthnepal.model.checkupdetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown JSON keys are skipped instead of making the read fail.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CheckupDetailData
{
    @JsonProperty("_links")
    private CheckupDetailLinks links;

    @JsonProperty("_embedded")
    private CheckupDetailEmbedded Embedded;

    public CheckupDetailLinks getLinks() {
        return links;
    }

    public void setLinks(CheckupDetailLinks links) {
        this.links = links;
    }

    public CheckupDetailEmbedded getEmbedded() {
        return Embedded;
    }

    public void setEmbedded(CheckupDetailEmbedded embedded) {
        Embedded = embedded;
    }
}
