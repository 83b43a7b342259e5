package com.elsanor.mobifitnessdemo.android.integration

import android.app.Activity
import com.elsanor.mobifitnessdemo.database.LatLngLocation

/**
 * Provides opportunity of location requesting and preflight permission checking.
 */
interface LocationManager {

    var permissionRequestsLeft: Int

    /**
     * Setups listeners which will receive obtained locations or errors corresponding.
     */
    var locationListener: (LatLngLocation?) -> Unit

    var errorListener: (Throwable) -> Unit

    fun setup(activity: Activity)

    fun requestLocationUpdates()

    fun stopLocationUpdates()
}
