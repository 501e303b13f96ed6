/*
 * Reads the JSON reply to logout. Jackson fills the four private fields through their annotations
 * and skips keys it does not know, and the getters return the values unchanged.
 */
package com.teltatia.familyhealthnepal.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LogoutResponse {

    @JsonProperty("status")
    private String status;

    @JsonProperty("message")
    private String message;

    @JsonProperty("description")
    private String description;

    /**
     * This is a primitive int, so a reply without statusCode leaves it at 0 instead of null.
     */
    @JsonProperty("statusCode")
    private int statusCode;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getDescription() {
        return description;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
