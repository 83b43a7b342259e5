/*
 * Receives every freezing form view model change and a separate no-argument call once freezing
 * succeeds.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileServiceFreezingFormViewModel

interface ProfileServiceFreezingFormView : MvpView {

    fun onDataChanged(viewModel: ProfileServiceFreezingFormViewModel)

    fun onFreezeSuccess()

}
