/*
 * Copies the scheme's additional-phone enabled and required flags onto a FieldHolder, overwriting
 * its isUsed and isRequired values.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import com.elsanor.mobifitnessdemo.database.CustomerScheme

object FieldHolderListBuilderGetAdditionalPhoneFieldBuilderClosure : (CustomerScheme, FieldHolder) -> Unit {
    override operator fun invoke(scheme: CustomerScheme, holder: FieldHolder) {
        holder.isUsed = scheme.isAdditionalPhoneEnabled
        holder.isRequired = scheme.isAdditionalPhoneRequired
    }
}
