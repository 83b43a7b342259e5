/*
 * Presenter for the top-level schedule filter screen, which reports only the current filter mode.
 * observe subscribes to a club's filter updates and passes each update's mode, wrapped in
 * ModeState, to the callback. Only one subscription is kept: each observe call replaces it, and
 * detaching the view cancels it.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import rx.Subscription

class ScheduleFilterPresenterImpl(
        private val scheduleFilterLogic: ScheduleFilterLogic,
        accountLogic: AccountLogic
) : BaseAppPresenter<ScheduleFilterView>(accountLogic),
        ScheduleFilterPresenter {

    /**
     * The single active subscription, shared by observe and onViewDetached.
     */
    private var sub: Subscription? = null
    override fun onViewDetached() {
        sub?.unsubscribe()
        super.onViewDetached()
    }

    override fun observe(clubId: String, action: (ScheduleFilterViewModel.ModeState) -> Unit) {
        // Unsubscribes the previous listener so that a re-observe does not deliver each update
        // twice.
        sub?.unsubscribe()
        sub = scheduleFilterLogic.observeFilterUpdates(clubId){
            action.invoke(createViewModel(it))
        }
    }

    /**
     * Only the mode is taken from the model. Its trainer and workout selections are ignored here.
     */
    private fun createViewModel(model: ScheduleFilterModel) = ScheduleFilterViewModel.ModeState(model.mode)
}
