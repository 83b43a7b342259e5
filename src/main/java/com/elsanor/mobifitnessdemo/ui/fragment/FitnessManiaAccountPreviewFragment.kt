/*
 * Shows four account counters (active days, freeze days, personal workouts, group workouts) as
 * progress tiles and sends taps on them to matching screens. onViewCreated finds the four
 * container views and wraps each in a ViewDataHolder. onScreenReady first draws the stored model
 * and then asks the presenter to load. onDataLoaded stores the new model, rebuilds dataMap keyed
 * by item id, and has each holder pull its entry through getViewItemData and redraw. Taps come
 * back as item ids into onViewDataClicked, which decides using the last stored model, so holders
 * must be built before onDataLoaded is first called.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaAccountPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FitnessManiaAccountPreviewView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FitnessManiaAccountPreviewViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignGroupSchedule
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileServiceDetails
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileServiceFreezings
import com.elsanor.mobifitnessdemo.ui.common.startDesignShopping
import com.elsanor.mobifitnessdemo.ui.dialog.FreezeDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4

/**
 * Implements FreezeDialogFragment.OnFragmentListener so a finished freeze can trigger a reload
 * through onFreezeFinishedWithResult.
 */
class FitnessManiaAccountPreviewFragment : DesignMvpFragment<FitnessManiaAccountPreviewView, FitnessManiaAccountPreviewPresenter>(), FitnessManiaAccountPreviewView, FreezeDialogFragment.OnFragmentListener {

    override fun getComponentName(): String = "fitnessmania_account_startscreen"

    /**
     * The variant argument is ignored, so every variant inflates the same cards layout.
     */
    override fun getCardsLayoutId(variant: String): Int = R.layout.component_fitnessmania_startscreen_account_cards

    override fun getCanvasLayoutId(variant: String) = R.layout.component_fitnessmania_startscreen_account_canvas

    private lateinit var fitnessmaniaStartAccountMembershipContainer: View
    private lateinit var fitnessmaniaStartAccountFreezingContainer: View
    private lateinit var fitnessmaniaStartAccountPersonalTrainingContainer: View
    private lateinit var fitnessmaniaStartAccountGroupWorkoutContainer: View

    /**
     * Assigned only in initHolders, so calling onDataLoaded before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var holders: List<ViewDataHolder>
    /**
     * Starts empty, so a holder updated before the first load gets the default ViewItemDto from
     * getViewItemData.
     */
    private var dataMap = emptyMap<String, ViewItemDto>()

