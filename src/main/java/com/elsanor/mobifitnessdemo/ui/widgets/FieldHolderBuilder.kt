/*
 * Collects the settings for a FieldHolder in mutable properties that callers can change before
 * build. Only applyData has no default.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.utils.info.InfoId

class FieldHolderBuilder constructor(
    val field: TextView,
    val infoId: InfoId,
    var tag: String = "",
    var applyData: (Customer) -> (Unit),
    var applyScheme: ((CustomerScheme, FieldHolder) -> Unit)? = null,
    var isEnabled: Boolean = true,
    var isUsed: Boolean = true,
    var isRequired: Boolean = false,
    var valueToServer: (Customer) -> (Unit) = {},
    var linkedViews: List<View>? = null,
    var errorMessageProvider: () -> (String) = { "" },
    var validator: () -> (Boolean) = { field.text.isNotBlank() },
) {
    // valueToServer is passed as setValueToCustomer and validator as checker. Each call makes a
    // new holder from the current values, and the view's enabled state and hint are updated at
    // that point.
    fun build(): FieldHolder = FieldHolder(
        field = field,
        infoId = infoId,
        applyData = applyData,
        applyScheme = applyScheme,
        isEnabled = isEnabled,
        isRequired = isRequired,
        isUsed = isUsed,
        setValueToCustomer = valueToServer,
        tag = tag,
        linkedViews =linkedViews,
        errorMessageProvider = errorMessageProvider,
        checker = validator
    )
}
