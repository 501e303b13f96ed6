/*
 * Request body for logout. Jackson serializes it into a JSON object with the keys device_id and
 * username, and leaves out any value that is null instead of writing null.
 */
package com.teltatia.familyhealthnepal.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * JSON body of POST logout; both values may be empty strings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LogoutRequestBody {

    @JsonProperty("device_id")
    private String deviceId;

    @JsonProperty("username")
    private String username;

    public LogoutRequestBody(String deviceId, String username) {
        this.deviceId = deviceId;
        this.username = username;
    }
}
