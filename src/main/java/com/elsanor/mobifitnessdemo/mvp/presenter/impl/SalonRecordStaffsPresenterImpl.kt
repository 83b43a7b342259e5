/*
 * Loads the salon staff list from a data source chosen by the view's select mode, maps the entries
 * to view items, filters them by a name query and pushes the result to the view. Two behavior
 * subjects hold the state: one keeps the current view model, the other signals that data, filter
 * or selection changed. Each change is debounced for 100 ms before the model is rebuilt, and again
 * before the view gets it on the main thread. Subscriptions live only between view attach and
 * detach.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle

import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStuffsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel.Stuffs.Item as StaffItem
import com.elsanor.mobifitnessdemo.utils.update

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class SalonRecordStaffsPresenterImpl(accountLogic: AccountLogic, private val salonRecordingLogic: SalonRecordingLogic) : BaseAppPresenter<SalonRecordStuffsView>(accountLogic), SalonRecordStaffsPresenter {
    private var modelSubject = BehaviorSubject.create(SalonRecordViewModel.Stuffs())
    private var dataChangesSubject = BehaviorSubject.create(false)
    private var modelSubscription: Subscription? = null
    private var dataChangesSubscription: Subscription? = null
    private var data: List<StaffItem> = emptyList()
    /**
     * Set by saveState and cleared on detach. When true, attach keeps the old items and getData
     * skips preselecting from the active record.
     */
    private var useCacheData: Boolean = false
    private var isActionSelect = false

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
        dataChangesSubscription?.unsubscribe()
        dataChangesSubscription = null
        useCacheData = false
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Read before anything else, so the same mode picks the data source here, in staffs and in
        // updateViewModel.
        isActionSelect = getView()?.isActionSelect() ?: false
        getView()?.getClubId()?.let { salonRecordingLogic.getStaffDataSource(isActionSelect).setClub(it) }
        if (!useCacheData) {
            data = emptyList()
            modelSubject.onNext(SalonRecordViewModel.Stuffs())
        }
        modelSubscription = modelSubject.debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    view?.onDataLoaded(it)
                }
        // Only true values pass, so the subject's initial false never triggers a rebuild.
        val observable = dataChangesSubject.filter({ it })
                .debounce(100, TimeUnit.MILLISECONDS)
                .doOnNext { updateViewModel() }

        dataChangesSubscription = observable.handleThreads().subscribe(PresenterRxObserver())
    }

    private fun updateViewModel() {
        // When selecting, the "any staff" entry always goes first
        val staffs = if (!isActionSelect) {
            filteredStaffs
        } else {
            mutableListOf(createAnyStaff()).update {
                this += filteredStaffs
            }
        }
        // Outside select mode the selection is cleared on every rebuild.
        modelSubject.update {
            copy(selectedItem = if (isActionSelect) selectedItem else null, items = staffs)
        }
    }

    private val filteredStaffs get() = data.filter { filter(it) }

    /**
     * Case-insensitive substring match, and a blank filter keeps every item. For example, the
     * filter "an" keeps both "Anna" and "Ivan".
     */
    private fun filter(staffItem: StaffItem) = model.filter.isBlank() || staffItem.name.contains(model.filter, true)

    private val model get() = modelSubject.value

    override fun getData() {
        // Preselection runs first, so the selected id is set before items arrive. isLoading stays
        // true only while this chain is subscribed.
        resetCachedDataIfNeeded().flatMap { staffs }
                .map { list -> list.map { mapSalonStaff(it) } }
                .doOnSubscribe { modelSubject.update { copy(isLoading = true) } }
                .doOnUnsubscribe { modelSubject.update { copy(isLoading = false) } }
                .subscribe(object : PresenterRxObserver<List<StaffItem>>() {
                    override fun onNext(t: List<StaffItem>) {
                        super.onNext(t)
                        data = t
                        onDataChanges()
                    }
                })
    }

    private val staffs get() = salonRecordingLogic.getStaffDataSource(isActionSelect).getStaffList()

    private fun mapSalonStaff(it: SalonStaff) = StaffItem(it.id, it.title, it.position, it.facePhoto, it.rating, emptyList())

    // Unless cached data is kept, preselects the staff of the active record
    private fun resetCachedDataIfNeeded(): Observable<Boolean> {
        return if (useCacheData) {
            Observable.just(true)
        } else {
            salonRecordingLogic.observeTemplate().first().map {
                // If no record's uuid equals the active id, the selection is left as it was and
                // the chain still emits true.
                it.records.firstOrNull { record -> record.uuid == it.activeRecordId }?.apply {
                    modelSubject.update { copy(selectedItem = staff?.id) }
                }
                true
            }
        }
    }

    private fun onDataChanges() {
        dataChangesSubject.onNext(true)
    }

    override fun updateFilter(query: String) {
        // An unchanged query returns early and avoids a needless rebuild.
        if (query == model.filter) return
        modelSubject.update { copy(filter = query) }
        onDataChanges()
    }

    override fun select(id: String?) {
        modelSubject.update { copy(selectedItem = id) }
        onDataChanges()
    }

    override fun confirm() {
        // Sends the current selection, which may be null, and tells the view only when the logic
        // emits.
        salonRecordingLogic.setStaff(model.selectedItem).subscribe(object : PresenterRxObserver<Boolean>() {
            override fun onNext(selected: Boolean) {
                super.onNext(selected)
                view?.onSelected()
            }
        })
    }

    override fun saveState(): Bundle {
        // Setting this flag makes the next attach reuse the loaded items instead of clearing them.
        useCacheData = true
        return super.saveState()
    }

    private fun createAnyStaff(): StaffItem = StaffItem()

}
