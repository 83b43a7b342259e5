/*
 * Shows a single PersonalTrainingViewModel.Sku and gets a no-argument call when that sku is
 * selected.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel

interface PersonalTrainingSkuDetailsView : MvpView {

    fun onSkuSelected()

    fun onDataLoaded(sku: PersonalTrainingViewModel.Sku)

}
