/*
 * Connects a schedule time filter view to ScheduleFilterLogic. It observes one club's filter at a
 * time and turns each update into a Time view model of day intervals. Edits, reset, apply and
 * cancel are passed to the logic with the club id. Apply and cancel tell the view to refresh for
 * each value they emit.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByTimePresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterByTimeView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel

import rx.Subscription

class ScheduleFilterByTimePresenterImpl(private val scheduleFilterLogic: ScheduleFilterLogic,
                                        accountLogic: AccountLogic) :
        BaseAppPresenter<ScheduleFilterByTimeView>(accountLogic), ScheduleFilterByTimePresenter {

    private var sub: Subscription? = null

    override fun onViewDetached() {
        // Unsubscribes before the base detach runs.
        sub?.unsubscribe()
        super.onViewDetached()
    }

    /**
     * Replaces any earlier subscription, so the action only receives updates for the most recently
     * observed club.
     */
    override fun observe(clubId: String, action: (ScheduleFilterViewModel.Time) -> Unit) {
        sub?.unsubscribe()
        sub = scheduleFilterLogic.observeFilterUpdates(clubId) {
            action(it.createViewModel())
        }
    }

    /**
     * dayIndex and enabled go to the logic unchanged.
     */
    override fun updateTime(clubId: String, dayIndex: Int, enabled: Boolean) {
        scheduleFilterLogic.setDayIntervalEnabled(clubId, dayIndex, enabled)
    }

    override fun resetFilter(clubId: String) {
        scheduleFilterLogic.resetFilter(clubId)
    }

    /**
     * super.onNext runs before the view is told the filter changed.
     */
    override fun applyFilter(clubId: String) {
        scheduleFilterLogic.applyFilter(clubId)
                .subscribe(object : PresenterRxObserver<Boolean>() {
                    override fun onNext(t: Boolean) {
                        super.onNext(t)
                        view?.onFilterUpdated()
                    }
                })
    }

    /**
     * Uses the same observer pattern as applyFilter: the view is refreshed for each emitted value.
     */
    override fun cancelChanges(clubId: String) {
        scheduleFilterLogic.cancelChanges(clubId)
                .subscribe(object : PresenterRxObserver<Boolean>() {
                    override fun onNext(t: Boolean) {
                        super.onNext(t)
                        view?.onFilterUpdated()
                    }
                })
    }

    /**
     * Only the filter's day intervals are carried into the time view model.
     */
    private fun ScheduleFilterModel.createViewModel() = ScheduleFilterViewModel.Time(items = filter.dayIntervals)
}
