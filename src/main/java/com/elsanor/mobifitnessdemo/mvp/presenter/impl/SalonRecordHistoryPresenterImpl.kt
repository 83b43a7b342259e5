/*
 * Loads a club's salon bookings and money format, keeps them in fields, and rebuilds the history
 * view model whenever a change is signalled. Each state change pushes a value into
 * dataChangedSubject. While a view is attached, a debounced subscription turns each signal into a
 * fresh model from createViewModel and sends it to the view. getData merges three loaders and
 * keeps loadDataSubscription non-null while they run, which the model shows as loading. setClub
 * resets the data and reloads, deleteRecord reloads after a cancellation, and repeatRecord only
 * notifies the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle

import com.elsanor.mobifitnessdemo.api.models.SalonBooking
import com.elsanor.mobifitnessdemo.api.models.SalonBookingService
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordHistoryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordHistoryViewModel

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.Period

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class SalonRecordHistoryPresenterImpl(
        accountLogic: AccountLogic,
        private val countryLogic: CountryLogic,
        private val salonRecordingLogic: SalonRecordingLogic
) : BaseAppPresenter<SalonRecordHistoryView>(accountLogic), SalonRecordHistoryPresenter {

    /**
     * Set back to true on detach and set to false by saveState; only while true can
     * createViewModel choose the past-only display.
     */
    private var firstAttachForView = true

    private var clubId = ""

    internal var recordsPast = listOf<SalonBooking>()
    internal var recordsUpcoming = listOf<SalonBooking>()
    internal var moneyFormat: MoneyFormat? = null

    /**
     * Seeded with false so that subscribing on attach yields a model at once; the emitted boolean
     * is never read, only the signal matters.
     */
    private val dataChangedSubject = BehaviorSubject.create(false)
    private var dataChangedSubscription: Subscription? = null
    /**
     * Non-null exactly while a load is in flight; getData uses it to skip duplicate loads and
     * createViewModel reports it as loading.
     */
    internal var loadDataSubscription: Subscription? = null

    override fun onViewDetached() {
        super.onViewDetached()
        firstAttachForView = true
        // Stops models being delivered to a detached view; onViewAttached creates a new
        // subscription each time.
        dataChangedSubscription?.unsubscribe()
        dataChangedSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()

        // The 50 ms debounce collapses bursts of signals, such as the start and end of a quick
        // load, into a single model build.
        dataChangedSubscription = dataChangedSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .map { createViewModel() }
                .handleThreads()
                .subscribe(object : PresenterRxObserver<SalonRecordHistoryViewModel>() {
                    override fun onNext(t: SalonRecordHistoryViewModel) {
                        super.onNext(t)
                        view?.onDataLoaded(t)
                    }
                })

        getData()
    }

    private fun createViewModel(): SalonRecordHistoryViewModel {
        val loading = loadDataSubscription != null
        // Example: on first attach with 0 upcoming and 3 past bookings this is true; a single
        // upcoming booking makes it false.
        val showPastOnly = firstAttachForView && (recordsUpcoming.isEmpty() && recordsPast.isNotEmpty())

        // Bookings without a startDate are dropped; upcoming are ordered soonest first, past are
        // ordered latest first.
        val validUpcoming = recordsUpcoming.filter { it.startDate != null }.sortedBy { it.startDate }.map { mapRecordItem(it) }
        val validPast = recordsPast.filter { it.startDate != null }.sortedByDescending { it.startDate }.map { mapRecordItem(it) }

        return SalonRecordHistoryViewModel(loading, showPastOnly, validPast, validUpcoming, moneyFormat)
    }

    private fun mapRecordItem(booking: SalonBooking): SalonRecordHistoryViewModel.Item {
        val id = booking.id ?: ""
        val price = booking.sum
        val startDate = booking.startDate
        val services = booking.services

        val duration = getTimeDuration(services)
        val serviceNames = services.joinToString(", ", transform = SalonRecordHistoryPresenterImplMapRecordItemClosure)
        val categories = services.mapNotNull { it.serviceName }

        return SalonRecordHistoryViewModel.Item(id, serviceNames, categories, price, duration, startDate)
    }

    // Minutes from the earliest service start to the latest service end
    private fun getTimeDuration(list: List<SalonBookingService>): Int {
        if (list.isEmpty()) return 0

        // Example: services 10:00–10:30 and 10:30–11:15 give 10:00 to 11:15, which is 75 minutes;
        // services with null dates are skipped, and if no dates remain the result is 0.
        val startTime = list.mapNotNull { it.startDate }.minOrNull()
        val endTime = list.mapNotNull { it.endDate }.maxOrNull()

        return getTimeDuration(startTime, endTime)
    }

    private fun getTimeDuration(time: DateTime?, end: DateTime?): Int {
        return if (time != null && end != null) Period(time, end).toStandardMinutes().minutes else 0
    }

    override fun getData() {

        // A running load already ends with a signal, so a second call just returns.
        if (loadDataSubscription != null) return

        // With no club selected, nothing is fetched, but a model is still built from the current
        // (possibly empty) lists.
        if (clubId.isBlank()) {
            dataChangedSubject.onNext(true)
            return
        }

        val load = listOf(this::loadMoneyFormat, this::getUpcomingRecords, this::getPastRecords)

        // Each loader turns its own error into false after reporting it, so the merged stream
        // completes normally; all() yields true only if every loader returned true.
        loadDataSubscription = Observable.just(load)
                .flatMapIterable { it }
                .flatMap { it() }
                .all { it }
                .doOnSubscribe { dataChangedSubject.onNext(true) }
                .doOnUnsubscribe {
                    // Cleared before signalling so the resulting model shows loading as finished.
                    loadDataSubscription = null
                    dataChangedSubject.onNext(true)
                }
                .subscribe(PresenterRxObserver())
    }


    private fun loadMoneyFormat(): Observable<Boolean> {

        // Error or not, the view still receives the records loaded by the other two loaders.
        return countryLogic.getMoneyFormatForClub(clubId)
                .doOnNext { moneyFormat = it }
                .map(SalonRecordHistoryPresenterImplLoadMoneyFormatClosure2)
                .onErrorReturn {
                    view?.onError(it)
                    false
                }
    }

    private fun getUpcomingRecords(): Observable<Boolean> {

        // Results are observed on the Android main thread before the field is assigned.
        return salonRecordingLogic.getUpcomingBookings(clubId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { recordsUpcoming = it }
                .map(SalonRecordHistoryPresenterImplGetUpcomingRecordsClosure2)
                .onErrorReturn {
                    view?.onError(it)
                    false
                }
    }

    private fun getPastRecords(): Observable<Boolean> {

        return salonRecordingLogic.getHistoryBookings(clubId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { recordsPast = it }
                .map { true }
                .onErrorReturn {
                    view?.onError(it)
                    false
                }
    }


    override fun setClub(id: String) {
        // Selecting the same club again does not reload.
        if (clubId == id) return

        clubId = id

        // Old club's bookings are cleared so they are never shown under the new club.
        recordsPast = emptyList()
        recordsUpcoming = emptyList()

        // Cancels the old club's load and clears the flag explicitly so the getData guard below
        // does not skip the new load.
        loadDataSubscription?.unsubscribe()
        loadDataSubscription = null

        getData()
    }

    override fun deleteRecord(id: String) {
        if (clubId.isBlank()) return

        // On success the list is reloaded; if a load is already running, getData does nothing.
        salonRecordingLogic.cancelReserve(clubId, id)
                .subscribe(object : PresenterRxObserver<Boolean>() {
                    override fun onNext(t: Boolean) {
                        super.onNext(t)
                        getData()
                    }
                })

    }

    override fun repeatRecord(id: String) {
        if (clubId.isBlank()) return

        // No reload here; the view is only told the repeat is prepared.
        salonRecordingLogic.repeatRecord(clubId, id)
                .subscribe(object : PresenterRxObserver<Boolean>() {
                    override fun onNext(t: Boolean) {
                        super.onNext(t)
                        view?.onRepeatRecordPrepared()
                    }
                })
    }

    override fun saveState(): Bundle {
        // Until the next detach resets it, models no longer pick the past-only display.
        firstAttachForView = false
        return super.saveState()
    }
}
