/*
 * Writes a customer's card into the TextView given at construction, replacing any text shown.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.widget.TextView
import com.elsanor.mobifitnessdemo.api.models.Customer

class FieldHolderListBuilderGetCardFieldBuilderClosure2(private val view: TextView) : (Customer) -> Unit {
    override operator fun invoke(customer: Customer) {
        view.text = customer.card
    }
}
