/*
 * Jackson-bound middle layer that carries the list of ProfileItem entries under the JSON key
 * "items".
 */
package com.teltatia.familyhealthnepal.model.memberprofile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ProfileEmbedded {

    /**
     * Left null, not an empty list, when the key is missing from the input.
     */
    @JsonProperty(value = "items")
    private List<ProfileItem> items;

    public List<ProfileItem> getItems() {
        return items;
    }

    public void setItems(List<ProfileItem> items) {
        this.items = items;
    }
}
