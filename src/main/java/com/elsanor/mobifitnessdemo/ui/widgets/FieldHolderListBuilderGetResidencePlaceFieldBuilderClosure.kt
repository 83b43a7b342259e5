package com.elsanor.mobifitnessdemo.ui.widgets

import com.elsanor.mobifitnessdemo.database.CustomerScheme

object FieldHolderListBuilderGetResidencePlaceFieldBuilderClosure : (CustomerScheme, FieldHolder) -> Unit {
    override fun invoke(scheme: CustomerScheme, holder: FieldHolder) {
        holder.apply {
            used = scheme.isResidencePlaceEnabled
            required = scheme.isResidencePlaceRequired
        }
    }
}
