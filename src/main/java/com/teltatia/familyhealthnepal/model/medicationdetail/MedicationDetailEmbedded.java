/*
 * Jackson-bound wrapper that holds the list of medication detail items found under the JSON key
 * "items".
 */
package com.teltatia.familyhealthnepal.model.medicationdetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MedicationDetailEmbedded {

    /**
     * Stays null, not empty, when the input has no "items" key, and is then left out of the
     * output.
     */
    @JsonProperty(value = "items")
    private List<MedicationDetailItem> medicationItems;

    public List<MedicationDetailItem> getMedicationItems() {
        return medicationItems;
    }

    public void setMedicationItems(List<MedicationDetailItem> medicationItems) {
        this.medicationItems = medicationItems;
    }
}
