/*
 * One booking item: a service, an optional staff member and a datetime string.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SalonRecordingJson(
    val serviceId: String,
    val staffId: String?,
    val datetime: String
)
