/*
 * Gson model of a workout type. getColor turns the colour string into an Android colour int and
 * returns 0 for a missing value, and also for a value that Color.parseColor rejects, after logging
 * it.
 */
package com.elsanor.mobifitnessdemo.api.network.json;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;
import com.elsanor.mobifitnessdemo.utils.LogHelper;

public class WorkoutJson {

    public String id;
    public String title;
    @SerializedName("length") public Integer duration;
    private String color;
    public String description;
    public String type;
    public String youtubeUrl;
    public String youtubePreviewUrl;

    public int getColor() {
        if (color == null) return 0;
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            LogHelper.printStackTrace(e);
            return 0;
        }
    }
}
