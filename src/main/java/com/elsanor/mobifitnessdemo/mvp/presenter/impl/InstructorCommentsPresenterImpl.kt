/*
 * Holds the comment screen's model in a BehaviorSubject that both loading and the view lifecycle
 * change. setData points the data source at the club and staff from the arguments, then loads the
 * comments, marking isLoading around the request and mapping each list into items. While a view is
 * attached, each model change reaches it through a 50 ms debounce. saveState makes the next attach
 * keep the current model instead of resetting it.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.entity.SalonStaffComment
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.CommentsArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.InstructorCommentsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.InstructorCommentsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonStaffCommentsViewModel
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class InstructorCommentsPresenterImpl(accountLogic: AccountLogic,
                                      private val franchiseCommentDataSource: FranchiseCommentDataSource)
    : BaseAppPresenter<InstructorCommentsView>(accountLogic), InstructorCommentsPresenter {

    /**
     * Starts with an empty model and replays the latest one, so a newly attached view gets the
     * current state at once.
     */
    private val modelSubject = BehaviorSubject.create<SalonStaffCommentsViewModel>(SalonStaffCommentsViewModel())
    private var modelSubscription: Subscription? = null
    /**
     * Set only by saveState and cleared on detach; when true, the next attach skips the reset to
     * an empty model.
     */
    private var useCacheData: Boolean = false

    private var args: CommentsArgsDto = CommentsArgsDto()

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
        useCacheData = false
    }

    override fun onViewAttached() {
        super.onViewAttached()

        if (!useCacheData) {
            modelSubject.onNext(SalonStaffCommentsViewModel())
        }

        // Debounce collapses bursts: if isLoading and the loaded items change within 50 ms, the
        // view receives only the last combined model.
        modelSubscription = modelSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe {
                    view?.onDataLoaded(it)
                }
    }

    override fun setData(args: CommentsArgsDto) {
        if (this.args != args) {
            modelSubject.update { it.copy(staffId = args.staffId) }
        }

        franchiseCommentDataSource.setClub(args.clubId)
        franchiseCommentDataSource.setStaff(args.staffId)

        // isLoading stays true from subscription until unsubscribe, whether the request completes
        // or is cut off.
        franchiseCommentDataSource.getCommentList()
                .doOnNext { updateViewModel(it) }
                .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
                .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun updateViewModel(list: List<SalonStaffComment>) {
        modelSubject.update {
            it.copy(items = list.map(::mapComment))
        }
    }

    private fun mapComment(comment: SalonStaffComment) = SalonStaffCommentsViewModel.Item(
            id = comment.id,
            author = comment.author,
            comment = comment.text,
            rateValue = comment.rating,
            time = comment.date
    )

    override fun saveState(): Bundle {
        useCacheData = true
        return super.saveState()
    }

}
