/*
 * Describes one investigation's videos, parsed by Jackson from an entry of the "item" list: its
 * numeric id, date, hospital, name and description, plus a list of Video objects. Either Jackson
 * or the full constructor sets the fields, and plain getters and setters expose them.
 */
package com.teltatia.familyhealthnepal.model.invest_video;

import com.activeandroid.Model;
import com.teltatia.familyhealthnepal.model.Video;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LabVideos extends Model{


    /**
     * This is a primitive int, so a missing or null id in the JSON leaves it at 0 rather than
     * null.
     */
    @JsonProperty("investigation_id")
    private int investigation_id;
    /**
     * Kept as the raw string from the JSON, with no date parsing here.
     */
    @JsonProperty("investigation_date")
    private String investigation_date;
    @JsonProperty("hospital")
    private String hospital;
    @JsonProperty("name")
    private String name;
    @JsonProperty("description")
    private String description;

    /**
     * Each element is mapped to the app's Video model, and the list stays null if the key is
     * absent.
     */
    @JsonProperty("videos")
    private List<Video> videos;

    public LabVideos() {
    }

    /**
     * Builds an instance by hand with the same values Jackson would set from JSON. The list
     * reference is stored as given and is not copied.
     */
    public LabVideos(int investigation_id, String investigation_date, String hospital, String name, String description, List<Video> videos) {
        this.investigation_id = investigation_id;
        this.investigation_date = investigation_date;
        this.hospital = hospital;
        this.name = name;
        this.description = description;
        this.videos = videos;
    }

    public int getInvestigation_id() {
        return investigation_id;
    }

    public void setInvestigation_id(int investigation_id) {
        this.investigation_id = investigation_id;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }
}
