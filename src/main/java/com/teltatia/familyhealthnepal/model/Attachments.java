/*
 * An imaging attachment that can be read from JSON, saved as a database row and carried in an
 * Intent. Only "image" comes from JSON; the owning InvestigationItem is set in code before saving.
 * A Parcel carries the image alone, so an unparcelled copy has no owner and no row id.
 */
package com.teltatia.familyhealthnepal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.teltatia.familyhealthnepal.model.investigationdetail.InvestigationItem;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One image of an imaging investigation. Read from JSON, stored as a row of "attachments" that
 * points at its InvestigationItem, and Parcelable so a list of them travels in an Intent.
 */
@Table(name = "attachments")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Attachments extends Model implements Parcelable {

    /**
     * The owning row; the column name is the one InvestigationItem.getAttachmentList reads.
     */
    @Column(name = "investigation")
    public InvestigationItem investigationItem;

    /**
     * The same name serves as both the column and the JSON key.
     */
    @Column(name = "image")
    @JsonProperty("image")
    public String image;

    /**
     * The no-argument constructor lets ActiveAndroid and Jackson create instances before filling
     * their fields.
     */
    public Attachments() {
    }

    /**
     * Only the image URL is parcelled; the owning row stays behind.
     */
    protected Attachments(Parcel in) {
        // Must read in the same order writeToParcel writes, which here is a single string.
        image = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild the list from getParcelableArrayListExtra.
     */
    public static final Creator<Attachments> CREATOR = new Creator<Attachments>() {
        @Override
        public Attachments createFromParcel(Parcel in) {
            return new Attachments(in);
        }

        @Override
        public Attachments[] newArray(int size) {
            return new Attachments[size];
        }
    };

    /**
     * Saved attachments of the given saved item (matched by its row id).
     */
    public static List<Attachments> getAttachmentListByInvestigationId(InvestigationItem item) {
        // The owner is matched by its row id, so only attachments saved with an owner that was
        // itself saved are found.
        return new Select().from(Attachments.class).where("investigation = ?", item.getId()).execute();
    }

    public String getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        // Zero because nothing parcelled is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
    }
}
