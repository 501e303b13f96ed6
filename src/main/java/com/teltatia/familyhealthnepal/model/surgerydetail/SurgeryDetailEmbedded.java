/*
 * Jackson-bound wrapper that holds a single SurgeryDetailItem under the singular key "item",
 * rather than a list as in the other embedded types.
 */
package com.teltatia.familyhealthnepal.model.surgerydetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SurgeryDetailEmbedded {

    @JsonProperty(value = "item")
    public SurgeryDetailItem item;

    public SurgeryDetailItem getItem() {
        return item;
    }

    public void setItem(SurgeryDetailItem item) {
        this.item = item;
    }
}
