/*
 * Rating-system setting in which only the "nps" and "5star" types count as enabled. The default
 * "none" and any other string report disabled.
 */
package com.elsanor.mobifitnessdemo.api.models

data class RatingSystem(
        val type: String = TYPE_NONE,
        val lowestDesc: String = "",
        val highestDesc: String = "") {

    fun isEnabled(): Boolean {
        return ENABLED_TYPES.contains(type)
    }

    companion object {
        const val TYPE_NPS = "nps"
        const val TYPE_STARS = "5star"
        const val TYPE_NONE = "none"

        val ENABLED_TYPES = listOf(TYPE_STARS, TYPE_NPS)
    }


}
