/*
 * Wraps a single Medication_Record under the JSON key "record". Unknown keys are ignored on
 * reading, and a null record is omitted on writing.
 */
package com.teltatia.familyhealthnepal.model.medication;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class MedicationData {
    @JsonProperty("record")
    private Medication_Record record;

    public Medication_Record getRecord() {
        return record;
    }

    public void setRecord(Medication_Record record) {
        this.record = record;
    }
}
