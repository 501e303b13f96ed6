/*
 * Wraps the single admission detail record found under "_embedded" in an admission detail
 * response.
 */
package com.teltatia.familyhealthnepal.model.admissiondetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AdmissionDetailEmbedded {

    /**
     * A single object under the key "item", unlike the "items" list used for admission history.
     */
    @JsonProperty("item")
    private AdmissionDetailItem item;

    public AdmissionDetailItem getItem() {
        return item;
    }

    public void setItem(AdmissionDetailItem item) {
        this.item = item;
    }
}
