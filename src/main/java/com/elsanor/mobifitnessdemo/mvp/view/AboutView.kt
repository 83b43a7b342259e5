package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface AboutView : MvpView {

    fun showTestPanel()

}
