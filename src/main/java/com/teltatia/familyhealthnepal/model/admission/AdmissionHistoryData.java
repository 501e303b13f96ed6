/*
 * Middle layer of the admission history reply. Jackson maps the _embedded key of the object under
 * data into an AdmissionHistoryEmbedded, and the getter returns null when that key is absent.
 */
package com.teltatia.familyhealthnepal.model.admission;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AdmissionHistoryData {

    @JsonProperty("_embedded")
    private AdmissionHistoryEmbedded admissionHistoryEmbedded;

    public AdmissionHistoryEmbedded getAdmissionHistoryEmbedded() {
        return admissionHistoryEmbedded;
    }
}
