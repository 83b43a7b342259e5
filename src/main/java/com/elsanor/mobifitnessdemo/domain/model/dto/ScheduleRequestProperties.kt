/*
 * Identifies a schedule day by club, year, week and weekday, with an optional filter.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilter

data class ScheduleRequestProperties(
    val clubId: Long,
    val year: Int,
    val week: Int,
    val dayOfWeek: Int,
    val customFilter: ScheduleFilter? = null
)
