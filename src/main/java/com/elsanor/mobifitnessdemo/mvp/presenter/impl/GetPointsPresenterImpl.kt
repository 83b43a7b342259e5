/*
 * Loads the account's points info and gives the view the credits of the entry whose code is
 * "friend".
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.PointsInfo
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.GetPointsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.GetPointsView

class GetPointsPresenterImpl(accountLogic: AccountLogic) :
        BaseAppPresenter<GetPointsView>(accountLogic), GetPointsPresenter {

    override fun loadData() {
        accountLogic.getPointsInfo()
                .subscribe(object : PresenterRxObserver<List<PointsInfo>>() {
                    override fun onNext(pointsInfoList: List<PointsInfo>) {
                        super.onNext(pointsInfoList)
                        // If several entries share that code, the first one wins.
                        val pointsInfo = pointsInfoList.firstOrNull { it.code == "friend" }
                        // With no matching entry, or null credits, the view gets 0.
                        val credits = pointsInfo?.credits ?: 0
                        view?.onDataLoaded(credits)
                    }
                })
    }
}
