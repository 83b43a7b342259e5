/*
 * Reservation result whose flag and sum are non-null, unlike SalonReserveResultJson.
 */
package com.elsanor.mobifitnessdemo.api.models

data class SalonReserveResult(
    val status: String?,
    val bookingId: String?,
    val isTemporarily: Boolean,
    val sum: Float
)
