/*
 * Gets the ProfileNewViewModel on load and separate success and failure callbacks for logout.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

interface ProfileNewView : BlockingView {

    fun onLogoutSuccess()
    fun onLogoutFailure()
    fun onDataLoaded(viewModel: ProfileNewViewModel)

}
