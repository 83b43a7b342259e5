/*
 * Holds a date string and a nullable availability flag.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SlotDateJson(
    var date: String? = null,
    var available: Boolean? = null
)
