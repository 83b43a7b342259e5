/*
 * Receives each change of the ProfileDebtsViewModel through onDataChanged rather than a one-time
 * load.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileDebtsViewModel

interface ProfileDebtsView : BlockingView {

    fun onDataChanged(viewModel: ProfileDebtsViewModel)

}
