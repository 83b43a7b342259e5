/*
 * A stateless singleton that copies the scheme's residence-place flags onto a field holder:
 * isResidencePlaceEnabled becomes isUsed and isResidencePlaceRequired becomes isRequired.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import com.elsanor.mobifitnessdemo.database.CustomerScheme

object FieldHolderListBuilderGetResidencePlaceFieldBuilderClosure : (CustomerScheme, FieldHolder) -> Unit {
    override fun invoke(scheme: CustomerScheme, holder: FieldHolder) {
        holder.apply {
            isUsed = scheme.isResidencePlaceEnabled
            isRequired = scheme.isResidencePlaceRequired
        }
    }
}
