package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.StartButtonsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.StartButtonsView

class StartButtonsPresenterImpl(accountLogic: AccountLogic) :
        BaseAppPresenter<StartButtonsView>(accountLogic), StartButtonsPresenter
