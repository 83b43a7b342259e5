/*
 * Sets a FieldHolder's isUsed and isRequired from the scheme's gender enabled and required flags,
 * overwriting any earlier values.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import com.elsanor.mobifitnessdemo.database.CustomerScheme

object FieldHolderListBuilderGetGenderFieldBuilderClosure : (CustomerScheme, FieldHolder) -> Unit {
    override operator fun invoke(scheme: CustomerScheme, holder: FieldHolder) {
        holder.isUsed = scheme.isGenderEnabled
        holder.isRequired = scheme.isGenderRequired
    }
}
