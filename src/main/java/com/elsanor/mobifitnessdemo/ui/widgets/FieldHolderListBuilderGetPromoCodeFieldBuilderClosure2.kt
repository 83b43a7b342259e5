/*
 * Shows the customer's promo code in the held TextView; it is the model-to-form half for the
 * promo-code field.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.widget.TextView
import com.elsanor.mobifitnessdemo.api.models.Customer

class FieldHolderListBuilderGetPromoCodeFieldBuilderClosure2(
    private val field: TextView,
) : (Customer) -> Unit {

    override fun invoke(customer: Customer) {
        field.text = customer.promoCode
    }
}
