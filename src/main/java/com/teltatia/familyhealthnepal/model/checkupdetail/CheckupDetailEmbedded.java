/*
 * Wraps the single checkup record found under the "item" key inside "_embedded"; unlike the
 * follow-up and discharge wrappers, it holds one object rather than a list.
 */
package com.teltatia.familyhealthnepal.model.checkupdetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CheckupDetailEmbedded
{
    @JsonProperty("item")
    private CheckupDetailItem item;

    public CheckupDetailItem getItem() {
        return item;
    }

    public void setItem(CheckupDetailItem item) {
        this.item = item;
    }
}
