/*
 * Gets service freezings data as a ProfileServiceFreezingsViewModel in one callback.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileServiceFreezingsViewModel

interface ProfileServiceFreezingsView : MvpView {

    fun onDataLoaded(viewModel: ProfileServiceFreezingsViewModel)

}
