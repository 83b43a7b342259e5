/*
 * Formats a location as "lat,lng" text, so a latitude of 55.7 and a longitude of 37.6 give
 * "55.7,37.6".
 */
package com.elsanor.mobifitnessdemo.ui.common

import com.elsanor.mobifitnessdemo.database.LatLngLocation

object DesignNavigationGetYandexMapIntentPointsClosure : (LatLngLocation) -> CharSequence {
    override fun invoke(it: LatLngLocation): CharSequence = "${it.lat},${it.lng}"
}
