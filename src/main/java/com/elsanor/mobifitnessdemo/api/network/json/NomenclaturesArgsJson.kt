/*
 * Bundles request arguments: clubId is required, the other filters default to null, and @JvmField
 * exposes each one as a public Java field.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import org.joda.time.DateTime

data class NomenclaturesArgsJson(
    @JvmField val clubId: String,
    @JvmField val activityId: String? = null,
    @JvmField val date: DateTime? = null,
    @JvmField val trainerId: String? = null,
    @JvmField val prolongServiceId: String? = null
)
