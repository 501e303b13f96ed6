/*
 * Top of the follow-up reply. Jackson maps data into a FollowupData and skips other keys, so
 * getData returns null if data is missing.
 */
package com.teltatia.familyhealthnepal.model.followup;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FollowupResponse {

    @JsonProperty("data")
    private FollowupData data;

    public FollowupData getData() {
        return data;
    }
}
