@file:JvmName("StaffRatingJsonKt")

package com.elsanor.mobifitnessdemo.api.network.json

/**
 * Weighted average of the ratings, each rating weighted by its votes (one vote if missing).
 * Returns null when no entry has a rating.
 */
fun List<StaffRatingJson>.average(): Number? {
    val average = this.mapNotNull { json ->
        json.rating?.let { it to (json.votes ?: 1) }
    }
        .let { list ->
            if (list.isEmpty()) {
                return@let null
            }
            var rating = 0.0
            for ((rate, votes) in list) {
                rating += rate.toDouble() * votes.toDouble()
            }
            var votes = 0.0
            for (v in list) {
                votes += v.second.toDouble()
            }
            rating / votes
        }
    return average
}
