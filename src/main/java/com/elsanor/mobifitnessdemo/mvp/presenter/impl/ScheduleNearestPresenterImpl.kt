/*
 * Presenter for the nearest-schedule screen. It keeps the screen model in a BehaviorSubject that
 * starts from an empty model. loadData fetches schedule items, sets the loading flag for the
 * request, and rebuilds the model's day groups. onViewAttached subscribes the view to the subject,
 * and onViewDetached cancels that subscription. Because a BehaviorSubject hands its latest value
 * to each new subscriber, a reattached view receives the current model without a new load.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleNearestPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleNearestView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleNearestViewModel
import com.elsanor.mobifitnessdemo.utils.ScheduleUtils
import java.util.concurrent.TimeUnit
import rx.Subscription
import rx.subjects.BehaviorSubject

class ScheduleNearestPresenterImpl(
    accountLogic: AccountLogic,
    private val scheduleLogic: ScheduleLogic,
    private val customerProperties: CustomerProperties,
    private val clubPrefs: ClubPrefs,
    private val franchisePrefs: FranchisePrefs
) : BaseAppPresenter<ScheduleNearestView>(accountLogic), ScheduleNearestPresenter {

    /**
     * The seed value means modelSubject.value is never null, so onViewAttached can read clubId
     * before any data has loaded.
     */
    private val modelSubject = BehaviorSubject.create<ScheduleNearestViewModel>(ScheduleNearestViewModel())
    private var modelSubscription: Subscription? = null

    override fun onViewDetached() {
        super.onViewDetached()
        // Only the view's subscription is cancelled here, and the model stays in the subject for
        // the next attach.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()

        // The club id is turned into a string so it can be compared with the model's clubId. When
        // they differ, the days list is cleared, so schedules from the previous club are not
        // shown.
        val currentClub = "${clubPrefs.id}"
        if (currentClub != modelSubject.value.clubId) {
            // Удаляем список расписаний, т.к. клуб поменялся
            modelSubject.update {
                copy(
                    clubId = currentClub,
                    days = emptyList()
                )
            }
        }

        // The view receives the replayed latest model, and then every later update, each one 50 ms
        // late.
        modelSubscription = modelSubject.delay(50L, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { view?.onDataLoaded(it) }
    }

    override fun loadData(count: Int) {
        // Non-positive counts fall back to 5, so 0 or -2 request 5 items, and 3 requests 3.
        val calcCount = if (count <= 0) 5 else count
        // isLoading is set on subscribe and cleared on unsubscribe. Each fetched list goes into
        // the model through updateViewModel.
        scheduleLogic.getNearestSchedule(calcCount)
            .doOnSubscribe { modelSubject.update { copy(isLoading = true) } }
            .doOnUnsubscribe { modelSubject.update { copy(isLoading = false) } }
            .doOnNext { this.updateViewModel(it) }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    /**
     * For example, items Tue 10:00, Mon 18:00 and Mon 09:00 are sorted by time and grouped by
     * start of day. This gives Mon [09:00, 18:00] followed by Tue [10:00].
     */
    private fun updateViewModel(serviceItems: List<ScheduleItem>) {
        modelSubject.update {
            copy(
                days = serviceItems.asSequence()
                    // Преобразуем полученные записи в модель отображения
                    .map(::scheduleItemToModelItem)
                    // Сортируем записи по времени
                    .sortedBy { it.time }
                    // Группируем записи по датам. Записи, начинающиеся в одну дату, сгруппируются в один список
                    .groupBy { it.time.withTimeAtStartOfDay() }
                    // Удаляем пустые группы
                    .filterValues { it.isNotEmpty() }
                    // Преобразуем карту в список
                    .map { (date, items) -> ScheduleItemListViewModel(date = date, items = items) }
                    // Сортируем по дате заголовка
                    .sortedBy { it.date }
                    .toList()
            )
        }
    }

    private fun scheduleItemToModelItem(item: ScheduleItem): ScheduleItemListViewModel.Item {
        return ScheduleUtils.getScheduleListViewModelItem(item, customerProperties, franchisePrefs)
    }
}
