/*
 * Binds a single membership's details (title, active period, freezes, activation and guest visits)
 * into a recycler row. The constructor looks up every child view once and wires each button to a
 * no-argument handler supplied by the caller. Each applyData call fetches a fresh model from
 * dataProvider and passes it through the block-specific apply methods in a fixed order. Each
 * method sets text and visibility for its own views, and updateViewsVisibility finally derives the
 * freeze container's visibility from the views set earlier.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.service_details

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.mvp.model.ServiceKitDataModel
import com.elsanor.mobifitnessdemo.ui.utils.ActiveServiceHelper
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.Utils
import org.joda.time.DateTime

class ServiceDetailsViewHolder : SimpleRecyclerViewHolder {

    /**
     * Called on every bind rather than once, so the row always shows the model current at bind
     * time; the position argument plays no part in choosing the data.
     */
    private val dataProvider: () -> ServiceKitDataModel
    private val positiveColor: Int
    private val negativeColor: Int
    private val datePattern: String

    private val titleContainer: View
    private val iconView: View
    private val titleView: TextView
    private val priceTypeView: TextView
    private val statusView: TextView

    private val activePeriodContainer: ViewGroup
    private val activePeriodView: TextView
    private val expiresView: TextView
    private val prolongButton: TextView

    private val freezeContainer: View
    private val freezeTitleView: TextView
    private val freezeValueView: TextView
    private val freezesShowButton: TextView
    private val freezeButton: TextView
    private val defreezeButton: TextView

    private val activateButton: TextView

    private val guestVisitsContainer: View
    private val guestVisitsButton: TextView

    /**
     * Handlers receive no arguments, so whatever the caller does on click must get its own context
     * rather than reading it from this holder.
     */
    constructor(
        view: View,
        dataProvider: () -> ServiceKitDataModel,
        positiveColor: Int,
        negativeColor: Int,
        datePattern: String,
        prolongHandler: () -> Unit,
        freezesShowHandler: () -> Unit,
        freezeHandler: () -> Unit,
        defreezeHandler: () -> Unit,
        activateHandler: () -> Unit,
        guestVisitsClickHandler: () -> Unit
    )
            : super(view) {
        this.dataProvider = dataProvider
        this.positiveColor = positiveColor
        this.negativeColor = negativeColor
        this.datePattern = datePattern

        titleContainer = view.findViewById(R.id.profileServiceDetailsTitleContainer)
        iconView = view.findViewById(R.id.profileServiceDetailsFreezeIconView)
        titleView = view.findViewById(R.id.profileServiceDetailsTitleView)
        priceTypeView = view.findViewById(R.id.profileServiceDetailsPriceTypeView)
        statusView = view.findViewById(R.id.profileServiceDetailsStatusView)

        activePeriodContainer = view.findViewById(R.id.profileServiceDetailsActivePeriodContainer)
        activePeriodView = view.findViewById(R.id.profileServiceDetailsActivePeriodView)
        expiresView = view.findViewById(R.id.profileServiceDetailsExpiresView)
        prolongButton = view.findViewById(R.id.profileServiceDetailsProlongButton)

        freezeContainer = view.findViewById(R.id.profileServiceDetailsFreezeContainer)
        freezeTitleView = view.findViewById(R.id.profileServiceDetailsFreezeTitleView)
        freezeValueView = view.findViewById(R.id.profileServiceDetailsFreezeValueView)
        freezesShowButton = view.findViewById(R.id.profileServiceDetailsShowFreezesButton)
        freezeButton = view.findViewById(R.id.profileServiceDetailsFreezeButton)
        defreezeButton = view.findViewById(R.id.profileServiceDetailsDefreezeButton)

        activateButton = view.findViewById(R.id.profileServiceDetailsActivateButton)

        guestVisitsContainer = view.findViewById(R.id.profileServiceDetailsGuestVisitsContainer)
        guestVisitsButton = view.findViewById(R.id.profileServiceDetailsGuestVisitsButton)

        prolongButton.setOnClickListener {
            prolongHandler()
        }
        freezesShowButton.setOnClickListener {
            freezesShowHandler()
        }
        freezeButton.setOnClickListener {
            freezeHandler()
        }
        defreezeButton.setOnClickListener {
            defreezeHandler()
        }
        activateButton.setOnClickListener {
            activateHandler()
        }
        // The guest-visits handler is wrapped in ServiceDetailsViewHolderClosure6 instead of a
        // lambda like the other buttons.
        guestVisitsButton.setOnClickListener(ServiceDetailsViewHolderClosure6(guestVisitsClickHandler))
    }

    /**
     * Order matters: updateViewsVisibility reads visibility set by the freeze and activate blocks,
     * so it must run after them.
     */
    override fun applyData(position: Int) {
        super.applyData(position)
        val data = dataProvider()
        applyTitleBlock(data)
        applyActivePeriodBlock(data)
        applyFreezeBlock(data)
        applyActivate(data)
        applyGuestVisit(data)
        updateViewsVisibility()
    }

    private fun applyTitleBlock(data: ServiceKitDataModel) {
        titleView.setTextOrHide(data.title)
        priceTypeView.setTextOrHide(data.priceType.getPriceTypeText())
        statusView.setTextOrHide(data.status.getStatusText(data.statusEndDate))
        statusView.setTextColor(data.status.getStatusColor())
        // The container is hidden only when both the title and status views are GONE;
        // priceTypeView is not consulted, so a lone price type cannot keep the container shown.
        titleContainer.isVisible = listOf(titleView, statusView)
            .any { it.visibility != View.GONE }
    }

    /**
     * A blank price type yields an empty string instead of a formatted template, so no template
     * text appears without a value.
     */
    private fun String.getPriceTypeText(): String {
        return when {
            isBlank() -> ""
            else -> itemView.context.getString(R.string.price_type_template, this)
        }
    }

    /**
     * Inside run, this is the Context and this@getStatusText is the status; the inner return exits
     * the whole function with the helper's text.
     */
    private fun ActiveService.ServiceStatus.getStatusText(endsWithin: DateTime?): String {
        return itemView.context.run {
            return ActiveServiceHelper.getStatusText(this, datePattern, this@getStatusText, endsWithin)
        }
    }

    /**
     * Only ACTIVE gets positiveColor; every other status, including FROZEN and NOT_ACTIVE, gets
     * negativeColor.
     */
    private fun ActiveService.ServiceStatus.getStatusColor(): Int {
        return if (this == ActiveService.ServiceStatus.ACTIVE) {
            positiveColor
        } else {
            negativeColor
        }
    }

    private fun applyActivePeriodBlock(data: ServiceKitDataModel) {
        itemView.context.apply {
            // A null day count maps to -1, so null, 0 and negatives all hide the period and expiry
            // views; e.g. endsWithinDays = 0 hides them, 3 shows them.
            val daysLeft = data.endsWithinDays ?: -1
            val daysLeftVisible = daysLeft > 0
            activePeriodView.isVisible = daysLeftVisible
            expiresView.isVisible = daysLeftVisible
            // Text is written only when shown, so hidden views may still hold text from an earlier
            // bind.
            if (daysLeftVisible) {
                activePeriodView.text = getActivePeriodText(data.startDate, data.endDate)
                expiresView.text = getDaysLeftText(daysLeft)
            }
            // Prolong takes priority over buy; with neither flag the empty text hides the button.
            val prolongButtonText = when {
                data.isProlongAvailable -> getString(R.string.membership_prolong_button)
                data.isBuyAvailable -> getString(R.string.buy_more)
                else -> ""
            }
            prolongButton.isVisible = prolongButtonText.isNotBlank()
            prolongButton.text = prolongButtonText
            // A child counts only if it is visible and a view with its id is found inside
            // activePeriodContainer.
            activePeriodContainer.isVisible = listOf(
                activePeriodView,
                expiresView,
                prolongButton
            ).any { it.isVisible && (activePeriodContainer.findViewById<View>(it.id) != null) }
        }
    }

    /**
     * Joins the active status text with optional from and till parts, each preceded by one space;
     * a null start or end just drops that part, so with both null only the status text remains.
     */
    private fun getActivePeriodText(start: DateTime?, end: DateTime?): String {
        return itemView.context.run {
            val builder = StringBuilder()
            builder.append(getString(R.string.active_service_status_active))
            if (start != null) {
                builder.append(" ")
                builder.append(
                    getString(
                        R.string.service_kit_active_from_template_short,
                        start.toString(datePattern)
                    )
                )
            }
            if (end != null) {
                builder.append(" ")
                builder.append(
                    getString(
                        R.string.service_kit_active_extension_till_template,
                        end.toString(datePattern)
                    )
                )
            }
            return@run builder.toString()
        }
    }

    /**
     * Utils.getDays receives the day count and its result is inserted into the validity template.
     */
    private fun getDaysLeftText(daysLeft: Int): String {
        return itemView.context.run {
            return@run getString(R.string.service_kit_valid_days_template, Utils.getDays(this, daysLeft))
        }
    }

    /**
     * Everything is reset first so a recycled row does not keep buttons or hidden views from a
     * previous model; the branches below then only hide or reveal what differs.
     */
    private fun applyFreezeBlock(data: ServiceKitDataModel) {
        freezesShowButton.isVisible = data.isFutureFreezeAllowed
        freezeButton.isVisible = false
        defreezeButton.isVisible = false
        iconView.isVisible = true
        freezeTitleView.isVisible = true
        freezeValueView.isVisible = true
        // Branches are checked in order: disabled info wins even if freezing is allowed, and
        // FROZEN is considered only when isFreezeAllowed is false.
        when {
            !data.isFreezeInfoEnabled -> applyFreezeInvisible()
            data.isFreezeAllowed -> applyFreezeAllowed(data)
            data.status == ActiveService.ServiceStatus.FROZEN -> applyFreezeByFrozen(data)
            data.freezeTotal > 0 -> applyFreezeByTotal(data)
            else -> applyFreezeInvisible()
        }
    }

    private fun applyFreezeAllowed(data: ServiceKitDataModel) {
        itemView.context.apply {
            freezeTitleView.setText(R.string.membership_freeze_title)
            freezeValueView.text = getString(
                R.string.membership_freeze_value_template,
                data.freezeLeft,
                Utils.getDays(this, data.freezeTotal)
            )
            // isFreezeAllowed is already true in this branch, so the freeze button appears exactly
            // when future freezes are not allowed, the case in which the show-freezes button stays
            // hidden.
            freezeButton.isVisible = data.isFreezeAllowed && !data.isFutureFreezeAllowed
        }
    }

    private fun applyFreezeByFrozen(data: ServiceKitDataModel) {
        itemView.context.apply {
            // The activated-title template gets statusEndDate formatted with datePattern, or an
            // empty string when it is null.
            val startDate = data.statusEndDate?.toString(datePattern) ?: ""
            var titleText = getString(
                R.string.membership_freeze_activated_title_template,
                startDate
            )
            // With freezeTotal of 0 the value line is hidden and cleared, leaving just the
            // activated title and the defreeze button; with 10 the title gains a second line and
            // the value shows left and total.
            if (data.freezeTotal > 0) {
                titleText += "\n" + getString(R.string.membership_freeze_title)
                freezeValueView.isVisible = true
                freezeValueView.text = getString(
                    R.string.membership_freeze_value_template,
                    data.freezeLeft,
                    Utils.getDays(this, data.freezeTotal)
                )
            } else {
                freezeValueView.isVisible = false
                freezeValueView.text = ""
            }
            freezeTitleView.text = titleText
            defreezeButton.isVisible = true
        }
    }

    /**
     * Reached only when freezes exist but are neither allowed nor active, so the counts are shown
     * read-only with no action button.
     */
    private fun applyFreezeByTotal(data: ServiceKitDataModel) {
        itemView.context.apply {
            freezeTitleView.setText(R.string.membership_freeze_title)
            freezeValueView.text = getString(
                R.string.membership_freeze_value_template,
                data.freezeLeft,
                Utils.getDays(this, data.freezeTotal)
            )
            freezeButton.isVisible = false
        }
    }


    /**
     * Hides only the icon and text views; the buttons keep whatever state applyFreezeBlock gave
     * them.
     */
    private fun applyFreezeInvisible() {
        iconView.isVisible = false
        freezeTitleView.isVisible = false
        freezeValueView.isVisible = false
    }

    private fun applyActivate(data: ServiceKitDataModel) {
        // Both conditions are required, e.g. an allowed activation on an ACTIVE or FROZEN service
        // keeps the button hidden.
        val isVisible = data.isActivateAllowed && (data.status == ActiveService.ServiceStatus.NOT_ACTIVE)
        activateButton.isVisible = isVisible
    }

    /**
     * activateButton is in this list, so a visible activate button alone keeps freezeContainer
     * shown; freezesShowButton is not listed and cannot.
     */
    private fun updateViewsVisibility() {
        val visibleViews = listOf(
            iconView,
            freezeTitleView,
            freezeValueView,
            freezeButton,
            defreezeButton,
            activateButton
        )
        freezeContainer.isVisible = visibleViews.any { it.isVisible }
    }

    private fun applyGuestVisit(data: ServiceKitDataModel) {
        itemView.context.apply {
            // The container depends on the total while the text depends on the remainder; e.g.
            // total 5, left 0 shows the container with the used-up message.
            guestVisitsContainer.isVisible = data.guestVisitTotal > 0
            guestVisitsButton.text = if (data.guestVisitLeft > 0) {
                // guestVisitLeft is passed both as the plural quantity and as the format argument.
                resources.getQuantityString(
                    R.plurals.membership_guest_visits_left,
                    data.guestVisitLeft,
                    data.guestVisitLeft
                )
            } else {
                getString(R.string.membership_guest_visit_gone)
            }
        }
    }

}
