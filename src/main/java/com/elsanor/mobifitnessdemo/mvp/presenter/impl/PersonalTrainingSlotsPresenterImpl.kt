/*
 * Loads the dates on which personal training can be booked and the time slots of a chosen date,
 * sorting each slot into a morning, afternoon or evening list. getDates loads the date list and
 * then the slots of its first date. getSlots switches the selected day and reloads its slots,
 * while selectSlot and commitSlot pick a slot and then send it. Every model goes through
 * subscribeModelChanged, which writes it to the shared cache before the view sees it, so later
 * calls build on the latest model. onViewAttached resets the cache, so getSlots ignores every date
 * until getDates has filled the list again.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.DayInterval
import com.elsanor.mobifitnessdemo.database.SlotTime
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSlotsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import org.joda.time.DateTime
import org.joda.time.base.AbstractDateTime
import rx.Observable
import rx.Subscription

class PersonalTrainingSlotsPresenterImpl(
        accountLogic: AccountLogic,
        private val trainingLogic: PersonalTrainingLogic,
        franchisePrefs: FranchisePrefs)
    : BaseAppPresenter<PersonalTrainingSlotsView>(accountLogic), PersonalTrainingSlotsPresenter {

    private var cache = PersonalTrainingViewModel.Slots()

    private val intervalMorning: DayInterval
    private val intervalAfternoon: DayInterval
    private val intervalEvening: DayInterval

    /**
     * Holds the date whose slot load is running and its subscription, so a repeated getSlots call
     * can be dropped and a superseded load can be cancelled.
     */
    private var slotsLoadingSub: Pair<DateTime, Subscription?>? = null


    init {
        with(franchisePrefs.dayHours) {
            // If dayHours is null, each interval falls back to a fixed default, and the three
            // defaults meet end to end.
            intervalMorning = this?.morning ?: DayInterval(0, 720)
            intervalAfternoon = this?.afternoon ?: DayInterval(720, 1080)
            intervalEvening = this?.evening ?: DayInterval(1080, 1440)
        }

    }

    override fun onViewAttached() {
        super.onViewAttached()

        cache = PersonalTrainingViewModel.Slots()
    }

    override fun getDates() {

        // doOnNext stores the new date list as a fresh model, dropping earlier slots and
        // selection, before flatMap reads cache for the empty case.
        var observable = trainingLogic.getDates().doOnNext { cache = createModel(it) }

        val slotsObservable = observable.flatMap {
            // With no dates, only the bare date model is emitted. Otherwise the first date's slots
            // load, e.g. dates [d1, d2] give the slots of d1 with selectedDate d1.
            if (it.isNotEmpty()) getSlotsObservable(it.first()) else Observable.just(cache)
        }

        subscribeModelChanged(slotsObservable)
    }

    private fun createModel(data: List<DateTime>) = PersonalTrainingViewModel.Slots(items = data)

    override fun getSlots(dateTime: DateTime) {

        //if slot loading is already running for this dateTime then skip the duplicate.
        if (slotsLoadingSub?.first == dateTime && (slotsLoadingSub?.second?.isUnsubscribed == false)) return

        if (!cache.isSameDaySelected(dateTime)) {

            // indexOf compares with equals, so the DateTime must match a list item exactly, not
            // just fall on the same day.
            if (cache.items?.indexOf(dateTime) ?: -1 == -1) {
                //date not found in cache, ignore.
                return
            }



            // Clears the old day's slots and keeps the selected slot only if it is on the new day.
            // This interim model is shown at once, so stale slots do not stay visible while
            // loading.
            cache = cache.copy(morningSlots = emptyList(), afternoonSlots = emptyList(), eveningSlots = emptyList(),
                    selectedDate = dateTime, selectedSlot = if (TimeUtils.isSameDay(dateTime, cache.selectedSlot)) cache.selectedSlot else null)

            view?.onDataLoaded(cache)
        }

        // Cancels any earlier load, so a late reply for a previous date cannot overwrite the
        // cache.
        slotsLoadingSub?.second?.unsubscribe()

        val subscription = subscribeModelChanged(getSlotsObservable(dateTime))

        slotsLoadingSub = Pair(dateTime, subscription)

    }

    private fun getSlotsObservable(dateTime: DateTime) = trainingLogic.getSlots(dateTime)
            .map { slots -> updateModel(dateTime, slots) }


    /**
     * Rebuilds the three slot lists for dateTime from the server slots, keyed 0, 1 and 2 by time
     * of day.
     */
    private fun updateModel(dateTime: DateTime, data: List<SlotTime>): PersonalTrainingViewModel.Slots {
        val map = mutableMapOf<Int, MutableList<DateTime>>()

        for (serverSlot in data) {
            val serverHour = serverSlot.dateTime.hourOfDay
            val sevrverMin = serverSlot.dateTime.minuteOfHour

            // Puts the server slot's hour and minute onto the requested date before testing the
            // intervals. The list still stores the original server DateTime.
            val time = dateTime.withTime(serverHour, sevrverMin, 0, 0)
            val dayTime = time.millis
            val type = when {
                intervalMorning.contains(dayTime) -> 0
                intervalAfternoon.contains(dayTime) -> 1
                // A slot outside all three intervals gets key -1. That key is never read, so the
                // slot is dropped.
                intervalEvening.contains(dayTime) -> 2
                else -> -1
            }

            map.getOrPut(type) { mutableListOf() }.add(serverSlot.dateTime)
        }

        // Copying from cache keeps the date list and the selected slot.
        return cache.copy(
                morningSlots = map[0] ?: emptyList(),
                afternoonSlots = map[1] ?: emptyList(),
                eveningSlots = map[2] ?: emptyList(),
                selectedDate = dateTime)
    }


    override fun selectSlot(slotTime: DateTime) {
        // fromCallable defers the copy until subscription, so it reads cache as it is at that
        // moment.
        val model = Observable.fromCallable {
            cache.copy(selectedSlot = slotTime)
        }

        subscribeModelChanged(model)
    }

    override fun commitSlot() {
        // Nothing is sent without a selected slot. The view hears onSlotSelected only after
        // setSlot emits.
        cache.selectedSlot?.let {
            trainingLogic.setSlot(it)
                    .subscribe(object : PresenterRxObserver<Boolean>() {
                        override fun onNext(data: Boolean) {
                            super.onNext(data)
                            view?.onSlotSelected()
                        }
                    })
        }
    }

    /**
     * Returns the subscription, which getSlots keeps to detect duplicate loads and cancel
     * superseded ones.
     */
    private fun subscribeModelChanged(observable: Observable<PersonalTrainingViewModel.Slots>) = observable
            .doOnNext {
                cache = it
            }.subscribe(object : PresenterRxObserver<PersonalTrainingViewModel.Slots>() {
                override fun onNext(data: PersonalTrainingViewModel.Slots) {
                    super.onNext(data)
                    view?.onDataLoaded(data)
                }
            })

}
