/*
 * Mirrors a club's "available slots" schedule filter flag for a view. It caches the club id and
 * flag from each filter update, and toggle writes back the inverse of the cached flag.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByFreeSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterByFreeSlotsView

import rx.Subscription

class ScheduleFilterByFreeSlotsPresenterImpl(accountLogic: AccountLogic,
                                             private val scheduleFilterLogic: ScheduleFilterLogic) :
        BaseAppPresenter<ScheduleFilterByFreeSlotsView>(accountLogic), ScheduleFilterByFreeSlotsPresenter {

    private var modelSubscription: Subscription? = null
    /**
     * Holds the last flag received from filter updates; false until the first update arrives.
     */
    private var modelValue = false
    /**
     * Stays blank until an update arrives, so toggle does nothing before then.
     */
    private var clubId = ""

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun observe(clubId: String, action: (Boolean) -> Unit) {
        // Cancels any earlier observation, so only updates for the latest club feed the cache and
        // the action.
        modelSubscription?.unsubscribe()
        modelSubscription = scheduleFilterLogic.observeFilterUpdates(clubId) {
            this.clubId = it.clubId
            modelValue = it.filter.availableSlots
            action(modelValue)
        }
    }


    /**
     * Writes the inverse of the last received value; the change reaches the view through the
     * observed updates.
     */
    override fun toggle() {
        if (clubId.isBlank()) {
            return
        }
        scheduleFilterLogic.setAvailableSlotsEnabled(clubId, !modelValue)
    }

}
