/*
 * Collects the four related-record objects found under "_links" of a checkup detail response,
 * reusing the Medication, LabTest, Imaging and FollowUp types from the admission detail model so
 * both responses share one shape for them.
 */
package com.teltatia.familyhealthnepal.model.checkupdetail;

import com.teltatia.familyhealthnepal.model.admissiondetail.FollowUp;
import com.teltatia.familyhealthnepal.model.admissiondetail.Imaging;
import com.teltatia.familyhealthnepal.model.admissiondetail.LabTest;
import com.teltatia.familyhealthnepal.model.admissiondetail.Medication;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CheckupDetailLinks
{
    /**
     * Each key maps to a single object, not a list; a key absent from the JSON leaves its field
     * null, and that null is omitted on serialization.
     */
    @JsonProperty("medication")
    private Medication medication;

    @JsonProperty("lab_test")
    private LabTest labTest;

    @JsonProperty("imaging")
    private Imaging imaging;

    @JsonProperty("followup")
    private FollowUp followup;

    public Medication getMedication() {
        return medication;
    }

    public void setMedication(Medication medication) {
        this.medication = medication;
    }

    public LabTest getLabTest() {
        return labTest;
    }

    public void setLabTest(LabTest labTest) {
        this.labTest = labTest;
    }

    public Imaging getImaging() {
        return imaging;
    }

    public void setImaging(Imaging imaging) {
        this.imaging = imaging;
    }

    public FollowUp getFollowup() {
        return followup;
    }

    public void setFollowup(FollowUp followup) {
        this.followup = followup;
    }
}
