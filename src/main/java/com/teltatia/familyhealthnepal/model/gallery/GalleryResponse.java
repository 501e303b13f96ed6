/*
 * Gallery reply that Jackson parses into two lists: photo albums under photos and entries of type
 * Videos under videos. Either getter returns null when its key is missing, and the lists are
 * returned without copying.
 */
package com.teltatia.familyhealthnepal.model.gallery;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Unlike the other responses, the lists sit at the top level, not under "data".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class GalleryResponse {

    @JsonProperty("photos")
    private List<Photos> photos;

    @JsonProperty("videos")
    private List<Videos> videos;

    public List<Photos> getPhotos() {
        return photos;
    }

    public List<Videos> getVideos() {
        return videos;
    }
}
