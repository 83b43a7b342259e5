/*
 * A reservation request with an optional booking id, a comment and the items to book.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SalonReserveJson(
    val bookingId: String?,
    val comment: String,
    val items: List<SalonRecordingJson>
)
