/*
 * Receives club details through a ClubDetailsViewModel and a no-argument signal once a record is
 * prepared.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubDetailsViewModel

interface ClubView : MvpView {

    fun onDataLoaded(viewModel: ClubDetailsViewModel)

    fun onRecordPrepared()
}
