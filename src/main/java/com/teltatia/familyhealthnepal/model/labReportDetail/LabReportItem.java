/*
 * One lab report entry that Jackson fills from JSON through the implicit no-argument constructor
 * and the annotated fields, mapping snake_case keys such as lab_technician and sub_topic to
 * camelCase. Unlike the read-only records, every field has a public setter, so callers can change
 * values after parsing. A later serialization writes the changed values and leaves out any that
 * are null. The id is a primitive int and defaults to 0 when the key is absent.
 */
package com.teltatia.familyhealthnepal.model.labReportDetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LabReportItem {

    @JsonProperty("id")
    private int id;

    @JsonProperty("topic")
    private String topic;

    @JsonProperty("hospital")
    private String hospital;

    @JsonProperty("lab_technician")
    private String labTechnician;

    @JsonProperty("lab")
    private String lab;

    @JsonProperty("sub_topic")
    private String subTopic;

    /**
     * Unit, reference and result are separate strings. Nothing here checks that the result falls
     * inside the reference, or parses either one as a number.
     */
    @JsonProperty("unit")
    private String unit;

    @JsonProperty("reference")
    private String reference;

    @JsonProperty("result")
    private String result;

    /**
     * HTML, shown in a WebView.
     */
    @JsonProperty("tests")
    private String tests;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getLabTechnician() {
        return labTechnician;
    }

    public void setLabTechnician(String labTechnician) {
        this.labTechnician = labTechnician;
    }

    public String getLab() {
        return lab;
    }

    public void setLab(String lab) {
        this.lab = lab;
    }

    public String getSubTopic() {
        return subTopic;
    }

    public void setSubTopic(String subTopic) {
        this.subTopic = subTopic;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getTests() {
        return tests;
    }

    public void setTests(String tests) {
        this.tests = tests;
    }
}
