/*
 * A single gallery photo that Jackson fills from JSON and that Android can pass between components
 * as a Parcelable. writeToParcel writes id, hospital, date, title and image in that order, and the
 * Parcel constructor reads them back in exactly that order, so adding a field means changing both
 * places together. CREATOR rebuilds one object or an array of them on the receiving side, and the
 * no-argument constructor serves Jackson.
 */
package com.teltatia.familyhealthnepal.model.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One photo of a gallery album. Parcelable, so a list of them travels in an Intent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Images implements Parcelable {

    /**
     * A string, unlike the int ids of the record classes.
     */
    @JsonProperty("id")
    private String id;

    @JsonProperty("hospital")
    private String hospital;

    /**
     * The date is kept as the plain string received; nothing here parses it or checks its format.
     */
    @JsonProperty("date")
    private String date;

    @JsonProperty("title")
    private String title;

    @JsonProperty("image")
    private String image;

    public Images() {
    }

    public Images(String id, String hospital, String date, String title, String image) {
        this.id = id;
        this.hospital = hospital;
        this.date = date;
        this.title = title;
        this.image = image;
    }

    /**
     * Reordering these reads without the same change in writeToParcel would put, for example, the
     * hospital text into id, and no error would be raised.
     */
    protected Images(Parcel in) {
        id = in.readString();
        hospital = in.readString();
        date = in.readString();
        title = in.readString();
        image = in.readString();
    }

    public static final Creator<Images> CREATOR = new Creator<Images>() {
        @Override
        public Images createFromParcel(Parcel in) {
            return new Images(in);
        }

        @Override
        public Images[] newArray(int size) {
            return new Images[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getHospital() {
        return hospital;
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(hospital);
        dest.writeString(date);
        dest.writeString(title);
        dest.writeString(image);
    }
}
