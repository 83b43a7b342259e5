/*
 * Immutable state for the older profile screen: club title, card barcode, points, status,
 * card-action and bonus flags, customer, scheme and phone mask.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.mvp.model.dto.CardBarcodeDto

/**
 * Every field has a default, so an empty instance can exist before data loads, and copy() changes
 * single fields.
 */
data class ProfileOldViewModel(
    val clubTitle: String = "",
    val card: CardBarcodeDto = CardBarcodeDto(),
    val points: Int = 0,
    val statusTitle: String = "",
    val isCardSuspensionAllowed: Boolean = false,
    val isCardProlongationAllowed: Boolean = false,
    val isBonusesEnabled: Boolean = false,
    val customer: Customer = Customer(),
    val scheme: CustomerScheme = CustomerScheme(),
    val phoneMask: PhoneMask = PhoneMask()
)
