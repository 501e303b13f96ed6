/*
 * Top-level holder for a follow-up detail response; only "_embedded" is bound, and with unknown
 * keys ignored, any other top-level key in the JSON is discarded on read.
 */
package com.teltatia.familyhealthnepal.model.followupdetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FollowupDetailData
{
    @JsonProperty("_embedded")
    private FollowupDetailEmbedded Embedded;

    public FollowupDetailEmbedded getEmbedded() {
        return Embedded;
    }

    public void setEmbedded(FollowupDetailEmbedded embedded) {
        Embedded = embedded;
    }
}
