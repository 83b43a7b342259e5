package com.elsanor.mobifitnessdemo.ui.widgets

import com.elsanor.mobifitnessdemo.database.CustomerScheme

object FieldHolderListBuilderGetMiddleNameFieldBuilderClosure : (CustomerScheme, FieldHolder) -> Unit {
    override fun invoke(scheme: CustomerScheme, holder: FieldHolder) {
        holder.used = scheme.isMiddleNameEnabled
        holder.required = scheme.isMiddleNameRequired
    }
}
