/*
 * Outer layer of the follow-up detail reply. The data key becomes a FollowupDetailData, and every
 * other top-level key is discarded during parsing.
 */
package com.teltatia.familyhealthnepal.model.followupdetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FollowupDetailResponse {

    @JsonProperty("data")
    private FollowupDetailData data;

    public FollowupDetailData getData() {
        return data;
    }
}
