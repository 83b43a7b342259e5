package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface NavigationView : MvpView {

    fun updateTitle(title: String)

}
