/*
 * One booked service as received; every field is nullable and both times are unparsed strings.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SalonBookingServiceJson(
    var serviceId: String? = null,
    var serviceName: String? = null,
    var staffId: String? = null,
    var staffName: String? = null,
    var count: Int? = null,
    var sum: Float? = null,
    var startDate: String? = null,
    var endDate: String? = null
)
