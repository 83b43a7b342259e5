/*
 * Receives each SharingViewModel change through onDataChanged; no other members are declared.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SharingViewModel

interface SharingComponentView : MvpView {

    fun onDataChanged(viewModel: SharingViewModel)

}
