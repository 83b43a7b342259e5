package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView

interface RestorePasswordView : BlockingView {

    fun onRestoreSuccess()

    fun onRestoreNotAllowed(secondsTillNextSms: Int)

}
