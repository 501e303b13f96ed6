/*
 * Jackson binds the "_embedded" object of a surgery list reply to SurgeryEmbedded and exposes it
 * read-only. A reply without "_embedded" leaves it null.
 */
package com.teltatia.familyhealthnepal.model.surgery;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SurgeryData {

    @JsonProperty("_embedded")
    private SurgeryEmbedded embedded;

    public SurgeryEmbedded getEmbedded() {
        return embedded;
    }
}
