/*
 * Binds the "item" key under "_embedded" to a list of follow-up detail records; despite the
 * singular key it reads a JSON array, and it stays null when the key is absent.
 */
package com.teltatia.familyhealthnepal.model.followupdetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FollowupDetailEmbedded
{
    @JsonProperty("item")
    private List<FollowupDetailItem> item;

    public List<FollowupDetailItem> getItem() {
        return item;
    }

    public void setItem(List<FollowupDetailItem> item) {
        this.item = item;
    }
}
