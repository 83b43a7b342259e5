/*
 * Subscribes to the result of adding or removing an item in the user's schedule and reports back
 * through the presenter's view-action runner. Any emitted value, true or false, reports success
 * with the captured add flag, while an error runs the base handling first and then reports
 * failure.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber

class ScheduleItemPresenterImplHandleToggleUserScheduleResultClosure2(val presenter: ScheduleItemPresenterImpl, val isAdd: Boolean) : SimpleRxSubscriber<Boolean>() {
    override fun onNext(result: Boolean) {
        presenter.runViewAction {
            presenter.view.changeUserScheduleStateSuccessful(isAdd)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.runViewAction {
            presenter.view.onUserScheduleUpdateFailed()
        }
    }
}
