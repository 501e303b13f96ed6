/*
 * Holds the "_links" part of an admission detail response, with one object each for imaging, lab
 * test, medication and follow-up resources; any link the response omits stays null and is dropped
 * on write.
 */
package com.teltatia.familyhealthnepal.model.admissiondetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AdmissionDetailLinks {

    @JsonProperty("imaging")
    private Imaging imaging;

    @JsonProperty("lab_test")
    private LabTest labTest;

    @JsonProperty("medication")
    private Medication medication;

    public Imaging getImaging() {
        return imaging;
    }

    public void setImaging(Imaging imaging) {
        this.imaging = imaging;
    }

    public LabTest getLabTest() {
        return labTest;
    }

    public void setLabTest(LabTest labTest) {
        this.labTest = labTest;
    }

    public Medication getMedication() {
        return medication;
    }

    public void setMedication(Medication medication) {
        this.medication = medication;
    }

    /**
     * Declared after the accessors, but Jackson binds it by its annotation, so field order has no
     * effect on reading "followup".
     */
    @JsonProperty("followup")
    private FollowUp followup;

    public FollowUp getFollowup() {
        return followup;
    }

    public void setFollowup(FollowUp followup) {
        this.followup = followup;
    }
}
