/*
 * Receives a BecomeMemberViewModel once data loads, and a separate no-argument call after the form
 * is sent.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.BecomeMemberViewModel

interface BecomeMemberView : BlockingView {

    fun onDataLoaded(viewModel: BecomeMemberViewModel)

    fun onFormSent()


}
