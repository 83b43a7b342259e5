/*
 * Wraps the topic list, which defaults to empty rather than null.
 */
package com.elsanor.mobifitnessdemo.api.models

data class FeedbackTopics(
    val topics: List<FeedbackTopic> = emptyList()
)
