/*
 * Reservation answer in which any field, including temporarily and sum, may be null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SalonReserveResultJson(
    var status: String? = null,
    var bookingId: String? = null,
    var temporarily: Boolean? = null,
    var sum: Float? = null
)
