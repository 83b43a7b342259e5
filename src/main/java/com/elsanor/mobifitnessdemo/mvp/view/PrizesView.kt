/*
 * Prizes can arrive either as a PrizeListViewModel or as a raw List<Prize>; isViewModelUsage is a
 * Boolean query the view answers, alongside those two overloads and onFormSent.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.api.models.Prize
import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PrizeListViewModel

interface PrizesView : BlockingView {

    fun isViewModelUsage(): Boolean

    fun onDataLoaded(viewModel: PrizeListViewModel)

    fun onDataLoaded(items: List<Prize>)

    fun onFormSent()

}
