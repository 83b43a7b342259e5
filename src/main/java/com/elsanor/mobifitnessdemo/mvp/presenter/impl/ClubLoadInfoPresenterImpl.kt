/*
 * Loads the default club from the database and passes its load spelling and current load to the
 * view. A missing current load is sent as an empty string, and any error is reported as 0 and an
 * empty string, so the view still receives a result.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubLoadInfoPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubLoadInfoView

class ClubLoadInfoPresenterImpl(private val clubLogic: ClubLogic,
								accountLogic: AccountLogic) : BaseAppPresenter<ClubLoadInfoView>(accountLogic), ClubLoadInfoPresenter {
	override fun loadData() {
		val clubId = clubLogic.defaultPrefs.id
		clubLogic.getClubFromDb(clubId).subscribe(object : PresenterRxObserver<Club>() {
			override fun onNext(t: Club) {
				super.onNext(t)
				runViewAction { view?.onDataLoaded(t.loadSpelling, t.currentLoad ?: "") }
			}

			// Base error handling runs first, and then the view gets the fallback values.
			override fun onError(e: Throwable?) {
				super.onError(e)
				runViewAction { view?.onDataLoaded(0, "") }
			}
		})
	}
}
