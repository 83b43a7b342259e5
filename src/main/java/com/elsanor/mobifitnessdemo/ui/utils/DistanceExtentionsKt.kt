/*
 * Turns a distance into approximate "from you" text in metres or kilometres, and gives an empty
 * string for null input.
 */
@file:JvmName("DistanceExtentionsKt")

package com.elsanor.mobifitnessdemo.ui.utils

import android.content.res.Resources
import com.elsanor.mobifitnessdemo.R

fun Resources.distanceFormat(distance: Number?): String {
    val metre = 1000.0
    var result = ""
    distance?.let {
        val distance = it.toDouble()
        val fromYouText = getString(R.string.from_you)
        // Below 1000 the value is rounded to tens of metres (347 → ~350); otherwise it is rounded
        // to whole kilometres. Math.rint sends halves to even: 345 → 34.5 → 34 → ~340.
        result = if (distance < metre) {
            "~${(Math.rint(distance / 10) * 10).toInt()}${getString(R.string.metre_short)} $fromYouText"
        } else {
            "~${Math.rint(distance / metre).toInt()}${getString(R.string.kilometre_short)} $fromYouText"
        }
    }
    return result
}
