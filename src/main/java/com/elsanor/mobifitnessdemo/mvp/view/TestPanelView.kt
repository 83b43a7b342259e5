package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TestPanelViewModel

interface TestPanelView : MvpView {

    fun getHosts(): Map<String, String>

    fun onDataChanged(viewModel: TestPanelViewModel)

    fun onETagsClearSuccessful()

    fun onRestartPrepared()

}
