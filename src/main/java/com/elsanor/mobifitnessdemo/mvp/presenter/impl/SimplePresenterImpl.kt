package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.SimplePresenter

/**
 * Presenter of screens that only need the common presenter behaviour (points, achievements, errors).
 */
class SimplePresenterImpl(accountLogic: AccountLogic) :
        BaseAppPresenter<MvpView>(accountLogic), SimplePresenter
