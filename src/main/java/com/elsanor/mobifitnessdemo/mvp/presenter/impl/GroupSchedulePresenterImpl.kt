/*
 * Loads a club's group schedule for the week that contains a given day, filters and converts the
 * items into a list view model, and passes it to the view. Running requests are tracked in a map
 * keyed by their request properties. A matching request already in the map is not started again,
 * requests for other clubs are cancelled, and each entry removes itself when it is unsubscribed.
 * The args given to loadSchedule are stored and read later, when the view model is built.
 * clearCache empties the schedule cache and cancels every tracked request.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.MobiScheduleException
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.WeekYear
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleRequestProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilter
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel
import com.elsanor.mobifitnessdemo.utils.ScheduleUtils
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import org.joda.time.DateTime
import rx.Subscription
import java.util.HashMap

class GroupSchedulePresenterImpl(
    accountLogic: AccountLogic,
    private val scheduleLogic: ScheduleLogic,
    private val customerProperties: CustomerProperties,
    private val franchisePrefs: FranchisePrefs
) : BaseAppPresenter<GroupScheduleView>(accountLogic), GroupSchedulePresenter {


    /**
     * Holds one subscription per in-flight request so that duplicates can be skipped and requests
     * can be cancelled.
     */
    private val scheduleRequestMap: HashMap<ScheduleRequestProperties, Subscription> = HashMap()
    private var args: GroupScheduleArgsDto = GroupScheduleArgsDto.EMPTY

    /**
     * filterNot builds a separate list first, so the doOnUnsubscribe removals do not change the
     * map while it is being walked. clear() then drops any entries that were already unsubscribed.
     */
    override fun clearCache() {
        scheduleLogic.clearScheduleCache()
        scheduleRequestMap.values.filterNot { it.isUnsubscribed }.forEach {
            it.unsubscribe()
        }
        scheduleRequestMap.clear()
    }

    override fun loadSchedule(args: GroupScheduleArgsDto, day: DateTime, loadFromNetwork: Boolean) {

        this.args = args

        // An id that does not parse, such as "abc", becomes club 0.
        val clubId: Long = this.args.clubId.toLongOrNull() ?: 0

        // Requests for other clubs are cancelled; a copy is iterated because unsubscribing removes map entries
        scheduleRequestMap
                .filter { it.key.clubId != clubId }
                .forEach {
                    it.value.unsubscribe()
                }

        val scheduleRequestProperties: ScheduleRequestProperties = getScheduleRequestProperties(day)
        // A request whose properties match one already in the map is ignored, even when
        // loadFromNetwork differs.
        if (scheduleRequestMap.containsKey(scheduleRequestProperties)) {
            return
        }

        val subject = scheduleLogic.getSchedule(scheduleRequestProperties, loadFromNetwork)
                .map { createViewModel(clubId.toString(), day, it) }
                .handleThreads()
                .doOnUnsubscribe {
                    // Removing the entry lets the same request properties be loaded again later.
                    scheduleRequestMap.remove(scheduleRequestProperties)
                }
                .subscribe(object : PresenterRxObserver<ScheduleItemListViewModel>() {
                    override fun onNext(t: ScheduleItemListViewModel) {
                        view?.onDataLoaded(t)
                    }

                    override fun onError(e: Throwable) {
                        // The exception carries the first available datetime, and the view is told
                        // the requested day is unavailable.
                        if (e is MobiScheduleException) {
                            view?.onUnavailableSchedule(day, e.firstAvailableDatetime)
                        } else {
                            super.onError(e)
                        }
                    }
                })

        scheduleRequestMap[scheduleRequestProperties] = subject
    }

    private fun getScheduleRequestProperties(day: DateTime): ScheduleRequestProperties {
        // Truncating to the start of the day means any time on that day maps to the same week and
        // year.
        val weekYear = WeekYear.getInstance(day.withTimeAtStartOfDay())
        val clubId: Long = args.clubId.toLongOrNull() ?: 0
        val year = weekYear.year
        val week = weekYear.week
        // Joda day-of-week runs from 1 for Monday to 7 for Sunday.
        val todayInt = day.dayOfWeek().get()
        val instructorId = args.instructorId.takeIfNotBlank()
        // A blank or missing instructor id gives a null filter. Otherwise the filter is limited to
        // that one instructor across all day periods.
        val filter = instructorId?.let { ScheduleFilter(ScheduleFilter.ALL_DAY_PERIODS, setOf(instructorId), emptySet(), false, false, "trainer") }

        return ScheduleRequestProperties(clubId, year, week, todayInt, filter)
    }

    private fun createViewModel(clubId: String, map: DateTime, list: List<ScheduleItem>): ScheduleItemListViewModel {
        val onlyCommerce: Boolean = args.onlyCommerce
        val instructorTitle = args.instructorTitle
        // Because args is read at mapping time, a later loadSchedule call with new args changes
        // how results from requests still in flight are filtered. When onlyCommerce is true,
        // non-commercial items are dropped; when it is false, every item is kept.
        val items = list.filterNot { args.onlyCommerce && !it.isCommercial }
                .map(this::scheduleItemToModelItem)
        return ScheduleItemListViewModel(clubId, onlyCommerce, instructorTitle, map, items)
    }

    /**
     * The conversion uses the customer properties and franchise prefs held by this presenter.
     */
    private fun scheduleItemToModelItem(item: ScheduleItem): ScheduleItemListViewModel.Item {
        return ScheduleUtils.getScheduleListViewModelItem(item, customerProperties, franchisePrefs)
    }
}
