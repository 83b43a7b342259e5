/*
 * Contract for a ProfileOldView presenter that loads and saves a Customer and logs out. It also
 * returns a CardBarcodeDto and a card2 validity check directly to the caller.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.CardBarcodeDto
import com.elsanor.mobifitnessdemo.mvp.view.ProfileOldView

interface ProfileOldPresenter : BlockingPresenter<ProfileOldView> {
    fun loadData()
    fun saveData(customer: Customer)
    fun logout()
    fun getCardBarcodeValue(): CardBarcodeDto
    fun isCard2Valid(card2: String): Boolean
}
