package com.teltatia.familyhealthnepal.model.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One video of a gallery album: video URL, title and thumbnail URL. Parcelable, so a list of them travels in an Intent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InsideVideos implements Parcelable {

    @JsonProperty("video")
    private String video;

    @JsonProperty("title")
    private String title;

    @JsonProperty("thumb")
    private String thumb;

    public InsideVideos() {
    }

    public InsideVideos(String video, String title, String thumb) {
        this.video = video;
        this.title = title;
        this.thumb = thumb;
    }

    protected InsideVideos(Parcel in) {
        video = in.readString();
        title = in.readString();
        thumb = in.readString();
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
