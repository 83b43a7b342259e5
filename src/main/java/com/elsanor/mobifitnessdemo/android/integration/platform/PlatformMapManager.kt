/*
 * Connects a Google Maps map fragment to the MapManager interface. It waits for the map to finish
 * loading, then draws tinted pin markers, fits the camera around them, passes marker clicks on by
 * marker id and switches the map's UI controls. setupMap must be called first: until its load
 * callback runs, googleMap is null and every call that needs the map does nothing. Each
 * createMarkers call replaces both marker lookup maps and updates markersBounds, which holds the
 * last area the camera was fitted to.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.SphericalUtil
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.android.integration.MapManager.MarkerData
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.ui.widgets.DrawableProcessor

class PlatformMapManager(val context: Context) : MapManager {

    private var googleMap: GoogleMap? = null
    override var markerClickedListener: ((String) -> Boolean)? = null
    /**
     * Maps each placed Marker back to the MarkerData it was built from. createMarkers rebuilds it
     * on every call, and showInfoWindow looks markers up through markerMap, which is built from
     * these keys.
     */
    private var markersDataMap: Map<Marker, MapManager.MarkerData> = emptyMap()
    private var markerMap: Map<String, Marker> = emptyMap()

    // All-zero bounds mean that no markers have been placed yet
    private var markersBounds: LatLngBounds = LatLngBounds(LatLng(0.0, 0.0), LatLng(0.0, 0.0))

    @ColorInt
    override var markerColor: Int = Color.BLACK

    private val drawableProcessor = DrawableProcessor(context)

    override fun clearMap() {
        googleMap?.clear()
    }

    /**
     * Returns a map from marker id to MarkerData id so callers can match click ids to their own
     * data. For example, data with ids "a" and "b" might give {"m0"→"a", "m1"→"b"}. An empty list,
     * or a map that is not ready yet, gives an empty map and leaves the stored markers unchanged.
     */
    override fun createMarkers(markers: List<MarkerData>, withFit: Boolean): Map<String, String> {
        googleMap?.run {
            if (markers.isEmpty()) {
                return emptyMap()
            }

            markersDataMap = markers.map { markerData ->
                addMarker(createMarkerOptions(markerData.title, markerData.location)) to markerData
            }.toMap()

            markersDataMap.also { markersMap ->
                if (withFit) {
                    val updatedBounds = getMarkersBounds(markersMap.keys)
                    // LatLngBounds compares by value, so a refresh with the same positions keeps
                    // the camera where the user left it.
                    if (markersBounds != updatedBounds) {
                        markersBounds = updatedBounds
                        moveCameraToBounds()
                    }
                }
                markerMap = markersMap.keys.map { marker -> marker.id to marker }.toMap()
            }

            return markersDataMap.map { (marker, markerData) -> marker.id to markerData.id }.toMap()
        }

        return emptyMap()
    }

    override fun showInfoWindow(id: String?) {
        markerMap[id]?.showInfoWindow()
    }

    private fun createMarkerOptions(title: String?, location: LatLngLocation): MarkerOptions {
        return getMarkerOptions(location, markerColor).title(title)
    }

    /**
     * With no markers this returns the same all-zero value as the initial markersBounds, so
     * moveCameraToBounds treats it as nothing to fit.
     */
    private fun getMarkersBounds(markers: Collection<Marker>): LatLngBounds =
        if (markers.isEmpty()) LatLngBounds(LatLng(0.0, 0.0), LatLng(0.0, 0.0)) else LatLngBounds.builder().apply {
            for (marker in markers) {
                include(marker.position)
            }
        }.build()

    override fun moveCameraToBounds() {
        // A fit around a single marker at exactly 0,0 also counts as empty here and is skipped.
        if (markersBounds.isEmpty()) {
            return
        }

        googleMap?.run {
            // The large_padding dimension is doubled and used as the margin on every edge. For
            // example, 16 px gives 32 px between the markers and the map border.
            val edgePadding = context.resources.getDimensionPixelOffset(R.dimen.large_padding) * 2
            animateCamera(CameraUpdateFactory.newLatLngBounds(markersBounds, edgePadding))
        }
    }

    override fun setupMap(
        childFragmentManager: FragmentManager,
        mapFragmentId: Int,
        onReady: () -> Unit,
    ) {
        // If the id does not resolve to a SupportMapFragment, nothing happens and onReady is never
        // called.
        childFragmentManager.findFragmentById(mapFragmentId).let { mapFragment ->
            (mapFragment as? SupportMapFragment)?.getMapAsync(object : OnMapReadyCallback {

                override fun onMapReady(googleMap: GoogleMap) {
                    // The map is only handed out once it has finished loading
                    googleMap.setOnMapLoadedCallback {
                        this@PlatformMapManager.googleMap = googleMap
                        // Returning true consumes the click and suppresses the map's default
                        // behaviour (info window and centring). With no listener, or a false
                        // result, the default still runs.
                        googleMap.setOnMarkerClickListener { marker: Marker ->
                            markerClickedListener?.invoke(marker.id) == true
                        }
                        onReady()
                    }
                }
            })
        }
    }

    override fun setControlsEnabled(enabled: Boolean) {
        googleMap?.uiSettings?.run {
            isScrollGesturesEnabled = enabled
            isRotateGesturesEnabled = enabled
            isZoomGesturesEnabled = enabled
            isMyLocationButtonEnabled = enabled
            isCompassEnabled = enabled
            isIndoorLevelPickerEnabled = enabled
            isZoomControlsEnabled = enabled
        }
    }

    override fun moveCamera(location: LatLngLocation, zoom: Int) {
        // The whole-number zoom level is passed to the map as a float.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(location.asLatLng(), zoom.toFloat()))
    }

    /**
     * SphericalUtil measures the great-circle distance in metres.
     */
    override fun computeDistance(start: LatLngLocation, end: LatLngLocation): Number =
        SphericalUtil.computeDistanceBetween(start.asLatLng(), end.asLatLng())

    override fun computeDistanceNullable(start: LatLngLocation?, end: LatLngLocation?): Number? =
        if (start == null || end == null) null else computeDistance(start, end)

    private fun getMarkerOptions(location: LatLngLocation, @ColorInt color: Int) = MarkerOptions().apply {
        position(location.asLatLng())
        icon(getPointBitmapDescriptor(color))
        // Anchoring at the bottom centre puts the tip of the pin on the location instead of the
        // icon's middle.
        anchor(0.5F, 1F)
    }

    /**
     * Builds a new bitmap for every marker, using the current markerColor.
     */
    private fun getPointBitmapDescriptor(@ColorInt color: Int) =
        BitmapDescriptorFactory.fromBitmap(drawableToBitmap(getPointDrawable(color)))

    private fun getPointDrawable(@ColorInt color: Int) = with(drawableProcessor) {
        // Layers draw in array order, so the white background sits under the tinted geotag.
        LayerDrawable(
            arrayOf(
                getDrawable(R.drawable.ic_geotag_bg_filled_white_48dp),
                getDrawableWithTint(R.drawable.ic_geotag_filled_black_48dp, color)
            )
        )
    }

    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        // The bitmap uses the drawable's intrinsic size, and ARGB_8888 keeps the transparent areas
        // around the pin.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    private fun LatLngLocation.asLatLng(): LatLng =
        LatLng(lat, lng)

    /**
     * Both corners must be exactly 0,0, which matches the initial value and the result of
     * getMarkersBounds for no markers.
     */
    private fun LatLngBounds.isEmpty(): Boolean =
        northeast.isEmpty() && southwest.isEmpty()

    private fun LatLng.isEmpty(): Boolean =
        latitude == 0.0 && longitude == 0.0

}
