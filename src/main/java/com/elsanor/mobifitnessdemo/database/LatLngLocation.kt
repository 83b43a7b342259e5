/*
 * Coordinate pair; isEmpty treats exactly 0.0, 0.0 as empty.
 */
package com.elsanor.mobifitnessdemo.database

data class LatLngLocation(

    val lat: Double,
    val lng: Double

){

    val isEmpty:Boolean
        get() = lat == 0.0 && lng == 0.0

}
