/*
 * Maps ratings onto a 0 to 5 scale. The "nps" type is halved without a cap, any other type is
 * capped at 5, and negative results become the Int 0.
 */
package com.elsanor.mobifitnessdemo.utils

object RatingHelper {
    const val MAX_VALUE = 5f

    /**
     * rint rounds halves to even, so nps 7 becomes 3.5 and then 4.0, while a rating of 2.5 becomes
     * 2.0.
     */
    fun normalizeAndRoundRatingToFive(rating: Number, type: String = ""): Number =
        Math.rint(normalizeRatingToFive(rating, type).toDouble())

    fun normalizeRatingToFive(rating: Number, type: String = ""): Number =
        (if (type == "nps") rating.toFloat() / 2f else rating.toFloat().let {
            if (it <= MAX_VALUE) it else MAX_VALUE
        }).let {
            if (it >= 0) it else null
        } ?: 0
}
