/*
 * Contract for a ReserveView presenter. It covers sku selection, reserve details from
 * ClubReserveArgsDto, reserving, workout nomenclatures, debiting the selected sku, and debt
 * purchase.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ClubReserveArgsDto
import com.elsanor.mobifitnessdemo.mvp.view.ReserveView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SkuDetailsViewModel

interface ReservePresenter : Presenter<ReserveView> {
    fun setSelectedSku(sku: Sku)
    fun setReserveDetails(args: ClubReserveArgsDto)
    fun reserve()
    /**
     * This member and the other non-Unit ones, the replenishment check, money format and debt
     * size, return their values to the caller directly.
     */
    fun getSkuDetailsViewModel(): SkuDetailsViewModel
    fun getNomenclaturesForWorkout()
    fun debitForSelectedSku()
    fun isReplenishmentEnabled(skuId: Long): Boolean
    fun purchaseDebt()
    fun getMoneyFormat(): MoneyFormat
    fun getDebtSize(): Float
}
