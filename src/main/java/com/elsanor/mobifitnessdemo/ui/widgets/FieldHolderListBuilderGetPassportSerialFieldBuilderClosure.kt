/*
 * Sets a FieldHolder's isUsed and isRequired for the passport series field, reading no
 * series-specific flags from the scheme.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import com.elsanor.mobifitnessdemo.database.CustomerScheme

object FieldHolderListBuilderGetPassportSerialFieldBuilderClosure : (CustomerScheme, FieldHolder) -> Unit {
    override fun invoke(scheme: CustomerScheme, holder: FieldHolder) {
        // The series field follows the passport number settings
        holder.isUsed = scheme.isPassportNumberEnabled
        // As a result, disabling the passport number in the scheme also leaves the series unused.
        holder.isRequired = scheme.isPassportNumberRequired
    }
}
