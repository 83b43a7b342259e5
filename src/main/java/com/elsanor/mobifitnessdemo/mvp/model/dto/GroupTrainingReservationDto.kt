/*
 * Immutable value holding one group training reservation's identifiers and its Joda DateTime.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

import org.joda.time.DateTime

data class GroupTrainingReservationDto (
    val scheduleId: String,
    val activityId: String,
    val clubId: Long,
    val datetime: DateTime
)
