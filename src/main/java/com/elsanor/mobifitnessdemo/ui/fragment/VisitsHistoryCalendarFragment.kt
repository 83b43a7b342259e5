/*
 * Shows a month calendar that marks the days with visits for a membership service. onViewCreated
 * hooks the calendar's callbacks up to this fragment. onScreenReady then reads the service-type
 * argument, hides the view for anything other than MEMBERSHIP, and otherwise asks the presenter to
 * load data. The presenter answers through onDataLoaded, which turns the event dates into packed
 * day ids in activeDayIds and sets today and the month range. The calendar's isActiveDay callback
 * reads that set.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.fallgamlet.calendar.WrapperViewHolder
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryCalendarPresenter
import com.elsanor.mobifitnessdemo.mvp.view.VisitHistoryCalendarView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VisitHistoryCalendarViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppCalendarView
import org.joda.time.DateTime

class VisitsHistoryCalendarFragment : DesignMvpFragment<VisitHistoryCalendarView, VisitHistoryCalendarPresenter>(),
        VisitHistoryCalendarView {


    /**
     * Written only by onDataLoaded and read by isActiveDay, so no day counts as active until data
     * arrives.
     */
    private var activeDayIds: Set<Long> = emptySet()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val calendarView = requireView().findViewById<AppCalendarView>(R.id.visitsHistoryCalendarView)
        calendarView.setPageWrapperProvider(getCalendarViewWrapper())
        calendarView.isActiveDayProvider = this::isActiveDay
        calendarView.monthTitleProvider = this::getMonthTitle
    }


    /**
     * Only the "cards" palette gets a card page wrapper; every other palette passes null to
     * setPageWrapperProvider.
     */
    private fun getCalendarViewWrapper() = when (paletteName) {
        "cards" -> this::createPageWrapView
        else -> null
    }

    /**
     * The page and position are not used, so every page gets the same palette-styled card with its
     * inner cardView as the content group.
     */
    private fun createPageWrapView(group: ViewGroup, page: Int, position: Int): WrapperViewHolder {
        val view = layoutInflater.inflate(R.layout.design_simple_card_view, group, false).withPalette()

        val groupCard = view.findViewById<ViewGroup>(R.id.cardView)
        return WrapperViewHolder(view, groupCard)
    }

    private fun isActiveDay(year: Int, month: Int, day: Int): Boolean {
        val dayId = getDayId(year, month, day)
        return activeDayIds.contains(dayId)
    }

    /**
     * A null title is formatted as an empty string rather than failing.
     */
    private fun getMonthTitle(year: Int, month: Int, title: CharSequence?): CharSequence {
        return getString(R.string.visits_on_month, title ?: "")
    }

    override fun onScreenReady() {
        super.onScreenReady()
        val serviceType = getArgServiceType()
        val isMembership = serviceType == ActiveService.ServiceType.MEMBERSHIP

        val view = view
        // Hides the whole fragment view when the service is not a membership; the view is null if
        // no view exists yet.
        view?.setVisible(isMembership)

        if (isMembership) {
            presenter.loadData()
        }
    }

    /**
     * A missing argument gives NO_TYPE; a present one must match an enum constant name exactly, or
     * valueOf throws IllegalArgumentException.
     */
    private fun getArgServiceType(): ActiveService.ServiceType {
        val arg = arguments?.getString(ARG_SERVICE_TYPE)
        return when (arg) {
            null -> ActiveService.ServiceType.NO_TYPE
            else -> ActiveService.ServiceType.valueOf(arg)
        }
    }

    override fun onDataLoaded(data: VisitHistoryCalendarViewModel) {
        // An empty model returns early, leaving the previous active days, today and range
        // untouched.
        if (data.isEmpty) return

        activeDayIds = data.eventDays
                .map { getDayId(it) }
                .toSet()

        val now = DateTime.now()

        val calendarView = requireView().findViewById<AppCalendarView>(R.id.visitsHistoryCalendarView)
        // Today comes from the device clock, and Joda's monthOfYear is 1-based.
        calendarView.setToday(now.year, now.monthOfYear, now.dayOfMonth)
        calendarView.setRange(data.minDate.year, data.minDate.monthOfYear,
                data.maxDate.year, data.maxDate.monthOfYear)
    }

    // Packs a calendar date into a single number unique per day
    private fun getDayId(time: DateTime) = getDayId(time.year, time.monthOfYear, time.dayOfMonth)
    /**
     * Month and day stay under 100, so they fit in the last four digits: year Y, month 3, day 7
     * gives Y*10000 + 307.
     */
    private fun getDayId(year: Int, month: Int, day: Int) = year * 10000L + month * 100L + day

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_visits_history_calendar_canvas
    }

    override fun getComponentName(): String {
        return "fitnessmania_membership_visits_history_calendar"
    }

    companion object {

        private const val ARG_SERVICE_TYPE = "arg_service_type"

        /**
         * The service type is written into the caller's bundle when one is given, so that bundle
         * is changed in place.
         */
        fun withArguments(bundle: Bundle? = null, serviceType: String): Bundle {
            val result = bundle ?: Bundle()
            result.putString(ARG_SERVICE_TYPE, serviceType)

            return result
        }

        /**
         * Keys in the caller's bundle overwrite those from the screen-name bundle, because putAll
         * runs after getArgBundle.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null) = VisitsHistoryCalendarFragment().apply {
            val argBundle = DesignFragment.getArgBundle(screenName)
            bundle?.let { argBundle.putAll(it) }

            arguments = argBundle
        }
    }
}
