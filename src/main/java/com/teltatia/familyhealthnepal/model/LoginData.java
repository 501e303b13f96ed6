/*
 * Maps the login JSON onto a User table row so the signed-in user's data can be saved through
 * ActiveAndroid and read back later. Jackson fills the fields from the JSON keys named in
 * JsonProperty, skips unknown keys, and leaves out null fields when serializing.
 */
package com.teltatia.familyhealthnepal.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@Table(name = "User")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)

public class LoginData extends Model {
    @Column(name = "access_token")@JsonProperty("accessToken")
    private String accessToken;
    @Column(name = "fhn_id")@JsonProperty("fhnId")
    private String fhnId;
    @Column(name = "full_name")@JsonProperty("fullname")
    private String fullname;
    /**
     * The JSON key is image while the column is imageUrl, so renaming either side affects only
     * that half of the mapping.
     */
    @Column(name = "imageUrl")@JsonProperty("image")
    private String imageUrl;

    /**
     * Picks one row via executeSingle, or null when the table is empty.
     */
    public static LoginData getUserData(){
        return new Select().from(LoginData.class).executeSingle();
    }

    /**
     * Clears every row in the table.
     */
    public static void deleteLoginData(){new Delete().from(LoginData.class).execute();}

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getFhnId() {
        return fhnId;
    }

    public void setFhnId(String fhnId) {
        this.fhnId = fhnId;
    }
}
