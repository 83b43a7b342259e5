package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PrizesView

interface PrizesPresenter : BlockingPresenter<PrizesView> {

    fun loadSettings()

    fun sendForm(id: Long)

}
