/*
 * Embeds a YouTube player fragment in a container of the calling activity and plays one video in
 * it. openVideoPlayer stores the video id and activity provider, adds the fragment once and starts
 * initialization with an API key read from the app's manifest meta-data. The player library then
 * calls back into this object. On success the stored video is loaded. On a recoverable failure a
 * dialog is shown, and its result must be passed to onActivityResult to retry.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import android.widget.Toast
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerFragment
import com.elsanor.mobifitnessdemo.android.integration.VideoPlayerManager

class PlatformVideoPlayerManager : VideoPlayerManager, YouTubePlayer.OnInitializedListener {
    /**
     * Holds the single fragment. Once it is set, later openVideoPlayer calls skip adding another.
     */
    private var mYoutubeFragment: YouTubePlayerFragment? = null
    private var videoId: String? = null
    private var videoPlayerActivityProvider: (() -> Activity)? = null

    override fun openVideoPlayer(
        videoId: String?,
        apiKey: String?,
        containerId: Int,
        activityProvider: () -> Activity
    ): Boolean {
        // Stored first because onInitializationSuccess reads the id and onInitializationFailure
        // needs an activity. A later call changes the id but does not reinitialize an existing
        // fragment.
        this.videoId = videoId
        this.videoPlayerActivityProvider = activityProvider
        activityProvider().let { activity ->
            if (mYoutubeFragment == null) {
                YouTubePlayerFragment().let { youtubeFragment ->
                    activity.fragmentManager.beginTransaction()
                        .add(containerId, youtubeFragment, "youtube_fragment")
                        .commit()
                    mYoutubeFragment = youtubeFragment
                    youtubeFragment.initialize(getGoogleApiKey(activity), this)
                    return true
                }
            }
        }
        // Reached only when the fragment already exists; the result is true on both paths.
        return true
    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int) {
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            // Retries initialization after the recovery dialog closes, whatever its result code.
            mYoutubeFragment?.initialize(getGoogleApiKey(activity), this);
        }
    }

    override fun onInitializationFailure(
        provider: YouTubePlayer.Provider?,
        errorReason: YouTubeInitializationResult
    ) {
        videoPlayerActivityProvider?.let { activityProvider ->
            activityProvider()?.let { activity ->
                if (errorReason.isUserRecoverableError) {
                    // The dialog's outcome returns under RECOVERY_DIALOG_REQUEST, which
                    // onActivityResult matches.
                    errorReason.getErrorDialog(activity, RECOVERY_DIALOG_REQUEST).show()
                } else {
                    Toast.makeText(activity, errorReason.toString(),
                        Toast.LENGTH_LONG).show()
                }
            }
        }

    }

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider?,
        player: YouTubePlayer,
        wasRestored: Boolean
    ) {
        // Skips loading for a null or empty id, and for a restored player, which resumes its saved
        // state.
        if (!TextUtils.isEmpty(videoId) && !wasRestored) {
            player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_CONTROL_ORIENTATION)
            player.loadVideo(videoId)
        }
    }

    private fun getGoogleApiKey(activity: Activity): String? {
        val appInfo: ApplicationInfo =
            activity.packageManager.getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA)
        // Reads the value stored under this meta-data name in the application's manifest entry.
        return appInfo.metaData.getString("com.google.android.geo.API_KEY")
    }

    public companion object {
        private const val RECOVERY_DIALOG_REQUEST = 1
    }
}
