/*
 * Stores the TextView's trimmed text as the customer's first name, falling back to an empty string
 * when it is null.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.widget.TextView
import com.elsanor.mobifitnessdemo.api.models.Customer

class FieldHolderListBuilderGetFirstNameFieldBuilderClosure3(private val view: TextView) : (Customer) -> Unit {
    override operator fun invoke(customer: Customer) {
        customer.firstName = view.text?.toString()?.trim() ?: ""
    }
}
