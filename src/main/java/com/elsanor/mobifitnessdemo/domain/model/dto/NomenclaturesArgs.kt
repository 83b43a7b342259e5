/*
 * Groups a club id, empty by default, with optional activity, date, trainer and prolong-service
 * filters left null when unused.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

import org.joda.time.DateTime

data class NomenclaturesArgs (
    /* Non-null Fields */
    val clubId: String = "",
    /* Nullable Fields */
    val activityId: String? = null,
    val date: DateTime? = null,
    val trainerId: String? = null,
    val prolongServiceId: String? = null,
)
