/*
 * Copies the scheme's passport-number enabled and required flags onto a FieldHolder's isUsed and
 * isRequired, with no other logic applied.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import com.elsanor.mobifitnessdemo.database.CustomerScheme

object FieldHolderListBuilderGetPassportNumberFieldBuilderClosure : (CustomerScheme, FieldHolder) -> Unit {
    override fun invoke(scheme: CustomerScheme, holder: FieldHolder) {
        holder.isUsed = scheme.isPassportNumberEnabled
        holder.isRequired = scheme.isPassportNumberRequired
    }
}
