/*
 * One video record. Jackson builds it from JSON through the no-argument constructor and the
 * annotated fields, and Android can flatten it into a Parcel and rebuild it. writeToParcel writes
 * video, title and thumb in that order, and the Parcel constructor reads them back in the same
 * order, so the two must always change together. CREATOR is what Android calls to rebuild a single
 * object or an array of them.
 */
package com.teltatia.familyhealthnepal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One video of an investigation: video URL, title and thumbnail URL. Parcelable, so a list of them travels in an Intent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Video implements Parcelable {

    @JsonProperty("video")
    private String video;

    @JsonProperty("title")
    private String title;

    @JsonProperty("thumb")
    private String thumb;

    public Video() {
    }

    public Video(String video, String title, String thumb) {
        this.video = video;
        this.title = title;
        this.thumb = thumb;
    }

    /**
     * The read order here must match writeToParcel. All three fields are strings, so a mismatch
     * would swap values silently without raising an error.
     */
    protected Video(Parcel in) {
        video = in.readString();
        title = in.readString();
        thumb = in.readString();
    }

    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    public String getVideo() {
        return video;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(video);
        dest.writeString(title);
        dest.writeString(thumb);
    }
}
