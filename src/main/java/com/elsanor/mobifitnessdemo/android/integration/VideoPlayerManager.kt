package com.elsanor.mobifitnessdemo.android.integration

import android.app.Activity
import androidx.annotation.IdRes

interface VideoPlayerManager {

    /**
     * Requests video content from back end and open it to user.
     */
    fun openVideoPlayer(
        id: String?,
        url: String?,
        @IdRes containerId: Int,
        activityProvider: () -> Activity
    ): Boolean

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int)
}
