/*
 * Copies the scheme's passport-place enabled and required flags onto a FieldHolder's isUsed and
 * isRequired, with no other logic applied.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import com.elsanor.mobifitnessdemo.database.CustomerScheme

object FieldHolderListBuilderGetPassportPlaceFieldBuilderClosure : (CustomerScheme, FieldHolder) -> Unit {
    override fun invoke(scheme: CustomerScheme, holder: FieldHolder) {
        holder.isUsed = scheme.isPassportPlaceEnabled
        holder.isRequired = scheme.isPassportPlaceRequired
    }
}
