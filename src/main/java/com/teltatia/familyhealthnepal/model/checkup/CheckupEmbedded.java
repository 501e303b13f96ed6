/*
 * Holds the "items" array of a checkup list response as CheckupItem objects.
 */
package com.teltatia.familyhealthnepal.model.checkup;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CheckupEmbedded {

    /**
     * No default list, so this is null, not empty, when "items" is absent; check before iterating.
     */
    @JsonProperty("items")
    private List<CheckupItem> items;

    public List<CheckupItem> getItems() {
        return items;
    }

    public void setItems(List<CheckupItem> items) {
        this.items = items;
    }
}
