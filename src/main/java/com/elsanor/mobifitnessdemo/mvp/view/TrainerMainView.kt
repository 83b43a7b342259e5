package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface TrainerMainView : MvpView {

    fun onHasFilterChanged(hasFilter: Boolean)

}
