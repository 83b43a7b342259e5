/*
 * Maps a club to an ORMLite row, with its public fields as columns that the database layer fills
 * and reads directly. Two values are stored in raw form and converted on read. The time-zone
 * offset in milliseconds becomes a Joda DateTimeZone, and the colour settings are kept as a JSON
 * string that Gson turns back into a ColorSettings object. Equality and hashing use the id alone.
 */
package com.elsanor.mobifitnessdemo.database;

import com.elsanor.mobifitnessdemo.api.models.ColorSettings;
import com.google.gson.Gson;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

@DatabaseTable
public class Club {

    /**
     * Column names for queries. Each must match the column ORMLite stores, so renaming a field
     * below breaks the matching constant, except balanceReplenishEnabled, whose column name is set
     * explicitly.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_POSITION = "position";
    public static final String COLUMN_INTEGRATION = "integration";
    public static final String COLUMN_BALANCE_REPLENISH_ENABLED = "isBalanceReplenishEnabled";

    /**
     * The id is set by the caller (id = true, not generatedId), and it alone decides equals and
     * hashCode below.
     */
    @DatabaseField(id = true)
    public long id;
    @DatabaseField
    public String title;
    @DatabaseField
    public String city;
    @DatabaseField
    public String address;
    @DatabaseField
    public String siteUrl;
    @DatabaseField
    public String email;
    @DatabaseField
    public String phone;
    @DatabaseField
    public String description;
    @DatabaseField
    public String workingHours;
    @DatabaseField
    public String virtualTourUrl;
    @DatabaseField
    public double latitude;
    @DatabaseField
    public double longitude;
    @DatabaseField
    public int position;
    @DatabaseField
    public DateTime scheduleOpenAt;
    @DatabaseField
    public int scheduleCacheHours;
    /** Offset of the club's time zone from UTC, in milliseconds */
    @DatabaseField
    public int timeZone;
    @DatabaseField
    public String logo;
    @DatabaseField
    public String integration;
    @DatabaseField
    public String registrationUrl;
    @DatabaseField
    public String currentLoad;
    @DatabaseField
    public int loadSpelling;
    /**
     * Gets an explicit column name so queries can use COLUMN_BALANCE_REPLENISH_ENABLED; without it
     * the column would be named balanceReplenishEnabled.
     */
    @DatabaseField(columnName = COLUMN_BALANCE_REPLENISH_ENABLED)
    public boolean balanceReplenishEnabled;
    @DatabaseField
    public String prolongationAction;
    @DatabaseField
    public String authType;
    @DatabaseField
    public String countryIsoCode;
    @DatabaseField
    public String vkUrl;
    @DatabaseField
    public String facebookUrl;
    @DatabaseField
    public String twitterUrl;
    @DatabaseField
    public String instagramUrl;
    /** The club's colour scheme, kept as JSON */
    @DatabaseField
    private String colorSettingsJson;

    public Club() {
    }

    public long getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isBalanceReplenishEnabled() {
        return balanceReplenishEnabled;
    }

    public DateTimeZone getDateTimeZone() {
        // forOffsetMillis builds a fixed-offset zone, so no daylight-saving rules apply; for
        // example, 10800000 gives +03:00.
        return DateTimeZone.forOffsetMillis(timeZone);
    }

    public ColorSettings getColorSettings() {
        // The JSON is parsed again on every call, so changes to the returned object are not kept
        // unless passed back through setColorSettings; a null column gives null.
        return colorSettingsJson == null ? null : new Gson().fromJson(colorSettingsJson, ColorSettings.class);
    }

    public void setColorSettings(ColorSettings colorSettings) {
        // A null argument clears the stored JSON instead of storing the text null.
        this.colorSettingsJson = colorSettings == null ? null : new Gson().toJson(colorSettings);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Because getClass is compared, a subclass instance is never equal to a Club with the same
        // id.
        return id == ((Club) o).id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits the same way Long.hashCode does, so equal ids give
        // equal hashes.
        return (int) (id ^ (id >>> 32));
    }
}
