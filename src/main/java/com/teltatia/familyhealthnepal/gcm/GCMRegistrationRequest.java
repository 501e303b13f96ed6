/*
 * Carries the device type, token, device id and username, set once and written out as JSON. Fields
 * are private with no getters, so Jackson writes them through their @JsonProperty annotations.
 */
package com.teltatia.familyhealthnepal.gcm;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * JSON body of POST register/gcm-device.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class GCMRegistrationRequest {

    @JsonProperty("device_type")
    private String deviceType;

    @JsonProperty("token")
    private String token;

    @JsonProperty("device_id")
    private String deviceId;

    /**
     * The JSON key is "username" while the Java field is userName.
     */
    @JsonProperty("username")
    private String userName;

    public GCMRegistrationRequest(String deviceType, String token, String deviceId, String userName) {
        this.deviceType = deviceType;
        this.token = token;
        this.deviceId = deviceId;
        this.userName = userName;
    }
}
