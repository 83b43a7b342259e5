/*
 * Presenter for the points screen with no members of its own. It passes the account logic to
 * BaseBlockingPresenter and relies entirely on inherited behavior.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.PointsView;

import javax.inject.Inject;

public class PointsPresenterImpl extends BaseBlockingPresenter<PointsView>
		implements PointsPresenter {

    @Inject
    public PointsPresenterImpl(AccountLogic accountLogic) {
        // Only forwards the dependency to the base class.
        super(accountLogic);
    }

}
