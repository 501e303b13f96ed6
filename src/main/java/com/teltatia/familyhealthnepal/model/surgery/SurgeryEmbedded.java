/*
 * Jackson-bound wrapper for the list of surgery records found under the JSON key "items", each
 * mapped to a SurgeryItem.
 */
package com.teltatia.familyhealthnepal.model.surgery;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SurgeryEmbedded {

    /**
     * Null, not empty, when "items" is absent from the input.
     */
    @JsonProperty(value = "items")
    private List<SurgeryItem> surgeryItems;

    public List<SurgeryItem> getSurgeryItems() {
        return surgeryItems;
    }

    public void setSurgeryItems(List<SurgeryItem> surgeryItems) {
        this.surgeryItems = surgeryItems;
    }
}
