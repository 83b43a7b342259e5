/*
 * Receives the country selection view model through one onDataLoaded callback.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SelectCountryViewModel

interface SelectCountryView : BlockingView {

    fun onDataLoaded(viewModel: SelectCountryViewModel)

}
