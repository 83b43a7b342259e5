package com.elsanor.mobifitnessdemo.android.integration

import androidx.annotation.IdRes
import androidx.annotation.IntDef
import androidx.fragment.app.FragmentManager
import com.elsanor.mobifitnessdemo.database.LatLngLocation

/**
 * Supplies next operations with map:
 * - initializing
 * - showing or hiding markers
 * - moving camera to specified location or bounds of marked area
 * - changing map controls appearance or behavior
 */
interface MapManager {

    @IntDef(Zoom.HIGH)
    annotation class Zoom {

        companion object {
            const val HIGH = 13
        }
    }

    /**
     * Describes regular key-value object to place on map as marker.
     */
    data class MarkerData(
        val id: String,
        val title: String,
        val location: LatLngLocation
    )

    /**
     * Supplies actions with markers.
     */
    fun createMarkers(map: List<MarkerData>, moveCameraToBounds: Boolean): Map<String, String>

    fun moveCamera(location: LatLngLocation, @MapManager.Zoom zoom: Int)

    var markerColor: Int

    var markerClickedListener: ((String) -> Boolean)?

    fun showInfoWindow(markerId: String?)

    fun clearMap()

    fun moveCameraToBounds()

    /**
     * Switches any controls related with map.
     */
    fun setControlsEnabled(enabled: Boolean)

    /**
     * Initializes user interface for our demands.
     */
    fun setupMap(fragmentManager: FragmentManager, @IdRes containerId: Int, callback: () -> Unit)

    /**
     * Computes distance between 2 points. If one of given points was not set then returns null.
     */
    fun computeDistanceNullable(from: LatLngLocation?, to: LatLngLocation?): Number?
    fun computeDistance(from: LatLngLocation, to: LatLngLocation): Number
}
