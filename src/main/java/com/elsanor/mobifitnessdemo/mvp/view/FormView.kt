/*
 * Gets the form's view model when loaded and a no-argument call after sending.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FormViewModel

interface FormView : BlockingView {

    fun onDataLoaded(viewModel: FormViewModel)

    fun onFormSent()

}
