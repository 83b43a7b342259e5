package com.elsanor.mobifitnessdemo.database.fieldtype;

import com.google.gson.annotations.SerializedName;

/** Kind of a notification sent by the server. */
public enum NotificationType {
    @SerializedName("message")
    MESSAGE,
    @SerializedName("news")
    NEWS,
    @SerializedName("loyalty")
    LOYALTY,
    @SerializedName("schedule")
    SCHEDULE
}
