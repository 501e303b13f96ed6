/*
 * Reads the login reply: a status string and the logged-in user's data. Unknown fields in the
 * reply are ignored.
 */
package com.teltatia.familyhealthnepal.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LoginResponse {

    /**
     * Only a "success" status leads to a LoginEvent, so getData is expected to be filled only
     * then.
     */
    @JsonProperty("status")
    private String status;

    /**
     * The logged-in user; LoginData is also the ActiveAndroid "User" row.
     */
    @JsonProperty("data")
    private LoginData data;

    public String getStatus() {
        return status;
    }

    public LoginData getData() {
        return data;
    }
}
