/*
 * Receives the FitnessManiaAccountPreviewViewModel through one onDataLoaded call; no other
 * callbacks are declared here.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FitnessManiaAccountPreviewViewModel

interface FitnessManiaAccountPreviewView : MvpView {

    fun onDataLoaded(viewModel: FitnessManiaAccountPreviewViewModel)

}
