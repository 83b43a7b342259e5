/*
 * Gets the full SalonRecordViewModel, and either PaymentFormArgsDto for a payment step or a
 * reserve success call; it extends BlockingView.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel

interface SalonRecordSummaryView : BlockingView {

    fun onNeedPayment(args: PaymentFormArgsDto)

    fun onReserveSuccess()

    fun onDataLoaded(viewModel: SalonRecordViewModel)

}
