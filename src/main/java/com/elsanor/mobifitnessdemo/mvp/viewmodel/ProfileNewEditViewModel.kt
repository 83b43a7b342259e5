/*
 * Immutable profile create/edit state: club id and title with a customer and its scheme, all
 * defaulting to empty or zero values.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerScheme

data class ProfileNewEditViewModel(
    val clubId: Long = 0L,
    val clubTitle: String = "",
    val customer: Customer = Customer(),
    val scheme: CustomerScheme = CustomerScheme()
)
