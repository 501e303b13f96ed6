/*
 * Carries just an alert flag and a medication id, mapped to alert_status and medication_id, with
 * unknown keys ignored and null values omitted.
 */
package com.teltatia.familyhealthnepal.model.medication;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)

public class MedicationPostData {
    @JsonProperty("alert_status")
    private Boolean alertStatus;
    /**
     * The id is a String here, so it is written as a JSON string, whereas the phase entry classes
     * hold it as an int.
     */
    @JsonProperty("medication_id")
    private String medicationId;

    public Boolean getAlertStatus() {
        return alertStatus;
    }

    public void setAlertStatus(Boolean alertStatus) {
        this.alertStatus = alertStatus;
    }

    public String getMedicationId() {
        return medicationId;
    }

    public void setMedicationId(String medicationId) {
        this.medicationId = medicationId;
    }
}
