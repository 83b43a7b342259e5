/*
 * Record of one history event; every field has a default, dates stay null and count starts at
 * zero.
 */
package com.elsanor.mobifitnessdemo.database

import org.joda.time.DateTime

data class HistoryEvent(
    val id: String = "",
    val startDate: DateTime? = null,
    val endDate: DateTime? = null,
    val trainerName: String = "",
    val trainerPosition: String = "",
    val workoutTitle: String = "",
    val roomTitle: String = "",
    val count: Float? = 0f,
    val status: String = "",
    val arrivalStatus: String = ""
)
