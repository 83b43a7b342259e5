/*
 * Reserve flow callbacks: sku details changes, loaded nomenclatures, a purchase request, reserve
 * failure or result, and debit or debt purchase outcomes.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SkuDetailsViewModel

interface ReserveView : MvpView {

    fun onSkuViewModelChanged(skuDetailsViewModel: SkuDetailsViewModel)

    fun onNeedPurchase()

    fun onReserveFailed()

    /**
     * Reports the reserve outcome as a Boolean error flag, separately from the no-argument
     * onReserveFailed.
     */
    fun onReserveResult(hasError: Boolean)

    fun onDebitSuccess()

    fun onPurchaseDebtFailed()

    fun onNomenclaturesLoaded(nomenclatures: List<Nomenclature>)

}
