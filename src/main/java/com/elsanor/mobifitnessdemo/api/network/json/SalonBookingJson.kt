/*
 * Booking as received, with its dates as raw strings and services defaulting to an empty list
 * rather than null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SalonBookingJson(
    var id: String? = null,
    var count: Int? = null,
    var sum: Float? = null,
    var status: String? = null,
    var type: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var services: List<SalonBookingServiceJson> = emptyList()
)
