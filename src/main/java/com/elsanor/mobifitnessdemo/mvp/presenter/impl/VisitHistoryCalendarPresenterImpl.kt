/*
 * Shows a calendar of the user's visit days. loadData fetches the days and writes a new model into
 * modelSubject, which starts as EMPTY and keeps its latest value. While a view is attached, a
 * debounced subscription delivers models from the subject to it. Detaching cancels that
 * subscription, and reattaching delivers the last model again.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryCalendarPresenter
import com.elsanor.mobifitnessdemo.mvp.view.VisitHistoryCalendarView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VisitHistoryCalendarViewModel

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

import rx.Subscription
import rx.subjects.BehaviorSubject

class VisitHistoryCalendarPresenterImpl(
    accountLogic: AccountLogic,
    private val purchaseLogic: PurchaseLogic
) : BaseAppPresenter<VisitHistoryCalendarView>(accountLogic), VisitHistoryCalendarPresenter {

    private var modelSubscription: Subscription? = null
    /**
     * A BehaviorSubject hands its current model to each new subscriber, so a reattached view gets
     * the latest data without reloading.
     */
    private val modelSubject = BehaviorSubject.create<VisitHistoryCalendarViewModel>(VisitHistoryCalendarViewModel.EMPTY)

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Debounce passes a model on only after 50 ms without a newer one, so quick successive
        // updates reach the view once.
        modelSubscription = modelSubject.debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads().subscribe { view?.onDataLoaded(it) }
    }

    override fun loadData() {
        purchaseLogic.getLastVisitDays()
            .doOnNext(::updateViewModel)
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun updateViewModel(visitDays: List<DateTime>) {
        modelSubject.update {
            // The earliest visit at start of day, or today if the list is empty. A visit at 18:30
            // on day D gives D at 00:00.
            val minDate = (visitDays.minOrNull() ?: DateTime.now()).withTimeAtStartOfDay()
            // Tomorrow's midnight minus one minute, so 23:59 today.
            val maxDate = DateTime.now().plusDays(1).withTimeAtStartOfDay().minusMinutes(1)
            copy(minDate, maxDate, visitDays)
        }
    }

}
