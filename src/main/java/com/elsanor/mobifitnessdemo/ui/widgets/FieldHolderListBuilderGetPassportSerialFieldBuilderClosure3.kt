/*
 * Stores the held TextView's text as the customer's passport series, trimmed so that "  45 "
 * becomes "45".
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.widget.TextView
import com.elsanor.mobifitnessdemo.api.models.Customer

class FieldHolderListBuilderGetPassportSerialFieldBuilderClosure3(
    private val field: TextView,
) : (Customer) -> Unit {

    override fun invoke(customer: Customer) {
        customer.passportSeries = field.text.toString().trim()
    }
}
