/*
 * Outer wrapper of the checkup detail reply. Only the data key is kept and parsed into a
 * CheckupDetailData; all sibling keys are dropped.
 */
package com.teltatia.familyhealthnepal.model.checkupdetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CheckupDetailResponse {

    @JsonProperty("data")
    private CheckupDetailData data;

    public CheckupDetailData getData() {
        return data;
    }
}
