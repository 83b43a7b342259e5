/*
 * Drives a date-and-time slot picker: it loads the available dates, picks one, loads that day's
 * slots, groups them into morning, afternoon and evening buckets, and records the chosen slot. All
 * state lives in a BehaviorSubject holding a Slots model, and each step rewrites it via update.
 * The attached view receives each new model after a 50 ms delay on the main thread. getDates ends
 * by calling setDate, whose results pass through updateViewModelFromTimeList and groupTimeList.
 * saveState sets a flag so the next attach keeps the cached model instead of resetting it.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.api.models.DayInterval
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSlotsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel.Slots
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class SalonRecordSlotsPresenterImpl(
    accountLogic: AccountLogic,
    private val franchisePrefs: FranchisePrefs,
    private val salonRecordingLogic: SalonRecordingLogic
) : BaseAppPresenter<SalonRecordSlotsView>(accountLogic), SalonRecordSlotsPresenter {

    companion object {
        /**
         * Group keys used by groupTimeList; NONE collects slots that fall in none of the three
         * intervals.
         */
        private const val NONE = -1
        private const val MORNING = 1
        private const val AFTERNOON = 2
        private const val EVENING = 3
    }

    private lateinit var intervalMorning: DayInterval
    private lateinit var intervalAfternoon: DayInterval
    private lateinit var intervalEvening: DayInterval


    init {
        initDayIntervals()
    }

    /**
     * Each interval comes from the franchise preferences when present, else from a fixed default;
     * for example, without stored day hours the afternoon is DayInterval(720, 1080). Called at
     * construction and again on every attach, so the intervals are re-read from the preferences
     * each time.
     */
    private fun initDayIntervals() {
        val dayHours = franchisePrefs.dayHours
        intervalMorning = dayHours?.morning ?: DayInterval(0, 12 * 60)
        intervalAfternoon = dayHours?.afternoon ?: DayInterval(12 * 60, 18 * 60)
        intervalEvening = dayHours?.evening ?: DayInterval(18 * 60, 24 * 60)
    }

    /**
     * Starts with an empty Slots so getModel has a value from the start; as a BehaviorSubject it
     * replays the latest model to each new subscriber, which is how a reattached view gets the
     * current state.
     */
    val modelSubject = BehaviorSubject.create(SalonRecordViewModel.Slots())

    private var modelSubscription: Subscription? = null

    private var loadSlotsSubscription: Subscription? = null

    /**
     * Set by saveState and cleared on detach; when true, the next attach keeps the existing model
     * instead of resetting it.
     */
    private var useCacheData = false

    override fun onViewAttached() {
        super.onViewAttached()
        initDayIntervals()
        if (!useCacheData) {
            modelSubject.update { Slots() }
        }
        modelSubscription = modelSubject
                .delay(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { data -> view?.onDataLoaded(data) }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null

        loadSlotsSubscription?.unsubscribe()
        loadSlotsSubscription = null
        // Cleared so that a plain detach without saveState makes the next attach start from an
        // empty model.
        useCacheData = false
    }

    override fun getDates() {
        salonRecordingLogic.getDates()
                .map { it.map { it.withTimeAtStartOfDay() } }
                .map { dates ->
                    val model = getModel()
                    // The current selection survives only if its date is still in the new list;
                    // otherwise a fresh Slots holding just the dates drops both the selected date
                    // and the selected slot.
                    val selected = dates.any { TimeUtils.isSameDay(it, model.selectedDate) }
                    return@map if (selected) {
                        model.copy(
                                items = dates
                        )
                    } else {
                        Slots(
                                items = dates
                        )
                    }

                }
                .doOnSubscribe {
                    // isLoading is raised when the request starts and lowered on unsubscribe,
                    // which covers completion, error and cancellation alike.
                    modelSubject.update {
                        it.copy(isLoading = true)
                    }
                }
                .doOnUnsubscribe {
                    modelSubject.update {
                        it.copy(isLoading = false)
                    }
                }
                .handleThreads()
                .subscribe(object : PresenterRxObserver<Slots>() {
                    override fun onNext(newModel: Slots) {
                        super.onNext(newModel)
                        // Publishes the model, then loads slots for the kept selected date or,
                        // failing that, the first available date; with an empty list and no
                        // selection, no slot request is made.
                        modelSubject.onNext(newModel)
                        (newModel.selectedDate ?: newModel.items?.firstOrNull())?.let {
                            setDate(it)
                        }
                    }
                })
    }

    private fun getModel() = modelSubject.value

    override fun setDate(dateTime: DateTime) {
        // Normalized to start of day so it compares equal to the dates stored by getDates.
        val date = dateTime.withTimeAtStartOfDay()
        // Slots for this date are already being loaded
        if (date == getModel().selectedDate && loadSlotsSubscription?.isUnsubscribed == false) {
            return
        }
        // Any load for another date is cancelled first, so only the latest date can write slots
        // into the model.
        loadSlotsSubscription?.unsubscribe()
        loadSlotsSubscription = salonRecordingLogic.getSlots(date)
                .doOnSubscribe {
                    // Marks the date as selected as soon as loading starts, which the early-return
                    // check above relies on; a selected slot from a different day is cleared.
                    modelSubject.update {
                        val selectedSlot = it.selectedSlot
                        it.copy(
                                isLoading = true,
                                selectedDate = date,
                                selectedSlot = if (selectedSlot != null && TimeUtils.isSameDay(selectedSlot, date))
                                    selectedSlot
                                else
                                    null
                        )
                    }
                }
                .doOnUnsubscribe {
                    modelSubject.update {
                        it.copy(isLoading = false)
                    }
                }
                .doOnNext { slots ->
                    updateViewModelFromTimeList(date, slots)
                }
                .handleThreads().subscribe(PresenterRxObserver())
    }

    private fun updateViewModelFromTimeList(time: DateTime, slots: List<DateTime>) {
        // The previous slot survives only if it is still among the freshly loaded times.
        val newSelectedSlot = getModel().selectedSlot?.takeIf { slots.contains(it) }
        val teamData = groupTimeList(time, slots)
        modelSubject.update { SalonRecordSlotsPresenterImplUpdateViewModelFromTimeListClosure(time, newSelectedSlot, teamData)(this) }
    }

    /**
     * Keeps only slots on the given day, sorts them, and buckets each one by its hour and minute
     * placed on that day with seconds zeroed. Intervals are tried in the order morning, afternoon,
     * evening, so a time inside two overlapping intervals goes to the earlier one. A time inside
     * none goes under NONE. Each bucket stays sorted because groupBy preserves order.
     */
    private fun groupTimeList(time: DateTime, slots: List<DateTime>): Map<Int, List<DateTime>> {
        return slots
                .filter { TimeUtils.isSameDay(it, time) }
                .sorted()
                .groupBy {
                    val timeMillis = (time.withTime(it.hourOfDay, it.minuteOfHour, 0, 0)).millis
                    when {
                        intervalMorning.contains(timeMillis) -> MORNING
                        intervalAfternoon.contains(timeMillis) -> AFTERNOON
                        intervalEvening.contains(timeMillis) -> EVENING
                        else -> NONE
                    }
                }
    }

    override fun setSlot(slotTime: DateTime) {
        modelSubject.update { SalonRecordSlotsPresenterImplSetSlotClosure(slotTime)(this) }
    }

    override fun confirmSlot() {
        // Nothing happens when no slot is selected; the view gets onSlotSelected for each emitted
        // value, whether true or false.
        getModel().selectedSlot?.let {
            salonRecordingLogic.setSlot(it)
                    .subscribe(object : PresenterRxObserver<Boolean>() {
                        override fun onNext(value: Boolean) {
                            super.onNext(value)
                            view?.onSlotSelected()
                        }
                    })
        }
    }

    override fun saveState(): Bundle {
        // Flags that the model should survive the next attach.
        useCacheData = true
        return super.saveState()
    }
}
