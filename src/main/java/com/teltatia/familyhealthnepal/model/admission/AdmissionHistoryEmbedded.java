/*
 * Holds the "items" array of an admission history JSON response as a list of AdmissionHistoryItem;
 * Jackson skips unknown keys on read and leaves out null fields on write.
 */
package com.teltatia.familyhealthnepal.model.admission;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AdmissionHistoryEmbedded {

    /**
     * Starts as an empty list, so a fresh instance, or one read from JSON with no items key, gives
     * an empty list rather than null.
     */
    @JsonProperty("items")
    private List<AdmissionHistoryItem> admissionHistoryItems = new ArrayList<AdmissionHistoryItem>();

    public AdmissionHistoryEmbedded() {

    }

    public AdmissionHistoryEmbedded(List<AdmissionHistoryItem> admissionHistoryItems) {
        this.admissionHistoryItems = admissionHistoryItems;
    }

    public List<AdmissionHistoryItem> getAdmissionHistoryItems() {
        return admissionHistoryItems;
    }

    public void setAdmissionHistoryItems(List<AdmissionHistoryItem> admissionHistoryItems) {
        this.admissionHistoryItems = admissionHistoryItems;
    }
}
