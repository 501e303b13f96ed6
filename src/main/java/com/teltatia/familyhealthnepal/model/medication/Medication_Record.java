/*
 * Groups medication entries by care phase into four lists, each read from and written to its own
 * JSON key: checkup, admission, surgery and discharge. A key missing from the input leaves that
 * list null, and null lists are omitted on output, so callers of the getters must allow for null
 * as well as for empty lists.
 */
package com.teltatia.familyhealthnepal.model.medication;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class Medication_Record {

    /**
     * Each list is typed to its own phase class even though all four classes share the same
     * fields, so entries cannot be mixed between keys.
     */
    @JsonProperty("checkup")
    private List<Checkup_Medication> checkupList;

    @JsonProperty("admission")
    private List<Admission_Medication> admissionList;

    @JsonProperty("surgery")
    private List<Surgery_Medication> surgeryList;

    @JsonProperty("discharge")
    private List<Discharge_Medication> dischargeList;

    public List<Checkup_Medication> getCheckupList() {
        return checkupList;
    }

    public void setCheckupList(List<Checkup_Medication> checkupList) {
        this.checkupList = checkupList;
    }

    public List<Admission_Medication> getAdmissionList() {
        return admissionList;
    }

    public void setAdmissionList(List<Admission_Medication> admissionList) {
        this.admissionList = admissionList;
    }

    public List<Surgery_Medication> getSurgeryList() {
        return surgeryList;
    }

    public void setSurgeryList(List<Surgery_Medication> surgeryList) {
        this.surgeryList = surgeryList;
    }

    public List<Discharge_Medication> getDischargeList() {
        return dischargeList;
    }

    public void setDischargeList(List<Discharge_Medication> dischargeList) {
        this.dischargeList = dischargeList;
    }
}
