/*
 * Holds the subscription id from the answer, null when absent.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class AddToUserScheduleResponseJson(
    var subscriptionId: Long? = null
)
