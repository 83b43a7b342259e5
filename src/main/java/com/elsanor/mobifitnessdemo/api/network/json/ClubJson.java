/*
 * Gson model of one club, with nested photo entries and the club's own colour scheme; getTimeZone
 * turns the raw offset string into milliseconds.
 */
package com.elsanor.mobifitnessdemo.api.network.json;

import android.text.format.DateUtils;

import com.google.gson.annotations.SerializedName;
import com.elsanor.mobifitnessdemo.api.models.settings.ColorSettingsJson;
import com.elsanor.mobifitnessdemo.utils.LogHelper;

import java.util.ArrayList;

public class ClubJson {

    public static class ClubPhotoJson {
        public String normal;
        public String high;
        /**
         * Both this flag and the club's isDefaultUserClub come from a JSON key named "default",
         * each at its own nesting level.
         */
        @SerializedName("default") public boolean isDefault;
    }

    public long id;
    public CountryJson country;
    public String title;
    @SerializedName("default")
    public boolean isDefaultUserClub;
    public String city;
    public String address;
    public ArrayList<Double> coordinatesLatLong;
    public String phone;
    public String email;
    public String siteUrl;
    @SerializedName("vkUrl")
    public String vkUrl;
    @SerializedName("twitterUrl")
    public String twitterUrl;
    @SerializedName("facebookUrl")
    public String facebookUrl;
    @SerializedName("instagramUrl")
    public String instagramUrl;
    public String workingHours;
    public String authType;
    public String integration;
    public String integrationImageAuthToken;
    public String registrationUrl;
    public String prolongationAction;
    public boolean replenishAccountBalance;
    public String paymoApiKey;
    public String description;
    public String logo;
    public String virtualTourUrl;
    public Integer scheduleCache;
    public String scheduleOpenAt;
    /**
     * position is read from "sortOrder".
     */
    @SerializedName("sortOrder")
    public int position;
    public ArrayList<ClubJson.ClubPhotoJson> photos;
    public Integer loadSpelling;
    public String currentLoad;
    public Boolean replenishAccountBalanceForDebt;
    @SerializedName("colorSchemeData")
    public ColorSettingsJson colorSettings;

    @SerializedName("timezone") private String timeZone;

    // Parses an offset such as "+03:00" or "-03:30" into milliseconds
    public int getTimeZone() {
        if (timeZone == null) {
            return 0;
        }

        // Exactly one colon is required: "+03", "Z" or "+03:00:00" split into another count of
        // parts and give 0, as a null value does.
        String[] parts = timeZone.split(":");
        if (parts.length != 2) {
            return 0;
        }

        try {
            String hourText = parts[0];
            int signum = 1;
            // The sign comes only from the hour part and applies to the whole sum, so "-03:30"
            // gives -(3 h + 30 min) = -12600000 ms.
            if (hourText.startsWith("-")) {
                signum = -1;
                hourText = hourText.substring(1);
            } else if (hourText.startsWith("+")) {
                hourText = hourText.substring(1);
            }
            int hours = Integer.parseInt(hourText);
            int minutes = Integer.parseInt(parts[1]);
            // For "+03:00": hours 3 and minutes 0, so 3 * 3600000 = 10800000 ms; the long product
            // is cast back to int.
            return (int) (signum * (hours * DateUtils.HOUR_IN_MILLIS
                    + minutes * DateUtils.MINUTE_IN_MILLIS));
        } catch (NumberFormatException e) {
            // Non-numeric parts are logged, and the method falls through to return 0.
            LogHelper.printStackTrace(e);
        }
        return 0;
    }
}
