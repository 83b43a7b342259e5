/*
 * Stores one news entry as an ORMLite row, with the public fields as columns and the getters as
 * read-only views of them. COLUMN_ID and COLUMN_PUBLISH_DATE name the columns that queries refer
 * to.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class News {

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_PUBLISH_DATE = "publishDate";

    /**
     * The id is not generated but set by the caller, so entries with the same id share one row.
     */
    @DatabaseField(id = true)
    public long id;
    @DatabaseField
    public String title;
    /** UTC milliseconds */
    @DatabaseField
    public long publishDate;
    @DatabaseField
    public String body;
    @DatabaseField
    public String photo;
    @DatabaseField
    public String url;
    @DatabaseField
    public boolean showInSlider;
    @DatabaseField
    public boolean showDateInSlider;

    public News() {
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns milliseconds since the epoch in UTC as a plain long; convert it with a time zone
     * before display.
     */
    public long getPublishDate() {
        return publishDate;
    }

    public String getBody() {
        return body;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShowInSlider() {
        return showInSlider;
    }

    public boolean isShowDateInSlider() {
        return showDateInSlider;
    }
}
