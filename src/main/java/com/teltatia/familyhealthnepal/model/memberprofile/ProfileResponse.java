/*
 * Jackson unwraps a profile reply's "data" object into ProfileData. Unknown keys are skipped on
 * read, and a null data field is left out on write.
 */
package com.teltatia.familyhealthnepal.model.memberprofile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ProfileResponse {

    @JsonProperty("data")
    private ProfileData data;

    public ProfileData getData() {
        return data;
    }
}
