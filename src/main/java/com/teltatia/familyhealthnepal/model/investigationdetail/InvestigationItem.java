/*
 * Maps one investigation detail both from JSON, through Jackson, and to the ActiveAndroid table
 * investigation_detail, so a parsed response can be saved and later found by its server id.
 * Attachments arrive in JSON as a list field, but they are read back from the database through
 * getAttachmentList.
 */
package com.teltatia.familyhealthnepal.model.investigationdetail;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.teltatia.familyhealthnepal.model.Attachments;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@Table(name = "investigation_detail")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InvestigationItem extends Model {


    /**
     * The JSON "id" goes into investigation_id rather than Model's own row id, which keeps the
     * server id and the local primary key apart.
     */
    @Column(name = "investigation_id")
    @JsonProperty("id")
    public int investigationId;
    @Column(name = "topic")
    @JsonProperty("topic")
    public String topic;
    @Column(name = "hospital")
    @JsonProperty("hospital")
    public String hospital;
    @Column(name = "lab")
    @JsonProperty("lab")
    public String lab;
    @Column(name = "imaging_type")
    @JsonProperty("imaging_type")
    public String imagingType;
    @JsonProperty("attachments")
    public List<Attachments> attachments;
    @Column(name = "lab_technician")
    @JsonProperty("lab_technician")
    public String labTechnician;

    /**
     * Queries Attachments rows whose investigation column references this item's database id, so
     * it only finds rows once this item has been saved.
     */
    public List<Attachments> getAttachmentList() {
        return getMany(Attachments.class, "investigation");
    }

    /**
     * Looks up a row by the server id stored in investigation_id and returns the first match, or
     * null when none is saved.
     */
    public static InvestigationItem getInvestigationItem(int id) {
        return new Select().from(InvestigationItem.class).where("investigation_id = ?", id).executeSingle();
    }


    public String getLabTechnician() {
        return labTechnician;
    }

    public void setLabTechnician(String labTechnician) {
        this.labTechnician = labTechnician;
    }

    public int getInvestigationId() {
        return investigationId;
    }

    public void setId(int investigationId) {
        this.investigationId = investigationId;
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

    public String getLab() {
        return lab;
    }

    public void setLab(String lab) {
        this.lab = lab;
    }

    public String getImagingType() {
        return imagingType;
    }

    public void setImagingType(String imagingType) {
        this.imagingType = imagingType;
    }

    public List<Attachments> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachments> attachments) {
        this.attachments = attachments;
    }
}
