/*
 * Screen contract that receives each new SkuDetailsViewModel through its single callback, with
 * blocking behaviour inherited from BlockingView.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SkuDetailsViewModel

interface ShoppingSkuDetailsView : BlockingView {
    fun onViewModelChanged(viewModel: SkuDetailsViewModel)
}
