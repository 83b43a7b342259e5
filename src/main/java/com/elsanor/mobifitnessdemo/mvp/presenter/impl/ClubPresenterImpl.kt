/*
 * Shows one club's details on a ClubView by keeping a single ClubDetailsViewModel in a
 * BehaviorSubject and pushing each new state to the attached view. loadClub resets the model when
 * the club changes, then fetches the full club from the server and maps it into the model.
 * setAsDefaultClub and prepareForRecord read the id from the current model to call account and
 * salon-recording logic. The view gets updates only between onViewAttached and onViewDetached,
 * while the subject keeps the latest state across detaches.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.FullClub
import com.elsanor.mobifitnessdemo.api.models.NavigationItem
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubDetailsViewModel
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class ClubPresenterImpl(
        private val franchisePrefs: FranchisePrefs,
        private val customerProperties: CustomerProperties,
        private val clubLogic: ClubLogic,
        private val salonRecordingLogic: SalonRecordingLogic,
        accountLogic: AccountLogic
) : BaseAppPresenter<ClubView>(accountLogic),
    ClubPresenter {

    /**
     * Seeded with an empty model, so value is never null and the id checks below compare against
     * the model's default id.
     */
    private val modelSubject = BehaviorSubject.create(ClubDetailsViewModel())
    private var modelSubscription: Subscription? = null

    override fun onViewAttached() {
        super.onViewAttached()
        // The 50 ms debounce merges quick bursts into their latest state, such as a reset followed
        // at once by server data. Because the subject replays its current value, a newly attached
        // view receives the latest model.
        modelSubscription = modelSubject.debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { data: ClubDetailsViewModel? ->
                    view?.onDataLoaded(data!!)
                }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Stops delivery to a detached view; loads and other calls still update the subject.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun loadClub(clubId: Long) {
        // The model is reset only for a different club. For example, if club "5" is showing and
        // loadClub(7) is called, the model is cleared to id "7". Reloading club 5 keeps the old
        // data on screen until the new data arrives.
        if (modelSubject.value.id != clubId.toString()) {
            modelSubject.update { ClubDetailsViewModel(id = clubId.toString()) }
        }
        // The model is updated as a side effect in doOnNext, so the observer only handles
        // completion and errors.
        clubLogic.getFullClubFromServer(clubId)
                .cache()
                .doOnNext(::updateViewModel)
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    /**
     * Replaces each nullable text field with an empty string. The franchise's spa flag picks the
     * trainer list: spa franchises get salon booking and staff, others get instructors. Both lists
     * also need showTrainersInClubActivity.
     */
    private fun updateViewModel(club: FullClub) {
        val clubInfo = club.club
        val isSpa = franchisePrefs.features.isSpa
        modelSubject.update {
            it.copy(id = clubInfo.id.toString(),
                    title = clubInfo.title.orEmpty(),
                    address = clubInfo.address.orEmpty(),
                    description = clubInfo.description.orEmpty(),
                    phone = clubInfo.phone.orEmpty(),
                    email = clubInfo.email.orEmpty(),
                    siteUrl = clubInfo.siteUrl.orEmpty(),
                    virtualTourUrl = clubInfo.virtualTourUrl.orEmpty(),
                    loadSpelling = clubInfo.loadSpelling,
                    currentLoad = clubInfo.currentLoad.orEmpty(),
                    isDefault = isDefaultClub(clubInfo.id),
                    location = LatLngLocation(clubInfo.latitude, clubInfo.longitude),
                    photos = club.photos.toList(),
                    hasSchedule = hasClubSchedule(clubInfo.id),
                    workingHours = clubInfo.workingHours.orEmpty(),
                    socialVkUrl = clubInfo.vkUrl.orEmpty(),
                    socialFacebookUrl = clubInfo.facebookUrl.orEmpty(),
                    socialTwitterUrl = clubInfo.twitterUrl.orEmpty(),
                    socialInstagramUrl = clubInfo.instagramUrl.orEmpty(),
                    allowSalonBooking = isSpa,
                    allowStaffs = isSpa && customerProperties.showTrainersInClubActivity(),
                    allowInstructors = !isSpa && customerProperties.showTrainersInClubActivity())
        }
    }

    /**
     * Acts only when the model has a club id and is not already the default. A true result marks
     * the model as default, which pushes an update to the view.
     */
    override fun setAsDefaultClub() {
        modelSubject.value.let {
            if (!it.id.isNullOrBlank() && !it.isDefault) {
                // The id was built from a Long in loadClub or updateViewModel, so it parses back.
                accountLogic.setDefaultClub(it.id.toLong())
                        .doOnNext { result ->
                            if (result) {
                                modelSubject.update { it.copy(isDefault = true) }
                            }
                        }
                        .subscribe(PresenterRxObserver())
            }
        }
    }

    /**
     * Compares against the id held in clubLogic.defaultPrefs.
     */
    private fun isDefaultClub(clubId: Long) = clubId == clubLogic.defaultPrefs.id

    private fun hasClubSchedule(clubId: Long): Boolean {
        // A schedule is offered when the club is the default or all schedules are allowed, and
        // also the franchise navigation has a "timetable" item.
        return (isDefaultClub(clubId) || customerProperties.isAllClubSchedulesAllowed)
                && franchisePrefs.findNavigationItemByAction("timetable") != NavigationItem.ITEM_NONE
    }

    /**
     * Does nothing until a club id is known. The view is told onRecordPrepared on any emitted
     * value, whether true or false.
     */
    override fun prepareForRecord() {
        val clubId = modelSubject.value.id
        if (clubId.isNullOrBlank()) {
            return
        }

        salonRecordingLogic.setClub(clubId)
                .subscribe(object : PresenterRxObserver<Boolean>() {
                    override fun onNext(isSuccessful: Boolean) {
                        super.onNext(isSuccessful)
                        view?.onRecordPrepared()
                    }
                })
    }
}
