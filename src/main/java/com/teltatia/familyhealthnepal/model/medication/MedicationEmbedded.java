/*
 * Reads and writes a list of MedicationItem objects under the JSON key "items". Other keys are
 * ignored on input, and the list is left out of the output when it is null.
 */
package com.teltatia.familyhealthnepal.model.medication;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)

@JsonInclude(value = JsonInclude.Include.NON_NULL)

public class MedicationEmbedded {
    @JsonProperty("items")
     private List<MedicationItem> itemList;

    public List<MedicationItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<MedicationItem> itemList) {
        this.itemList = itemList;
    }
}
