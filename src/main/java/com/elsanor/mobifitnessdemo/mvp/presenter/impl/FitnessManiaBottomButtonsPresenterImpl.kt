/*
 * Loads the club whose id is held in the club logic's default preferences and passes that club's
 * latitude and longitude to the view as a single location. The database read goes through
 * handleThreads, and the view is only touched inside runViewAction.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaBottomButtonsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FitnessManiaBottomButtonsView

class FitnessManiaBottomButtonsPresenterImpl (
        accountLogic: AccountLogic,
        private val clubLogic: ClubLogic
) : BaseAppPresenter<FitnessManiaBottomButtonsView>(accountLogic),
        FitnessManiaBottomButtonsPresenter {
    override fun loadData() {
        clubLogic.getClubFromDb(clubLogic.defaultPrefs.id)
            .handleThreads()
            .subscribe(object : PresenterRxObserver<Club>() {
                override fun onNext(t: Club) {
                    // The base observer's onNext runs first, so its own handling of each item is
                    // not skipped when the location is built.
                    super.onNext(t)
                    val location = LatLngLocation(t.latitude, t.longitude)
                    // The view is nullable here because the query can emit after it has gone, so
                    // the call is safe-navigated inside runViewAction.
                    runViewAction { view?.onDataLoaded(location) }
                }
            })
    }
}
