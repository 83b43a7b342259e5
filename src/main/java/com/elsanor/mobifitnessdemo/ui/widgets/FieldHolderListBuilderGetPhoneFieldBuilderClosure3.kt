/*
 * Accepts a Customer and leaves it unchanged, so no form text is copied into its phone.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import com.elsanor.mobifitnessdemo.api.models.Customer

object FieldHolderListBuilderGetPhoneFieldBuilderClosure3 : (Customer) -> Unit {
    override fun invoke(customer: Customer) {}
}
