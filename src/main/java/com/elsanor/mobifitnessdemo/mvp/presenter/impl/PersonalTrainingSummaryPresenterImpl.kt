/*
 * Shows a summary of the personal training being put together (club, sku, instructor and slot) and
 * lets the user clear parts of it or create the training. While the view is attached, one
 * subscription to trainingLogic.observeTemplate maps each emitted summary to a view model on the
 * main thread, and detaching cancels it. The clear methods and onReserveCreated only write nulls
 * through trainingLogic and pass nothing to the view themselves. createPersonalTraining reports
 * success, a need for payment, or one specific error code to the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.database.PersonalTrainingSummary
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSummaryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSummaryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel.ClubSummary
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel.InstructorSummary
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel.SkuSummary
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class PersonalTrainingSummaryPresenterImpl(
        accountLogic: AccountLogic,
        private val trainingLogic: PersonalTrainingLogic,
        private val franchisePrefs: FranchisePrefs) : BaseAppPresenter<PersonalTrainingSummaryView>(accountLogic),
        PersonalTrainingSummaryPresenter {

    /**
     * Set only while the view is attached. It is null before the first attach and after each
     * detach.
     */
    private var summarySubscription: Subscription? = null

    override fun onViewDetached() {
        super.onViewDetached()
        // Stops updates while no view is attached. The next onViewAttached opens a fresh
        // subscription.
        summarySubscription?.unsubscribe()
        summarySubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()

        summarySubscription = trainingLogic.observeTemplate()
                .map { connection -> createModel(connection) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : PresenterRxObserver<PersonalTrainingViewModel>() {
                    override fun onNext(data: PersonalTrainingViewModel) {
                        super.onNext(data)
                        view?.onDataLoaded(data)
                    }
                })

    }

    /**
     * Each nested part stays null when the summary lacks it, and the club id becomes a string.
     * isAllowed is read from franchisePrefs on every emission, so it follows the current
     * preference.
     */
    private fun createModel(data: PersonalTrainingSummary): PersonalTrainingViewModel {

        val clubSummary = data.club?.let {
            ClubSummary(
                    id = it.id.toString(),
                    title = it.title,
                    phone = it.phone)
        }

        val instructorSummary = data.trainer?.let {
            InstructorSummary(id = it.id, title = it.name)
        }

        val skuSummary = data.sku?.let {
            SkuSummary(
                    id = it.id,
                    title = it.title)
        }

        val slotTime = data.slotTime

        val isAllowed = franchisePrefs.isBookingWithoutTrainerAllowed

        return PersonalTrainingViewModel(clubSummary, skuSummary, instructorSummary, slotTime, isAllowed)
    }

    override fun clearInstructor() {
        // The result of clearing is not observed here.
        trainingLogic.setTrainer(null).subscribe()
    }

    override fun clearSku() {
        trainingLogic.setSku(null).subscribe()
    }

    override fun clearSlot() {
        trainingLogic.setSlot(null).subscribe()
    }

    override fun createPersonalTraining() {
        trainingLogic.createTraining()
                .subscribe(object : PresenterRxObserver<Boolean>() {
                    override fun onNext(data: Boolean) {
                        super.onNext(data)
                        // true means the training was created, and false sends the user to
                        // payment.
                        if (data) {
                            runViewAction { view?.onCreateTrainingSuccess() }
                        } else {
                            runViewAction { view?.onNeedPayment() }
                        }
                    }

                    override fun onError(e: Throwable) {
                        val ex = e
                        // Only a MobiException with code 3 reaches onCreateTrainingFailure. Every
                        // other error goes to the base handler.
                        if (ex is MobiException && ex.code == 3) {
                            view?.onCreateTrainingFailure(ex.code)
                        } else {
                            super.onError(e)
                        }
                    }
                })
    }

    /**
     * Clears trainer, then sku, then slot, each step starting only after the previous one emits,
     * so the template is emptied once a reservation exists.
     */
    override fun onReserveCreated() {
        trainingLogic.setTrainer(null)
                .flatMap { trainingLogic.setSku(null) }
                .flatMap { trainingLogic.setSlot(null) }
                .subscribe(PresenterRxObserver<Boolean>())
    }

}
