/*
 * Shows a list of video previews and starts playback for the tapped item. The presenter delivers a
 * list model; the adapter reads items from whatever model is current, so replacing the model and
 * notifying is enough to refresh. The row layout and item decorations are chosen from the palette
 * name and the component variant. A tap records the item id and opens a player chosen by the
 * item's type. When a player returns, the video preview screen for that id is opened, but only if
 * social networks are enabled. The adapter is installed in onViewCreated, and onVideosLoaded
 * assumes it is already present.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.activity.VideoPlayerActivity
import com.elsanor.mobifitnessdemo.activity.VideoVKActivity
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.VideoListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.VideoListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VideoPreviewListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignVideoPreview
import com.elsanor.mobifitnessdemo.ui.widgets.FirstItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.VerticalDividerDecoration
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.VideoListItemViewHolder
import com.vimeo.android.deeplink.VimeoDeeplink

class VideoListFragment : DesignMvpFragment<VideoListView, VideoListPresenter>(), VideoListView {

    /**
     * Replaced as a whole in onVideosLoaded. The adapter's lambdas read this property on every
     * call, so they always index the newest list.
     */
    private var model = VideoPreviewListViewModel()

    private lateinit var videoListRecyclerView: RecyclerView

    /**
     * Id of the last tapped item, used in onActivityResult to open its preview. It is kept in the
     * saved state so it survives recreation.
     */
    private var lastSelectedVideo: Long? = null

    override fun getComponentName() = "video_list"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps model and lastSelectedVideo across configuration changes;
        // the bundle restore below covers recreation from saved state.
        retainInstance = true
        if (savedInstanceState != null) {
            lastSelectedVideo = savedInstanceState.getLong(STATE_LAST_SELECTED_VIDEO)
        }
    }

    override fun getCanvasLayoutId(variant: String) = R.layout.component_video_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoListRecyclerView = view.findViewById(R.id.videoListRecyclerView)
        getItemDecorations().forEach {
            videoListRecyclerView.addItemDecoration(it)
        }
        // The adapter is created in carved mode only when the screen design is "cards".
        videoListRecyclerView.adapter = Adapter(getListItemLayoutId(), screenInfo.design == "cards")
    }

    /**
     * The divider is added only for the canvas palette with the main1 or small1 variant; the
     * first- and last-item spacing is always added. For example, canvas with main2 yields just the
     * two spacing decorators.
     */
    private fun getItemDecorations(): List<RecyclerView.ItemDecoration> {
        return mutableListOf<RecyclerView.ItemDecoration>().apply {
            if (paletteName == "canvas") {
                if (VARIANT_MAIN1.equals(componentInfo.variant) || VARIANT_SMALL1.equals(componentInfo.variant)) {
                    add(
                        VerticalDividerDecoration(
                            resources.getDimensionPixelSize(R.dimen.base_padding),
                            resources.getDimensionPixelSize(R.dimen.base_padding),
                            resources.getDimensionPixelSize(R.dimen.divider_line_height),
                            palette.separator
                        )
                    )
                }
            }
            add(FirstItemSpaceDecorator(space = resources.getDimensionPixelSize(R.dimen.base_padding)))
            add(LastItemSpaceDecorator(bottom = resources.getDimensionPixelSize(R.dimen.base_padding)))
        }
    }

    /**
     * Maps each palette and variant pair to a row layout; any unmatched pair, including an unknown
     * palette, uses the item_3_canvas layout.
     */
    private fun getListItemLayoutId(): Int {
        val palette = paletteName
        val variant = componentInfo.variant
        return when {
            palette == "canvas" && VARIANT_MAIN1.equals(variant) -> R.layout.component_video_list_item_1_canvas
            palette == "canvas" && VARIANT_MAIN2.equals(variant) -> R.layout.component_video_list_item_2_canvas
            palette == "canvas" && VARIANT_SMALL1.equals(variant) -> R.layout.component_video_list_item_3_canvas
            palette == "cards" && VARIANT_MAIN1.equals(variant) -> R.layout.component_video_list_item_1_cards
            palette == "cards" && VARIANT_MAIN2.equals(variant) -> R.layout.component_video_list_item_2_cards
            palette == "cards" && VARIANT_SMALL1.equals(variant) -> R.layout.component_video_list_item_3_canvas
            else -> R.layout.component_video_list_item_3_canvas
        }
    }

    /**
     * Does nothing if the fragment is detached. The id is recorded before launching, so
     * onActivityResult can use it.
     */
    internal fun onItemClicked(item: VideoPreviewListViewModel.Item) {
        activity?.let { activity ->
            lastSelectedVideo = item.id
            // 0 - built-in player, 1 - Vimeo app, 2 - VK player
            when (item.type) {
                // Types 0 and 2 share REQUEST_VIDEO_PLAYER, so returning from either player is
                // handled the same way.
                0 -> {
                    startActivityForResult(
                        VideoPlayerActivity.createIntent(
                            activity,
                            item.videoId,
                            item.url
                        ), REQUEST_VIDEO_PLAYER
                    )
                }
                1 -> {
                    // Opens the link only if the Vimeo app is installed and can handle the URL;
                    // otherwise the tap has no visible effect. Because no activity is started for
                    // a result here, no preview follows.
                    if (VimeoDeeplink.isVimeoAppInstalled(activity) && VimeoDeeplink.canHandleUrl(activity, item.videoUrl)) {
                        VimeoDeeplink.showVideoWithUri(activity, item.videoUrl)
                    }
                }
                2 -> {
                    startActivityForResult(
                        VideoVKActivity.createIntent(
                            activity,
                            item.videoUrl
                        ), REQUEST_VIDEO_PLAYER
                    )
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written only when a video has been selected.
        lastSelectedVideo?.let {
            outState.putLong(STATE_LAST_SELECTED_VIDEO, it)
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    /**
     * The whole list is rebound because only notifyDataSetChanged is used.
     */
    override fun onVideosLoaded(data: VideoPreviewListViewModel) {
        model = data
        videoListRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper) =
        context.getString(R.string.video_tab_title)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_VIDEO_PLAYER -> {
                // The result code is ignored, so any return from a player opens the preview, with
                // the id passed as a string.
                if (customerProperties.isSocialNetworksEnabled) {
                    lastSelectedVideo?.let {
                        activity?.let { activity ->
                            activity.startDesignVideoPreview(it.toString())
                        }
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    inner class Adapter(
        private val layoutId: Int,
        isCarved: Boolean = false
    ) :
        BaseDesignRecyclerAdapter(isCarved) {

        /**
         * Fetches the item at a position from the current model; callers must pass an index within
         * items.
         */
        private val dataProvider: (position: Int) -> VideoPreviewListViewModel.Item = { model.items[it] }
        private val onClickListener: (position: Int) -> Unit = { position ->
            if (position >= 0) {
                onItemClicked(model.items[position])
            }
        }

        override fun getLayoutId(position: Int) = layoutId

        /**
         * Counts the items in the current model, so the count changes as soon as model is
         * replaced.
         */
        override fun getItemCount() = model.items.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SimpleRecyclerViewHolder {
            // The row view is created from the design layout with the palette applied, then wired
            // to the data and click lambdas.
            return VideoListItemViewHolder(
                createDesignView(parent, viewType).withPalette(),
                dataProvider,
                onClickListener
            )
        }
    }

    companion object {
        const val VARIANT_SMALL1 = "small1"
        const val VARIANT_MAIN1 = "main1"
        const val VARIANT_MAIN2 = "main2"

        private const val PARAM_CLUB_ID = "club_id"

        const val REQUEST_VIDEO_PLAYER = 1

        const val STATE_LAST_SELECTED_VIDEO = "state_selected_video"

        /**
         * The club id is put into the arguments only when one is given.
         */
        fun newInstance(
            screenName: String,
            clubId: Long? = null
        ): VideoListFragment {
            return VideoListFragment().apply {
                arguments = getArgBundle(screenName).apply {
                    clubId?.let {
                        putLong(PARAM_CLUB_ID, clubId)
                    }
                }
            }
        }
    }
}
