package com.teltatia.familyhealthnepal.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The "_links" block of a list row; only carried, never read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ItemLink {

    /**
     * Nothing reads the link, so its content is kept as whatever JSON the server sends.
     */
    @JsonProperty("self")
    private Object self;
}
