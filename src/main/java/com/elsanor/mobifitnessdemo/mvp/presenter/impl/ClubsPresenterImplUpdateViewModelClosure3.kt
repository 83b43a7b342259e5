package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel

import rx.functions.Func1

/**
 * Rx function that maps every view model to true, regardless of its content.
 */
object ClubsPresenterImplUpdateViewModelClosure3 : Func1<ClubListViewModel, Boolean> {
    override fun call(viewModel: ClubListViewModel): Boolean = true
}
