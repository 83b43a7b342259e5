/*
 * Unlike ProfileNewView, it has logout success and save success callbacks but no failure callback.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileOldViewModel

interface ProfileOldView : BlockingView {

    fun onLogoutSuccess()
    fun onSaveSuccess()

    fun onDataLoaded(viewModel: ProfileOldViewModel)

}
