/*
 * Handles a successful reservation cancellation by first telling the view, then either navigating
 * to the user schedule or reloading data, depending on the item's type.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.ScheduleItem

import rx.functions.Action1

class ScheduleItemPresenterImplOnReserveCancelSuccessClosure(val presenter: ScheduleItemPresenterImpl) : Action1<ScheduleItem> {
    override fun call(scheduleItem: ScheduleItem) {
        presenter.runViewAction {
            presenter.view?.onReserveCanceled()
        }
        // Kotlin equality, so a null type or any other spelling takes the reload branch.
        if (scheduleItem.type == "personal") {
            presenter.runViewAction {
                presenter.view?.navigateToUserSchedule()
            }
        } else {
            presenter.loadData()
        }
    }
}
