/*
 * Jackson-bound outer object that reaches the profile item list through a nested "_embedded"
 * object of type ProfileEmbedded.
 */
package com.teltatia.familyhealthnepal.model.memberprofile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ProfileData {

    /**
     * Null when "_embedded" is absent, so reading the items through it needs a null check first.
     */
    @JsonProperty(value = "_embedded")
    private ProfileEmbedded profileEmbedded;

    public ProfileEmbedded getProfileEmbedded() {
        return profileEmbedded;
    }

    public void setProfileEmbedded(ProfileEmbedded profileEmbedded) {
        this.profileEmbedded = profileEmbedded;
    }
}
