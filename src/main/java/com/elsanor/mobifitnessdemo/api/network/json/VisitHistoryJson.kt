/*
 * Gson model of a visit history period and its events. Every property defaults to null, so any key
 * missing from the response stays null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class VisitHistoryJson(
    @JvmField var id: String? = null,
    @JvmField var startDate: String? = null,
    @JvmField var endDate: String? = null,
    @JvmField var historyEvents: List<HistoryEventJson>? = null
) {
    /**
     * One history event. The JSON keys trainerTitle, serviceTitle and roomTitle arrive as trainer,
     * workout and room, and count is a Float, so it can hold fractional values.
     */
    data class HistoryEventJson(
        @SerializedName("id") @JvmField var id: String? = null,
        @JvmField var startDate: String? = null,
        @JvmField var endDate: String? = null,
        @JvmField var type: String? = null,
        @JvmField var count: Float? = null,
        @JvmField var status: String? = null,
        @JvmField var arrivalStatus: String? = null,
        @SerializedName("trainerTitle") @JvmField var trainer: String? = null,
        @JvmField var trainerPosition: String? = null,
        @SerializedName("serviceTitle") @JvmField var workout: String? = null,
        @SerializedName("roomTitle") @JvmField var room: String? = null
    )
}
