/*
 * Writes the captured view's text, trimmed, back into the customer's residencePlace, reversing
 * FieldHolderListBuilderGetResidencePlaceFieldBuilderClosure2.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.widget.TextView
import com.elsanor.mobifitnessdemo.api.models.Customer

class FieldHolderListBuilderGetResidencePlaceFieldBuilderClosure3(private val field: TextView) : (Customer) -> Unit {
    override fun invoke(customer: Customer) {
        customer.residencePlace = field.text.toString().trim()
    }
}
