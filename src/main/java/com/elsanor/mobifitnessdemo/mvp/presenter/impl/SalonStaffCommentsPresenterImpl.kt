/*
 * Keeps the staff comments screen model in a BehaviorSubject that outlives view attachments, and
 * pushes debounced snapshots of it to the view while attached. On attach, the data source is
 * pointed at the view's club and staff, and the model is reset or kept depending on the staff id.
 * getData loads the comment list, maps each entry into the model and flips the loading flag around
 * the request.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.entity.SalonStaffComment
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonStaffCommentsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonStaffCommentsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonStaffCommentsViewModel

import java.util.concurrent.TimeUnit

import rx.Subscription
import rx.subjects.BehaviorSubject

class SalonStaffCommentsPresenterImpl(
        accountLogic: AccountLogic,
        private val staffCommentDataSource: SalonStaffCommentDataSource
) : BaseAppPresenter<SalonStaffCommentsView>(accountLogic), SalonStaffCommentsPresenter {

    /**
     * Seeded with an empty model and kept across detach, so a re-attached view receives the last
     * known model again.
     */
    private val modelSubject = BehaviorSubject.create(SalonStaffCommentsViewModel())
    private var modelSubscription: Subscription? = null

    override fun onViewDetached() {
        super.onViewDetached()
        // Only stops delivery to the view; the model in the subject keeps its state.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()

        // A missing view or staff id yields an empty string, which is then compared with the
        // stored id.
        val newStaffId = view?.getStaffId().orEmpty()
        // Items of a previously shown staff member are dropped when the staff changes
        val staffIdChanged = newStaffId != modelSubject.value.staffId
        staffCommentDataSource.setClub(view?.getClubId())
        staffCommentDataSource.setStaff(newStaffId)

        // Example: the model holds items for staff "A"; re-attaching for "B" clears them, while
        // re-attaching for "A" keeps them.
        modelSubject.update { copy(staffId = newStaffId, items = if (staffIdChanged) emptyList() else items) }


        // The 100 ms debounce merges quick successive updates, such as the loading flag and the
        // new items, into one view callback.
        modelSubscription = modelSubject
                .debounce(100, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { view?.onDataLoaded(it) }

    }

    override fun getData() {
        // isLoading becomes true when the request is subscribed and false when it is unsubscribed;
        // each emitted list replaces the model's items.
        staffCommentDataSource.getCommentList()
                .doOnNext { updateViewModel(it) }
                .doOnSubscribe { modelSubject.update { copy(isLoading = true) } }
                .doOnUnsubscribe { modelSubject.update { copy(isLoading = false) } }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun updateViewModel(list: List<SalonStaffComment>) {
        modelSubject.update { copy(items = list.map { it.mapComment() }) }
    }

    /**
     * Maps text to comment, rating to rateValue and date to time.
     */
    private fun SalonStaffComment.mapComment() = SalonStaffCommentsViewModel.Item(
            id = id,
            author = author,
            comment = text,
            rateValue = rating,
            time = date
    )
}
