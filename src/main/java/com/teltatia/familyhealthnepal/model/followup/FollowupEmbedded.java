/*
 * Holds the follow-up records. Jackson reads the JSON array under items into a List of
 * FollowupItem in the server's order, and the getter returns that list itself, not a copy.
 */
package com.teltatia.familyhealthnepal.model.followup;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FollowupEmbedded {

    @JsonProperty("items")
    private List<FollowupItem> followupItems;

    public List<FollowupItem> getFollowupItems() {
        return followupItems;
    }
}
