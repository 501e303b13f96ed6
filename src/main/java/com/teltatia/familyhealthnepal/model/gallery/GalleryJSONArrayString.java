/*
 * Caches a raw JSON string in the ActiveAndroid table json_gallery for later reading.
 */
package com.teltatia.familyhealthnepal.model.gallery;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

@Table(name = "json_gallery")
public class GalleryJSONArrayString extends Model {
    @Column(name = "json")
    public String json;

    public GalleryJSONArrayString() {

    }

    public GalleryJSONArrayString(String json) {
        this.json = json;
    }

    public String getJson() {

        return json;
    }

    /**
     * Returns the first row, or null when the table is empty.
     */
    public static GalleryJSONArrayString getGalleryJSON() {
        return new Select().from(GalleryJSONArrayString.class).executeSingle();
    }

    /**
     * Clears all rows, so a following save leaves a single cached string.
     */
    public static void deleteGalleryJSON() {
        new Delete().from(GalleryJSONArrayString.class).execute();
    }


}
