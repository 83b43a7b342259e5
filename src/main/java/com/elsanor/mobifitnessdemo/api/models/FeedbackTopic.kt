/*
 * Feedback topic built from settings JSON. A null title becomes an empty string, so toString,
 * which the spinner displays, never returns null.
 */
package com.elsanor.mobifitnessdemo.api.models

import com.elsanor.mobifitnessdemo.api.models.settings.FranchiseSettingsJson

data class FeedbackTopic(
    val id: Long = 0,
    val title: String = "",
    val sortOrder: Int = 0
) {
    constructor(json: FranchiseSettingsJson.FeedbackTopicJson) : this(json.id, json.title.orEmpty(), json.sortOrder)

    // shown by the topic spinner
    override fun toString(): String = title
}
