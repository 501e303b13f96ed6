/*
 * Holds the lab test records. The items array is read in order into a List of LabItem, and
 * getItems returns that same list object.
 */
package com.teltatia.familyhealthnepal.model.labtest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LabEmbedded {

    @JsonProperty("items")
    private List<LabItem> items;

    public List<LabItem> getItems() {
        return items;
    }
}
