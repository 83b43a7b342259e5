package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewEditViewModel

interface ProfileNewEditView : BlockingView {

    fun onDataLoaded(data: ProfileNewEditViewModel)

    fun onSaveSuccess()

}
