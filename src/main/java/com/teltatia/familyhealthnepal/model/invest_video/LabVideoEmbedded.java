/*
 * Holds the list of LabVideos found under the "item" key inside "_embedded".
 */
package com.teltatia.familyhealthnepal.model.invest_video;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LabVideoEmbedded {
    /**
     * Starts as an empty list, so getItems returns no items rather than null when the key is
     * missing.
     */
    @JsonProperty("item")
    private List<LabVideos> items = new ArrayList<>();

    public LabVideoEmbedded() {
    }

    public List<LabVideos> getItems() {
        return items;
    }

    public void setItems(List<LabVideos> items) {
        this.items = items;
    }
}
