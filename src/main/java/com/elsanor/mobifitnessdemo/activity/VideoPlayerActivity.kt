/*
 * Shows a video inside this screen by handing the work to an injected VideoPlayerManager. Callers
 * build the launch Intent with createIntent. onCreate sets the layout, then passes the id and URL
 * extras and the container id to the manager. If the manager returns false, the activity finishes
 * at once. Activity results are forwarded to the same manager.
 */
package com.elsanor.mobifitnessdemo.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.VideoPlayerManager
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class VideoPlayerActivity : DaggerAppCompatActivity() {

    /**
     * Dagger fills this during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var videoPlayerManager: VideoPlayerManager

    /**
     * Null when the activity was started without extras or without this key.
     */
    private val idExtra: String?
        get() = intent?.extras?.getString(PARAM_ID)

    private val urlExtra: String?
        get() = intent?.extras?.getString(PARAM_URL)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated before the manager is called, because the manager is handed
        // R.id.container.
        setContentView(R.layout.activity_video_player)
        if (!videoPlayerManager.openVideoPlayer(idExtra, urlExtra, R.id.container) { this }) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        videoPlayerManager.onActivityResult(this, requestCode, resultCode)
    }

    companion object {

        /**
         * The keys are private, so createIntent is the only way to supply the extras these getters
         * read.
         */
        private const val PARAM_ID = "PARAM_ID"
        private const val PARAM_URL = "PARAM_URL"

        fun createIntent(context: Context, id: String?, url: String?): Intent = Intent(context, VideoPlayerActivity::class.java)
                .putExtra(PARAM_ID, id)
                .putExtra(PARAM_URL, url)
    }
}
