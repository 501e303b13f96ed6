/*
 * Stores checkups as rows of the checkup_free_user SQLite table through ActiveAndroid, and lets a
 * row travel between Android components as a Parcel. The static helpers read every row or delete
 * by index_number, and writeToParcel and the Parcel constructor must write and read the ten fields
 * in the same order.
 */
package com.teltatia.familyhealthnepal.model.checkup;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.util.List;

@Table(name = "checkup_free_user")
public class CheckupModelFreeUser extends Model implements Parcelable {

    /**
     * Android uses this to rebuild objects from a Parcel through the protected constructor and to
     * size arrays of them.
     */
    public static final Parcelable.Creator<CheckupModelFreeUser> CREATOR = new Parcelable.Creator<CheckupModelFreeUser>() {
        @Override
        public CheckupModelFreeUser createFromParcel(Parcel source) {
            return new CheckupModelFreeUser(source);
        }

        @Override
        public CheckupModelFreeUser[] newArray(int size) {
            return new CheckupModelFreeUser[size];
        }
    };
    /**
     * An int here, unlike the string index numbers in the JSON models; deleteCheckupRow matches on
     * this column.
     */
    @Column(name = "index_number")
    public int indexNumber;
    @Column(name = "hospital_name")
    public String hospital;
    @Column(name = "ward")
    public String ward;
    @Column(name = "checkup_date")
    public String checkupDate;
    @Column(name = "followup_date")
    public String followupDate;
    @Column(name = "doctor")
    public String doctor;
    @Column(name = "department")
    public String department;
    @Column(name = "followup_note")
    public String followupNote;
    @Column(name = "history")
    public String history;
    @Column(name = "plan")
    public String plan;

    /**
     * ActiveAndroid builds loaded rows through a no-argument constructor, so this must stay.
     */
    public CheckupModelFreeUser() {
    }

    public CheckupModelFreeUser(int indexNumber, String hospital, String ward, String checkupDate, String followupDate, String doctor, String department, String followupNote, String history, String plan) {
        this.indexNumber = indexNumber;
        this.hospital = hospital;
        this.ward = ward;
        this.checkupDate = checkupDate;
        this.followupDate = followupDate;
        this.doctor = doctor;
        this.department = department;
        this.followupNote = followupNote;
        this.history = history;
        this.plan = plan;
    }

    /**
     * Runs a select with no where or order clause, so it returns every stored row in whatever
     * order SQLite gives.
     */
    public static List<CheckupModelFreeUser> getAllCheckupList() {
        return new Select().from(CheckupModelFreeUser.class).execute();
    }

    /**
     * Matches on the index_number column, not the Model row id, so id must be an index number.
     */
    public static void deleteCheckupRow(int id) {
        new Delete().from(CheckupModelFreeUser.class).where("index_number=?", id).executeSingle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the int first, then nine strings; nothing inherited from Model, such as its row id,
     * is included.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.indexNumber);
        dest.writeString(this.hospital);
        dest.writeString(this.ward);
        dest.writeString(this.checkupDate);
        dest.writeString(this.followupDate);
        dest.writeString(this.doctor);
        dest.writeString(this.department);
        dest.writeString(this.followupNote);
        dest.writeString(this.history);
        dest.writeString(this.plan);
    }

    /**
     * Reads in the write order; swapping two reads, say hospital and ward, would silently put each
     * value in the other field.
     */
    protected CheckupModelFreeUser(Parcel in) {
        this.indexNumber = in.readInt();
        this.hospital = in.readString();
        this.ward = in.readString();
        this.checkupDate = in.readString();
        this.followupDate = in.readString();
        this.doctor = in.readString();
        this.department = in.readString();
        this.followupNote = in.readString();
        this.history = in.readString();
        this.plan = in.readString();
    }
}
