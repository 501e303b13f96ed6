/*
 * Subclass of Video that adds no fields, so its JSON keys, getters and parcel layout all come from
 * Video. Android rebuilds a Parcelable through the CREATOR of its runtime class, so this class's
 * own CREATOR makes unparcelled items come back as InsideVideos rather than plain Video.
 */
package com.teltatia.familyhealthnepal.model.gallery;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.teltatia.familyhealthnepal.model.Video;

/**
 * One video of a gallery album: the same video URL, title and thumbnail URL as an investigation's
 * Video. Its own CREATOR brings a list of them out of an Intent as InsideVideos.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InsideVideos extends Video {

    public InsideVideos() {
    }

    public InsideVideos(String video, String title, String thumb) {
        super(video, title, thumb);
    }

    /**
     * Delegates to Video's reader, so the read order stays the one that Video.writeToParcel uses.
     */
    protected InsideVideos(Parcel in) {
        super(in);
    }

    public static final Creator<InsideVideos> CREATOR = new Creator<InsideVideos>() {
        @Override
        public InsideVideos createFromParcel(Parcel in) {
            return new InsideVideos(in);
        }

        @Override
        public InsideVideos[] newArray(int size) {
            return new InsideVideos[size];
        }
    };
}
