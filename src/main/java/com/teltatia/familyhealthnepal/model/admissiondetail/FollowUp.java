/*
 * Holds a single href string taken from JSON. There is no getter or setter, so Jackson reaches the
 * private field only through its annotation.
 */
package com.teltatia.familyhealthnepal.model.admissiondetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A link of the detail's "_links" block; only carried, never read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FollowUp {

    @JsonProperty("href")
    private String href;
}
