/*
 * Renders the loyalty-points screen. It has buttons that open the history, help, earning and prize
 * screens, and it shows the customer's name, balance, status level and progress toward the next
 * status. Click handlers are wired once in onViewCreated. onScreenReady reads franchisePrefs and
 * accountPrefs to set what is shown and the values in each view. Feature flags and the loyalty
 * mode decide which blocks appear, and getTextForNextStatus builds the bolded next-status line
 * from the same account data.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.LoyaltyMode
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignGetPoints
import com.elsanor.mobifitnessdemo.ui.common.startDesignPointsHelp
import com.elsanor.mobifitnessdemo.ui.common.startDesignPointsHistory
import com.elsanor.mobifitnessdemo.ui.common.startDesignPrizes

import kotlinx.android.synthetic.main.component_points_canvas.view.*

class PointsFragment : DesignMvpFragment<PointsView, PointsPresenter>(), PointsView {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().pointsHistoryButton.setOnClickListener {
            startDesignPointsHistory()
        }
        requireView().pointsHowGetPointsButton.setOnClickListener {
            activity?.startDesignPointsHelp()
        }

        requireView().pointsGetPointsButton.setOnClickListener {
            activity?.startDesignGetPoints()
        }

        requireView().pointsExchangeButton.setOnClickListener {
            activity?.startDesignPrizes()
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        val statuses = franchisePrefs.statuses
        // In saving-only mode the exchange button is hidden whatever the prize flag says, and the
        // accumulation text is shown instead.
        val onlyAccumulation = franchisePrefs.loyaltyMode == LoyaltyMode.SAVING.restValue
        val prizesEnable = franchisePrefs.features.isPrizesEnabled
        val statusesEnable = franchisePrefs.features.isStatusesEnabled

        requireView().pointsExchangeButton.visibility =
            if (!onlyAccumulation && prizesEnable) View.VISIBLE else View.GONE

        requireView().pointsOnlyAccumulationView.visibility = if (onlyAccumulation) View.VISIBLE else View.GONE
        requireView().pointsOnlyAccumulationView.text = franchisePrefs.loyaltyText

        // One flag drives every status-related view, so disabling statuses hides the whole status
        // block at once.
        listOf(
            requireView().pointsCustomerStatusView,
            requireView().pointsCustomerLevelView,
            requireView().pointsYetNeededPointsView,
            requireView().pointsCustomerProgressView,
            requireView().pointsCustomerProgressTitleView
        ).forEach {
            it.visibility = if (statusesEnable) View.VISIBLE else View.GONE
        }

        val userAccount = accountPrefs.settings
        val nextStatus = userAccount.getNextStatus(franchisePrefs.statuses)
        val currentSatus = userAccount.getCurrentStatus(franchisePrefs.statuses)
        // indexOfFirst gives -1 when the current status is null or not in the list; the +1 below
        // maps that to level 0, and a match at index 0 to level 1.
        val currentLevel = statuses.indexOfFirst { it.id == currentSatus?.id }
        val maxLevels = maxOf(0, statuses.size)
        val currenLevel = maxOf(0, currentLevel + 1)
        // Progress is the percentage covered between the current status threshold and the next
        // one. Example: current 100, next 300 and total credits 250 give (250 - 100) / 200 * 100 =
        // 75. With no next or no current status, or with equal thresholds (which avoids dividing
        // by zero), it stays at 100.
        var progress = 100f
        if (nextStatus != null && currentSatus != null) {
            val levelRange = nextStatus.totalCredits - currentSatus.totalCredits
            if (levelRange != 0) {
                progress =
                    (userAccount.balance.totalCredits - currentSatus.totalCredits).toFloat() / levelRange * 100
            }
        }
        requireView().pointsCustomerTitleView.text = userAccount.userName


        requireView().pointsCustomerStatusView.text = userAccount.getCurrentStatusText(franchisePrefs.statuses)
        requireView().pointsCustomerLevelView.setCount(maxLevels, currenLevel)
        requireView().pointsYetNeededPointsView.setText(getTextForNextStatus())

        requireView().pointsCustomerProgressView.setMax(100)
        requireView().pointsCustomerProgressView.setProgress(progress.toInt())
        // The caption shows totalCredits, the figure that status thresholds are measured against,
        // while the balance view below shows credits.
        requireView().pointsCustomerProgressTitleView.text = userAccount.balance.totalCredits.toString()

        requireView().pointsCurrentBalanceView.text = userAccount.balance.credits.toString()
    }

    // Returns null when there is no next status or when the total already reaches its threshold,
    // and that null is passed straight to setText.
    private fun getTextForNextStatus(): SpannableStringBuilder? {
        val userAccount = accountPrefs.settings
        val nextStatus = userAccount.getNextStatus(franchisePrefs.statuses)
        return if (nextStatus != null) {
            val untilLvlRange = (nextStatus.totalCredits - userAccount.balance.totalCredits)
            if (untilLvlRange > 0) {
                // The plural form is chosen by the number of missing points; for example, a total
                // of 250 against a threshold of 300 gives 50.
                val pointsText = resources.getQuantityString(R.plurals.points, untilLvlRange, untilLvlRange)
                val text = getString(R.string.points_to_next_status, pointsText, nextStatus.title)
                val spannableStringBuilder = SpannableStringBuilder(text)
                // The bold span covers the first occurrence of the title in the formatted text; an
                // empty title is skipped because it would give a zero-length span at index 0.
                val start = text.indexOf(nextStatus.title)
                val end = start + nextStatus.title.length
                if (nextStatus.title.isNotEmpty()) {
                    spannableStringBuilder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        end,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                spannableStringBuilder
            } else null
        } else null
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_points_canvas

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_points_cards

    override fun getComponentName(): String = "points_history"

    companion object {

        /**
         * Adds no keys beyond the screen bundle, since nothing in this fragment reads arguments of
         * its own.
         */
        fun newInstance(screenName: String): PointsFragment {
            val fragment = PointsFragment()
            fragment.arguments = DesignFragment.getArgBundle(screenName)
            return fragment
        }

    }

}
