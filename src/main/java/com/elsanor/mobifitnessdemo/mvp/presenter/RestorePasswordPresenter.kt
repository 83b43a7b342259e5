package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.RestorePasswordView

interface RestorePasswordPresenter : BlockingPresenter<RestorePasswordView> {

    fun restorePassword(phone: String)

}
