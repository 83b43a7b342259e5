/*
 * A single callback delivering a DebtPreviewViewModel once debt preview data has loaded.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.DebtPreviewViewModel

interface DebtPreviewView : MvpView {

    fun onDataLoaded(viewModel: DebtPreviewViewModel)

}
