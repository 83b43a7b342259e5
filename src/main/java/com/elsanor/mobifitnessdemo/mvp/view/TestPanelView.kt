/*
 * Contract for the test panel: it supplies a map of hosts, receives view models, and is told when
 * ETag clearing and restart preparation finish.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TestPanelViewModel

interface TestPanelView : MvpView {

    val hosts: Map<String, String>

    fun onDataChanged(viewModel: TestPanelViewModel)

    fun onETagsClearSuccessful()

    fun onRestartPrepared()

}
