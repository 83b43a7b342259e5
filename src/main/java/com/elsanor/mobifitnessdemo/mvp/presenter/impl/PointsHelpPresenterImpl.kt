/*
 * Loads the account's points info, keeps only the entries whose help text is non-null and not
 * blank, and passes the filtered list to the attached view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.PointsInfo
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHelpPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsHelpView

internal class PointsHelpPresenterImpl(accountLogic: AccountLogic) :
        BaseAppPresenter<PointsHelpView>(accountLogic), PointsHelpPresenter {

    override fun loadData() {
        accountLogic.getPointsInfo().map { pointsInfo ->
            // keep only entries that have help text
            val items = ArrayList<PointsInfo>()
            for (item in pointsInfo) {
                val text = item.help
                // The null check runs first so isBlank is only called on a real string, and
                // entries whose help is only whitespace are dropped too.
                if (text != null && !text.isBlank()) {
                    items.add(item)
                }
            }
            items
        }.subscribe(object : PresenterRxObserver<List<PointsInfo>>() {
            override fun onNext(items: List<PointsInfo>) {
                // Because view is nullable, a result that arrives after the view has detached is
                // ignored; the view gets its own mutable copy of the list.
                view?.onDataLoaded(items.toMutableList())
            }
        })
    }
}
