/*
 * Fetches the account's points history through the account logic inherited from the base presenter
 * and hands the resulting list to the view. The class keeps no state of its own, and its only
 * dependency goes to the base class.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.database.PointsHistory;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHistoryPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.PointsHistoryView;

import java.util.List;

import javax.inject.Inject;

public class PointsHistoryPresenterImpl extends BaseAppPresenter<PointsHistoryView>
		implements PointsHistoryPresenter {

    @Inject
    public PointsHistoryPresenterImpl(AccountLogic accountLogic) {
        super(accountLogic);
    }

    @Override
    public void loadData() {
        // Each call opens a new subscription, and PresenterRxObserver handles the callbacks other
        // than onNext.
        accountLogic.getPointsHistory().subscribe(new PresenterRxObserver<List<PointsHistory>>() {
            @Override
            public void onNext(List<PointsHistory> items) {
                // The view may have been detached by the time the list arrives, so the result is
                // dropped unless a view is attached.
                if(isViewAttached()) {
                    getView().onHistoryLoaded(items);
                }
            }
        });
    }
}
