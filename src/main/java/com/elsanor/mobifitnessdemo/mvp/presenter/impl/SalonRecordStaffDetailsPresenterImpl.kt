/*
 * Keeps one staff model in a BehaviorSubject and pushes its latest value to the attached view.
 * Attaching reads the staff and club from the view and resets the model when either changed.
 * getData fills the model with loaded details, and select and prepareForRecord pass its id to the
 * recording logic, so attaching must come before them.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStuffDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class SalonRecordStaffDetailsPresenterImpl(
        accountLogic: AccountLogic,
        private val salonRecordingLogic: SalonRecordingLogic
) : BaseAppPresenter<SalonRecordStuffDetailsView>(accountLogic), SalonRecordStaffDetailsPresenter {

    private var clubId: String? = null
    private var isActionSelect: Boolean = false
    private var modelSubscription: Subscription? = null

    /**
     * Holds the latest model, so a view that subscribes again gets the current value at once.
     */
    private val modelSubject = BehaviorSubject.create(SalonRecordViewModel.Stuff())

    override fun onViewDetached() {
        super.onViewDetached()
        // Stops pushing to a detached view; the subject keeps its value for the next attach.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        isActionSelect = view?.isActionSelect() ?: false
        val clubId = view?.getClubId()
        val staffId = view?.getStaffId() ?: ""
        // Start from a fresh model when another staff member or club is shown
        if (modelSubject.value.id != staffId || this.clubId != clubId) {
            // For example, reattaching with staff "5" in the same club keeps the loaded model,
            // while staff "6" resets it to an empty model with id "6".
            modelSubject.update {
                SalonRecordViewModel.Stuff(id = staffId)
            }
        }
        this.clubId = clubId
        clubId?.let {
            salonRecordingLogic.getStaffDataSource(isActionSelect).setClub(it)
        }

        // Debounce means several quick model updates reach the view as one call with the last
        // value, 100 ms after they stop.
        modelSubscription = modelSubject
                .debounce(100, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe {
                    view?.onDataLoaded(it)
                }
    }

    override fun getData() {
        val staffDataSource = salonRecordingLogic.getStaffDataSource(isActionSelect)
        // The loaded staff is written into the model, and the view sees it through the
        // subscription made on attach.
        staffDataSource.getStaffDetails(modelSubject.value.id)
                .doOnNext(this@SalonRecordStaffDetailsPresenterImpl::updateViewModel)
                .handleThreads()
                .subscribe(PresenterRxObserver<SalonStaff>())
    }

    private fun updateViewModel(staff: SalonStaff) {
        modelSubject.update {
            // A blank or missing photo gives an empty image list, a non-blank one a single-item
            // list; fields not set here keep their values.
            it.copy(
                    id = staff.id,
                    name = staff.title,
                    position = staff.position,
                    description = staff.description,
                    commentsCount = staff.commentsCount,
                    rating = staff.rating,
                    images = staff.photo?.takeIf { photo -> photo.isNotBlank() }?.let { photo -> listOf(photo) }
                            ?: emptyList()
            )
        }
    }

    override fun select() {
        salonRecordingLogic
                .setStaff(modelSubject.value.id)
                .subscribe(
                        object : BaseAppPresenter<SalonRecordStuffDetailsView>.PresenterRxObserver<Boolean>() {
                            override fun onNext(t: Boolean?) {
                                super.onNext(t)
                                view?.onSelected()
                            }
                        }
                )
    }

    override fun prepareForRecord() {
        val staffId = modelSubject.value.id
        // With no staff id there is nothing to record, so no request is made.
        if (staffId.isBlank()) {
            return
        }

        // Without a club from the view, the cached settings' default club is used.
        val clubId = clubId ?: accountLogic.settingsFromCache.defaultClubId.toString()

        salonRecordingLogic
                .setClub(clubId)
                .flatMap {
                    salonRecordingLogic.getStaffDataSource(true).let {
                        it.setClub(clubId)
                        it.getStaffList()
                    }
                }
                .flatMap {
                    salonRecordingLogic
                            .setStaff(staffId)
                }
                .subscribe(object : BaseAppPresenter<SalonRecordStuffDetailsView>.PresenterRxObserver<Boolean>() {
                    override fun onNext(t: Boolean?) {
                        super.onNext(t)
                        view?.onRecordPrepared()
                    }
                })
    }
}
