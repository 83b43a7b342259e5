/*
 * Waits seven seconds after startTimer and then asks the attached view to show its test panel. The
 * single pending countdown lives in subscription, so each start or stop can cancel it.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AboutPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AboutView
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription

class AboutPresenterImpl(
        accountLogic: AccountLogic
) : BaseAppPresenter<AboutView>(
        accountLogic
), AboutPresenter {


    /**
     * Holds the pending delayed emission. It is null when no countdown is running.
     */
    private var subscription: Subscription? = null

    // Shows the test panel once the delay elapses, unless stopTimer() is called first
    override fun startTimer() {
        // Cancelling first means a second startTimer restarts the 7000 ms wait instead of showing
        // the panel twice.
        stopTimer()

        subscription = Observable.just(true)
                .delay(7000, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe{
                    // If no view is attached when the delay ends, the call is skipped.
                    view?.showTestPanel()
                }
    }

    override fun stopTimer() {
        subscription?.unsubscribe()
        // Clearing the field makes stopTimer harmless when called again or before any start.
        subscription = null
    }
}
