/*
 * Holds the list of required info fields for refilling the profile, together with the customer
 * scheme and customer record.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.utils.info.InfoId

class ProfileRefillingViewModel(
    val requiredFieldList: List<InfoId> = emptyList(),
    val scheme: CustomerScheme = CustomerScheme(),
    val customer: Customer = Customer()
)
