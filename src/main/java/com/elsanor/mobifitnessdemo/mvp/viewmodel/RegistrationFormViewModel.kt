/*
 * Groups a Customer, its CustomerScheme and a welcome-screen flag into one immutable form state,
 * with every field defaulted.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerScheme

data class RegistrationFormViewModel(
    val hasWelcomeScreenInfo: Boolean = false,
    val customer: Customer = Customer(),
    val scheme: CustomerScheme = CustomerScheme(),
)
