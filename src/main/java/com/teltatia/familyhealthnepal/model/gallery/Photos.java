/*
 * One gallery album as Jackson reads it: album_name gives the title, and images gives a List of
 * Images in JSON order. getImages returns the stored list, so changes made through it alter this
 * album.
 */
package com.teltatia.familyhealthnepal.model.gallery;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Photos {

    @JsonProperty("album_name")
    private String albumName;

    @JsonProperty("images")
    private List<Images> images;

    public Photos() {
    }

    public Photos(String albumName, List<Images> images) {
        this.albumName = albumName;
        this.images = images;
    }

    public String getAlbumName() {
        return albumName;
    }

    public List<Images> getImages() {
        return images;
    }
}
