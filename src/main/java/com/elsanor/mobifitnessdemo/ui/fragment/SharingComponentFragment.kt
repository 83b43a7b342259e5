/*
 * Shows a sharing block with a title, a description and a row of share buttons, each keyed by an
 * integer share type. Once the view is created, the buttons are bound and their clicks go to the
 * hosting activity if it is a ShareManager. When the screen is ready, the fragment renders its
 * current data and asks the presenter to load items for the share type and type list the activity
 * provides, or for defaults. Results arrive through onDataChanged, which stores them and
 * re-renders.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.SharingComponentPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SharingComponentView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SharingViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppShareButton
import com.elsanor.mobifitnessdemo.utils.share.ShareManager

class SharingComponentFragment : DesignMvpFragment<SharingComponentView, SharingComponentPresenter>(), SharingComponentView {

    /**
     * The variant strings pick layouts in getCanvasLayoutId and getCardsLayoutId, and VARIANT_3
     * also drops the points text on buttons in updateViews.
     */
    companion object {
        const val VARIANT_1 = "row1"
        const val VARIANT_2 = "row2"
        const val VARIANT_3 = "row3"

        fun newInstance(screen: String): SharingComponentFragment {
            return SharingComponentFragment().apply {
                arguments = DesignFragment.getArgBundle(screen)
            }
        }
    }

    override fun getComponentName() = "sharing"

    private lateinit var shareSocialsContainer: View

    private lateinit var titleView: TextView
    private lateinit var descriptionView: TextView

    private lateinit var shareVkButton: AppShareButton
    private lateinit var shareFacebookButton: AppShareButton
    private lateinit var shareInstagramButton: AppShareButton
    private lateinit var shareTwitterButton: AppShareButton
    private lateinit var shareEmailButton: AppShareButton
    private lateinit var shareSmsButton: AppShareButton

    /**
     * Filled in onViewCreated; because it is lateinit, reading it through shareButtons before then
     * throws.
     */
    private lateinit var shareButtonsMap: Map<Int, AppShareButton>

    private val shareButtons: Map<Int, AppShareButton>
        get() = shareButtonsMap

    /**
     * Any variant other than VARIANT_2 or VARIANT_3 gets the first layout, so an unknown variant
     * string still inflates a view.
     */
    override fun getCanvasLayoutId(variant: String) = when(variant) {
        VARIANT_2 -> R.layout.component_sharing_2_canvas
        VARIANT_3 -> R.layout.component_sharing_3_canvas
        else -> R.layout.component_sharing_1_canvas
    }
    override fun getCardsLayoutId(variant: String) = when(variant) {
        VARIANT_2 -> R.layout.component_sharing_2_cards
        VARIANT_3 -> R.layout.component_sharing_3_cards
        else -> R.layout.component_sharing_1_cards
    }

    /**
     * Starts as a fresh SharingViewModel so updateViews can run in onScreenReady before the
     * presenter has delivered anything.
     */
    private var data: SharingViewModel = SharingViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views must be bound before the map below is built, since mapOf reads the lateinit button
        // fields.
        initViews(view)

        // keys are share manager types
        shareButtonsMap = mapOf(
                0 to shareVkButton,
                1 to shareFacebookButton,
                3 to shareInstagramButton,
                2 to shareTwitterButton,
                4 to shareEmailButton,
                5 to shareSmsButton
        )

        // Each listener captures its own shareType key, so a click passes that integer to
        // onShareItemClicked.
        for ((shareType, button) in shareButtons) {
            button.setOnClickListener { onShareItemClicked(shareType) }
        }
    }

    private fun initViews(view: View) {
        shareSocialsContainer = view.findViewById(R.id.shareSocialsContainer)

        titleView = view.findViewById(R.id.shareTitleView)
        descriptionView = view.findViewById(R.id.shareDescriptionView)

        shareVkButton = view.findViewById(R.id.shareVkButton)
        shareFacebookButton = view.findViewById(R.id.shareFacebookButton)
        shareInstagramButton = view.findViewById(R.id.shareInstagramButton)
        shareTwitterButton = view.findViewById(R.id.shareTwitterButton)
        shareEmailButton = view.findViewById(R.id.shareEmailButton)
        shareSmsButton = view.findViewById(R.id.shareSmsButton)
    }

    /**
     * Does nothing when the activity does not implement ShareManager.
     */
    internal fun onShareItemClicked(shareType: Int) {
        (activity as? ShareManager)?.share(shareType)
    }

    override fun onScreenReady() {
        super.onScreenReady()

        updateViews()
        // The presenter gets the activity's share type and type list, and its results come back
        // through onDataChanged.
        presenter.loadData(getShareType(), getShareManagerTypes())
    }

    /**
     * Falls back to -1 when the activity is not a DetailsProvider, which sends both title lookups
     * to their else branch.
     */
    private fun getShareType(): Int = (activity as? ShareManager.DetailsProvider)?.provideShareType() ?: -1

    /**
     * The default list holds the same keys, in the same order, as shareButtonsMap.
     */
    private fun getShareManagerTypes() = (activity as? ShareManager.DetailsProvider)?.provideShareManagerTypes()
            ?: listOf(0, 1, 3, 2, 4, 5)


    override fun onDataChanged(data: SharingViewModel) {
        this.data = data
        updateViews()
    }

    private fun updateViews() {
        // Hides the whole component when there are no items; a null view also fails the check
        // below, so no views are touched before one exists.
        view?.setVisible(data.items.isNotEmpty())
        if (view?.visibility != View.VISIBLE) {
            return
        }

        // Points on the buttons are dropped for VARIANT_3, while the title and description below
        // still follow data.hasPoints.
        val hasPoints = data.hasPoints && componentInfo.variant != VARIANT_3
        //update titles
        titleView.text = if (data.hasPoints) getTitleWithPoints() else getTitleWithoutPoints()
        descriptionView.text = getString(R.string.news_share_description)
        descriptionView.visibility = if (data.hasPoints) View.VISIBLE else View.GONE

        shareButtons.forEach { (shareType, button) ->
            updateShareButton(button, getViewModelItem(shareType), hasPoints)
        }

        shareSocialsContainer.requestLayout()
    }

    private fun updateShareButton(button: AppShareButton, item: SharingViewModel.Item?, hasPoints: Boolean) {
        button.isVisible = item != null
        if (item != null) {
            // With hasPoints true and item.points 3, pointsText is "3 " plus the plural form for
            // 3; zero or negative points give an empty string and hide the vertical line.
            val itemPoints = if (hasPoints) item.points else 0
            val pointsText = if (itemPoints <= 0)
                ""
            else
                "$itemPoints " + resources.getQuantityString(R.plurals.points_only_text, itemPoints)
            button.setValueText(pointsText)
            button.setVerticalLineVisible(pointsText.isNotEmpty())
        }
    }

    private fun getTitleWithPoints() = when (getShareType()) {
        3 -> getString(R.string.schedule_item_share_text)
        2 -> getString(R.string.share_video_message)
        1 -> getString(R.string.news_share_text)
        else -> getString(R.string.simple_share_text)
    }

    private fun getTitleWithoutPoints() = when (getShareType()) {
        3 -> getString(R.string.schedule_item_share_text_no_points)
        2 -> getString(R.string.share_video_message_no_points)
        1 -> getString(R.string.news_share_text_no_points)
        else -> getString(R.string.simple_share_text_no_points)
    }

    private fun getViewModelItem(shareType: Int): SharingViewModel.Item? {
        // Returns the first item of that type, or null, which hides the button.
        return data.items.find { it.type == shareType }
    }
}//SharingComponentFragment