    /**
     * Starts as EMPTY, so taps before data arrives see blank service ids and do nothing for the
     * subscription and freezing tiles.
     */
    private var model = FitnessManiaAccountPreviewViewModel.EMPTY

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fitnessmaniaStartAccountMembershipContainer = view.findViewById(R.id.fitnessmaniaStartAccountMembershipContainer)
        fitnessmaniaStartAccountFreezingContainer = view.findViewById(R.id.fitnessmaniaStartAccountFreezingContainer)
        fitnessmaniaStartAccountPersonalTrainingContainer = view.findViewById(R.id.fitnessmaniaStartAccountPersonalTrainingContainer)
        fitnessmaniaStartAccountGroupWorkoutContainer = view.findViewById(R.id.fitnessmaniaStartAccountGroupWorkoutContainer)
        // Must run after the containers are assigned, because each ViewDataHolder calls
        // findViewById on its container as it is constructed.
        initHolders()
    }

    private fun initHolders() {
        // The same child ids are reused across tiles because each holder searches only inside its
        // own container; the first two use the circle ids, while the workout tiles use the rect
        // ids plus an empty label showing the no_classes text.
        holders = listOf(
                ViewDataHolder(
                        ITEM_ID_SUBSCRIPTION,
                        fitnessmaniaStartAccountMembershipContainer,
                        R.id.fitnessmaniaStartAccountCircleCounterTitleView,
                        R.id.fitnessmaniaStartAccountCircleCounterProgressView,
                        R.id.fitnessmaniaStartAccountCircleCounterValueView,
                        R.id.fitnessmaniaStartAccountCircleCounterLabelView,
                        dataProvider = ::getViewItemData,
                        onClickListener = ::onViewDataClicked
                ),
                ViewDataHolder(
                        ITEM_ID_FREEZING,
                        fitnessmaniaStartAccountFreezingContainer,
                        R.id.fitnessmaniaStartAccountCircleCounterTitleView,
                        R.id.fitnessmaniaStartAccountCircleCounterProgressView,
                        R.id.fitnessmaniaStartAccountCircleCounterValueView,
                        R.id.fitnessmaniaStartAccountCircleCounterLabelView,
                        dataProvider = ::getViewItemData,
                        onClickListener = ::onViewDataClicked
                ),
                ViewDataHolder(
                        ITEM_ID_PERSONAL_WORKOUT,
                        fitnessmaniaStartAccountPersonalTrainingContainer,
                        R.id.fitnessmaniaStartAccountRectCounterTitleView,
                        R.id.fitnessmaniaStartAccountRectCounterProgressView,
                        R.id.fitnessmaniaStartAccountRectCounterValueView,
                        R.id.fitnessmaniaStartAccountRectCounterLabelView,
                        R.id.fitnessmaniaStartAccountRectEmptyLabelView,
                        getString(R.string.no_classes),
                        dataProvider = ::getViewItemData,
                        onClickListener = ::onViewDataClicked
                ),
                ViewDataHolder(
                        ITEM_ID_GROUP_WORKOUT,
                        fitnessmaniaStartAccountGroupWorkoutContainer,
                        R.id.fitnessmaniaStartAccountRectCounterTitleView,
                        R.id.fitnessmaniaStartAccountRectCounterProgressView,
                        R.id.fitnessmaniaStartAccountRectCounterValueView,
                        R.id.fitnessmaniaStartAccountRectCounterLabelView,
                        R.id.fitnessmaniaStartAccountRectEmptyLabelView,
                        getString(R.string.no_classes),
                        dataProvider = ::getViewItemData,
                        onClickListener = ::onViewDataClicked
                )
        )

        holders.forEach {
            it.view.withPalette()
        }
    }

    /**
     * An unknown id yields max 1 and value 0, so the tile draws zero progress with a blank title
     * and stays enabled.
     */
    private fun getViewItemData(id: String): ViewItemDto {
        return dataMap[id] ?: ViewItemDto()
    }

    private fun onViewDataClicked(id: String) {
        when (id) {
            // A blank serviceId makes the tap do nothing, matching the tile's isEnabled flag set
            // in onDataLoaded.
            ITEM_ID_SUBSCRIPTION -> if (model.serviceId.isNotBlank()) startDesignProfileServiceDetails(model.serviceId, model.serviceType)
            ITEM_ID_FREEZING -> navigateToFreeze()
            ITEM_ID_PERSONAL_WORKOUT -> {
                // With no personal service the tap opens shopping with default arguments instead
                // of service details.
                if (model.personalServiceId.isBlank()) {
                    startDesignShopping(args = ShoppingArgsDto())
                } else {
                    startDesignProfileServiceDetails(model.personalServiceId, model.personalServiceType)
                }
            }
            ITEM_ID_GROUP_WORKOUT -> {
                // When the fragment has no activity, for example after detaching, no navigation
                // happens.
                activity?.let {
                    it.startDesignGroupSchedule(GroupScheduleArgsDto())
                }
            }
        }
    }

    private fun navigateToFreeze() {
        // Future freezing takes precedence over the dialog; if neither freeze flag is set the tap
        // has no effect.
        if (model.serviceId.isBlank()) return
        if (model.isFutureFreezeAllowed) {
            startDesignProfileServiceFreezings(model.serviceId)
        } else if (model.isFreezeAllowed) {
            FreezeDialogFragment.newInstance(model.serviceId, model.freezeMinDays, model.freezeDaysLeft)
                    .show(childFragmentManager, FreezeDialogFragment::class.java.simpleName)
        }
    }

    /**
     * The result is ignored: the presenter reloads whether or not the freeze succeeded.
     */
    override fun onFreezeFinishedWithResult(result: Boolean) {
        presenter.loadData()
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Draws the stored model right away so the tiles reflect the last known state while the
        // presenter loads; on first show that is EMPTY.
        onDataLoaded(model)
        presenter.loadData()
    }

    override fun onDataLoaded(data: FitnessManiaAccountPreviewViewModel) {
        // A null view, as after the view is destroyed, skips the visibility change, but the model
        // and tiles are still updated.
        view?.setVisible(!data.isEmpty())
        model = data

        // Rebuilt whole on each load. For example, activeDaysTotal 30 and activeDaysLeft 6 give
        // max 30 and value 6, which update later turns into a progress of 0.2.
        dataMap = mapOf(
                ITEM_ID_SUBSCRIPTION to ViewItemDto(
                        title = getString(R.string.subscription_label),
                        max = data.activeDaysTotal,
                        value = data.activeDaysLeft,
                        valueLabel = getLabel(R.plurals.days, data.activeDaysLeft),
                        isEnabled = data.serviceId.isNotBlank()
                ),

                ITEM_ID_FREEZING to ViewItemDto(
                        title = getString(R.string.freezing_label),
                        max = data.freezeDaysTotal,
                        value = data.freezeDaysLeft,
                        valueLabel = getLabel(R.plurals.days, data.freezeDaysLeft),
                        isEnabled = data.serviceId.isNotBlank() && (data.isFreezeAllowed || data.isFutureFreezeAllowed)
                ),

                ITEM_ID_PERSONAL_WORKOUT to ViewItemDto(
                        title = getString(R.string.personal_classes),
                        max = data.personalWorkoutsTotal,
                        value = data.personalWorkoutsLeft,
                        valueLabel = getLabel(R.plurals.classes, data.personalWorkoutsLeft),
                        customProgressColorEnum = getValueTintEnum(data.personalWorkoutsLeft, data.personalWorkoutsTotal)
                ),

                ITEM_ID_GROUP_WORKOUT to ViewItemDto(
                        title = getString(R.string.group_classes),
                        max = data.groupWorkoutsTotal,
                        value = data.groupWorkoutsLeft,
                        valueLabel = getLabel(R.plurals.classes, data.groupWorkoutsLeft),
                        customProgressColorEnum = getValueTintEnum(data.groupWorkoutsLeft, data.groupWorkoutsTotal)
                )
        )

        // dataMap must be assigned before this loop, because update reads it through the holder's
        // dataProvider.
        holders.forEach {
            it.update()
            it.view.withPalette()
        }
    }

    private fun getLabel(pluralResId: Int, quantity: Int): String {
        // The quantity is passed both to select the plural form and as its format argument.
        val text = spellingResHelper.getQuantityString(pluralResId, quantity, quantity)
        // Every digit is removed and the rest is trimmed, leaving only the word, because the
        // number is shown separately in valueView; "5 days" becomes "days".
        return text.filter { !it.isDigit() }.trim()
    }

    /*
    * Share left of 20% or less -> tint 10, otherwise tint 15
    * */
    private fun getValueTintEnum(valueLeft: Int, valueTotal: Int): Int {
        // Left 2 of 10 gives 0.2 and tint 10, while 3 of 10 gives tint 15. With a total of 0, 0/0
        // is NaN and compares false (15), and a positive left gives Infinity (15).
        return when ((valueLeft.toFloat() / valueTotal) <= 0.2F) {
            true -> 10
            else -> 15
        }
    }

    /**
     * The defaults max 1 and value 0 let a missing entry draw as empty progress without dividing
     * by zero.
     */
    data class ViewItemDto(
            val title: String = "",
            val max: Number = 1,
            val value: Number = 0,
            val valueLabel: String = "",
            val isEnabled: Boolean = true,
            val customProgressColorEnum: Int? = null
    )

    /**
     * Binds one tile: it looks up its child views once at construction and redraws them from the
     * dataProvider on each update.
     */
    data class ViewDataHolder(
            val id: String,
            val view: View,
            @IdRes val titleViewId: Int,
            @IdRes val progressViewId: Int,
            @IdRes val valueViewId: Int,
            @IdRes val labelViewId: Int,
            @IdRes val emptyLabelViewId: Int = 0,
            val customZeroTitle: String = "",
            private val dataProvider: (id: String) -> ViewItemDto,
            private val onClickListener: (id: String) -> Unit
    ) {
        private val titleView: TextView = view.findViewById(titleViewId)
        private val progressView: AppProgressBar4 = view.findViewById(progressViewId)
        private val valueView: TextView = view.findViewById(valueViewId)
        private val labelView: TextView = view.findViewById(labelViewId)
        /**
         * An id of 0 means the tile has no empty label; only the workout holders pass one.
         */
        private val emptyLabelView: TextView? = if (emptyLabelViewId != 0) view.findViewById(emptyLabelViewId) else null

        init {
            // Clicks report only the holder id, so the fragment decides what to open from the
            // current model.
            view.setOnClickListener { onClickListener.invoke(id) }
        }

        fun update() {
            val data = dataProvider.invoke(id)
            // The ratio is 0 when max is 0 or less and is capped at 1, but it is not floored at 0.
            // Value 6 with max 30 gives 0.2, which becomes 20 if progressView.max is 100.
            val progress = (if (data.max.toFloat() <= 0f) 0f else (data.value.toFloat() / data.max.toFloat()).let { if (it <= 1f) it else 1f })
            progressView.progress = (progressView.max * progress).toInt()
            titleView.text = data.title
            view.isEnabled = data.isEnabled

            // The empty state needs both a non-positive max and a custom zero title, so only the
            // workout tiles can enter it.
            val isEmptyState = data.max.toFloat() <= 0 && customZeroTitle.isNotBlank()

            // INVISIBLE rather than GONE keeps the value and label space reserved so the layout
            // does not shift.
            valueView.visibility = if (isEmptyState) View.INVISIBLE else View.VISIBLE
            valueView.text = data.value.toString()
            labelView.visibility = if (isEmptyState) View.INVISIBLE else View.VISIBLE
            labelView.text = data.valueLabel
            emptyLabelView?.isVisible = isEmptyState
            emptyLabelView?.text = customZeroTitle

            // Only set when non-null, so the subscription and freezing bars keep whatever tint
            // they already had.
            data.customProgressColorEnum?.let {
                progressView.progressTintEnum = it
            }
        }
    }

    companion object {
        private const val ITEM_ID_SUBSCRIPTION = "subscription"
        private const val ITEM_ID_FREEZING = "freezing"
        private const val ITEM_ID_PERSONAL_WORKOUT = "personal_workout"
        private const val ITEM_ID_GROUP_WORKOUT = "group_workout"

        fun newInstance(screenName: String, bundle: Bundle? = null) = FitnessManiaAccountPreviewFragment().apply {
            // The arguments are built only from screenName through DesignFragment.getArgBundle.
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }
}
