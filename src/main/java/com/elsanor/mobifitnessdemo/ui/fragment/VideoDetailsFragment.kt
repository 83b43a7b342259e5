/*
 * Shows one video's preview image and title, loaded by id, and offers that video as share content.
 * A caller builds the arguments with withVideoId and passes them to newInstance. When the screen
 * is ready, the id is read from the arguments and handed to the presenter, which calls back
 * onDataLoaded. That callback caches the video and binds the views. onResume binds the cached
 * video again, and the share methods read the same cached value, so they return nothing until
 * loading finishes.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.database.Video
import com.elsanor.mobifitnessdemo.mvp.presenter.ShareVideoPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShareVideoView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.utils.share.ShareContentProvider

class VideoDetailsFragment : DesignMvpFragment<ShareVideoView, ShareVideoPresenter>(), ShareVideoView, ShareContentProvider {

    /**
     * Assigned in onViewCreated; onDataLoaded reads it without a check, so data must arrive after
     * the view exists.
     */
    private lateinit var imageView: ImageView
    private var titleView: TextView? = null

    /**
     * Null until the presenter delivers data; onResume and getShareContent both depend on it.
     */
    private var video: Video? = null

    override fun getComponentName() = "video_preview"

    /**
     * Any variant other than small1 or big1 falls back to the big1 layout; getCardsLayoutId does
     * the same.
     */
    override fun getCanvasLayoutId(variant: String) = when (variant) {
        VARIANT_SMALL1 -> R.layout.component_video_details_small_1
        VARIANT_BIG1 -> R.layout.component_video_details_big_1
        else -> R.layout.component_video_details_big_1
    }

    override fun getCardsLayoutId(variant: String) = when (variant) {
        VARIANT_SMALL1 -> R.layout.component_video_details_small_1_cards
        VARIANT_BIG1 -> R.layout.component_video_details_big_1_cards
        else -> R.layout.component_video_details_big_1_cards
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageView = view.findViewById(R.id.imageView)
        titleView = view.findViewById(R.id.titleView)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The id is stored as a string by withVideoId and parsed here with toLong. If it is absent
        // or null, the host activity is finished instead.
        arguments?.getString(ARG_VIDEO_ID)?.let {
            presenter.loadData(it.toLong())
        } ?: activity?.finish()
    }

    override fun onDataLoaded(video: Video) {
        this.video = video
        titleView?.text = video.title
        GlideApp.with(imageView)
            .load(video.previewUrl)
            .centerCrop()
            .into(imageView)
    }

    /**
     * Rebinds the cached video so the title and image are applied again after the fragment
     * resumes. Before the first load, nothing happens.
     */
    override fun onResume() {
        super.onResume()
        video?.let {
            onDataLoaded(it)
        }
    }

    companion object {
        private const val ARG_VIDEO_ID = "ARG_VIDEO_ID"

        const val VARIANT_BIG1 = "big1"
        const val VARIANT_SMALL1 = "small1"

        /**
         * Starts from the screen's base argument bundle and merges the extra args into it;
         * Bundle.putAll overwrites any key both bundles share.
         */
        fun newInstance(
            screen: String,
            args: Bundle? = null
        ): VideoDetailsFragment {
            return VideoDetailsFragment().apply {
                arguments = getArgBundle(screen).apply {
                    args?.let { putAll(args) }
                }
            }
        }

        /**
         * Adds the id to the given bundle, or to a new one if none is given. A null id is stored
         * too, and onScreenReady then finishes the activity.
         */
        fun withVideoId(bundle: Bundle? = null, videoId: String?): Bundle {
            return (bundle ?: Bundle()).apply { putString(ARG_VIDEO_ID, videoId) }
        }
    }

    /**
     * Returns null until a video has loaded; otherwise it maps title, url and videoUrl into the
     * share payload.
     */
    override fun getShareContent(): ShareContentProvider.VideoContent? {
        return video?.run {
            ShareContentProvider.VideoContent(title, url, videoUrl)
        }
    }

    // Share type codes offered for a video
    override fun getAvailableShareTypes(): List<Int> {
        return listOf(0, 1, 2, 4, 5)
    }

    override fun getShareContentType() = 2
}
