/*
 * Holds one group of gallery videos as Jackson reads it from JSON: an investigation's date,
 * hospital, name and description, plus its nested list of InsideVideos. Jackson fills the private
 * fields through their @JsonProperty names, so renaming a Java field does not change the JSON key
 * it reads.
 */
package com.teltatia.familyhealthnepal.model.gallery;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Unknown keys in the incoming JSON are skipped instead of failing the parse, and null fields are
 * left out when the object is written back.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Videos {


    @JsonProperty("investigation_date")
    private String investigation_date;
    @JsonProperty("hospital")
    private String hospital;
    @JsonProperty("name")
    private String name;
    @JsonProperty("description")
    private String description;

    /**
     * Each element is parsed as an InsideVideos object, and the list stays null when the key is
     * absent.
     */
    @JsonProperty("videos")
    private List<InsideVideos> videos;

    public Videos() {
    }

    public Videos(String investigation_date, String hospital, String name, String description, List<InsideVideos> videos) {
        this.investigation_date = investigation_date;
        this.hospital = hospital;
        this.name = name;
        this.description = description;
        this.videos = videos;
    }

    public String getInvestigation_date() {
        return investigation_date;
    }

    public void setInvestigation_date(String investigation_date) {
        this.investigation_date = investigation_date;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public List<InsideVideos> getVideos() {
        return videos;
    }

    public void setVideos(List<InsideVideos> videos) {
        this.videos = videos;
    }


    /**
     * Prints the nested list through each element's own toString, so the output is only as
     * readable as InsideVideos makes it.
     */
    @Override
    public String toString() {
        return "Videos{" +
                "investigation_date='" + investigation_date + '\'' +
                ", hospital='" + hospital + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", videos=" + videos +
                '}';
    }
}
