/*
 * Wraps Android's location service behind the app's LocationManager interface. setup stores the
 * activity weakly and fetches the system service; requestLocationUpdates checks permission,
 * reports the freshest last known fix and registers one listener on every enabled provider; and
 * stopLocationUpdates unregisters it. Results and failures reach callers only through
 * locationListener and errorListener. isUpdating keeps registrations from piling up across
 * repeated requests. setup must come first, or requestLocationUpdates returns without any
 * callback.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.elsanor.mobifitnessdemo.android.integration.LocationManager
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import java.lang.ref.WeakReference

/**
 * The device location through Android's own location service: the last known location first,
 * then updates while requested. Asks for the location permission at most
 * [permissionRequestsLeft] times.
 */
class PlatformLocationManager : LocationManager {

    /**
     * With the default of 0 the permission is never asked for, and a missing grant goes straight
     * to errorListener.
     */
    override var permissionRequestsLeft: Int = 0

    override var locationListener: (LatLngLocation?) -> Unit = {}

    override var errorListener: (Throwable) -> Unit = {}

    /**
     * Held weakly so this object does not keep the activity alive; once the activity is gone,
     * requests return silently.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var systemLocationManager: android.location.LocationManager? = null
    private var isUpdating = false

    /**
     * One listener instance for all providers lets a single removeUpdates call drop every
     * registration.
     */
    private val listener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            locationListener(location.toLatLng())
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}
    }

    override fun setup(activity: Activity) {
        activityRef = WeakReference(activity)
        systemLocationManager =
            activity.getSystemService(Context.LOCATION_SERVICE) as? android.location.LocationManager
    }

    @SuppressLint("MissingPermission")
    override fun requestLocationUpdates() {
        val activity = activityRef?.get() ?: return
        val manager = systemLocationManager
        if (manager == null) {
            errorListener(IllegalStateException("No location service on this device"))
            return
        }
        if (!hasPermission(activity)) {
            // Nothing here waits for the user's answer; updates start only on a later call, once a
            // grant exists.
            if (permissionRequestsLeft > 0) {
                permissionRequestsLeft--
                ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE_LOCATION)
            } else {
                errorListener(SecurityException("Location permission is not granted"))
            }
            return
        }
        // SecurityException covers a grant revoked after the check; both caught errors go to
        // errorListener instead of the caller.
        try {
            val providers = manager.getProviders(true)
            if (providers.isEmpty()) {
                errorListener(IllegalStateException("No location provider is enabled"))
                return
            }
            // The newest fix across providers wins: of fixes with times 1000 and 2000, the one at
            // 2000 is reported.
            val lastKnown = providers
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
            if (lastKnown != null) {
                locationListener(lastKnown.toLatLng())
            }
            if (!isUpdating) {
                providers.forEach {
                    // Updates arrive on the main looper, with at least 60 s and 50 m between them
                    // for each provider.
                    manager.requestLocationUpdates(it, MIN_TIME_MS, MIN_DISTANCE_M, listener, Looper.getMainLooper())
                }
                isUpdating = true
            }
        } catch (e: SecurityException) {
            errorListener(e)
        } catch (e: IllegalArgumentException) {
            errorListener(e)
        }
    }

    override fun stopLocationUpdates() {
        if (isUpdating) {
            systemLocationManager?.removeUpdates(listener)
            isUpdating = false
        }
    }

    /**
     * Either permission is enough, so coarse location alone passes.
     */
    private fun hasPermission(context: Context): Boolean =
        PERMISSIONS.any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    private fun Location.toLatLng() = LatLngLocation(latitude, longitude)

    companion object {
        const val REQUEST_CODE_LOCATION = 41

        private val PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        private const val MIN_TIME_MS = 60_000L
        private const val MIN_DISTANCE_M = 50f
    }
}
