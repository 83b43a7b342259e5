/*
 * Gets notification settings as a NotificationSettingsViewModel; it declares no other callbacks of
 * its own.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NotificationSettingsViewModel

interface NotificationSettingsView : MvpView {

    fun onDataLoaded(viewModel: NotificationSettingsViewModel)

}
