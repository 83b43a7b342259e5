package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.WeightChartPresenter
import com.elsanor.mobifitnessdemo.mvp.view.WeightChartView

class WeightChartPresenterImpl(accountLogic: AccountLogic) :
        BaseAppPresenter<WeightChartView>(accountLogic), WeightChartPresenter
