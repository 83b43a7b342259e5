/*
 * One callback delivering the PersonalInfoPreviewViewModel; no further callbacks are declared
 * here.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalInfoPreviewViewModel

interface PersonalInfoPreviewView : MvpView {

    fun onDataLoaded(viewModel: PersonalInfoPreviewViewModel)

}
