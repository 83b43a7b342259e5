/*
 * Prize model copied field by field from PrizeJson; title and image may stay null.
 */
package com.elsanor.mobifitnessdemo.api.models

import com.elsanor.mobifitnessdemo.api.models.settings.PrizeJson

data class Prize(
    val id: Long = 0,
    val title: String? = null,
    val image: String? = null,
    val credits: Int = 0
) {
    constructor(json: PrizeJson) : this(json.id, json.title, json.image, json.credits)
}
