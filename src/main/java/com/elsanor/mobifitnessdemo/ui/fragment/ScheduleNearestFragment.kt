/*
 * Shows a club's upcoming classes grouped by day in a sectioned list, with a link that opens the
 * club's full group schedule. When the screen is ready, the fragment asks the presenter to load
 * data, and the presenter answers through onDataLoaded. That callback replaces the shared model
 * and refreshes the list only when the days differ. The adapter holds no data of its own: section
 * counts, headers and rows are read through lambdas over model, so model must be swapped before
 * the adapter is notified. The layout set is picked by palette name.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleNearestPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleNearestView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleNearestViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignGroupSchedule
import com.elsanor.mobifitnessdemo.ui.common.startDesignScheduleDetails
import com.elsanor.mobifitnessdemo.ui.utils.toRelativeDateFormat
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ScheduleNearestAdapter
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import org.joda.time.DateTime

class ScheduleNearestFragment : DesignMvpFragment<ScheduleNearestView, ScheduleNearestPresenter>(), ScheduleNearestView {

    /**
     * Replaced whole by onDataLoaded. The adapter lambdas read this property on every call, so
     * after a swap they see the new instance without being rebuilt.
     */
    private var model = ScheduleNearestViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<AppTextView4>(R.id.scheduleNearestTitleView).text = spellingResHelper.getString(R.string.label_nearest_club_classes)
        view.findViewById<AppTextView4>(R.id.scheduleNearestLinkView).text = spellingResHelper.getString(R.string.all_classes)
        view.findViewById<AppTextView4>(R.id.scheduleNearestLinkView).setOnClickListener {
            startGroupSchedule()
        }

        // Each section is one day, and section i has model.days[i].items.size rows.
        view.findViewById<AppRecyclerView>(R.id.scheduleNearestRecyclerView).adapter = ScheduleNearestAdapter(
                paletteProvider = this,
                layoutIds = createLayoutIds(),
                sectionCountProvider = { model.days.size },
                sectionSizeProvider = { position -> model.days[position].items.size },
                headerDataProvider = this::getHeaderTitle,
                itemDataProvider = this::getItemData,
                onItemClickListener = this::onItemClicked
        )
    }

    private fun startGroupSchedule() {
        // A blank clubId means no club is known, so a click on the link does nothing.
        model.clubId.takeUnless { it.isBlank() }?.let { clubId ->
            activity?.startDesignGroupSchedule(GroupScheduleArgsDto(clubId))
        }
    }

    /**
     * The triple is ordered header, item, footer. Any palette name other than "cards" gets the
     * canvas layouts, whose footer is an empty layout.
     */
    private fun createLayoutIds(): Triple<Int, Int, Int> =
            when (paletteName) {
                "cards" -> Triple(
                        R.layout.component_schedule_nearest_item_header_cards,
                        R.layout.component_schedule_list_item_1_cards,
                        R.layout.design_base_list_item_footer_cards)
                else -> Triple(
                        R.layout.component_schedule_nearest_item_header_canvas,
                        R.layout.component_schedule_list_item_1,
                        R.layout.design_base_empty_layout)
            }

    // No header when the only listed day is today
    private fun getHeaderTitle(position: Int): String =
            with(model.days[position].date) {
                when {
                    // For example, a list whose only day is today gets an empty title. Two days,
                    // or a single day that is tomorrow, get a relative date, with the short date
                    // pattern as the fallback format.
                    model.days.size > 1 || !TimeUtils.isSameDay(this, DateTime.now()) -> {
                        resources.toRelativeDateFormat(this, defaultPattern = getString(R.string.date_only_short_format))
                    }
                    else -> ""
                }
            }

    private fun getItemData(sectionPosition: Int, itemPosition: Int): ScheduleItemListViewModel.Item =
            model.days[sectionPosition].items[itemPosition]

    private fun onItemClicked(sectionPosition: Int, itemPosition: Int) {
        model.days[sectionPosition].items[itemPosition].let {
            // The details screen gets the tapped item's id together with the club id of the
            // current model.
            activity?.startDesignScheduleDetails(it.id, model.clubId)
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // A missing amount is passed to the presenter as 0.
        presenter.loadData(componentInfo.amount ?: 0)
    }

    override fun onDataLoaded(data: ScheduleNearestViewModel) {
        // The comparison must come before the assignment, since afterwards both sides would be the
        // same object.
        val daysChanged = model.days != data.days
        model = data
        // The whole component is hidden when the loaded model reports no data.
        view?.setVisible(model.hasData)
        if (daysChanged) {
            requireView().findViewById<AppRecyclerView>(R.id.scheduleNearestRecyclerView).adapter?.notifyDataSetChanged()
        }
    }

    override fun getCanvasLayoutId(variant: String): Int =
            R.layout.component_schedule_nearest_canvas

    override fun getCardsLayoutId(variant: String): Int =
            R.layout.component_schedule_nearest_cards

    override fun getComponentName(): String = "schedule_nearest"

    companion object {
        fun newInstance(screenName: String): ScheduleNearestFragment {
            return ScheduleNearestFragment().also {
                // The arguments carry only the screen name.
                it.arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }
}
