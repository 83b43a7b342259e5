package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSkuDetailsView

interface PersonalTrainingSkuDetailsPresenter : Presenter<PersonalTrainingSkuDetailsView> {

    fun getData(id: String)

    fun selectSku(id: String)

}
