/*
 * Reserve contract: each view model change arrives through onDataChanged, onNeedPayment passes
 * ShoppingArgsDto for a payment step, and onReserveSuccess reports completion.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingArgsDto
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubReserveViewModel

interface ClubReserveView : MvpView {

    fun onDataChanged(viewModel: ClubReserveViewModel)

    fun onNeedPayment(args: ShoppingArgsDto)

    fun onReserveSuccess()

}
