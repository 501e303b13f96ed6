/*
 * Holds the discharge summary entries read from the "items" array under "_embedded"; if the key is
 * absent the list stays null, not empty, so callers must check before iterating.
 */
package com.teltatia.familyhealthnepal.model.dischargesummary;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DischargeEmbedded
{
    @JsonProperty("items")
    private List<DischargeItem> items;

    public List<DischargeItem> getItems() {
        return items;
    }

    public void setItems(List<DischargeItem> items) {
        this.items = items;
    }
}
