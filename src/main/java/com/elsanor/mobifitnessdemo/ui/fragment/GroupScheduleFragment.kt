/*
 * Shows the group class schedule for one chosen day of a week strip, in a pull-to-refresh list.
 * onViewCreated connects the refresh gesture and the day change in the week view to loadSchedule.
 * It hands the adapter lambdas that read the model when they are called, so swapping in a new
 * model and calling notifyDataSetChanged redraws the list. The first load starts in onScreenReady,
 * and the presenter answers through onDataLoaded, onError or onUnavailableSchedule, each of which
 * updates the views. Schedule arguments come from the host activity each time they are read.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignScheduleDetails
import com.elsanor.mobifitnessdemo.ui.utils.GroupScheduleArgsProvider
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.AppWeekView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.GroupScheduleRecyclerAdapter
import kotlin.Triple
import org.joda.time.DateTime

class GroupScheduleFragment : DesignMvpFragment<GroupScheduleView, GroupSchedulePresenter>(),
    GroupScheduleView {

    /**
     * Starts empty, so before the first load the adapter sees zero items and loadSchedule shows
     * the spinner; onDataLoaded replaces it whole.
     */
    private var model = ScheduleItemListViewModel()

    /**
     * Read fresh on every access rather than stored, and GroupScheduleArgsDto.EMPTY is used when
     * the activity is missing or does not implement GroupScheduleArgsProvider.
     */
    private val args
        get() =
            (activity as? GroupScheduleArgsProvider)?.getGroupScheduleArgs() ?: GroupScheduleArgsDto.EMPTY

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppTextView4>(R.id.groupScheduleOnlyCommerceView).text =
                spellingResHelper.getString(R.string.only_commerce_classes_label)
        requireView().findViewById<AppSwipeRefreshLayout>(R.id.groupScheduleSwipeLayout)
            .setOnRefreshListener { loadSchedule(true) }
        requireView().findViewById<AppWeekView>(R.id.groupScheduleWeekView)
            .setVisibleWeeksCount(franchisePrefs.visibleWeeksCount)
        requireView().findViewById<AppWeekView>(R.id.groupScheduleWeekView)
            .currentDayChangedListener = {
                loadSchedule(false)
            }
        // The model outlives the view, so a recreated view reopens on the last loaded day rather
        // than on a default one.
        requireView().findViewById<AppWeekView>(R.id.groupScheduleWeekView).currentDay = model.date
        // The lambdas read the model at call time, so they follow every later reassignment of it.
        requireView().findViewById<AppRecyclerView>(R.id.groupScheduleRecycleView).adapter =
                GroupScheduleRecyclerAdapter(
                    this,
                    getLayoutIds(),
                    { model.items.size },
                    { model.items[it] },
                    ::onItemClicked
                )
    }

    /**
     * Gives header, item and footer layouts in that order; only the "cards" palette has its own
     * header and footer, and every other palette uses the empty layout at both ends.
     */
    private fun getLayoutIds() = when (paletteName) {
        "cards" -> Triple(
            R.layout.component_schedule_list_header_cards,
            R.layout.component_schedule_list_item_1_cards,
            R.layout.component_schedule_list_footer_cards
        )

        else  -> Triple(
            R.layout.component_schedule_list_empty,
            R.layout.component_schedule_list_item_1,
            R.layout.component_schedule_list_empty
        )
    }

    private fun onItemClicked(position: Int) {
        // Stops a negative position, such as -1, from indexing into the list.
        if (position < 0) return
        activity?.startDesignScheduleDetails(model.items[position].id, args.clubId)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        loadSchedule(true)
    }

    private fun loadSchedule(showProgress: Boolean) {
        // With showProgress false and items already shown, the reload runs without a spinner; with
        // an empty list the spinner shows anyway.
        requireView().findViewById<AppSwipeRefreshLayout>(R.id.groupScheduleSwipeLayout).isRefreshing =
                (showProgress || model.items.isEmpty())
        if (showProgress) {
            presenter.clearCache()
        }
        // The day comes from the week view, not from the model, because the week view already
        // holds the newly selected day when its listener fires.
        presenter.loadSchedule(
            args,
            requireView().findViewById<AppWeekView>(R.id.groupScheduleWeekView).currentDay,
            showProgress
        )
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // The spinner must be stopped here, because otherwise a failed load would leave it
        // running.
        requireView().findViewById<AppSwipeRefreshLayout>(R.id.groupScheduleSwipeLayout).isRefreshing =
                false
    }

    override fun onUnavailableSchedule(emptyDay: DateTime, firstAllowedDay: DateTime) {
        requireView().findViewById<AppWeekView>(R.id.groupScheduleWeekView).updateDateRange(firstAllowedDay)
    }

    override fun onDataLoaded(data: ScheduleItemListViewModel) {
        // Worked out before the model is replaced; reloading the same club and day keeps the
        // user's scroll position.
        val shouldScroll = model.clubId != data.clubId || model.date != data.date
        model = data
        requireView().findViewById<View>(R.id.groupScheduleOnlyCommerceView).isVisible =
                model.isOnlyCommerce
        requireView().findViewById<TextView>(R.id.groupScheduleInstructorTitle).text =
                spellingResHelper.getString(
                    R.string.template_filter_by_trainer,
                    model.instructorTitle
                )
        requireView().findViewById<View>(R.id.groupScheduleInstructorTitle).isVisible =
                model.instructorTitle.isNotBlank()
        requireView().findViewById<AppSwipeRefreshLayout>(R.id.groupScheduleSwipeLayout).isRefreshing =
                false
        requireView().findViewById<AppRecyclerView>(R.id.groupScheduleRecycleView).adapter?.notifyDataSetChanged()
        if (shouldScroll) {
            scrollToActiveScheduleItem()
        }
    }

    private fun scrollToActiveScheduleItem() {
        // No active item gives -1, which maps to 0; index 0 stays 0; index 3 becomes position 4.
        val scrollPosition = model.items.indexOfFirst { it.isActive }.let { if (it > 0) it + 1 else 0 }
        val layoutManager =
            requireView().findViewById<AppRecyclerView>(R.id.groupScheduleRecycleView).layoutManager
        // LinearLayoutManager jumps so that the item sits at the top edge, and any other manager
        // falls back to a smooth scroll.
        if (layoutManager is LinearLayoutManager) layoutManager.scrollToPositionWithOffset(
            scrollPosition,
            0
        )
        else requireView().findViewById<AppRecyclerView>(R.id.groupScheduleRecycleView).smoothScrollToPosition(
            scrollPosition
        )
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_group_schedule_canvas

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_group_schedule_cards

    override fun getComponentName(): String = "schedule"

    companion object {
        /**
         * Only the screen name goes into the arguments bundle; the schedule arguments come from
         * the host activity through args.
         */
        fun newInstance(screenName: String) = GroupScheduleFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }
}
