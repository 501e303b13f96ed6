/*
 * Caches a raw JSON string in the ActiveAndroid table json_gallery_video, in the same way as
 * GalleryJSONArrayString but in a separate table, so the two caches are read and cleared
 * independently.
 */
package com.teltatia.familyhealthnepal.model.gallery;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

@Table(name = "json_gallery_video")
public class GalleryJsonArrayVideoString extends Model {
    @Column(name = "json")
    public String json;

    public GalleryJsonArrayVideoString() {

    }

    public GalleryJsonArrayVideoString(String json) {
        this.json = json;
    }

    public String getJson() {

        return json;
    }

    /**
     * Returns the first row, or null when nothing is cached.
     */
    public static GalleryJsonArrayVideoString getGalleryJSON() {
        return new Select().from(GalleryJsonArrayVideoString.class).executeSingle();
    }

    /**
     * Deletes every row of this table only.
     */
    public static void deleteGalleryJSON() {
        new Delete().from(GalleryJsonArrayVideoString.class).execute();
    }
}
