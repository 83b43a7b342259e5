/*
 * Contract for the trainer list with one callback that receives each loaded TrainerListViewModel.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TrainerListViewModel

interface TrainerListView : MvpView {

    fun onDataLoaded(viewModel: TrainerListViewModel)
}
