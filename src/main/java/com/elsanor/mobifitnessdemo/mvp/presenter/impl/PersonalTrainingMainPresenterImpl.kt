/*
 * Observes the personal training summary while a view is attached and turns it into a view model
 * carrying only the club summary. The subscription is opened in onViewAttached and dropped in
 * onViewDetached, so the view gets every summary emitted in between. updateClub passes a chosen
 * club id to trainingLogic and ignores its result.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.PersonalTrainingSummary
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingMainPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingMainView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import rx.Subscription

class PersonalTrainingMainPresenterImpl(
    accountLogic: AccountLogic,
    private val trainingLogic: PersonalTrainingLogic
) : BaseAppPresenter<PersonalTrainingMainView>(accountLogic), PersonalTrainingMainPresenter {

    private var summarySubscription: Subscription? = null

    override fun onViewAttached() {
        super.onViewAttached()
        // Each summary emission is mapped and delivered straight to the current view.
        summarySubscription = trainingLogic.observeTemplate()
            .map { createModel(it) }
            .subscribe { view?.onDataLoaded(it) }
    }

    private fun createModel(summary: PersonalTrainingSummary): PersonalTrainingViewModel {
        return PersonalTrainingViewModel(
            club = summary.club?.let { club ->
                PersonalTrainingViewModel.ClubSummary(
                    id = club.id.toString(),
                    title = club.title,
                    phone = club.phone
                )
            }
        )
    }

    override fun onViewDetached() {
        super.onViewDetached()
        summarySubscription?.unsubscribe()
        summarySubscription = null
    }

    override fun updateClub(id: String?) {
        if (id != null) {
            // A null id is ignored; subscribing only starts the call, and its result and errors
            // get no handler.
            trainingLogic.setClub(id).subscribe()
        }
    }
}
